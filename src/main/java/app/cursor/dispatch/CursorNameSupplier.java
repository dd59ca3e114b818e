/*
 * Defers a call to one of five static Cursor methods that take the captured cursor and name, and
 * returns that method's result from get. Kinds 0 to 3 pick w, g0, o and k0, and any other value,
 * negatives included, picks t0. Every get call repeats the call; nothing is cached.
 */
package app.cursor.dispatch;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

/**
 * Supplier that calls a static Cursor method with the captured cursor and string.
 */
public final class CursorNameSupplier implements Supplier {
    public final int kind;
    public final String name;
    public final Cursor cursor;

    public CursorNameSupplier(Cursor cursor, String name, int kind) {
        this.kind = kind;
        this.cursor = cursor;
        this.name = name;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return Cursor.w(cursor, name);
            case 1:
                return Cursor.g0(cursor, name);
            case 2:
                return Cursor.o(cursor, name);
            case 3:
                return Cursor.k0(cursor, name);
            default:
                return Cursor.t0(cursor, name);
        }
    }
}
