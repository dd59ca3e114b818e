/*
 * Removes the element at a given index from a Visio row. Mode 0 takes it from the trigger list and
 * every other mode from the cell list, so mode values above 1 still act on cells.
 */
package app.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.RowTypeImpl;

import java.util.function.Consumer;

public final class RowElementRemover implements Consumer<Integer> {
    // selects which element array an entry is removed from
    public final int mode;
    public final RowTypeImpl target;

    public RowElementRemover(RowTypeImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void accept(Integer i) {
        switch (mode) {
            case 0:
                target.removeTrigger(i);
                break;
            default:
                target.removeCell(i);
                break;
        }
    }
}
