/*
 * Exposes one property of an ExtendedColor record through a Supplier, chosen by a fixed case
 * number; get calls the getter again on each call rather than caching a value.
 */
package app.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.common.ExtendedColor;

public final class ExtendedColorSupplier implements Supplier {
    /**
     * Values 0 to 3 select type, tint, color index and RGBA, and any other value reads the theme
     * index.
     */
    public final int index;
    public final ExtendedColor color;

    //region CONSTRUCTOR
    public ExtendedColorSupplier(ExtendedColor color, int index) {
        this.index = index;
        this.color = color;
    }
    //endregion

    @Override
    public Object get() {
        switch (index) {
            case 0: return color.getType();
            case 1: return color.getTint();
            case 2: return color.getColorIndex();
            case 3: return color.getRGBA();
            default:
                return color.getThemeIndex();
        }
    }
}
