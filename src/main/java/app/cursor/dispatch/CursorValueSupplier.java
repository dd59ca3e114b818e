package app.cursor.dispatch;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

/**
 * Supplier that calls a static Cursor method with the captured cursor and one object argument.
 */
public final class CursorValueSupplier implements Supplier {
    public final int kind;
    public final Object value;
    public final Cursor cursor;

    /**
     * Value goes through uncast; the static method chosen by kind decides what type it accepts.
     */
    public CursorValueSupplier(Cursor cursor, Object value, int kind) {
        this.kind = kind;
        this.cursor = cursor;
        this.value = value;
    }

    @Override
    public Object get() {
        // Kind 0 calls f and kind 1 calls D.
        switch (kind) {
            case 0:
                return Cursor.f(cursor, value);
            case 1:
                return Cursor.D(cursor, value);
            // All other kinds call r.
            default:
                return Cursor.r(cursor, value);
        }
    }
}
