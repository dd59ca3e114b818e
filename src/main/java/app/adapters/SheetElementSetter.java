/*
 * Replaces the element at a position in a Visio sheet's cell, section or trigger list, selected by
 * mode 0, 1 or any other value. This is the same numbering as SheetElementRemover and
 * SheetElementSizer. The value is cast to CellType, SectionType or TriggerType before the call, so
 * an object of another type throws ClassCastException, and a null position fails when unboxed.
 */
package app.adapters;

import com.microsoft.schemas.office.visio.x2012.main.CellType;
import com.microsoft.schemas.office.visio.x2012.main.SectionType;
import com.microsoft.schemas.office.visio.x2012.main.TriggerType;
import com.microsoft.schemas.office.visio.x2012.main.impl.SheetTypeImpl;

import java.util.function.BiConsumer;

public final class SheetElementSetter implements BiConsumer<Integer, Object> {
    // selects which element array is set
    public final int mode;
    public final SheetTypeImpl target;

    public SheetElementSetter(SheetTypeImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void accept(Integer pos, Object value) {
        switch (mode) {
            case 0:
                target.setCellArray(pos, (CellType) value);
                break;
            case 1:
                target.setSectionArray(pos, (SectionType) value);
                break;
            default:
                target.setTriggerArray(pos, (TriggerType) value);
                break;
        }
    }
}
