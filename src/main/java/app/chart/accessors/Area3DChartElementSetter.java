/*
 * Replaces the entry at an Integer position in a 3D area chart's axis-id or series list with a
 * caller-supplied element, with opIndex choosing the list.
 */
package app.chart.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTAreaSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTArea3DChartImpl;

public final class Area3DChartElementSetter implements BiConsumer {

	public final int opIndex;
	public final CTArea3DChartImpl target;

	public Area3DChartElementSetter(final CTArea3DChartImpl targetRef, final int operationRef) {
	    opIndex = operationRef;
	    target = targetRef;
	}
    
	@Override
	public final void  accept( Object index , Object value ){

		switch (opIndex) {
            case 0 :
                // The value must suit the chosen list, CTUnsignedInt for opIndex 0 and CTAreaSer
                // otherwise; both casts run before the setter call, so a mismatched type throws
                // without changing the chart.
                this.target.setAxIdArray(((Integer) index).intValue(), (CTUnsignedInt) value);
                return;
            default :
                this.target.setSerArray(((Integer) index).intValue(), (CTAreaSer) value);
                return;
		}
	}
}
