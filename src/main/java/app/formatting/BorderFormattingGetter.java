/*
 * Exposes one property of an HSSF conditional-format `BorderFormatting` as a `Supplier`, with an
 * integer code fixed at construction that chooses which getter runs each time `get` is called.
 */
package app.formatting;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.BorderFormatting;

public final class BorderFormattingGetter implements Supplier {
    public final BorderFormatting formatting;
    public final int type;

    /**
     * Codes 0 to 3 return the border styles in left, right, top, bottom order, and codes 4 to 7
     * return the colours in that same order. For example, code 6 yields the top border colour.
     * Code 8 boxes the forward diagonal flag. Any other value, negative ones included, returns the
     * backward diagonal flag.
     */
    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.type) {
            case 0:
                return this.formatting.getBorderLeft();
            case 1:
                return this.formatting.getBorderRight();
            case 2:
                return this.formatting.getBorderTop();
            case 3:
                return this.formatting.getBorderBottom();
            case 4:
                return this.formatting.getLeftBorderColor();
            case 5:
                return this.formatting.getRightBorderColor();
            case 6:
                return this.formatting.getTopBorderColor();
            case 7:
                return this.formatting.getBottomBorderColor();
            case 8:
                return Boolean.valueOf(this.formatting.isForwardDiagonalOn());
            default:
                return Boolean.valueOf(this.formatting.isBackwardDiagonalOn());
        }
    }

    /**
     * The formatting object is read on every `get` call rather than once here, so later changes to
     * it are reflected.
     */
    public BorderFormattingGetter(BorderFormatting borderFormatting, int i) {
        this.type = i;
        this.formatting = borderFormatting;
    }
}
