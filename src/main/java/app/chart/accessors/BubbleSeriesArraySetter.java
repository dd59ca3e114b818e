/*
 * Adapts two indexed setters of a bubble series to a BiConsumer taking an Integer index and a
 * replacement element. The kind picks error bars (0) or data points (any other value).
 */
package app.chart.accessors;

public final class BubbleSeriesArraySetter implements java.util.function.BiConsumer {
    // selects which operation accept() performs on the target
    public final int kind;
    public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl target;

    public BubbleSeriesArraySetter(final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object arg1, final Object arg2) {
        // Here a kind of 1 replaces a data point, whereas in BubbleSeriesRemover and
        // BubbleSeriesSizeSupplier a kind of 1 means trendlines.
        switch(kind) {
            case 0:
                // arg2 is cast to the chart element type, so passing the wrong element type throws
                // ClassCastException.
                this.target.setErrBarsArray((int)arg1, (org.openxmlformats.schemas.drawingml.x2006.chart.CTErrBars)arg2);
                break;
            default:
                this.target.setDPtArray((int)arg1, (org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt)arg2);
                break;
        }
    }
}
