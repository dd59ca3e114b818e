/*
 * Reads from a Deleted3DPxg on demand: kind 0 returns the external workbook number, boxed, and
 * every other kind returns the sheet name, so negative or unknown kinds behave like 1.
 */
package app.ptg.accessors;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.Deleted3DPxg;

public final class Deleted3DPxgGetter implements Supplier {
    public final int kind;
    public final Deleted3DPxg pxg;

    public Deleted3DPxgGetter(Deleted3DPxg pxg, int kind) {
        this.kind = kind;
        this.pxg = pxg;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return pxg.getExternalWorkbookNumber();
            default:
                return pxg.getSheetName();
        }
    }
}
