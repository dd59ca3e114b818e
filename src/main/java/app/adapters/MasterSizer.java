/*
 * Reports a count from a Visio masters container as a Supplier. Mode 0 gives the number of masters
 * and any other mode the number of master shortcuts, with the int boxed to Integer to fit the
 * Object result.
 */
package app.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl;

import java.util.function.Supplier;

public final class MasterSizer implements Supplier<Object> {
    // selects which element array is measured
    public final int mode;
    public final MastersTypeImpl target;

    public MasterSizer(MastersTypeImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object get() {
        switch (mode) {
            case 0:
                return target.sizeOfMasterArray();
            default:
                return target.sizeOfMasterShortcutArray();
        }
    }
}
