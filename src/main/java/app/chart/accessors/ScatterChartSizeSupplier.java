/*
 * Supplies one count from a scatter chart as a boxed Integer. Kind 0 counts series and any other
 * kind counts axis ids, matching ScatterChartRemover's numbering so that the same kind sizes and
 * removes the same list.
 */
package app.chart.accessors;

public final class ScatterChartSizeSupplier implements java.util.function.Supplier {
    // selects which size get() returns
    public final int kind;
    public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterChartImpl target;

    public ScatterChartSizeSupplier(final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterChartImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Bubble and surface suppliers use 0 for axis ids instead.
        switch(kind) {
            case 0:
                return this.target.sizeOfSerArray();
            default:
                return this.target.sizeOfAxIdArray();
        }
    }
}
