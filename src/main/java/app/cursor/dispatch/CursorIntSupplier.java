package app.cursor.dispatch;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

/**
 * Supplier that passes a captured {@code int} and cursor to one of several
 * static {@link Cursor} helpers, chosen by {@link #kind}.
 */
public final class CursorIntSupplier implements Supplier<Object> {

    /** Selector — see {@link #get()} for the value list. */
    public final int kind;

    /** The cursor argument. */
    public final Cursor cursor;

    /** The captured {@code int} argument. */
    public final int index;

    /**
     * @param cursor the cursor argument
     * @param index  the {@code int} argument
     * @param kind   0 = {@code v}, 1 = {@code f0}, 2 = {@code Q},
     *               3 = {@code T}, any other value = {@code j}
     */
    public CursorIntSupplier(Cursor cursor, int index, int kind) {
        // The int is copied when the object is built, so later changes to the caller's variable
        // have no effect.
        this.kind = kind;
        this.cursor = cursor;
        this.index = index;
    }

    /**
     * Dispatch to the Cursor method selected by {@link #kind}.
     *
     * @return the result of the selected method
     */
    @Override
    public Object get() {
        // Each helper takes (int, Cursor), with the index first. Kinds outside 0 to 3 go to j.
        switch (kind) {
            case 0: {
                Cursor c = this.cursor;
                return Cursor.v(index, c);
            }
            case 1: {
                Cursor c = this.cursor;
                return Cursor.f0(index, c);
            }
            case 2: {
                Cursor c = this.cursor;
                return Cursor.Q(index, c);
            }
            case 3: {
                Cursor c = this.cursor;
                return Cursor.T(index, c);
            }
            default: {
                Cursor c = this.cursor;
                return Cursor.j(index, c);
            }
        }
    }
}
