/*
 * Reads one property of a Ref3DPxg each time get is called: kind 0 goes through Ref3DPxg.a, 1
 * gives the external workbook number, 2 the sheet name, and any other value the last sheet name.
 */
package app.ptg.accessors;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.Ref3DPxg;

public final class Ref3DPxgGetter implements Supplier {
    public final int kind;
    public final Ref3DPxg pxg;

    public Ref3DPxgGetter(Ref3DPxg pxg, int kind) {
        this.kind = kind;
        this.pxg = pxg;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return Ref3DPxg.a(pxg);
            case 1:
                return pxg.getExternalWorkbookNumber();
            case 2:
                return pxg.getSheetName();
            default:
                return pxg.getLastSheetName();
        }
    }
}
