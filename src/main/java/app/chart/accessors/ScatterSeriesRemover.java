/*
 * Removes a data point, error bars or a trendline at an Integer index from a scatter series
 * through Consumer. Kind 0 removes a data point, 1 removes error bars, and any other value removes
 * a trendline.
 */
package app.chart.accessors;

public final class ScatterSeriesRemover implements java.util.function.Consumer {
    // selects which operation accept() performs on the target
    public final int kind;
    public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterSerImpl target;

    public ScatterSeriesRemover(final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterSerImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object arg) {
        // This numbering matches ScatterSeriesSizeSupplier but not BubbleSeriesRemover, where 0
        // means error bars and the default means data points.
        switch(kind) {
            case 0:
                this.target.removeDPt((int)arg);
                break;
            case 1:
                this.target.removeErrBars((int)arg);
                break;
            default:
                this.target.removeTrendline((int)arg);
                break;
        }
    }
}
