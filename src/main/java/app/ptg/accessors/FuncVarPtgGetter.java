/*
 * Supplier over a FuncVarPtg: kind 0 forwards to FuncVarPtg.b and any other kind to FuncVarPtg.a,
 * each call passing the stored token and returning the helper's result.
 */
package app.ptg.accessors;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.FuncVarPtg;

public final class FuncVarPtgGetter implements Supplier {
    public final int kind;
    public final FuncVarPtg ptg;

    public FuncVarPtgGetter(FuncVarPtg ptg, int kind) {
        this.kind = kind;
        this.ptg = ptg;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return FuncVarPtg.b(ptg);
            default:
                return FuncVarPtg.a(ptg);
        }
    }
}
