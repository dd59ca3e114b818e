/*
 * Removes one element, by index, from one of the thirteen child lists of a CTTimeNodeListImpl,
 * picked by an opcode fixed at construction; any opcode other than 0 to 11 removes from the Seq
 * list.
 */
package app.ooxml.slides;

import java.util.function.Consumer;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;

public final class AnimNodeRemover implements Consumer<Integer> {
    public final int opcode;
    public final CTTimeNodeListImpl target;

    public AnimNodeRemover(CTTimeNodeListImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    /**
     * A null index throws NullPointerException on unboxing. Opcodes 6 to 8 map to Audio, Par and
     * Set here, an order different from AnimNodeCounter's, so a count taken with the same opcode
     * may describe a different list. Example: opcode 7 with accept(1) calls removePar(1).
     */
    @Override public final void accept(Integer i) {
        switch (opcode) {
            case 0:  target.removeAnimMotion(i); break;
            case 1:  target.removeAnimEffect(i); break;
            case 2:  target.removeAnimScale(i); break;
            case 3:  target.removeAnimRot(i); break;
            case 4:  target.removeExcl(i); break;
            case 5:  target.removeAnimClr(i); break;
            case 6:  target.removeAudio(i); break;
            case 7:  target.removePar(i); break;
            case 8:  target.removeSet(i); break;
            case 9:  target.removeVideo(i); break;
            case 10: target.removeAnim(i); break;
            case 11: target.removeCmd(i); break;
            default: target.removeSeq(i); break;
        }
    }
}
