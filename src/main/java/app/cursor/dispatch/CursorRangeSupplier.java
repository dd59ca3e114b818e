/*
 * Captures a cursor, a source and an offset and length pair. On get it forwards all four to a
 * static Cursor method picked by kind and returns that method's result.
 */
package app.cursor.dispatch;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

/**
 * Supplier that calls a static Cursor method with the captured cursor, a source object and two ints.
 */
public final class CursorRangeSupplier implements Supplier {
    public final int kind;
    public final Object source;
    public final Cursor cursor;
    public final int offset;
    public final int length;

    public CursorRangeSupplier(Cursor cursor, Object source, int offset, int length, int kind) {
        this.kind = kind;
        this.cursor = cursor;
        this.source = source;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object get() {
        // Kinds 0 and 1 treat source as a char[], and any other kind treats it as a Cursor. The
        // source given at construction must therefore match the kind, or get throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return Cursor.a0(cursor, (char[]) source, offset, length);
            case 1:
                return Cursor.d(cursor, (char[]) source, offset, length);
            default:
                return Cursor.t(cursor, (Cursor) source, offset, length);
        }
    }
}
