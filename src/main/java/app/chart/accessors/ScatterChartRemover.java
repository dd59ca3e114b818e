/*
 * Removes one element by Integer index from a scatter chart through Consumer. Kind 0 removes a
 * series and any other kind removes an axis id.
 */
package app.chart.accessors;

public final class ScatterChartRemover implements java.util.function.Consumer {
    // selects which operation accept() performs on the target
    public final int kind;
    public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterChartImpl target;

    public ScatterChartRemover(final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterChartImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object arg) {
        // This is the reverse of BubbleChartRemover, where 0 means axis ids, so a kind cannot be
        // carried between the two chart types.
        switch(kind) {
            case 0:
                this.target.removeSer((int)arg);
                break;
            default:
                this.target.removeAxId((int)arg);
                break;
        }
    }
}
