/*
 * Supplies a count from a 3D surface chart as a boxed Integer. Kind 0 counts axis ids and any
 * other value counts series, matching the numbering of Surface3DChartRemover.
 */
package app.chart.accessors;

public final class Surface3DChartSizeSupplier implements java.util.function.Supplier {
    // selects which size get() returns
    public final int kind;
    public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl target;

    public Surface3DChartSizeSupplier(final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Every kind other than 0, including negative values, returns the series count.
        switch(kind) {
            case 0:
                return this.target.sizeOfAxIdArray();
            default:
                return this.target.sizeOfSerArray();
        }
    }
}
