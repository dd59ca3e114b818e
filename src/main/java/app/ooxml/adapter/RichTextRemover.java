/*
 * Removes one element, by index, from a child list of a CTRstImpl: opcode 0 removes from the RPh
 * list, and any other opcode removes from the R list.
 */
package app.ooxml.adapter;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RichTextRemover implements Consumer<Integer> {
    public final int opcode;
    public final CTRstImpl target;

    public RichTextRemover(CTRstImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    /**
     * A null index throws NullPointerException while being unboxed.
     */
    @Override public final void accept(Integer i) {
        switch (opcode) {
            case 0: target.removeRPh(i); break;
            default: target.removeR(i); break;
        }
    }
}
