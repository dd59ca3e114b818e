/*
 * Replaces the element at a position in a Visio section's row, trigger or cell list, selected by
 * mode 0, 1 or any other value. The numbering matches SectionElementRemover and
 * SectionElementSizer but not SectionAccessor. The value is cast to RowType, TriggerType or
 * CellType, so an object of another type throws ClassCastException, and a null position fails on
 * unboxing.
 */
package app.adapters;

import com.microsoft.schemas.office.visio.x2012.main.CellType;
import com.microsoft.schemas.office.visio.x2012.main.RowType;
import com.microsoft.schemas.office.visio.x2012.main.TriggerType;
import com.microsoft.schemas.office.visio.x2012.main.impl.SectionTypeImpl;

import java.util.function.BiConsumer;

public final class SectionElementSetter implements BiConsumer<Integer, Object> {
    // selects which element array is set
    public final int mode;
    public final SectionTypeImpl target;

    public SectionElementSetter(SectionTypeImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void accept(Integer pos, Object value) {
        switch (mode) {
            case 0:
                target.setRowArray(pos, (RowType) value);
                break;
            case 1:
                target.setTriggerArray(pos, (TriggerType) value);
                break;
            default:
                target.setCellArray(pos, (CellType) value);
                break;
        }
    }
}
