/*
 * Writes a caller-supplied element into a surface chart's axis-id or series list at an Integer
 * position, replacing the existing entry; opIndex decides which list.
 */
package app.chart.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTSurfaceSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurfaceChartImpl;

public final class SurfaceChartElementSetter implements BiConsumer {

	public final int opIndex;
	public final CTSurfaceChartImpl target;

	public SurfaceChartElementSetter(final CTSurfaceChartImpl targetRef, final int operationRef) {
	    opIndex = operationRef;
	    target = targetRef;
	}
    
	@Override
	public final void  accept( Object index , Object value ){

		switch (opIndex) {
            case 0 :
                // opIndex 0 expects a CTUnsignedInt value and any other opIndex a CTSurfaceSer;
                // the casts run before the set, so a mismatched value throws ClassCastException
                // and the chart is left unchanged.
                this.target.setAxIdArray(((Integer) index).intValue(), (CTUnsignedInt) value);
                return;
            default :
                this.target.setSerArray(((Integer) index).intValue(), (CTSurfaceSer) value);
                return;
		}
	}
}
