/*
 * Removes the entry at an Integer position from a line series' DPt list when opIndex is 0, or from
 * its trendline list for any other opIndex.
 */
package app.chart.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineSerImpl;

public final class LineSerElementRemover implements Consumer {

	public final int opIndex;
	public final CTLineSerImpl target;

	public LineSerElementRemover(final CTLineSerImpl targetRef, final int operationRef) {
	    opIndex = operationRef;
	    target = targetRef;
	}
    
	@Override
	public final void  accept( Object index ){

		switch (opIndex) {
            case 0 :
                // The index is unboxed before the call, so a null argument throws
                // NullPointerException and nothing is removed.
                this.target.removeDPt( ((Integer) index).intValue());
                return;
            default :
                this.target.removeTrendline( ((Integer) index).intValue());
                return;
		}
	}
}
