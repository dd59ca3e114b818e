/*
 * Wraps indexed access to the axis ids and series of a 3D surface chart as a Function from an
 * Integer index. Even kinds read an existing element and odd kinds insert and return a new one,
 * except that the default also covers values above 3 and below 0.
 */
package app.chart.accessors;

public final class Surface3DChartAccessor implements java.util.function.Function {
    // selects which operation apply() performs on the target
    public final int kind;
    public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl target;

    public Surface3DChartAccessor(final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(final Object arg) {
        // Kind 0 reads an axis id, 1 inserts one, 2 reads a series, and the default inserts a
        // series.
        switch(kind) {
            case 0:
                return this.target.getAxIdArray((int)arg);
            case 1:
                return this.target.insertNewAxId((int)arg);
            case 2:
                return this.target.getSerArray((int)arg);
            default:
                return this.target.insertNewSer((int)arg);
        }
    }
}
