/*
 * Replaces the element at an index in one of two child lists of a CTTimeNodeListImpl: opcode 0
 * writes the Par list, and any other opcode writes the Video list.
 */
package app.ooxml.slides;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.presentationml.x2006.main.CTTLMediaNodeVideo;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLTimeNodeParallel;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;

public final class AnimNodeSetter implements BiConsumer<Integer, Object> {
    public final int opcode;
    public final CTTimeNodeListImpl target;

    public AnimNodeSetter(CTTimeNodeListImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    /**
     * The value is cast to CTTLTimeNodeParallel or CTTLMediaNodeVideo to match the opcode, so the
     * wrong element type throws ClassCastException. These opcodes are not those of
     * AnimNodeCounter, where 0 means AnimMotion.
     */
    @Override public final void accept(Integer i, Object obj) {
        switch (opcode) {
            case 0: target.setParArray(i, (CTTLTimeNodeParallel)obj); break;
            default: target.setVideoArray(i, (CTTLMediaNodeVideo)obj); break;
        }
    }
}
