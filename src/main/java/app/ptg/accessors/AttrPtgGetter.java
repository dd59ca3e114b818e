/*
 * Exposes one AttrPtg property through Supplier: kind 0 gives the semi-volatile flag as a Boolean,
 * 1 and 2 go to AttrPtg.b and AttrPtg.c, and any other kind falls through to AttrPtg.a.
 */
package app.ptg.accessors;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.AttrPtg;

public final class AttrPtgGetter implements Supplier {
    public final int kind;
    public final AttrPtg ptg;

    public AttrPtgGetter(AttrPtg ptg, int kind) {
        this.kind = kind;
        this.ptg = ptg;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ptg.isSemiVolatile();
            case 1:
                return AttrPtg.b(ptg);
            case 2:
                return AttrPtg.c(ptg);
            default:
                return AttrPtg.a(ptg);
        }
    }
}
