/*
 * Removes the entry at an Integer position from a 2D area chart's series list for opIndex 0, or
 * from its axis-id list otherwise.
 */
package app.chart.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaChartImpl;

public final class AreaChartElementRemover implements Consumer {

	public final int opIndex;
	public final CTAreaChartImpl target;

	public AreaChartElementRemover(final CTAreaChartImpl targetRef, final int operationRef) {
	    opIndex = operationRef;
	    target = targetRef;
	}
    
	@Override
	public final void  accept( Object index ){

		// Here 0 means series, while the 3D removers use 0 for axis ids, so opIndex values do not
		// carry over between the two.
		switch (opIndex) {
            case 0 :
                this.target.removeSer( ((Integer) index).intValue());
                return;
            default :
                this.target.removeAxId( ((Integer) index).intValue());
                return;
		}
	}
}
