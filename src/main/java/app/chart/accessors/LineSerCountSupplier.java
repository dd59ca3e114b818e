/*
 * Reports how many DPt entries (opIndex 0) or, for any other opIndex, trendline entries a line
 * series holds, as a boxed Integer.
 */
package app.chart.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineSerImpl;

public final class LineSerCountSupplier implements Supplier {

	public final int opIndex;
	public final CTLineSerImpl target;

	public LineSerCountSupplier(final CTLineSerImpl targetRef, final int operationRef) {
	    opIndex = operationRef;
	    target = targetRef;
	}
    
	@Override
	public final Object get(){

		switch (opIndex) {
            case 0 :
                return Integer.valueOf(this.target.sizeOfDPtArray());
            default :
                return Integer.valueOf(this.target.sizeOfTrendlineArray());
		}
	}
}
