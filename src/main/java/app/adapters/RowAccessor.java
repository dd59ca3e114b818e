/*
 * Wraps a Visio row in a Function of an index over two lists. Modes 0 and 1 read or insert a
 * trigger, mode 2 reads a cell, and any other mode inserts a cell. The element is returned as
 * Object.
 */
package app.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.RowTypeImpl;

import java.util.function.Function;

public final class RowAccessor implements Function<Integer, Object> {

    // selects which element array is read or extended
    public final int mode;
    public final RowTypeImpl target;

    public RowAccessor(RowTypeImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object apply(Integer i) {
        switch (mode) {
            case 0:
                return target.getTriggerArray(i);
            case 1:
                return target.insertNewTrigger(i);
            case 2:
                return target.getCellArray(i);
            default:
                return target.insertNewCell(i);
        }
    }
}
