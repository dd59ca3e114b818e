/*
 * Reads one part of a NameXPxg on each Supplier call: kind 0 gives the external workbook number,
 * kind 1 the sheet name, and every other kind the name itself via getNameName.
 */
package app.ptg.accessors;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.NameXPxg;

public final class NameXPxgGetter implements Supplier {
    public final int kind;
    public final NameXPxg pxg;

    public NameXPxgGetter(NameXPxg pxg, int kind) {
        this.kind = kind;
        this.pxg = pxg;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return pxg.getExternalWorkbookNumber();
            case 1:
                return pxg.getSheetName();
            default:
                return pxg.getNameName();
        }
    }
}
