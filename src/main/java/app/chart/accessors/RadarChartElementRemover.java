/*
 * Deletes the axis id (kind 0) or series (any other kind) at the given index from a radar chart
 * element. The index must be a non-null Integer, or the cast or unboxing throws before anything is
 * removed.
 */
package app.chart.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarChartImpl;

public final class RadarChartElementRemover implements Consumer {
    public final CTRadarChartImpl target;
    public final int kind;
    public RadarChartElementRemover(CTRadarChartImpl target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object i) {
        int idx = (Integer) i;
        switch (kind) {
            case 0:
                target.removeAxId(idx);
                break;
            case 1:
            default:
                target.removeSer(idx);
                break;
        }
    }
}
