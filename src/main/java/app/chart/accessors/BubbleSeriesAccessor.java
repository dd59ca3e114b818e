/*
 * Wraps indexed reads and inserts on a bubble series as a Function from an Integer index to the
 * element. The get cases return the element already at that index. The insertNew cases create a
 * new element at the index and return it.
 */
package app.chart.accessors;

public final class BubbleSeriesAccessor implements java.util.function.Function {
    // selects which operation apply() performs on the target
    public final int kind;
    public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl target;

    public BubbleSeriesAccessor(final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(final Object arg) {
        // Kinds 0 and 4 read a trendline and a data point, 2, 3 and the default insert error bars,
        // a trendline and a data point, and 1 reads error bars. This numbering differs from
        // ScatterSeriesAccessor.
        switch(kind) {
            case 0:
                return this.target.getTrendlineArray((int)arg);
            case 1:
                return this.target.getErrBarsArray((int)arg);
            case 2:
                return this.target.insertNewErrBars((int)arg);
            case 3:
                return this.target.insertNewTrendline((int)arg);
            case 4:
                return this.target.getDPtArray((int)arg);
            default:
                return this.target.insertNewDPt((int)arg);
        }
    }
}
