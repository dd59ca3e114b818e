/*
 * Index function over an ExtensionconfigImpl's interface array: kind 0 returns the element at the
 * given Integer index, and any other kind returns what insertNewInterface gives for that index.
 */
package xmlconfig.functions;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;

public final class ExtensionIndexFunction implements Function {
    public final int kind;
    public final ExtensionconfigImpl impl;

    public ExtensionIndexFunction(ExtensionconfigImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object t) {
        int i = this.kind;
        int index = (Integer) t;
        if (i == 0) {
            return impl.getInterfaceArray(index);
        }
        return impl.insertNewInterface(index);
    }
}
