/*
 * Gives indexed access to a signature element's object children as a Function from an Integer
 * index. Kind 0 reads the existing child, and any other kind inserts a new child at that index and
 * returns it.
 */
package app.xmldsig.bridge;

import java.util.function.Function;

import org.w3.x2000.x09.xmldsig.impl.SignatureTypeImpl;

public final class ObjectArrayAccessor implements Function {
    // Selects whether apply reads or inserts an element.
    public final int kind;
    public final SignatureTypeImpl impl;

    public ObjectArrayAccessor(SignatureTypeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object index) {
        // Unboxing happens before the switch, so a null index throws NullPointerException
        // whichever kind is set.
        int v = (Integer) index;
        switch (kind) {
            case 0: return impl.getObjectArray(v);
            default: return impl.insertNewObject(v);
        }
    }
}
