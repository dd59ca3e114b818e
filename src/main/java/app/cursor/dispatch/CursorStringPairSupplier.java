package app.cursor.dispatch;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

/**
 * Supplier that passes a captured cursor and two strings to one of two
 * static {@link Cursor} helpers, chosen by {@link #kind}.
 */
public final class CursorStringPairSupplier implements Supplier<Object> {

    /** Selector — see {@link #get()} for the value list. */
    public final int kind;

    /** The cursor argument. */
    public final Cursor cursor;

    /** The first string argument. */
    public final String localName;

    /** The second string argument. */
    public final String uri;

    /**
     * @param cursor    the cursor argument
     * @param localName the first string argument
     * @param uri       the second string argument
     * @param kind      0 = {@code C}, any other value = {@code s}
     */
    public CursorStringPairSupplier(Cursor cursor, String localName, String uri, int kind) {
        // The fields are final and are set once here. Both strings are passed through as given,
        // with no null check.
        this.kind = kind;
        this.cursor = cursor;
        this.localName = localName;
        this.uri = uri;
    }

    /**
     * Dispatch to the Cursor method selected by {@link #kind}.
     *
     * @return the result of the selected method
     */
    @Override
    public Object get() {
        // Only 0 maps to C. Every other value, including negatives, goes to s.
        switch (kind) {
            case 0:
                return Cursor.C(cursor, localName, uri);
            default:
                return Cursor.s(cursor, localName, uri);
        }
    }
}
