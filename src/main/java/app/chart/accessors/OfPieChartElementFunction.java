/*
 * Reads or inserts an entry at an Integer position in an of-pie chart's series list or serLines
 * list and returns it, with opIndex choosing list and action.
 */
package app.chart.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTOfPieChartImpl;

public final class OfPieChartElementFunction implements Function {

	public final int opIndex;
	public final CTOfPieChartImpl target;

	public OfPieChartElementFunction(final CTOfPieChartImpl targetRef, final int operationRef) {
	    opIndex = operationRef;
	    target = targetRef;
	}
    
	@Override
	public final Object apply( Object index ){

		// 0 and 1 read and insert a series, 2 reads a serLines entry, and every other value
		// inserts one; the index must be a non-null Integer.
		switch (opIndex) {
            case 0 :
                return this.target.getSerArray(((Integer) index).intValue());
            case 1 :
                return this.target.insertNewSer(((Integer) index).intValue());
            case 2 :
                return this.target.getSerLinesArray(((Integer) index).intValue());
            default :
                return this.target.insertNewSerLines(((Integer) index).intValue());
		}
	}
}
