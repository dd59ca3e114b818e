/*
 * Writes a transform's XPath entries through a BiConsumer of index and value. Kind 0 replaces the
 * string at the index, kind 1 inserts a string there, and any other kind replaces the entry with
 * an XmlString.
 */
package app.xmldsig.bridge;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlString;
import org.w3.x2000.x09.xmldsig.impl.TransformTypeImpl;

public final class XPathArrayMutator implements BiConsumer {
    // Selects whether accept sets, inserts, or sets as XML.
    public final int kind;
    public final TransformTypeImpl impl;

    public XPathArrayMutator(TransformTypeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final void accept(Object index, Object value) {
        // The index is unboxed before the switch and the value is cast per branch, so kinds 0 and
        // 1 need a String and the rest need an XmlString.
        int v = (Integer) index;
        switch (kind) {
            case 0: impl.setXPathArray(v, (String) value); break;
            case 1: impl.insertXPath(v, (String) value); break;
            default: impl.xsetXPathArray(v, (XmlString) value); break;
        }
    }
}
