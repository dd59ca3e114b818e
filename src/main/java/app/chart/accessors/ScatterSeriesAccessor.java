/*
 * Maps an Integer index to an element of a scatter series through Function. It either reads the
 * existing error bars, data point or trendline at that index, or inserts a new one there and
 * returns it.
 */
package app.chart.accessors;

public final class ScatterSeriesAccessor implements java.util.function.Function {
    // selects which operation apply() performs on the target
    public final int kind;
    public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterSerImpl target;

    public ScatterSeriesAccessor(final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterSerImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(final Object arg) {
        // Kinds 0, 1 and 4 read error bars, a data point and a trendline, while 2, 3 and the
        // default insert a data point, error bars and a trendline. This numbering does not match
        // BubbleSeriesAccessor, where kind 0 reads a trendline.
        switch(kind) {
            case 0:
                return this.target.getErrBarsArray((int)arg);
            case 1:
                return this.target.getDPtArray((int)arg);
            case 2:
                return this.target.insertNewDPt((int)arg);
            case 3:
                return this.target.insertNewErrBars((int)arg);
            case 4:
                return this.target.getTrendlineArray((int)arg);
            default:
                return this.target.insertNewTrendline((int)arg);
        }
    }
}
