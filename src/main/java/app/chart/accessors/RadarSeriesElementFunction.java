/*
 * Returns the data point at an Integer index of a radar series element for kind 0. For any other
 * kind, it inserts a new data point at that index and returns it.
 */
package app.chart.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl;

public final class RadarSeriesElementFunction implements Function {
    public final CTRadarSerImpl target;
    public final int kind;
    public RadarSeriesElementFunction(CTRadarSerImpl target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object i) {
        int idx = (Integer) i;
        switch (kind) {
            case 0:
                return target.getDPtArray(idx);
            case 1:
            default:
                return target.insertNewDPt(idx);
        }
    }
}
