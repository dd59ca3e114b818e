/*
 * Wraps a SOAP node so each accepted Dom is passed with it to DomImpl.t0 when kind is 0, or to
 * DomImpl.s for any other kind. Any result those methods return is dropped, since accept returns
 * nothing.
 */
package app.cursor.dispatch;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.soap.Node;
import org.apache.xmlbeans.impl.store.DomImpl;

/**
 * Consumer that calls DomImpl.method(node, dom) with the captured Node.
 */
public final class NodeConsumer implements Consumer {
    public final Node node;
    public final int kind;

    public NodeConsumer(Node node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public void accept(Object dom) {
        switch (kind) {
            case 0:
                DomImpl.t0(node, (DomImpl.Dom) dom);
                return;
            default:
                DomImpl.s(node, (DomImpl.Dom) dom);
        }
    }
}
