/*
 * Turns index-based removes on an XMLBeans GroupImpl into a Consumer of Integer. The opcode
 * chooses which particle array (all, choice, element, any, group or sequence) loses the entry at
 * the given index. The numbering matches GroupArraySizeSupplier, so the same opcode refers to the
 * same array in both.
 */
package schema.groups;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;

public final class GroupArrayRemover implements Consumer {

    public final int opcode;
    public final GroupImpl group;

    public GroupArrayRemover(final GroupImpl group, final int opcode) {
        this.opcode = opcode;
        this.group = group;
    }

    @Override
    public final void accept(final Object k) {
        final int opcode = this.opcode;
        // Unboxing happens before the switch, so a null argument throws NullPointerException and a
        // non-Integer throws ClassCastException, whatever the opcode.
        final int index = (int)k;
        switch (opcode) {
            case 0: {
                this.group.removeAll(index);
                return;
            }
            case 1: {
                this.group.removeChoice(index);
                return;
            }
            case 2: {
                this.group.removeElement(index);
                return;
            }
            case 3: {
                this.group.removeAny(index);
                return;
            }
            case 4: {
                this.group.removeGroup(index);
                return;
            }
            // Opcode 5 and any unlisted value remove from the sequence array.
            default: {
                this.group.removeSequence(index);
            }
        }
    }
}
