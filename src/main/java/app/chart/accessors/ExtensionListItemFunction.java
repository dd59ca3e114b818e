/*
 * Returns the ext entry at an Integer position in a chart-schema extension list for opIndex 0; for
 * any other opIndex, it inserts a new ext entry at that position and returns the new entry.
 */
package app.chart.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTExtensionListImpl;

public final class ExtensionListItemFunction implements Function {

	public final int opIndex;
	public final CTExtensionListImpl target;

	public ExtensionListItemFunction(final CTExtensionListImpl targetRef, final int operationRef) {
	    opIndex = operationRef;
	    target = targetRef;
	}
    
	@Override
	public final Object apply( Object index ){

		switch (opIndex) {
            case 0 :
                return this.target.getExtArray(((Integer) index).intValue());
            default :
                return this.target.insertNewExt(((Integer) index).intValue());
		}
	}
}
