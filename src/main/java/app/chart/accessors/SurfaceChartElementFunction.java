/*
 * Looks up or adds an element in a surface chart's axis-id or series list at an Integer position
 * and returns it, with opIndex choosing the list and whether to read or insert.
 */
package app.chart.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurfaceChartImpl;

public final class SurfaceChartElementFunction implements Function {

	public final int opIndex;
	public final CTSurfaceChartImpl target;

	public SurfaceChartElementFunction(final CTSurfaceChartImpl targetRef, final int operationRef) {
	    opIndex = operationRef;
	    target = targetRef;
	}
    
	@Override
	public final Object apply( Object index ){

		// 0 reads and 1 inserts an axis id, 2 reads a series, and any other opIndex falls through
		// to inserting a series.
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
