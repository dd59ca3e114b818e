/*
 * A Function that keeps an int and passes it, ahead of the Dom node given to apply, to one of two
 * DomImpl helpers chosen by kind.
 */
package app.cursor.dispatch;

import java.util.function.Function;

import org.apache.xmlbeans.impl.store.DomImpl;

public final class DomIntFunction implements Function
{
    public final int kind;
    public final int value;

    /**
     * Parameter order is value then kind.
     */
    public DomIntFunction(int value, int kind)
    {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object apply(Object value)
    {
        return switch(kind)
        {
            // this.value is needed because the parameter named value shadows the stored int.
            case 0 -> DomImpl.r(this.value, ((DomImpl.Dom)value));

            default -> DomImpl.z0(this.value, ((DomImpl.Dom)value));
        };
    }
}
