/*
 * Exposes the series list of a doughnut chart through Function. Kind 0 returns the series at the
 * given Integer index, and any other kind inserts a new series there and returns the inserted one.
 */
package app.chart.accessors;

public final class DoughnutChartSeriesAccessor implements java.util.function.Function {
    // selects which operation apply() performs on the target
    public final int kind;
    public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl target;

    public DoughnutChartSeriesAccessor(final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(final Object arg) {
        // The two paths differ in effect: kind 0 leaves the chart unchanged, while the default
        // grows its series list by one.
        switch(kind) {
            case 0:
                return this.target.getSerArray((int)arg);
            default:
                return this.target.insertNewSer((int)arg);
        }
    }
}
