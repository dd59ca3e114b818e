/*
 * Reports the size of one of the two child lists of a CTRstImpl: opcode 0 gives the RPh count, and
 * any other opcode gives the R count.
 */
package app.ooxml.adapter;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RichTextCounter implements Supplier<Integer> {
    public final int opcode;
    public final CTRstImpl target;

    public RichTextCounter(CTRstImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    /**
     * Returns a boxed int, matching the index type the sibling accessors take.
     */
    @Override public final Integer get() {
        switch (opcode) {
            case 0: return target.sizeOfRPhArray();
            default: return target.sizeOfRArray();
        }
    }
}
