/*
 * Removes the entry at an Integer position from a surface chart's axis-id list for opIndex 0, or
 * from its series list otherwise.
 */
package app.chart.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurfaceChartImpl;

public final class SurfaceChartElementRemover implements Consumer {

	public final int opIndex;
	public final CTSurfaceChartImpl target;

	public SurfaceChartElementRemover(final CTSurfaceChartImpl targetRef, final int operationRef) {
	    opIndex = operationRef;
	    target = targetRef;
	}
    
	@Override
	public final void  accept( Object index ){

		switch (opIndex) {
            case 0 :
                // The cast and unboxing run first, so a null or non-Integer index throws before
                // either list changes.
                this.target.removeAxId( ((Integer) index).intValue());
                return;
            default :
                this.target.removeSer( ((Integer) index).intValue());
                return;
		}
	}
}
