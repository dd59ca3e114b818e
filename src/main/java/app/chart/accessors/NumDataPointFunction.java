/*
 * Fetches the pt entry at an Integer position in a numeric data element when opIndex is 0; any
 * other opIndex inserts a new pt entry at that position and returns it.
 */
package app.chart.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;

public final class NumDataPointFunction implements Function {

	public final int opIndex;
	public final CTNumDataImpl target;

	public NumDataPointFunction(final CTNumDataImpl targetRef, final int operationRef) {
	    opIndex = operationRef;
	    target = targetRef;
	}
    
	@Override
	public final Object apply( Object index ){

		switch (opIndex) {
            case 0 :
                return this.target.getPtArray(((Integer) index).intValue());
            default :
                return this.target.insertNewPt(((Integer) index).intValue());
		}
	}
}
