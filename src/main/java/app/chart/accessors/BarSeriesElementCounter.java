/*
 * Returns, as a boxed Integer, how many data points (kind 0) or trendlines (any other kind) a bar
 * series element holds, using the same numbering as BarSeriesElementRemover.
 */
package app.chart.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarSerImpl;

public final class BarSeriesElementCounter implements Supplier {
    public final CTBarSerImpl target;
    public final int kind;
    public BarSeriesElementCounter(CTBarSerImpl target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return target.sizeOfDPtArray();
            case 1:
            default:
                return target.sizeOfTrendlineArray();
        }
    }
}
