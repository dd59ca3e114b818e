/*
 * Pairs a captured string with each accepted Dom and calls DomImpl.b for kind 0 or DomImpl.d0 for
 * any other kind, passing text first. The accepted item is cast to DomImpl.Dom, so any other type
 * throws.
 */
package app.cursor.dispatch;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.store.DomImpl;

/**
 * Consumer that calls DomImpl.method(string, dom) with the captured String.
 */
public final class StringDomConsumer implements Consumer {
    public final String text;
    public final int kind;

    public StringDomConsumer(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public void accept(Object dom) {
        switch (kind) {
            case 0:
                DomImpl.b(text, (DomImpl.Dom) dom);
                return;
            default:
                DomImpl.d0(text, (DomImpl.Dom) dom);
        }
    }
}
