/*
 * Wraps a Visio sheet in a Function of an index over its section, cell and trigger lists. Mode 0
 * reads a section and 3 inserts one, 1 reads a cell and 2 inserts one, 4 reads a trigger, and any
 * other mode inserts one. Read and insert codes are therefore not paired in a regular pattern.
 */
package app.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.SheetTypeImpl;

import java.util.function.Function;

public final class SheetAccessor implements Function<Integer, Object> {

    // selects which element array is read or extended
    public final int mode;
    public final SheetTypeImpl target;

    public SheetAccessor(SheetTypeImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object apply(Integer i) {
        switch (mode) {
            case 0:
                return target.getSectionArray(i);
            case 1:
                return target.getCellArray(i);
            case 2:
                return target.insertNewCell(i);
            case 3:
                return target.insertNewSection(i);
            case 4:
                return target.getTriggerArray(i);
            default:
                return target.insertNewTrigger(i);
        }
    }
}
