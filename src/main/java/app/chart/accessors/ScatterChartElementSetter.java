/*
 * Sets the series (kind 0) or axis id (any other kind) at an Integer index of a scatter chart
 * element. This is the reverse of RadarChartElementSetter, where kind 0 means axis ids.
 */
package app.chart.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTScatterSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterChartImpl;

public final class ScatterChartElementSetter implements BiConsumer {
    public final CTScatterChartImpl target;
    public final int kind;
    public ScatterChartElementSetter(CTScatterChartImpl target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object i, Object v) {
        // The index is unboxed before any case runs, so a null index throws whatever the kind. The
        // value's cast happens per case.
        int idx = (Integer) i;
        switch (kind) {
            case 0:
                target.setSerArray(idx, (CTScatterSer) v);
                break;
            case 1:
            default:
                target.setAxIdArray(idx, (CTUnsignedInt) v);
                break;
        }
    }
}
