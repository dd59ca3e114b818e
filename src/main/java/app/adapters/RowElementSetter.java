/*
 * Replaces the element at a given position in one of a Visio row's two lists: mode 0 writes a
 * trigger and any other mode writes a cell. The value is cast to that list's element type, so a
 * mismatched object throws ClassCastException, and a null position fails when it is unboxed.
 */
package app.adapters;

import com.microsoft.schemas.office.visio.x2012.main.CellType;
import com.microsoft.schemas.office.visio.x2012.main.TriggerType;
import com.microsoft.schemas.office.visio.x2012.main.impl.RowTypeImpl;

import java.util.function.BiConsumer;

public final class RowElementSetter implements BiConsumer<Integer, Object> {
    // selects which element array is set
    public final int mode;
    public final RowTypeImpl target;

    public RowElementSetter(RowTypeImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void accept(Integer pos, Object value) {
        switch (mode) {
            case 0:
                target.setTriggerArray(pos, (TriggerType) value);
                break;
            default:
                target.setCellArray(pos, (CellType) value);
                break;
        }
    }
}
