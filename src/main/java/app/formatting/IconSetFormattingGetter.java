/*
 * Presents one setting of an icon-set conditional format through a `Supplier`, with a
 * construction-time code choosing which.
 */
package app.formatting;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.IconMultiStateFormatting;

public final class IconSetFormattingGetter implements Supplier {
    public final IconMultiStateFormatting formatting;
    public final int type;

    /**
     * Code 0 returns the icon set, and codes 1 and 2 box the icon-only and reversed flags. Any
     * other code returns the thresholds array.
     */
    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.type) {
            case 0:
                return this.formatting.getIconSet();
            case 1:
                return Boolean.valueOf(this.formatting.isIconOnly());
            case 2:
                return Boolean.valueOf(this.formatting.isReversed());
            default:
                return this.formatting.getThresholds();
        }
    }

    public IconSetFormattingGetter(IconMultiStateFormatting iconMultiStateFormatting, int i) {
        this.type = i;
        this.formatting = iconMultiStateFormatting;
    }
}
