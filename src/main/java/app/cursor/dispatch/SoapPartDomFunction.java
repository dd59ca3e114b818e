/*
 * A Function that keeps a SOAPPart and passes it, ahead of the Dom node given to apply, to one of
 * three DomImpl helpers.
 */
package app.cursor.dispatch;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPPart;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class SoapPartDomFunction implements Function
{
    public final int kind;
    public final SOAPPart part;

    public SoapPartDomFunction(SOAPPart part, int kind)
    {
        this.kind = kind;
        this.part = part;
    }

    @Override
    public Object apply(Object value)
    {
        // Kinds 0 and 1 are explicit; any other value, such as 2 or -5, selects S0.
        return switch(kind)
        {
            case 0 -> DomImpl.m(part, ((DomImpl.Dom)value));
            case 1 -> DomImpl.o(part, ((DomImpl.Dom)value));

            default -> DomImpl.S0(part, ((DomImpl.Dom)value));
        };
    }
}
