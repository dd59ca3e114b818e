/*
 * Gives indexed access to the references of a signed-info element as a Function from an Integer
 * index. Kind 0 reads the reference at that position, and any other kind inserts a new one there.
 */
package app.xmldsig.bridge;

import java.util.function.Function;

import org.w3.x2000.x09.xmldsig.impl.SignedInfoTypeImpl;

public final class ReferenceArrayAccessor implements Function {
    // Selects whether apply reads or inserts an element.
    public final int kind;
    public final SignedInfoTypeImpl impl;

    public ReferenceArrayAccessor(SignedInfoTypeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object index) {
        int v = (Integer) index;
        switch (kind) {
            case 0: return impl.getReferenceArray(v);
            // Every nonzero kind mutates impl, so applying it twice at the same index adds two
            // references.
            default: return impl.insertNewReference(v);
        }
    }
}
