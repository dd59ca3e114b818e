/*
 * Stores a caller-supplied element at an Integer position in a 3D line chart's axis-id list or
 * series list, replacing what was there; opIndex picks the list.
 */
package app.chart.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTLineSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLine3DChartImpl;

public final class Line3DChartElementSetter implements BiConsumer {

	public final int opIndex;
	public final CTLine3DChartImpl target;

	public Line3DChartElementSetter(final CTLine3DChartImpl targetRef, final int operationRef) {
	    opIndex = operationRef;
	    target = targetRef;
	}
    
	@Override
	public final void  accept( Object index , Object value ){

		switch (opIndex) {
            case 0 :
                // opIndex 0 needs a CTUnsignedInt value and any other opIndex a CTLineSer; the
                // casts run before the set, so a mismatched value throws and leaves the chart
                // unchanged.
                this.target.setAxIdArray(((Integer) index).intValue(), (CTUnsignedInt) value);
                return;
            default :
                this.target.setSerArray(((Integer) index).intValue(), (CTLineSer) value);
                return;
		}
	}
}
