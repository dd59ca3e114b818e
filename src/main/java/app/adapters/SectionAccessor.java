/*
 * Wraps a Visio section in a Function of an index over its trigger, row and cell lists, returning
 * the element as Object. The mode order differs from the row and sheet accessors. Modes 0 and 3
 * read and insert triggers, 1 and 2 read and insert rows, 4 reads a cell, and any other mode
 * inserts a cell.
 */
package app.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.SectionTypeImpl;

import java.util.function.Function;

public final class SectionAccessor implements Function<Integer, Object> {

    // selects which element array is read or extended
    public final int mode;
    public final SectionTypeImpl target;

    public SectionAccessor(SectionTypeImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object apply(Integer i) {
        switch (mode) {
            case 0:
                return target.getTriggerArray(i);
            case 1:
                return target.getRowArray(i);
            case 2:
                return target.insertNewRow(i);
            case 3:
                return target.insertNewTrigger(i);
            case 4:
                return target.getCellArray(i);
            default:
                return target.insertNewCell(i);
        }
    }
}
