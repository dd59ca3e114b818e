/*
 * Returns the series or axis-id element of a 2D line chart at an Integer position, reading an
 * existing one or inserting a new one as opIndex chooses.
 */
package app.chart.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineChartImpl;

public final class LineChartElementFunction implements Function {

	public final int opIndex;
	public final CTLineChartImpl target;

	public LineChartElementFunction(final CTLineChartImpl targetRef, final int operationRef) {
	    opIndex = operationRef;
	    target = targetRef;
	}
    
	@Override
	public final Object apply( Object index ){

		// 0 reads and 1 inserts a series, 2 reads an axis id, and every other opIndex inserts an
		// axis id; the index must be a non-null Integer.
		switch (opIndex) {
            case 0 :
                return this.target.getSerArray(((Integer) index).intValue());
            case 1 :
                return this.target.insertNewSer(((Integer) index).intValue());
            case 2 :
                return this.target.getAxIdArray(((Integer) index).intValue());
            default :
                return this.target.insertNewAxId(((Integer) index).intValue());
		}
	}
}
