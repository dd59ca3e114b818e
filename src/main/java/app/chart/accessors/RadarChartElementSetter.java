/*
 * Sets the axis id (kind 0) or series (any other kind) at a given index of a radar chart element.
 * The numbering is the same as the radar counter and remover.
 */
package app.chart.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTRadarSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarChartImpl;

public final class RadarChartElementSetter implements BiConsumer {
    public final CTRadarChartImpl target;
    public final int kind;
    public RadarChartElementSetter(CTRadarChartImpl target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object i, Object v) {
        // The index is unboxed before the switch, and the value is cast only inside the chosen
        // case. A value of the wrong type for the kind therefore throws ClassCastException.
        int idx = (Integer) i;
        switch (kind) {
            case 0:
                target.setAxIdArray(idx, (CTUnsignedInt) v);
                break;
            case 1:
            default:
                target.setSerArray(idx, (CTRadarSer) v);
                break;
        }
    }
}
