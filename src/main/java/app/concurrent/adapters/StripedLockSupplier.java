/*
 * Supplies a Guava Striped lock collection sized by the stored stripe count, with the opcode
 * choosing between Striped's helpers a and c.
 */
package app.concurrent.adapters;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

public final class StripedLockSupplier implements Supplier {

    public final int opcode;
    /**
     * Passed unchanged to whichever Striped helper runs, with no range check here. Note that the
     * constructor takes stripes first and the opcode second.
     */
    public final int stripes;

    public StripedLockSupplier(final int stripes, final int opcode) {
        this.opcode = opcode;
        this.stripes = stripes;
    }

    @Override
    public final Object get() {
        switch (this.opcode) {
            case 0: {
                return Striped.a(this.stripes);
            }
            default: {
                return Striped.c(this.stripes);
            }
        }
    }
}
