/*
 * Holds a cursor and two strings, and on run hands them in the order cursor, name, value to one of
 * seven static Cursor methods selected by kind. Kinds 0 to 5 map to M, k, o0, U, l0 and O in that
 * order. Every other kind, negative ones included, runs S. Nothing is returned, so any effect
 * lives in the called method.
 */
package app.cursor.dispatch;

import org.apache.xmlbeans.impl.store.Cursor;

/**
 * Runnable that calls a static Cursor method with the captured cursor and two strings.
 */
public final class CursorPairRunnable implements Runnable {
    public final int kind;
    public final String name;
    public final String value;
    public final Cursor cursor;

    public CursorPairRunnable(Cursor cursor, String name, String value, int kind) {
        this.kind = kind;
        this.cursor = cursor;
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                Cursor.M(cursor, name, value);
                return;
            case 1:
                Cursor.k(cursor, name, value);
                return;
            case 2:
                Cursor.o0(cursor, name, value);
                return;
            case 3:
                Cursor.U(cursor, name, value);
                return;
            case 4:
                Cursor.l0(cursor, name, value);
                return;
            case 5:
                Cursor.O(cursor, name, value);
                return;
            default:
                Cursor.S(cursor, name, value);
        }
    }
}
