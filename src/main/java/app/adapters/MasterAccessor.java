/*
 * Exposes a Visio masters container through one Function of an index. Modes 0 and 2 read the
 * master or the master shortcut at that index, mode 1 inserts a new master there, and any other
 * value inserts a new master shortcut. The element is returned as Object.
 */
package app.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl;

import java.util.function.Function;

public final class MasterAccessor implements Function<Integer, Object> {
    // selects which element array is read or extended
    public final int mode;
    public final MastersTypeImpl target;

    public MasterAccessor(MastersTypeImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object apply(Integer i) {
        switch (mode) {
            case 0:
                return target.getMasterArray(i);
            case 1:
                return target.insertNewMaster(i);
            case 2:
                return target.getMasterShortcutArray(i);
            default:
                return target.insertNewMasterShortcut(i);
        }
    }
}
