/*
 * Reads one property of an Area3DPxg on each Supplier call: kind 0 uses Area3DPxg.a, 1 the
 * external workbook number, 2 the sheet name, and any other value the last sheet name.
 */
package app.ptg.accessors;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.Area3DPxg;

public final class Area3DPxgGetter implements Supplier {
    public final int kind;
    public final Area3DPxg pxg;

    public Area3DPxgGetter(Area3DPxg pxg, int kind) {
        this.kind = kind;
        this.pxg = pxg;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return Area3DPxg.a(pxg);
            case 1:
                return pxg.getExternalWorkbookNumber();
            case 2:
                return pxg.getSheetName();
            default:
                return pxg.getLastSheetName();
        }
    }
}
