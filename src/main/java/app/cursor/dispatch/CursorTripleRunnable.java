/*
 * Captures a cursor, name, namespace and value, and on run passes them in that order to Cursor.j0
 * when kind is 0, or to Cursor.x for any other kind. The constructor also takes name before
 * namespace, matching the order used in both calls.
 */
package app.cursor.dispatch;

import org.apache.xmlbeans.impl.store.Cursor;

/**
 * Runnable that calls a static Cursor method with the captured cursor and three strings.
 */
public final class CursorTripleRunnable implements Runnable {
    public final int kind;
    public final String namespace;
    public final String name;
    public final String value;
    public final Cursor cursor;

    public CursorTripleRunnable(Cursor cursor, String name, String namespace, String value, int kind) {
        this.kind = kind;
        this.cursor = cursor;
        this.name = name;
        this.namespace = namespace;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                Cursor.j0(cursor, name, namespace, value);
                return;
            default:
                Cursor.x(cursor, name, namespace, value);
        }
    }
}
