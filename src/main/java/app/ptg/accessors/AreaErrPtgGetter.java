/*
 * Wraps an AreaErrPtg as a Supplier whose result comes from AreaErrPtg.b when kind is 0 and from
 * AreaErrPtg.a for every other kind, read afresh on each get call.
 */
package app.ptg.accessors;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.AreaErrPtg;

public final class AreaErrPtgGetter implements Supplier {
    public final int kind;
    public final AreaErrPtg ptg;

    public AreaErrPtgGetter(AreaErrPtg ptg, int kind) {
        this.kind = kind;
        this.ptg = ptg;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return AreaErrPtg.b(ptg);
            default:
                return AreaErrPtg.a(ptg);
        }
    }
}
