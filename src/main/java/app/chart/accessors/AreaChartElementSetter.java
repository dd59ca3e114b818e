/*
 * Overwrites the entry at an Integer position in a 2D area chart's series list (opIndex 0, value a
 * CTAreaSer) or, for any other opIndex, its axis-id list (value a CTUnsignedInt).
 */
package app.chart.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTAreaSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaChartImpl;

public final class AreaChartElementSetter implements BiConsumer {

	public final int opIndex;
	public final CTAreaChartImpl target;

	public AreaChartElementSetter(final CTAreaChartImpl targetRef, final int operationRef) {
	    opIndex = operationRef;
	    target = targetRef;
	}
    
	@Override
	public final void  accept( Object index , Object value ){

		// Index and value are both cast before the set call, so a wrong argument type throws
		// ClassCastException and leaves the list as it was.
		switch (opIndex) {
            case 0 :
                this.target.setSerArray(((Integer) index).intValue(), (CTAreaSer) value);
                return;
            default :
                this.target.setAxIdArray(((Integer) index).intValue(), (CTUnsignedInt) value);
                return;
		}
	}
}
