package app.cursor.dispatch;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

/**
 * Supplier that passes a captured pair of cursors to one of several static
 * {@link Cursor} helpers, chosen by {@link #kind}.
 */
public final class CursorPairSupplier implements Supplier<Object> {

    /** Selector — see {@link #get()} for the value list. */
    public final int kind;

    /** The first cursor argument. */
    public final Cursor cursor;

    /** The second cursor argument. */
    public final Cursor otherCursor;

    /**
     * @param cursor      the first cursor argument
     * @param otherCursor the second cursor argument
     * @param kind        0 = {@code F}, 1 = {@code m}, 2 = {@code E},
     *                    3 = {@code a}, any other value = {@code h0}
     */
    public CursorPairSupplier(Cursor cursor, Cursor otherCursor, int kind) {
        // The fields are final and are set once here. Each get() call therefore reuses the same
        // cursor pair and the same selector.
        this.kind = kind;
        this.cursor = cursor;
        this.otherCursor = otherCursor;
    }

    /**
     * Dispatch to the Cursor method selected by {@link #kind}.
     *
     * @return the result of the selected method
     */
    @Override
    public Object get() {
        // Only 0 to 3 are matched explicitly. Negative or out-of-range kinds fall through to h0
        // rather than failing, so a typo in the selector silently picks h0.
        switch (kind) {
            case 0:
                return Cursor.F(cursor, otherCursor);
            case 1:
                return Cursor.m(cursor, otherCursor);
            case 2:
                return Cursor.E(cursor, otherCursor);
            case 3:
                return Cursor.a(cursor, otherCursor);
            default:
                return Cursor.h0(cursor, otherCursor);
        }
    }
}
