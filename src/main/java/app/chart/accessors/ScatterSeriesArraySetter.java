/*
 * Adapts two indexed setters of a scatter series to a BiConsumer with an Integer index and a
 * replacement element. Kind 0 replaces a data point and any other kind replaces error bars.
 */
package app.chart.accessors;

public final class ScatterSeriesArraySetter implements java.util.function.BiConsumer {
    // selects which operation accept() performs on the target
    public final int kind;
    public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterSerImpl target;

    public ScatterSeriesArraySetter(final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterSerImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object arg1, final Object arg2) {
        // The kind order is swapped relative to BubbleSeriesArraySetter, where 0 means error bars.
        switch(kind) {
            case 0:
                // arg2 must already be a CTDPt or a ClassCastException follows. The index unboxing
                // fails the same way on null.
                this.target.setDPtArray((int)arg1, (org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt)arg2);
                break;
            default:
                this.target.setErrBarsArray((int)arg1, (org.openxmlformats.schemas.drawingml.x2006.chart.CTErrBars)arg2);
                break;
        }
    }
}
