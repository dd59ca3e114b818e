/*
 * Wraps the data-label list of a data-labels element as a Function keyed by an Integer index. Kind
 * 0 returns the existing label there, and any other kind inserts a new label at that index and
 * returns it.
 */
package app.chart.accessors;

public final class DataLabelsAccessor implements java.util.function.Function {
    // selects which operation apply() performs on the target
    public final int kind;
    public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDLblsImpl target;

    public DataLabelsAccessor(final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDLblsImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(final Object arg) {
        // An unexpected kind value silently becomes an insert, not a read.
        switch(kind) {
            case 0:
                return this.target.getDLblArray((int)arg);
            default:
                return this.target.insertNewDLbl((int)arg);
        }
    }
}
