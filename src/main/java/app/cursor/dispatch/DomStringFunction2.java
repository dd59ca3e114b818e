package app.cursor.dispatch;

import java.util.function.Function;

import org.apache.xmlbeans.impl.store.DomImpl;

/**
 * Function that passes two captured strings and the applied DOM node to one
 * of several static {@link DomImpl} helpers, chosen by {@link #kind}.
 */
public final class DomStringFunction2 implements Function {

    /** Selector — see {@link #apply(Object)} for the value list. */
    public final int kind;

    /** The first string argument. */
    public final String first;

    /** The second string argument. */
    public final String second;

    /**
     * @param first  the first string argument
     * @param second the second string argument
     * @param kind   0 = {@code y}, 1 = {@code a0}, 2 = {@code D0},
     *               3 = {@code H}, 4 = {@code F0}, 5 = {@code u0},
     *               any other value = {@code O0}
     */
    public DomStringFunction2(String first, String second, int kind) {
        // The same two strings are reused for every node applied.
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * @param arg the DOM node
     * @return the result of the selected {@code DomImpl} method
     */
    @Override
    public Object apply(Object arg) {
        // Every case passes (first, second, node) in that order. Kinds outside 0 to 5 go to O0.
        switch (kind) {
            case 0:
                String secondA = this.second;
                DomImpl.Dom dom = (DomImpl.Dom) arg;
                return DomImpl.y(first, secondA, dom);
            case 1:
                String secondB = this.second;
                DomImpl.Dom dom1 = (DomImpl.Dom) arg;
                return DomImpl.a0(first, secondB, dom1);
            case 2:
                String secondC = this.second;
                DomImpl.Dom dom2 = (DomImpl.Dom) arg;
                return DomImpl.D0(first, secondC, dom2);
            case 3:
                String secondD = this.second;
                DomImpl.Dom dom3 = (DomImpl.Dom) arg;
                return DomImpl.H(first, secondD, dom3);
            case 4:
                String secondE = this.second;
                DomImpl.Dom dom4 = (DomImpl.Dom) arg;
                return DomImpl.F0(first, secondE, dom4);
            case 5:
                String secondF = this.second;
                DomImpl.Dom dom5 = (DomImpl.Dom) arg;
                return DomImpl.u0(first, secondF, dom5);
            default:
                String second = this.second;
                DomImpl.Dom dom6 = (DomImpl.Dom) arg;
                return DomImpl.O0(first, second, dom6);
        }
    }
}
