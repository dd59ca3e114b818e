/*
 * Removes the data point (kind 0) or trendline (any other kind) at a given index from a bar series
 * element. The index arrives as an Object and must be a non-null Integer.
 */
package app.chart.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarSerImpl;

public final class BarSeriesElementRemover implements Consumer {
    public final CTBarSerImpl target;
    public final int kind;
    public BarSeriesElementRemover(CTBarSerImpl target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object i) {
        int idx = (Integer) i;
        switch (kind) {
            case 0:
                target.removeDPt(idx);
                break;
            case 1:
            default:
                target.removeTrendline(idx);
                break;
        }
    }
}
