/*
 * Supplier over a DeletedArea3DPtg: kind 0 yields the extern sheet index as a boxed int, kind 1
 * the result of DeletedArea3DPtg.b, and any other kind the result of DeletedArea3DPtg.a.
 */
package app.ptg.accessors;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.DeletedArea3DPtg;

public final class DeletedArea3DPtgGetter implements Supplier {
    public final int kind;
    public final DeletedArea3DPtg ptg;

    public DeletedArea3DPtgGetter(DeletedArea3DPtg ptg, int kind) {
        this.kind = kind;
        this.ptg = ptg;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ptg.getExternSheetIndex();
            case 1:
                return DeletedArea3DPtg.b(ptg);
            default:
                return DeletedArea3DPtg.a(ptg);
        }
    }
}
