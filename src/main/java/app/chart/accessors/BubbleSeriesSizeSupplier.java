/*
 * Returns one count from a bubble series as a boxed Integer through Supplier. Kind 0 counts error
 * bars, 1 counts trendlines, and any other value counts data points.
 */
package app.chart.accessors;

public final class BubbleSeriesSizeSupplier implements java.util.function.Supplier {
    // selects which size get() returns
    public final int kind;
    public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl target;

    public BubbleSeriesSizeSupplier(final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Kinds outside 0 and 1, such as 5 or -1, all count data points.
        switch(kind) {
            case 0:
                return this.target.sizeOfErrBarsArray();
            case 1:
                return this.target.sizeOfTrendlineArray();
            default:
                return this.target.sizeOfDPtArray();
        }
    }
}
