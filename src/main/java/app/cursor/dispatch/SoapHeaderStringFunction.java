/*
 * A Function that keeps a SOAPHeader and a String and passes both, followed by the Dom argument,
 * to one of three DomImpl helpers chosen by kind.
 */
package app.cursor.dispatch;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPHeader;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class SoapHeaderStringFunction implements Function
{
    public final int kind;
    public final SOAPHeader header;
    public final String name;

    /**
     * Parameters are header, name, kind; header always comes first in the helper calls.
     */
    public SoapHeaderStringFunction(SOAPHeader header, String name, int kind)
    {
        this.kind = kind;
        this.header = header;
        this.name = name;
    }

    @Override
    public Object apply(Object value)
    {
        return switch(kind)
        {
            case 0 -> DomImpl.I0(header, name, ((DomImpl.Dom)value));
            case 1 -> DomImpl.F(header, name, ((DomImpl.Dom)value));

            default -> DomImpl.E(header, name, ((DomImpl.Dom)value));
        };
    }
}
