/*
 * Exposes two child lists of one CTRstImpl as a Function, with the opcode choosing both the list
 * and the action. The RPh list uses 0 to get and 1 to insert; the R list uses 2 to get and any
 * other value to insert.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RichTextAccessor implements Function<Integer, Object> {
    public final int opcode;
    public final CTRstImpl target;

    public RichTextAccessor(CTRstImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    /**
     * Example: opcode 3 with apply(0) inserts a new R element in front of the existing ones and
     * returns it.
     */
    @Override public final Object apply(Integer i) {
        switch (opcode) {
            case 0: return target.getRPhArray(i);
            case 1: return target.insertNewRPh(i);
            case 2: return target.getRArray(i);
            default: return target.insertNewR(i);
        }
    }
}
