/*
 * Supplies one property of an ArrayPtg per kind: 3 gives the column count and 4 the row count,
 * boxed as Integer, while 0, 1, 2 and any other value go to the static helpers c, d, a and b
 * respectively.
 */
package app.ptg.accessors;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.ArrayPtg;

public final class ArrayPtgGetter implements Supplier {
    public final int kind;
    public final ArrayPtg ptg;

    public ArrayPtgGetter(ArrayPtg ptg, int kind) {
        this.kind = kind;
        this.ptg = ptg;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ArrayPtg.c(ptg);
            case 1:
                return ArrayPtg.d(ptg);
            case 2:
                return ArrayPtg.a(ptg);
            case 3:
                return ptg.getColumnCount();
            case 4:
                return ptg.getRowCount();
            default:
                return ArrayPtg.b(ptg);
        }
    }
}
