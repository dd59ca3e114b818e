/*
 * Reports the size of one list on a scatter series as a boxed Integer through Supplier. Kind 0
 * counts data points, 1 counts error bars, and any other value counts trendlines.
 */
package app.chart.accessors;

public final class ScatterSeriesSizeSupplier implements java.util.function.Supplier {
    // selects which size get() returns
    public final int kind;
    public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterSerImpl target;

    public ScatterSeriesSizeSupplier(final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterSerImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Using the same kind here and in ScatterSeriesRemover lets a caller bound removal indices
        // by this count, from 0 to size minus 1.
        switch(kind) {
            case 0:
                return this.target.sizeOfDPtArray();
            case 1:
                return this.target.sizeOfErrBarsArray();
            default:
                return this.target.sizeOfTrendlineArray();
        }
    }
}
