/*
 * Reads or inserts a series or axis id of a scatter chart element at an Integer index. Kinds 0 and
 * 2 return the existing series or axis id, and 1 or 3 insert a new one there. Series come first
 * here, unlike the radar and bubble functions.
 */
package app.chart.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterChartImpl;

public final class ScatterChartElementFunction implements Function {
    public final CTScatterChartImpl target;
    public final int kind;
    public ScatterChartElementFunction(CTScatterChartImpl target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object i) {
        int idx = (Integer) i;
        switch (kind) {
            case 0:
                return target.getSerArray(idx);
            case 1:
                return target.insertNewSer(idx);
            case 2:
                return target.getAxIdArray(idx);
            case 3:
            default:
                return target.insertNewAxId(idx);
        }
    }
}
