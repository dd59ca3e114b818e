/*
 * Deletes the entry at an Integer position from a 3D area chart's axis-id list when opIndex is 0,
 * or from its series list for any other opIndex.
 */
package app.chart.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTArea3DChartImpl;

public final class Area3DChartElementRemover implements Consumer {

	public final int opIndex;
	public final CTArea3DChartImpl target;

	public Area3DChartElementRemover(final CTArea3DChartImpl targetRef, final int operationRef) {
	    opIndex = operationRef;
	    target = targetRef;
	}
    
	@Override
	public final void  accept( Object index ){

		switch (opIndex) {
            case 0 :
                // The index is cast and unboxed first, so a non-Integer or null argument throws
                // before any entry is removed.
                this.target.removeAxId( ((Integer) index).intValue());
                return;
            default :
                this.target.removeSer( ((Integer) index).intValue());
                return;
		}
	}
}
