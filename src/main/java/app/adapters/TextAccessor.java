/*
 * Wraps a Visio text element in a Function of an index over its Pp, Fld, Cp and Tp lists. Mode 0
 * reads Pp and 5 inserts one, 1 reads Fld and 2 inserts one, 3 reads Cp and 4 inserts one, 6 reads
 * Tp, and any other mode inserts Tp. The element is returned as Object, and a null index fails
 * when unboxed.
 */
package app.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.TextTypeImpl;

import java.util.function.Function;

public final class TextAccessor implements Function<Integer, Object> {

    // selects which element array is read or extended
    public final int mode;
    public final TextTypeImpl target;

    public TextAccessor(TextTypeImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object apply(Integer i) {
        switch (mode) {
            case 0:
                return target.getPpArray(i);
            case 1:
                return target.getFldArray(i);
            case 2:
                return target.insertNewFld(i);
            case 3:
                return target.getCpArray(i);
            case 4:
                return target.insertNewCp(i);
            case 5:
                return target.insertNewPp(i);
            case 6:
                return target.getTpArray(i);
            default:
                return target.insertNewTp(i);
        }
    }
}
