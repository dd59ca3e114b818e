/*
 * Reports the size of one of the thirteen child lists of a CTTimeNodeListImpl, picked by an opcode
 * fixed at construction. Values 0 to 11 name a list, and any other value gives the Seq count.
 * Callers pair it with AnimNodeRemover, whose opcode numbering is not the same.
 */
package app.ooxml.slides;

import java.util.function.Supplier;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;

public final class AnimNodeCounter implements Supplier<Integer> {
    public final int opcode;
    public final CTTimeNodeListImpl target;

    public AnimNodeCounter(CTTimeNodeListImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    /**
     * Counter and remover disagree at opcodes 6 to 8: here 6 sizes Par, 7 sizes Set and 8 sizes
     * Audio, while AnimNodeRemover removes Audio, Par and Set for those values. Both classes use 9
     * for Video.
     */
    @Override public final Integer get() {
        switch (opcode) {
            case 0:  return target.sizeOfAnimMotionArray();
            case 1:  return target.sizeOfAnimEffectArray();
            case 2:  return target.sizeOfAnimScaleArray();
            case 3:  return target.sizeOfAnimRotArray();
            case 4:  return target.sizeOfExclArray();
            case 5:  return target.sizeOfAnimClrArray();
            case 6:  return target.sizeOfParArray();
            case 7:  return target.sizeOfSetArray();
            case 8:  return target.sizeOfAudioArray();
            case 9:  return target.sizeOfVideoArray();
            case 10: return target.sizeOfAnimArray();
            case 11: return target.sizeOfCmdArray();
            default: return target.sizeOfSeqArray();
        }
    }
}
