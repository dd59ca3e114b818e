/*
 * Gives Function access to the second-pie point list of a custom split. Kind 0 returns the point
 * at an Integer index, and any other kind inserts a new point at that index and returns it.
 */
package app.chart.accessors;

public final class CustSplitAccessor implements java.util.function.Function {
    // selects which operation apply() performs on the target
    public final int kind;
    public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl target;

    public CustSplitAccessor(final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(final Object arg) {
        // Only kind 0 reads. Every other value inserts, so a wrong kind adds an element instead of
        // failing.
        switch(kind) {
            case 0:
                return this.target.getSecondPiePtArray((int)arg);
            default:
                return this.target.insertNewSecondPiePt((int)arg);
        }
    }
}
