/*
 * Exposes the typed child lists of one CTSharedItemsImpl as a Function, with the opcode choosing
 * both the list and whether to get or insert. The numbering does not follow a single pattern, so
 * it must be matched case by case.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class SharedItemsAccessor implements Function<Integer, Object> {
    public final int opcode;
    public final CTSharedItemsImpl target;

    public SharedItemsAccessor(CTSharedItemsImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    /**
     * Opcodes 1 to 8 come in get/insert pairs for M, S, B and E; the N list is read with 0 but
     * inserted into with 9; D is read with 10 and inserted into by any other value. Example:
     * opcode 4 with apply(2) inserts a new S element at position 2 and returns it.
     */
    @Override public final Object apply(Integer i) {
        switch (opcode) {
            case 0:  return target.getNArray(i);
            case 1:  return target.getMArray(i);
            case 2:  return target.insertNewM(i);
            case 3:  return target.getSArray(i);
            case 4:  return target.insertNewS(i);
            case 5:  return target.getBArray(i);
            case 6:  return target.insertNewB(i);
            case 7:  return target.getEArray(i);
            case 8:  return target.insertNewE(i);
            case 9: return target.insertNewN(i);
            case 10: return target.getDArray(i);
            default: return target.insertNewD(i);
        }
    }
}
