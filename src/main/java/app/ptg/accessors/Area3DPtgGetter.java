/*
 * Exposes one property of an Area3DPtg as a Supplier chosen by kind: 0 goes through Area3DPtg.a,
 * and any other value returns the extern sheet index, boxed.
 */
package app.ptg.accessors;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.Area3DPtg;

public final class Area3DPtgGetter implements Supplier {
    public final int kind;
    public final Area3DPtg ptg;

    public Area3DPtgGetter(Area3DPtg ptg, int kind) {
        this.kind = kind;
        this.ptg = ptg;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return Area3DPtg.a(ptg);
            default:
                return ptg.getExternSheetIndex();
        }
    }
}
