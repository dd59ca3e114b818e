/*
 * Exposes one field of a single-cell reference token as a Supplier: kinds 0 to 3 give the row, the
 * row-relative flag, the column and the column-relative flag, boxed, and any other kind gives the
 * formatted reference string.
 */
package app.ptg.accessors;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.RefPtgBase;

public final class RefPtgBaseGetter implements Supplier {
    public final int kind;
    public final RefPtgBase base;

    public RefPtgBaseGetter(RefPtgBase base, int kind) {
        this.kind = kind;
        this.base = base;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return base.getRow();
            case 1:
                return base.isRowRelative();
            case 2:
                return base.getColumn();
            case 3:
                return base.isColRelative();
            default:
                return base.formatReferenceAsString();
        }
    }
}
