/*
 * Exposes one count of a bubble chart as a Supplier. Kind 0 counts axis ids and any other kind
 * counts series, matching the numbering of the sibling setter and remover.
 */
package app.chart.accessors;

public final class BubbleChartSizeSupplier implements java.util.function.Supplier {
    // selects which size get() returns
    public final int kind;
    public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl target;

    public BubbleChartSizeSupplier(final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch(kind) {
            case 0:
                // The int count is autoboxed to an Integer because get() returns Object.
                return this.target.sizeOfAxIdArray();
            default:
                return this.target.sizeOfSerArray();
        }
    }
}
