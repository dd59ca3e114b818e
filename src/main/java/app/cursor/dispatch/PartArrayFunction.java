package app.cursor.dispatch;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPPart;
import org.apache.xmlbeans.impl.store.DomImpl;

/**
 * Function that passes the captured part and String[] values, together with the applied Dom,
 * to the DomImpl method selected by kind.
 */
public final class PartArrayFunction implements Function {
    public final int kind;
    public final SOAPPart part;
    public final String[] names;

    /**
     * The names array is stored by reference, so later changes to it by the caller are seen at
     * apply time.
     */
    public PartArrayFunction(SOAPPart part, String[] names, int kind) {
        this.kind = kind;
        this.part = part;
        this.names = names;
    }

    @Override
    public Object apply(Object o) {
        // The applied value must be a Dom for either branch.
        DomImpl.Dom dom = (DomImpl.Dom) o;
        switch (kind) {
            case 0:
                return DomImpl.Q0(part, names, dom);
            default:
                // Any kind other than 0 calls K0.
                return DomImpl.K0(part, names, dom);
        }
    }
}
