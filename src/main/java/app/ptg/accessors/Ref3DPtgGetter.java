/*
 * Supplier over a Ref3DPtg that returns Ref3DPtg.a for kind 0 and the boxed extern sheet index for
 * any other kind, looked up afresh on every get.
 */
package app.ptg.accessors;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.Ref3DPtg;

public final class Ref3DPtgGetter implements Supplier {
    public final int kind;
    public final Ref3DPtg ptg;

    public Ref3DPtgGetter(Ref3DPtg ptg, int kind) {
        this.kind = kind;
        this.ptg = ptg;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return Ref3DPtg.a(ptg);
            default:
                return ptg.getExternSheetIndex();
        }
    }
}
