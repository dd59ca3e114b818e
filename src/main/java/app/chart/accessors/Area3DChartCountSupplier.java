/*
 * Reports the size of one child list of a 3D area chart element as a boxed Integer, with opIndex
 * fixing at construction which list is counted.
 */
package app.chart.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTArea3DChartImpl;

public final class Area3DChartCountSupplier implements Supplier {

	public final int opIndex;
	public final CTArea3DChartImpl target;

	public Area3DChartCountSupplier(final CTArea3DChartImpl targetRef, final int operationRef) {
	    opIndex = operationRef;
	    target = targetRef;
	}
    
	@Override
	public final Object get(){

		// Only 0 selects the axis-id count; any other value, such as 1 or -3, falls through to the
		// series count.
		switch (opIndex) {
            case 0 :
                return Integer.valueOf(this.target.sizeOfAxIdArray());
            default :
                return Integer.valueOf(this.target.sizeOfSerArray());
		}
	}
}
