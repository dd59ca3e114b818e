/*
 * Removes the element at an index from one of a Visio section's lists: mode 0 targets rows, mode 1
 * triggers, and any other mode cells. This numbering differs from SectionAccessor's, so the same
 * mode value names different lists in the two classes.
 */
package app.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.SectionTypeImpl;

import java.util.function.Consumer;

public final class SectionElementRemover implements Consumer<Integer> {
    // selects which element array an entry is removed from
    public final int mode;
    public final SectionTypeImpl target;

    public SectionElementRemover(SectionTypeImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void accept(Integer i) {
        switch (mode) {
            case 0:
                target.removeRow(i);
                break;
            case 1:
                target.removeTrigger(i);
                break;
            default:
                target.removeCell(i);
                break;
        }
    }
}
