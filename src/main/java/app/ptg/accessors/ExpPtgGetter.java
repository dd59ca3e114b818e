/*
 * Supplies the row of an ExpPtg when kind is 0 and its column for any other kind, boxed as an
 * Integer and read at each get call.
 */
package app.ptg.accessors;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.ExpPtg;

public final class ExpPtgGetter implements Supplier {
    public final int kind;
    public final ExpPtg ptg;

    public ExpPtgGetter(ExpPtg ptg, int kind) {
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
