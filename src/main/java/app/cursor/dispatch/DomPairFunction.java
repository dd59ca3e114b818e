package app.cursor.dispatch;

import java.util.function.Function;

import org.apache.xmlbeans.impl.store.DomImpl;

/**
 * Function that passes two captured Dom values, together with the applied Dom,
 * to the DomImpl method selected by kind.
 */
public final class DomPairFunction implements Function {
    public final int kind;
    public final DomImpl.Dom firstDom;
    public final DomImpl.Dom secondDom;

    public DomPairFunction(DomImpl.Dom firstDom, DomImpl.Dom secondDom, int kind) {
        this.kind = kind;
        this.firstDom = firstDom;
        this.secondDom = secondDom;
    }

    @Override
    public Object apply(Object o) {
        // The cast runs first, so a non-Dom argument fails before either call is made.
        DomImpl.Dom dom = (DomImpl.Dom) o;
        switch (kind) {
            case 0:
                return DomImpl.W(firstDom, secondDom, dom);
            // Every kind except 0 reaches R0, so out-of-range kinds are not rejected.
            default:
                return DomImpl.R0(firstDom, secondDom, dom);
        }
    }
}
