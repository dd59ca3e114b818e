/*
 * Reads or inserts one entry of a bar series element at an Integer index. Kinds 0 and 2 return the
 * existing data point or trendline there. Kinds 1 and 3 create a new one at that position and
 * return it, and any other code acts as 3.
 */
package app.chart.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarSerImpl;

public final class BarSeriesElementFunction implements Function {
    public final CTBarSerImpl target;
    public final int kind;
    public BarSeriesElementFunction(CTBarSerImpl target, int kind) {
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
                return target.insertNewDPt(idx);
            case 2:
                return target.getTrendlineArray(idx);
            case 3:
            default:
                return target.insertNewTrendline(idx);
        }
    }
}
