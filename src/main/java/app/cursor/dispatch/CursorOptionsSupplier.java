package app.cursor.dispatch;

import java.util.function.Supplier;

import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.store.Cursor;

/**
 * Supplier that passes a captured cursor and {@link XmlOptions} to one of
 * several static {@link Cursor} helpers, chosen by {@link #kind}.
 */
public final class CursorOptionsSupplier implements Supplier<Object> {

    /** Selector — see {@link #get()} for the value list. */
    public final int kind;

    /** The cursor argument. */
    public final Cursor cursor;

    /** The {@link XmlOptions} argument. */
    public final XmlOptions options;

    /**
     * @param cursor  the cursor argument
     * @param options the {@link XmlOptions} argument
     * @param kind    0 = {@code y}, 1 = {@code I}, 2 = {@code L},
     *                3 = {@code e0}, any other value = {@code q0}
     */
    public CursorOptionsSupplier(Cursor cursor, XmlOptions options, int kind) {
        // The options reference is stored, not copied, so later changes made through it are seen
        // by get().
        this.kind = kind;
        this.cursor = cursor;
        this.options = options;
    }

    /**
     * Dispatch to the Cursor method selected by {@link #kind}.
     *
     * @return the result of the selected method
     */
    @Override
    public Object get() {
        // Kinds 0 to 3 are matched explicitly. Any other value calls q0.
        switch (kind) {
            case 0:
                return Cursor.y(cursor, options);
            case 1:
                return Cursor.I(cursor, options);
            case 2:
                return Cursor.L(cursor, options);
            case 3:
                return Cursor.e0(cursor, options);
            default:
                return Cursor.q0(cursor, options);
        }
    }
}
