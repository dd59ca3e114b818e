/*
 * Gives Function access to the points of string chart data. Kind 0 returns the point at an Integer
 * index, and any other kind inserts a new point at that index and returns it.
 */
package app.chart.accessors;

public final class StrDataPtAccessor implements java.util.function.Function {
    // selects which operation apply() performs on the target
    public final int kind;
    public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl target;

    public StrDataPtAccessor(final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(final Object arg) {
        // Only kind 0 is read-only. Every other value changes the point list.
        switch(kind) {
            case 0:
                return this.target.getPtArray((int)arg);
            default:
                return this.target.insertNewPt((int)arg);
        }
    }
}
