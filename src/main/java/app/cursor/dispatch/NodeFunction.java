/*
 * A Function that keeps one SOAP Node and passes it, with the Dom node given to apply, to one of
 * two DomImpl helpers: kind 0 selects one, and any other kind the other.
 */
package app.cursor.dispatch;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.Node;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class NodeFunction implements Function
{
    public final int kind;
    public final Node node;

    public NodeFunction(Node node, int kind)
    {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public Object apply(Object value)
    {
        return switch(kind)
        {
            case 0 -> DomImpl.m0(node, ((DomImpl.Dom)value));

            default -> DomImpl.f(node, ((DomImpl.Dom)value));
        };
    }
}
