/*
 * Supplies how many cells (mode 0), sections (mode 1) or triggers (any other mode) a Visio sheet
 * holds. The int count is boxed to Integer so it can be returned through Supplier<Object>.
 */
package app.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.SheetTypeImpl;

import java.util.function.Supplier;

public final class SheetElementSizer implements Supplier<Object> {
    // selects which element array is measured
    public final int mode;
    public final SheetTypeImpl target;

    public SheetElementSizer(SheetTypeImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object get() {
        switch (mode) {
            case 0:
                return target.sizeOfCellArray();
            case 1:
                return target.sizeOfSectionArray();
            default:
                return target.sizeOfTriggerArray();
        }
    }
}
