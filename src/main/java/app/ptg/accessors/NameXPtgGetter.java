/*
 * Supplies either the sheet reference index (kind 0) or the name index (any other kind) of a
 * NameXPtg, boxed, reading the token on every get.
 */
package app.ptg.accessors;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.NameXPtg;

public final class NameXPtgGetter implements Supplier {
    public final int kind;
    public final NameXPtg ptg;

    public NameXPtgGetter(NameXPtg ptg, int kind) {
        this.kind = kind;
        this.ptg = ptg;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ptg.getSheetRefIndex();
            default:
                return ptg.getNameIndex();
        }
    }
}
