/*
 * A Function that keeps one Dom node and combines it with the Dom node given to apply, always
 * passing the stored node first.
 */
package app.cursor.dispatch;

import java.util.function.Function;

import org.apache.xmlbeans.impl.store.DomImpl;

public final class DomBinaryFunction implements Function
{
    public final int kind;
    public final DomImpl.Dom dom;

    public DomBinaryFunction(int kind, DomImpl.Dom dom)
    {
        this.kind = kind;
        this.dom = dom;
    }

    @Override
    public Object apply(Object first)
    {
        // Only kinds 0 and 1 are explicit; every other value, negative ones included, takes the
        // default.
        return switch (kind)
        {
            case 0 -> DomImpl.N(dom, ((DomImpl.Dom)first));
            case 1 -> DomImpl.e0(dom, ((DomImpl.Dom)first));

            default -> DomImpl.c0(dom, ((DomImpl.Dom)first));
        };
    }
}
