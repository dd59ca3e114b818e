/*
 * Returns a surface chart element's axis-id count for opIndex 0, or its series count for any other
 * opIndex, boxed as an Integer.
 */
package app.chart.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurfaceChartImpl;

public final class SurfaceChartCountSupplier implements Supplier {

	public final int opIndex;
	public final CTSurfaceChartImpl target;

	public SurfaceChartCountSupplier(final CTSurfaceChartImpl targetRef, final int operationRef) {
	    opIndex = operationRef;
	    target = targetRef;
	}
    
	@Override
	public final Object get(){

		switch (opIndex) {
            case 0 :
                return Integer.valueOf(this.target.sizeOfAxIdArray());
            default :
                return Integer.valueOf(this.target.sizeOfSerArray());
		}
	}
}
