/*
 * Adapts a captured SOAP body into a function over Dom values. apply casts its input to
 * DomImpl.Dom and passes the body and that Dom to DomImpl.l when kind is 0. Any other kind,
 * including a negative one, goes to DomImpl.X.
 */
package app.cursor.dispatch;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPBody;
import org.apache.xmlbeans.impl.store.DomImpl;

/**
 * Function that calls DomImpl.method(body, dom) with the captured body.
 */
public final class BodyFunction implements Function {
    public final int kind;
    public final SOAPBody body;

    public BodyFunction(SOAPBody body, int kind) {
        this.kind = kind;
        this.body = body;
    }

    @Override
    public Object apply(Object o) {
        DomImpl.Dom dom = (DomImpl.Dom) o;
        switch (kind) {
            case 0:
                return DomImpl.l(body, dom);
            default:
                return DomImpl.X(body, dom);
        }
    }
}
