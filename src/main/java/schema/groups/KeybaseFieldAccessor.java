/*
 * Wraps a KeybaseImpl as a Function from an Integer index to a field entry. Opcode 0 reads the
 * field at that index; any other opcode inserts a new field there and returns it.
 */
package schema.groups;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;

public final class KeybaseFieldAccessor implements Function {

    public final int opcode;
    public final KeybaseImpl keybase;

    public KeybaseFieldAccessor(final KeybaseImpl keybase, final int opcode) {
        this.opcode = opcode;
        this.keybase = keybase;
    }

    @Override
    public final Object apply(final Object i) {
        switch (this.opcode) {
            case 0: {
                return this.keybase.getFieldArray((int)i);
            }
            default: {
                // Unlike the read branch, this changes the keybase: it adds an entry at position i
                // and shifts later entries up by one.
                return this.keybase.insertNewField((int)i);
            }
        }
    }
}
