/*
 * Removes the element at an Integer index from one of a ConfigImpl's four arrays, chosen by kind.
 */
package xmlconfig.functions;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;

public final class ConfigIndexRemover implements Consumer {
    public final int kind;
    public final ConfigDocumentImpl.ConfigImpl impl;

    public ConfigIndexRemover(ConfigDocumentImpl.ConfigImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final void accept(Object t) {
        int i = kind;
        int index = (Integer) t;
        // Kind 0 is namespace, 1 extension, 2 usertype, and any other value qname; a null input
        // fails when unboxed to int.
        switch (i) {
            case 0:
                impl.removeNamespace(index);
                return;
            case 1:
                impl.removeExtension(index);
                return;
            case 2:
                impl.removeUsertype(index);
                return;
            default:
                impl.removeQname(index);
                return;
        }
    }
}
