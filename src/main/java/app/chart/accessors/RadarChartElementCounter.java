/*
 * Returns, boxed as an Integer, how many axis ids (kind 0) or series (any other kind) a radar
 * chart element holds. The numbering matches RadarChartElementRemover and RadarChartElementSetter.
 */
package app.chart.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarChartImpl;

public final class RadarChartElementCounter implements Supplier {
    public final CTRadarChartImpl target;
    public final int kind;
    public RadarChartElementCounter(CTRadarChartImpl target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return target.sizeOfAxIdArray();
            case 1:
            default:
                return target.sizeOfSerArray();
        }
    }
}
