/*
 * Exposes the data-validation list of one CTDataValidationsImpl as a Function: opcode 0 returns
 * the element at the given index, and any other opcode inserts a new one there and returns it.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl;

public final class DataValidationAccessor implements Function<Integer, Object> {
    public final int opcode;
    public final CTDataValidationsImpl target;

    public DataValidationAccessor(CTDataValidationsImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    /**
     * A null index fails on unboxing; PivotElementRemover opcode 1 removes from this same list.
     */
    @Override public final Object apply(Integer i) {
        switch (opcode) {
            case 0: return target.getDataValidationArray(i);
            default: return target.insertNewDataValidation(i);
        }
    }
}
