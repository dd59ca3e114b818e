/*
 * Deletes the entry at a given index from one child list of a bar chart element. Its kind
 * numbering matches BarChartElementCounter: 0 for series, 1 for axis ids, and 2 or anything else
 * for series lines.
 */
package app.chart.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarChartImpl;

public final class BarChartElementRemover implements Consumer {
    public final CTBarChartImpl target;
    public final int kind;
    public BarChartElementRemover(CTBarChartImpl target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object i) {
        // The argument must be a non-null Integer, or the cast or unboxing throws before anything
        // is removed.
        int idx = (Integer) i;
        switch (kind) {
            case 0:
                target.removeSer(idx);
                break;
            case 1:
                target.removeAxId(idx);
                break;
            case 2:
            default:
                target.removeSerLines(idx);
                break;
        }
    }
}
