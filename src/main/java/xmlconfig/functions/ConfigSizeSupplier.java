/*
 * Supplies the current length of one of a ConfigImpl's four arrays, boxed as an Integer, with kind
 * choosing which array.
 */
package xmlconfig.functions;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;

public final class ConfigSizeSupplier implements Supplier {
    public final int kind;
    public final ConfigDocumentImpl.ConfigImpl impl;

    public ConfigSizeSupplier(ConfigDocumentImpl.ConfigImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        if (i == 0) {
            return impl.sizeOfNamespaceArray();
        }
        if (i == 1) {
            return impl.sizeOfExtensionArray();
        }
        // Only kind 2 reaches the usertype size; every value other than 0, 1 and 2 returns the
        // qname size.
        if (i != 2) {
            return impl.sizeOfQnameArray();
        }
        return impl.sizeOfUsertypeArray();
    }
}
