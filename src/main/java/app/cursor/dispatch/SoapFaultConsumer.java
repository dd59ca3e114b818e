/*
 * A Consumer that keeps a SOAPFault and a String and passes both, with each consumed Dom node, to
 * one of two DomImpl helpers. Kind 0 picks one and any other kind the other; nothing is returned.
 */
package app.cursor.dispatch;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.soap.SOAPFault;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class SoapFaultConsumer implements Consumer
{
    public final int kind;
    public final SOAPFault fault;
    public final String name;

    public SoapFaultConsumer(SOAPFault fault, String name, int kind)
    {
        this.kind = kind;
        this.fault = fault;
        this.name = name;
    }

    @Override
    public void accept(Object value)
    {
        switch(kind)
        {
            case 0 -> DomImpl.e(fault, name, ((DomImpl.Dom)value));

            default -> DomImpl.D(fault, name, ((DomImpl.Dom)value));
        }
    }
}
