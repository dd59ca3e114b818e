/*
 * Supplies the row of a TblPtg for kind 0 and its column for any other kind, as a boxed Integer,
 * querying the token on every get call.
 */
package app.ptg.accessors;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.TblPtg;

public final class TblPtgGetter implements Supplier {
    public final int kind;
    public final TblPtg ptg;

    public TblPtgGetter(TblPtg ptg, int kind) {
        this.kind = kind;
        this.ptg = ptg;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ptg.getRow();
            default:
                return ptg.getColumn();
        }
    }
}
