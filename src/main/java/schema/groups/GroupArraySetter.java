/*
 * Exposes GroupImpl's indexed setters as a BiConsumer that takes an Integer index and a
 * replacement particle. Callers can then replace one entry of a chosen array without picking the
 * setter themselves. The opcode selects the array, and the second argument is cast to that array's
 * element type.
 */
package schema.groups;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.All;
import org.apache.xmlbeans.impl.xb.xsdschema.AnyDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.ExplicitGroup;
import org.apache.xmlbeans.impl.xb.xsdschema.GroupRef;
import org.apache.xmlbeans.impl.xb.xsdschema.LocalElement;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;

public final class GroupArraySetter implements BiConsumer {

    public final int opcode;
    public final GroupImpl group;

    public GroupArraySetter(final GroupImpl group, final int opcode) {
        this.opcode = opcode;
        this.group = group;
    }

    @Override
    public final void accept(final Object k, final Object v) {
        final int opcode = this.opcode;
        // The key is unboxed before any branch runs, and the value is cast only inside its branch.
        // A wrong particle type therefore throws ClassCastException before the group is touched.
        final int index = (int)k;
        switch (opcode) {
            case 0: {
                final All all = (All)v;
                this.group.setAllArray(index, all);
                return;
            }
            case 1: {
                // Choice (1) and sequence (5 or any unlisted value) share the ExplicitGroup type,
                // so only the opcode decides which of the two arrays receives the value.
                final ExplicitGroup choice = (ExplicitGroup)v;
                this.group.setChoiceArray(index, choice);
                return;
            }
            case 2: {
                // The numbering here differs from GroupArrayRemover and GroupArraySizeSupplier.
                // Here 2 is group, 3 is element and 4 is any; there 2 is element, 3 is any and 4
                // is group. Reusing an opcode across them targets a different array.
                final GroupRef groupRef = (GroupRef)v;
                this.group.setGroupArray(index, groupRef);
                return;
            }
            case 3: {
                final LocalElement element = (LocalElement)v;
                this.group.setElementArray(index, element);
                return;
            }
            case 4: {
                final AnyDocument.Any any = (AnyDocument.Any)v;
                this.group.setAnyArray(index, any);
                return;
            }
            default: {
                final ExplicitGroup sequence = (ExplicitGroup)v;
                this.group.setSequenceArray(index, sequence);
            }
        }
    }
}
