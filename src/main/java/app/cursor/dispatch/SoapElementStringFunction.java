/*
 * A Function that keeps a SOAPElement and a String and passes both, followed by the Dom argument,
 * to one of three DomImpl helpers picked by kind.
 */
package app.cursor.dispatch;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPElement;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class SoapElementStringFunction implements Function
{
    public final int kind;
    public final SOAPElement element;
    public final String name;

    /**
     * Parameters are element, name, kind, and every helper call keeps the element ahead of the
     * name.
     */
    public SoapElementStringFunction(SOAPElement element, String name, int kind)
    {
        this.kind = kind;
        this.element = element;
        this.name = name;
    }

    @Override
    public Object apply(Object value)
    {
        return switch(kind)
        {
            case 0 -> DomImpl.q0(element, name, ((DomImpl.Dom)value));
            case 1 -> DomImpl.w(element, name, ((DomImpl.Dom)value));

            default -> DomImpl.P(element, name, ((DomImpl.Dom)value));
        };
    }
}
