package app.cursor.dispatch;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.soap.SOAPPart;
import org.apache.xmlbeans.impl.store.DomImpl;

/**
 * Consumer that passes a captured {@link SOAPPart}, two captured strings and
 * the accepted DOM node to one of two static {@link DomImpl} helpers, chosen
 * by {@link #kind}.
 */
public final class DomConsumer implements Consumer {

    /** Selector — see {@link #accept(Object)} for the value list. */
    public final int kind;

    /** The {@link SOAPPart} argument. */
    public final SOAPPart part;

    /** The first string argument. */
    public final String ns;

    /** The second string argument. */
    public final String area;

    /**
     * @param part the {@link SOAPPart} argument
     * @param ns   the first string argument
     * @param area the second string argument
     * @param kind 0 = {@code L}, any other value = {@code n}
     */
    public DomConsumer(SOAPPart part, String ns, String area, int kind) {
        // The fields are final, and one instance applies the same helper to every node it accepts.
        this.kind = kind;
        this.part = part;
        this.ns = ns;
        this.area = area;
    }

    /**
     * Dispatch to the {@code DomImpl} method selected by {@link #kind}.
     *
     * @param arg the DOM node
     */
    @Override
    public void accept(Object arg) {
        // Only 0 selects L. Any other kind selects n. The accepted argument must be a DomImpl.Dom,
        // or a ClassCastException follows.
        switch (kind) {
            case 0:
                String areaA = this.area;
                DomImpl.Dom node = (DomImpl.Dom) arg;
                DomImpl.L(part, ns, areaA, node);
                return;
            default:
                String areaB = this.area;
                DomImpl.Dom node1 = (DomImpl.Dom) arg;
                DomImpl.n(part, ns, areaB, node1);
                return;
        }
    }
}
