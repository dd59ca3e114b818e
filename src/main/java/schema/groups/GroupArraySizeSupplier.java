/*
 * Supplies the current length of one GroupImpl particle array, chosen by opcode, as a boxed
 * Integer through java.util.function.Supplier. Each get() reads the size afresh, so it reflects
 * any removes or inserts made since the last call.
 */
package schema.groups;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;

public final class GroupArraySizeSupplier implements Supplier {

    public final int opcode;
    public final GroupImpl group;

    public GroupArraySizeSupplier(final GroupImpl group, final int opcode) {
        this.opcode = opcode;
        this.group = group;
    }

    @Override
    public final Object get() {
        // The order is 0 all, 1 choice, 2 element, 3 any, 4 group and anything else sequence. This
        // is the same order GroupArrayRemover uses.
        switch (this.opcode) {
            case 0: {
                return this.group.sizeOfAllArray();
            }
            case 1: {
                return this.group.sizeOfChoiceArray();
            }
            case 2: {
                return this.group.sizeOfElementArray();
            }
            case 3: {
                return this.group.sizeOfAnyArray();
            }
            case 4: {
                return this.group.sizeOfGroupArray();
            }
            default: {
                return this.group.sizeOfSequenceArray();
            }
        }
    }
}
