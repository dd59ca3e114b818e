/*
 * Supplies the length of one of a Visio row's lists, the trigger list for mode 0 and the cell list
 * for any other mode, boxing the int count to fit Supplier<Object>.
 */
package app.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.RowTypeImpl;

import java.util.function.Supplier;

public final class RowElementSizer implements Supplier<Object> {
    // selects which element array is measured
    public final int mode;
    public final RowTypeImpl target;

    public RowElementSizer(RowTypeImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object get() {
        switch (mode) {
            case 0:
                return target.sizeOfTriggerArray();
            default:
                return target.sizeOfCellArray();
        }
    }
}
