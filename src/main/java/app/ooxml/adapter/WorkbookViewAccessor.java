/*
 * Exposes the custom-workbook-view list of one CTCustomWorkbookViewsImpl as a Function: opcode 0
 * returns the view at the given index, and any other opcode inserts a new view there and returns
 * it.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl;

public final class WorkbookViewAccessor implements Function<Integer, Object> {
    public final int opcode;
    public final CTCustomWorkbookViewsImpl target;

    public WorkbookViewAccessor(CTCustomWorkbookViewsImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    /**
     * A null index fails on unboxing; no bounds check is made before calling into XMLBeans.
     */
    @Override public final Object apply(Integer i) {
        switch (opcode) {
            case 0: return target.getCustomWorkbookViewArray(i);
            default: return target.insertNewCustomWorkbookView(i);
        }
    }
}
