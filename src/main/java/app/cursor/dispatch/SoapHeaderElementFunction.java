/*
 * A Function that keeps a SOAPHeaderElement and passes it, ahead of the Dom node given to apply,
 * to one of two DomImpl helpers.
 */
package app.cursor.dispatch;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPHeaderElement;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class SoapHeaderElementFunction implements Function
{
    public final int kind;
    public final SOAPHeaderElement element;

    public SoapHeaderElementFunction(SOAPHeaderElement element, int kind)
    {
        this.kind = kind;
        this.element = element;
    }

    @Override
    public Object apply(Object value)
    {
        // Kind 0 selects N0; every other value, not only 1, selects a1.
        return switch(kind)
        {
            case 0 -> DomImpl.N0(element, ((DomImpl.Dom)value));

            default -> DomImpl.a1(element, ((DomImpl.Dom)value));
        };
    }
}
