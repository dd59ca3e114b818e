/*
 * Wraps the indexed removals of a bubble series as a Consumer taking an Integer index. Kind 0
 * removes error bars, 1 removes a trendline, and any other value removes a data point.
 */
package app.chart.accessors;

public final class BubbleSeriesRemover implements java.util.function.Consumer {
    // selects which operation accept() performs on the target
    public final int kind;
    public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl target;

    public BubbleSeriesRemover(final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object arg) {
        // This numbering matches BubbleSeriesSizeSupplier, so a size and a removal built with the
        // same kind act on the same list.
        switch(kind) {
            case 0:
                this.target.removeErrBars((int)arg);
                break;
            case 1:
                this.target.removeTrendline((int)arg);
                break;
            default:
                this.target.removeDPt((int)arg);
                break;
        }
    }
}
