/*
 * Supplier over a DeletedRef3DPtg that calls DeletedRef3DPtg.a for kind 0 and DeletedRef3DPtg.b
 * for any other kind, querying the token again on every get rather than caching.
 */
package app.ptg.accessors;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.DeletedRef3DPtg;

public final class DeletedRef3DPtgGetter implements Supplier {
    public final int kind;
    public final DeletedRef3DPtg ptg;

    public DeletedRef3DPtgGetter(DeletedRef3DPtg ptg, int kind) {
        this.kind = kind;
        this.ptg = ptg;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return DeletedRef3DPtg.a(ptg);
            default:
                return DeletedRef3DPtg.b(ptg);
        }
    }
}
