/*
 * Replaces an entry at an Integer position in a 2D line chart: the series list with a CTLineSer
 * when opIndex is 0, otherwise the axis-id list with a CTUnsignedInt.
 */
package app.chart.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTLineSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineChartImpl;

public final class LineChartElementSetter implements BiConsumer {

	public final int opIndex;
	public final CTLineChartImpl target;

	public LineChartElementSetter(final CTLineChartImpl targetRef, final int operationRef) {
	    opIndex = operationRef;
	    target = targetRef;
	}
    
	@Override
	public final void  accept( Object index , Object value ){

		switch (opIndex) {
            case 0 :
                // Both the index and the value are cast before the setter runs, so a wrong
                // argument type throws ClassCastException and leaves the chart untouched.
                this.target.setSerArray(((Integer) index).intValue(), (CTLineSer) value);
                return;
            default :
                this.target.setAxIdArray(((Integer) index).intValue(), (CTUnsignedInt) value);
                return;
		}
	}
}
