/*
 * Adapts the axis-id and series setters of a 3D surface chart to a BiConsumer with an Integer
 * index and a replacement element. Kind 0 replaces an axis id and any other kind replaces a
 * series.
 */
package app.chart.accessors;

public final class Surface3DChartArraySetter implements java.util.function.BiConsumer {
    // selects which operation accept() performs on the target
    public final int kind;
    public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl target;

    public Surface3DChartArraySetter(final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object arg1, final Object arg2) {
        // This numbering agrees with Surface3DChartRemover and Surface3DChartSizeSupplier, but not
        // with Surface3DChartAccessor, where kind 1 inserts an axis id.
        switch(kind) {
            case 0:
                this.target.setAxIdArray((int)arg1, (org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt)arg2);
                break;
            default:
                // arg2 must be a CTSurfaceSer, or the cast throws ClassCastException before the
                // chart changes.
                this.target.setSerArray((int)arg1, (org.openxmlformats.schemas.drawingml.x2006.chart.CTSurfaceSer)arg2);
                break;
        }
    }
}
