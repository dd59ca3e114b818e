/*
 * Removes the element at an index from a Visio sheet's cell list (mode 0), section list (mode 1)
 * or trigger list (any other mode). This numbering matches the sheet setter and sizer but not
 * SheetAccessor, where 0 means sections.
 */
package app.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.SheetTypeImpl;

import java.util.function.Consumer;

public final class SheetElementRemover implements Consumer<Integer> {
    // selects which element array an entry is removed from
    public final int mode;
    public final SheetTypeImpl target;

    public SheetElementRemover(SheetTypeImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void accept(Integer i) {
        switch (mode) {
            case 0:
                target.removeCell(i);
                break;
            case 1:
                target.removeSection(i);
                break;
            default:
                target.removeTrigger(i);
                break;
        }
    }
}
