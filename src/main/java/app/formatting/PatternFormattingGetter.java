/*
 * Exposes either the fill pattern or the fill foreground colour of a pattern conditional format as
 * a `Supplier`.
 */
package app.formatting;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.PatternFormatting;

public final class PatternFormattingGetter implements Supplier {
    public final PatternFormatting formatting;
    public final int type;

    /**
     * Only code 0 returns the fill pattern; every other value returns the foreground colour.
     */
    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.type) {
            case 0:
                return this.formatting.getFillPattern();
            default:
                return this.formatting.getFillForegroundColor();
        }
    }

    public PatternFormattingGetter(PatternFormatting patternFormatting, int i) {
        this.type = i;
        this.formatting = patternFormatting;
    }
}
