/*
 * Fixes a SOAP header so that a Dom can be mapped through DomImpl.n0 when kind is 0, or through
 * DomImpl.g0 for any other kind; both take the header, then the Dom. The input must be a
 * DomImpl.Dom, or the cast throws.
 */
package app.cursor.dispatch;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPHeader;
import org.apache.xmlbeans.impl.store.DomImpl;

/**
 * Function that calls DomImpl.method(header, dom) with the captured header.
 */
public final class HeaderFunction implements Function {
    public final int kind;
    public final SOAPHeader header;

    public HeaderFunction(SOAPHeader header, int kind) {
        this.kind = kind;
        this.header = header;
    }

    @Override
    public Object apply(Object o) {
        DomImpl.Dom dom = (DomImpl.Dom) o;
        switch (kind) {
            case 0:
                return DomImpl.n0(header, dom);
            default:
                return DomImpl.g0(header, dom);
        }
    }
}
