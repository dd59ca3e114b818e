/*
 * Turns one field of a colour-gradient conditional format into a `Supplier`; the code given at
 * construction picks the field.
 */
package app.formatting;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.ColorGradientFormatting;

public final class ColorGradientFormattingGetter implements Supplier {
    public final ColorGradientFormatting formatting;
    public final int type;

    /**
     * Code 0 boxes the clamp-to-curve flag, and code 1 boxes the applies-to-background flag. Code
     * 2 returns the thresholds. Every other code returns the colours.
     */
    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.type) {
            case 0:
                return Boolean.valueOf(this.formatting.isClampToCurve());
            case 1:
                return Boolean.valueOf(this.formatting.isAppliesToBackground());
            case 2:
                return this.formatting.getThresholds();
            default:
                return this.formatting.getColors();
        }
    }

    public ColorGradientFormattingGetter(ColorGradientFormatting colorGradientFormatting, int i) {
        this.type = i;
        this.formatting = colorGradientFormatting;
    }
}
