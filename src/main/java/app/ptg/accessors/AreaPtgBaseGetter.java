/*
 * Turns one field of an area reference token into a Supplier that is evaluated each time get runs.
 * Kinds 0 to 3 give the first row, its relative flag, the first column and its flag, and kinds 4
 * to 7 give the same four for the last corner. Ints and booleans come back boxed, and any kind
 * above 7 or below 0 returns the formatted reference string.
 */
package app.ptg.accessors;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.AreaPtgBase;

public final class AreaPtgBaseGetter implements Supplier {
    public final int kind;
    public final AreaPtgBase base;

    public AreaPtgBaseGetter(AreaPtgBase base, int kind) {
        this.kind = kind;
        this.base = base;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return base.getFirstRow();
            case 1:
                return base.isFirstRowRelative();
            case 2:
                return base.getFirstColumn();
            case 3:
                return base.isFirstColRelative();
            case 4:
                return base.getLastRow();
            case 5:
                return base.isLastRowRelative();
            case 6:
                return base.getLastColumn();
            case 7:
                return base.isLastColRelative();
            default:
                return base.formatReferenceAsString();
        }
    }
}
