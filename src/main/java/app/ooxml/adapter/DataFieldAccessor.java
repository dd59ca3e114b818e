/*
 * Exposes the data-field list of one CTDataFieldsImpl as a Function: opcode 0 returns the element
 * at the given index, and any other opcode inserts a new element there and returns it.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;

public final class DataFieldAccessor implements Function<Integer, Object> {
    public final int opcode;
    public final CTDataFieldsImpl target;

    public DataFieldAccessor(CTDataFieldsImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    /**
     * A null index fails on unboxing; PivotElementRemover opcode 0 removes from this same list.
     */
    @Override public final Object apply(Integer i) {
        switch (opcode) {
            case 0: return target.getDataFieldArray(i);
            default: return target.insertNewDataField(i);
        }
    }
}
