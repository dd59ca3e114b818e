/*
 * Removes the element at an Integer index from a 3D surface chart through Consumer. Kind 0 removes
 * an axis id and any other value removes a series, matching the numbering of the sibling setter
 * and size supplier.
 */
package app.chart.accessors;

public final class Surface3DChartRemover implements java.util.function.Consumer {
    // selects which operation accept() performs on the target
    public final int kind;
    public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl target;

    public Surface3DChartRemover(final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object arg) {
        // The argument is unboxed as an Integer, so a null or non-Integer argument throws before
        // any removal.
        switch(kind) {
            case 0:
                this.target.removeAxId((int)arg);
                break;
            default:
                this.target.removeSer((int)arg);
                break;
        }
    }
}
