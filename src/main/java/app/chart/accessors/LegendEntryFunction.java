/*
 * Gives back the legend entry at an Integer position when opIndex is 0, or, for any other opIndex,
 * inserts a fresh legend entry at that position and returns it.
 */
package app.chart.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl;

public final class LegendEntryFunction implements Function {

	public final int opIndex;
	public final CTLegendImpl target;

	public LegendEntryFunction(final CTLegendImpl targetRef, final int operationRef) {
	    opIndex = operationRef;
	    target = targetRef;
	}
    
	@Override
	public final Object apply( Object index ){

		switch (opIndex) {
            case 0 :
                return this.target.getLegendEntryArray(((Integer) index).intValue());
            default :
                return this.target.insertNewLegendEntry(((Integer) index).intValue());
		}
	}
}
