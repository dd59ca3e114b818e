/*
 * Removes one entry by index from a Visio masters container through a Consumer. Mode 0 removes
 * from the master list, and any other mode removes from the master shortcut list.
 */
package app.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl;

import java.util.function.Consumer;

public final class MasterRemover implements Consumer<Integer> {
    // selects which element array an entry is removed from
    public final int mode;
    public final MastersTypeImpl target;

    public MasterRemover(MastersTypeImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void accept(Integer i) {
        switch (mode) {
            case 0:
                target.removeMaster(i);
                break;
            default:
                target.removeMasterShortcut(i);
                break;
        }
    }
}
