/*
 * Maps an Integer index to a particle of a RealGroupImpl, with the opcode choosing the array and
 * the action. It either reads an existing all, sequence or choice entry, or inserts a new one at
 * that index and returns it.
 */
package schema.groups;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RealGroupImpl;

public final class RealGroupArrayAccessor implements Function {

    public final int opcode;
    public final RealGroupImpl group;

    public RealGroupArrayAccessor(final RealGroupImpl group, final int opcode) {
        this.opcode = opcode;
        this.group = group;
    }

    @Override
    public final Object apply(final Object i) {
        final int opcode = this.opcode;
        // Unboxed once before the switch, so null fails with NullPointerException regardless of
        // opcode.
        final int index = (int)i;
        switch (opcode) {
            case 0: {
                return this.group.getAllArray(index);
            }
            case 1: {
                return this.group.getSequenceArray(index);
            }
            case 2: {
                // Opcodes 2, 3, 5 and any unlisted value modify the group. Only 0, 1 and 4 are
                // pure reads.
                return this.group.insertNewSequence(index);
            }
            case 3: {
                return this.group.insertNewAll(index);
            }
            case 4: {
                return this.group.getChoiceArray(index);
            }
            default: {
                return this.group.insertNewChoice(index);
            }
        }
    }
}
