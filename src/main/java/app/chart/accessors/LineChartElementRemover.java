/*
 * Deletes the entry at an Integer position from a 2D line chart's series list for opIndex 0, or
 * from its axis-id list for anything else.
 */
package app.chart.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineChartImpl;

public final class LineChartElementRemover implements Consumer {

	public final int opIndex;
	public final CTLineChartImpl target;

	public LineChartElementRemover(final CTLineChartImpl targetRef, final int operationRef) {
	    opIndex = operationRef;
	    target = targetRef;
	}
    
	@Override
	public final void  accept( Object index ){

		switch (opIndex) {
            case 0 :
                // Series use 0 here but axis ids use 0 in the 3D line remover, so the same opIndex
                // removes different lists between the two.
                this.target.removeSer( ((Integer) index).intValue());
                return;
            default :
                this.target.removeAxId( ((Integer) index).intValue());
                return;
		}
	}
}
