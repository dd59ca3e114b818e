/*
 * Wraps a data-bar conditional format so that one of its values can be read through
 * `Supplier.get`, with the value selected by a fixed code.
 */
package app.formatting;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.DataBarFormatting;

public final class DataBarFormattingGetter implements Supplier {
    public final DataBarFormatting formatting;
    public final int type;

    /**
     * Code 0 delegates to the static `DataBarFormatting.a` with the wrapped object, and code 1
     * returns the colour. Codes 2 and 3 give the minimum and maximum percentages, and code 4 the
     * minimum threshold. Any other code gives the maximum threshold.
     */
    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.type) {
            case 0:
                return DataBarFormatting.a(this.formatting);
            case 1:
                return this.formatting.getColor();
            case 2:
                return this.formatting.getPercentMin();
            case 3:
                return this.formatting.getPercentMax();
            case 4:
                return this.formatting.getThresholdMin();
            default:
                return this.formatting.getThresholdMax();
        }
    }

    public DataBarFormattingGetter(DataBarFormatting dataBarFormatting, int i) {
        this.type = i;
        this.formatting = dataBarFormatting;
    }
}
