/*
 * Reads or inserts a DPt or trendline entry of a line series at an Integer position and returns
 * it, with opIndex choosing which list and which action.
 */
package app.chart.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineSerImpl;

public final class LineSerElementFunction implements Function {

	public final int opIndex;
	public final CTLineSerImpl target;

	public LineSerElementFunction(final CTLineSerImpl targetRef, final int operationRef) {
	    opIndex = operationRef;
	    target = targetRef;
	}
    
	@Override
	public final Object apply( Object index ){

		// 0 reads and 1 inserts a DPt, 2 reads a trendline, and any other value inserts one; a
		// null index throws on unboxing.
		switch (opIndex) {
            case 0 :
                return this.target.getDPtArray(((Integer) index).intValue());
            case 1 :
                return this.target.insertNewDPt(((Integer) index).intValue());
            case 2 :
                return this.target.getTrendlineArray(((Integer) index).intValue());
            default :
                return this.target.insertNewTrendline(((Integer) index).intValue());
		}
	}
}
