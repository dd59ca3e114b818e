/*
 * Exposes the Cfvo list of one CTDataBarImpl as a Function: opcode 0 returns the element at the
 * given index, and any other opcode inserts a new element at that index and returns it.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl;

public final class DataBarCfvoAccessor implements Function<Integer, Object> {
    public final int opcode;
    public final CTDataBarImpl target;

    public DataBarCfvoAccessor(CTDataBarImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    /**
     * A null index throws NullPointerException while being unboxed.
     */
    @Override public final Object apply(Integer i) {
        switch (opcode) {
            case 0: return target.getCfvoArray(i);
            default: return target.insertNewCfvo(i);
        }
    }
}
