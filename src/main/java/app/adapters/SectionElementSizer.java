/*
 * Returns, as a boxed Integer, how many rows (mode 0), triggers (mode 1) or cells (any other mode)
 * a Visio section holds. It uses the same mode numbering as the section setter and remover.
 */
package app.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.SectionTypeImpl;

import java.util.function.Supplier;

public final class SectionElementSizer implements Supplier<Object> {
    // selects which element array is measured
    public final int mode;
    public final SectionTypeImpl target;

    public SectionElementSizer(SectionTypeImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object get() {
        switch (mode) {
            case 0:
                return target.sizeOfRowArray();
            case 1:
                return target.sizeOfTriggerArray();
            default:
                return target.sizeOfCellArray();
        }
    }
}
