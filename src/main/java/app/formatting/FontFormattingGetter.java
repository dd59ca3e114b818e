/*
 * Reads one attribute of a font conditional format through a `Supplier`, using a code fixed at
 * construction to choose among its getters.
 */
package app.formatting;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.FontFormatting;

public final class FontFormattingGetter implements Supplier {
    public final FontFormatting formatting;
    public final int type;

    /**
     * After code 0 (height) and codes 1 and 2 (static `FontFormatting` helpers), the codes come in
     * flag/value pairs. Code 3 is the weight-modified flag and 4 the weight, 5 and 6 cover
     * escapement, and 7 and 8 cover underline. Every remaining code returns the font colour index.
     */
    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.type) {
            case 0:
                return this.formatting.getFontHeight();
            case 1:
                return FontFormatting.a(this.formatting);
            case 2:
                return FontFormatting.b(this.formatting);
            case 3:
                return Boolean.valueOf(this.formatting.isFontWeightModified());
            case 4:
                return this.formatting.getFontWeight();
            case 5:
                return Boolean.valueOf(this.formatting.isEscapementTypeModified());
            case 6:
                return this.formatting.getEscapementType();
            case 7:
                return Boolean.valueOf(this.formatting.isUnderlineTypeModified());
            case 8:
                return this.formatting.getUnderlineType();
            default:
                return this.formatting.getFontColorIndex();
        }
    }

    public FontFormattingGetter(FontFormatting fontFormatting, int i) {
        this.type = i;
        this.formatting = fontFormatting;
    }
}
