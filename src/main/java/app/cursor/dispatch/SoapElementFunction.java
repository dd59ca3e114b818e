/*
 * A Function that keeps a SOAPElement and on each call hands it, with the Dom node from apply, to
 * one of six DomImpl helpers chosen by kind.
 */
package app.cursor.dispatch;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPElement;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class SoapElementFunction implements Function
{
    public final int kind;
    public final SOAPElement element;

    public SoapElementFunction(SOAPElement element, int kind)
    {
        this.kind = kind;
        this.element = element;
    }

    @Override
    public Object apply(Object value)
    {
        // Kinds 0 to 4 are explicit; every other value, negative ones included, falls to the
        // default.
        return switch(kind)
        {
            case 0 -> DomImpl.S(element, ((DomImpl.Dom)value));
            case 1 -> DomImpl.v0(element, ((DomImpl.Dom)value));
            case 2 -> DomImpl.J(element, ((DomImpl.Dom)value));
            case 3 -> DomImpl.b1(element, ((DomImpl.Dom)value));
            case 4 -> DomImpl.A0(element, ((DomImpl.Dom)value));

            default -> DomImpl.C0(element, ((DomImpl.Dom)value));
        };
    }
}
