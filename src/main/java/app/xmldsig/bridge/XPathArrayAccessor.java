/*
 * Gives Function-style indexed access to a transform's XPath entries. Kind 0 returns the string
 * value, kind 1 the XmlString form, and any other kind inserts a new entry at the index and
 * returns it.
 */
package app.xmldsig.bridge;

import java.util.function.Function;

import org.w3.x2000.x09.xmldsig.impl.TransformTypeImpl;

public final class XPathArrayAccessor implements Function {
    // Selects whether apply reads, reads as XML, or inserts an element.
    public final int kind;
    public final TransformTypeImpl impl;

    public XPathArrayAccessor(TransformTypeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object index) {
        int v = (Integer) index;
        switch (kind) {
            case 0: return impl.getXPathArray(v);
            // Only 0 and 1 are reads; a value such as 2 or -1 adds an element instead.
            case 1: return impl.xgetXPathArray(v);
            default: return impl.insertNewXPath(v);
        }
    }
}
