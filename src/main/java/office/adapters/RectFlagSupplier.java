/*
 * Gives Supplier access to one edge of a CTRelativeRect, reading the bean only when get is called.
 * Selectors 0, 2, 4 and 6 report whether the top, left, bottom or right attribute is set.
 * Selectors 1, 3 and 5 return the XML value from xgetT, xgetL or xgetB, and every other value
 * returns xgetR.
 */
package office.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.CTRelativeRect;

public final class RectFlagSupplier implements Supplier {
    public final int selector;
    public final CTRelativeRect rect;

    public RectFlagSupplier(CTRelativeRect cTRelativeRect, int i) {
        this.selector = i;
        this.rect = cTRelativeRect;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // The isSet results are boxed to Boolean because get returns Object. Any selector below 0
        // or above 6 reads xgetR.
        switch (this.selector) {
            case 0:
                return this.rect.isSetT();
            case 1:
                return this.rect.xgetT();
            case 2:
                return this.rect.isSetL();
            case 3:
                return this.rect.xgetL();
            case 4:
                return this.rect.isSetB();
            case 5:
                return this.rect.xgetB();
            case 6:
                return this.rect.isSetR();
            default:
                return this.rect.xgetR();
        }
    }
}
