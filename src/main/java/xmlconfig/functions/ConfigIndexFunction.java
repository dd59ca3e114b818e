/*
 * Maps an Integer index to a call on a ConfigImpl, with kind choosing both the array (usertype,
 * namespace, extension or qname) and whether to read the existing element or insert a new one.
 */
package xmlconfig.functions;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;

public final class ConfigIndexFunction implements Function {
    public final int kind;
    public final ConfigDocumentImpl.ConfigImpl impl;

    public ConfigIndexFunction(ConfigDocumentImpl.ConfigImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object t) {
        int i = kind;
        int index = (Integer) t;
        // Reads are kinds 0, 1, 3 and 6; inserts are 2, 4, 5 and any other value, which falls to
        // insertNewQname.
        switch (i) {
            case 0:
                return impl.getUsertypeArray(index);
            case 1:
                return impl.getNamespaceArray(index);
            case 2:
                return impl.insertNewNamespace(index);
            case 3:
                return impl.getExtensionArray(index);
            case 4:
                return impl.insertNewExtension(index);
            case 5:
                return impl.insertNewUsertype(index);
            case 6:
                return impl.getQnameArray(index);
            default:
                return impl.insertNewQname(index);
        }
    }
}
