/*
 * Reads or inserts an axis id or a series of a bubble chart element at an Integer index. Kinds 0
 * and 2 return the existing axis id or series. Kinds 1 and 3 create a new one at that position and
 * return it, and any other code acts as 3.
 */
package app.chart.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl;

public final class BubbleChartElementFunction implements Function {
    public final CTBubbleChartImpl target;
    public final int kind;
    public BubbleChartElementFunction(CTBubbleChartImpl target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object i) {
        int idx = (Integer) i;
        switch (kind) {
            case 0:
                return target.getAxIdArray(idx);
            case 1:
                return target.insertNewAxId(idx);
            case 2:
                return target.getSerArray(idx);
            case 3:
            default:
                return target.insertNewSer(idx);
        }
    }
}
