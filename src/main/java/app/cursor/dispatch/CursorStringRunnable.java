/*
 * Runs one of seven static Cursor methods with the captured cursor and text, chosen by kind. Kinds
 * 0 to 5 select q, c, G, m0, V and Z, and every other value, negatives included, selects W. The
 * fields are final, so each instance repeats the same call with the same arguments every time run
 * is invoked.
 */
package app.cursor.dispatch;

import org.apache.xmlbeans.impl.store.Cursor;

/**
 * Runnable that calls a static Cursor method with the captured cursor and string.
 */
public final class CursorStringRunnable implements Runnable {
    public final int kind;
    public final String text;
    public final Cursor cursor;

    public CursorStringRunnable(Cursor cursor, String text, int kind) {
        this.kind = kind;
        this.cursor = cursor;
        this.text = text;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                Cursor.q(cursor, text);
                return;
            case 1:
                Cursor.c(cursor, text);
                return;
            case 2:
                Cursor.G(cursor, text);
                return;
            case 3:
                Cursor.m0(cursor, text);
                return;
            case 4:
                Cursor.V(cursor, text);
                return;
            case 5:
                Cursor.Z(cursor, text);
                return;
            default:
                Cursor.W(cursor, text);
        }
    }
}
