/*
 * Captures a Function and a Dom and defers a static DomImpl call on both. get returns
 * DomImpl.h(mapper, dom) for kind 0 and DomImpl.Q(mapper, dom) for every other kind. The mapper is
 * passed on as given and is never applied here.
 */
package app.cursor.dispatch;

import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.DomImpl;

/**
 * Supplier that calls DomImpl.method(function, dom) with the captured function and Dom.
 */
public final class FunctionDomSupplier implements Supplier {
    public final Function mapper;
    public final DomImpl.Dom dom;
    public final int kind;

    public FunctionDomSupplier(Function mapper, DomImpl.Dom dom, int kind) {
        this.kind = kind;
        this.mapper = mapper;
        this.dom = dom;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return DomImpl.h(mapper, dom);
            default:
                return DomImpl.Q(mapper, dom);
        }
    }
}
