/*
 * Replaces the element at an index in one child list of a CTRstImpl: opcode 0 writes the RPh list,
 * and any other opcode writes the R list.
 */
package app.ooxml.adapter;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPhoneticRun;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRElt;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RichTextSetter implements BiConsumer<Integer, Object> {
    public final int opcode;
    public final CTRstImpl target;

    public RichTextSetter(CTRstImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    /**
     * The value is cast to CTPhoneticRun or CTRElt to match the opcode, so passing the other kind
     * of element throws ClassCastException before anything is set, and a null index fails on
     * unboxing.
     */
    @Override public final void accept(Integer i, Object obj) {
        switch (opcode) {
            case 0: target.setRPhArray(i, (CTPhoneticRun)obj); break;
            default: target.setRArray(i, (CTRElt)obj); break;
        }
    }
}
