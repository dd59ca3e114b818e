/*
 * Wraps the indexed removals of a bubble chart as a Consumer. Its kind numbering matches
 * BubbleChartArraySetter and BubbleChartSizeSupplier: 0 means axis ids and anything else means
 * series.
 */
package app.chart.accessors;

public final class BubbleChartRemover implements java.util.function.Consumer {
    // selects which operation accept() performs on the target
    public final int kind;
    public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl target;

    public BubbleChartRemover(final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object arg) {
        // Any kind other than 0 removes a series. The argument must be an Integer index, or the
        // unboxing cast throws.
        switch(kind) {
            case 0:
                this.target.removeAxId((int)arg);
                break;
            default:
                this.target.removeSer((int)arg);
                break;
        }
    }
}
