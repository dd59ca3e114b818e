/*
 * Adapts the indexed setters of a bubble chart to a BiConsumer. The kind, which is fixed at
 * construction, decides whether accept() replaces an axis id or a series. In both cases arg1 is
 * the index and arg2 is the new element.
 */
package app.chart.accessors;

public final class BubbleChartArraySetter implements java.util.function.BiConsumer {
    // selects which operation accept() performs on the target
    public final int kind;
    public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl target;

    public BubbleChartArraySetter(final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object arg1, final Object arg2) {
        // Kind 0 replaces an axis id. Any other value, including negatives, falls through to the
        // series setter.
        switch(kind) {
            case 0:
                // The (int) cast unboxes arg1 as an Integer, so a null index throws
                // NullPointerException and a non-Integer index throws ClassCastException before
                // the chart is touched.
                this.target.setAxIdArray((int)arg1, (org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt)arg2);
                break;
            default:
                this.target.setSerArray((int)arg1, (org.openxmlformats.schemas.drawingml.x2006.chart.CTBubbleSer)arg2);
                break;
        }
    }
}
