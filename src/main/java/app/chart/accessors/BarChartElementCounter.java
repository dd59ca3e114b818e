/*
 * Counts one repeated child list of a bar chart element and returns the count through Supplier as
 * a boxed Integer. A kind code fixed at construction picks the list: 0 for series, 1 for axis ids,
 * 2 for series lines.
 */
package app.chart.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarChartImpl;

public final class BarChartElementCounter implements Supplier {
    public final CTBarChartImpl target;
    public final int kind;
    public BarChartElementCounter(CTBarChartImpl target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return target.sizeOfSerArray();
            case 1:
                return target.sizeOfAxIdArray();
            case 2:
            // Any kind other than 0 or 1 lands here as well.
            default:
                return target.sizeOfSerLinesArray();
        }
    }
}
