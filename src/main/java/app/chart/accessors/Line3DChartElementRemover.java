/*
 * Removes the entry at an Integer position from a 3D line chart's axis-id list (opIndex 0) or, for
 * any other opIndex, from its series list.
 */
package app.chart.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLine3DChartImpl;

public final class Line3DChartElementRemover implements Consumer {

	public final int opIndex;
	public final CTLine3DChartImpl target;

	public Line3DChartElementRemover(final CTLine3DChartImpl targetRef, final int operationRef) {
	    opIndex = operationRef;
	    target = targetRef;
	}
    
	@Override
	public final void  accept( Object index ){

		switch (opIndex) {
            case 0 :
                // Casting and unboxing the index happen first, so a null or non-Integer index
                // throws before anything is removed.
                this.target.removeAxId( ((Integer) index).intValue());
                return;
            default :
                this.target.removeSer( ((Integer) index).intValue());
                return;
		}
	}
}
