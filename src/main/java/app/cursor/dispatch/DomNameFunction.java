package app.cursor.dispatch;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.Name;
import org.apache.xmlbeans.impl.soap.SOAPElement;
import org.apache.xmlbeans.impl.store.DomImpl;

/**
 * Function that passes the captured element and name, together with the applied Dom,
 * to the DomImpl method selected by kind.
 */
public final class DomNameFunction implements Function {
    public final int kind;
    public final SOAPElement element;
    public final Name name;

    public DomNameFunction(SOAPElement element, Name name, int kind) {
        this.kind = kind;
        this.element = element;
        this.name = name;
    }

    @Override
    public Object apply(Object o) {
        // The cast runs before the switch, so a non-Dom argument fails with ClassCastException
        // whatever kind is set.
        DomImpl.Dom dom = (DomImpl.Dom) o;
        switch (kind) {
            case 0:
                return DomImpl.b0(element, name, dom);
            case 1:
                return DomImpl.k(element, name, dom);
            // Any kind other than 0 or 1, including negative values, falls through to DomImpl.d.
            default:
                return DomImpl.d(element, name, dom);
        }
    }
}
