/*
 * A Function that keeps a String and passes it, ahead of the Dom node given to apply, to one of
 * six DomImpl helpers picked by kind.
 */
package app.cursor.dispatch;

import java.util.function.Function;

import org.apache.xmlbeans.impl.store.DomImpl;

public final class DomStringFunction implements Function
{
    public final int kind;
    public final String name;

    /**
     * Parameter order is name then kind, the reverse of the field order.
     */
    public DomStringFunction(String name, int kind)
    {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public Object apply(Object value)
    {
        // Kinds 0 to 4 are explicit; any other value reaches f0.
        return switch(kind)
        {
            case 0 -> DomImpl.B0(name, ((DomImpl.Dom)value));
            case 1 -> DomImpl.R(name, ((DomImpl.Dom)value));
            case 2 -> DomImpl.c1(name, ((DomImpl.Dom)value));
            case 3 -> DomImpl.A(name, ((DomImpl.Dom)value));
            case 4 -> DomImpl.G0(name, ((DomImpl.Dom)value));

            default -> DomImpl.f0(name, ((DomImpl.Dom)value));
        };
    }
}
