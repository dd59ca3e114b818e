/*
 * Counts a 2D line chart's series (opIndex 0) or, for any other opIndex, its axis ids, and returns
 * the count boxed as an Integer.
 */
package app.chart.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineChartImpl;

public final class LineChartCountSupplier implements Supplier {

	public final int opIndex;
	public final CTLineChartImpl target;

	public LineChartCountSupplier(final CTLineChartImpl targetRef, final int operationRef) {
	    opIndex = operationRef;
	    target = targetRef;
	}
    
	@Override
	public final Object get(){

		// The order is series first, opposite to the 3D line supplier, where 0 counts axis ids.
		switch (opIndex) {
            case 0 :
                return Integer.valueOf(this.target.sizeOfSerArray());
            default :
                return Integer.valueOf(this.target.sizeOfAxIdArray());
		}
	}
}
