/*
 * Replaces the element at an Integer index in one of a ConfigImpl's four arrays, with kind
 * choosing the array and the second argument cast to its element type. The numbering matches
 * ConfigIndexRemover and ConfigSizeSupplier, not ConfigIndexFunction, where kind 0 means usertype.
 */
package xmlconfig.functions;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xmlconfig.Extensionconfig;
import org.apache.xmlbeans.impl.xb.xmlconfig.Nsconfig;
import org.apache.xmlbeans.impl.xb.xmlconfig.Qnameconfig;
import org.apache.xmlbeans.impl.xb.xmlconfig.Usertypeconfig;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;

public final class ConfigIndexSetter implements BiConsumer {
    public final int kind;
    public final ConfigDocumentImpl.ConfigImpl impl;

    public ConfigIndexSetter(ConfigDocumentImpl.ConfigImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final void accept(Object t, Object u) {
        int i = kind;
        int index = (Integer) t;
        // Kind 0 expects an Nsconfig, 1 an Extensionconfig, 2 a Usertypeconfig, and any other kind
        // a Qnameconfig; a wrong type throws ClassCastException before the array is touched.
        switch (i) {
            case 0:
                Nsconfig nsconfig = (Nsconfig) u;
                impl.setNamespaceArray(index, nsconfig);
                return;
            case 1:
                Extensionconfig extensionconfig = (Extensionconfig) u;
                impl.setExtensionArray(index, extensionconfig);
                return;
            case 2:
                Usertypeconfig usertypeconfig = (Usertypeconfig) u;
                impl.setUsertypeArray(index, usertypeconfig);
                return;
            default:
                Qnameconfig qnameconfig = (Qnameconfig) u;
                impl.setQnameArray(index, qnameconfig);
                return;
        }
    }
}
