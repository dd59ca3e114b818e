/*
 * Reads one part of a conditional-format `Threshold`, whether its type, formula or value, through
 * a `Supplier`, chosen by a fixed code.
 */
package app.formatting;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.Threshold;

public final class ThresholdGetter implements Supplier {
    public final Threshold threshold;
    public final int type;

    /**
     * Code 0 gives the type and code 1 the formula; all other codes give the value.
     */
    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.type) {
            case 0:
                return this.threshold.getType();
            case 1:
                return this.threshold.getFormula();
            default:
                return this.threshold.getValue();
        }
    }

    public ThresholdGetter(Threshold threshold, int i) {
        this.type = i;
        this.threshold = threshold;
    }
}
