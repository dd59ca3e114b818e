/*
 * Looks up or creates an entry in a 3D area chart's axis-id or series list at an Integer position
 * and returns it, with opIndex choosing both the list and whether to read or insert.
 */
package app.chart.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTArea3DChartImpl;

public final class Area3DChartElementFunction implements Function {

	public final int opIndex;
	public final CTArea3DChartImpl target;

	public Area3DChartElementFunction(final CTArea3DChartImpl targetRef, final int operationRef) {
	    opIndex = operationRef;
	    target = targetRef;
	}
    
	@Override
	public final Object apply( Object index ){

		// 0 reads and 1 inserts an axis id, 2 reads a series, and every other opIndex inserts a
		// series; a null index fails on unboxing before the chart is touched.
		switch (opIndex) {
            case 0 :
                return this.target.getAxIdArray(((Integer) index).intValue());
            case 1 :
                return this.target.insertNewAxId(((Integer) index).intValue());
            case 2 :
                return this.target.getSerArray(((Integer) index).intValue());
            default :
                return this.target.insertNewSer(((Integer) index).intValue());
		}
	}
}
