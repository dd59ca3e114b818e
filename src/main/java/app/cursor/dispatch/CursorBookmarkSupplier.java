package app.cursor.dispatch;

import java.util.function.Consumer;
import java.util.function.Supplier;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.impl.store.Cursor;
import org.apache.xmlbeans.impl.store.DomImpl;

/**
 * Supplier over two captured objects, chosen by {@link #kind}: kind 0 passes
 * a cursor and bookmark to {@code Cursor.B}; any other kind passes a
 * {@link Consumer} and DOM node to {@code DomImpl.j0}.
 */
public final class CursorBookmarkSupplier implements Supplier<Object> {

    /** Selector — see {@link #get()} for the value list. */
    public final int kind;

    /** The first captured object: a {@link Cursor} or a {@link Consumer}. */
    public final Object cursor;

    /** The second captured object: a bookmark or a DOM node. */
    public final Object arg;

    /**
     * @param cursor the first captured object
     * @param arg    the second captured object
     * @param kind   0 = {@code Cursor.B}, any other value = {@code DomImpl.j0}
     */
    public CursorBookmarkSupplier(Object cursor, Object arg, int kind) {
        // Nothing is checked here. For kind 0, cursor must be a Cursor and arg a bookmark. For any
        // other kind, cursor must be a Consumer and arg a DomImpl.Dom.
        this.kind = kind;
        this.cursor = cursor;
        this.arg = arg;
    }

    /**
     * Dispatch to the method selected by {@link #kind}.
     *
     * @return the result of the selected method
     */
    @Override
    public Object get() {
        // This class mixes two unrelated helpers behind one selector. A non-zero kind given Cursor
        // arguments throws ClassCastException in the default branch.
        switch (kind) {
            case 0: {
                Cursor cursor = (Cursor) this.cursor;
                return Cursor.B(cursor, (XmlCursor.XmlBookmark) this.arg);
            }
            default: {
                Consumer consumer = (Consumer) this.cursor;
                return DomImpl.j0(consumer, (DomImpl.Dom) this.arg);
            }
        }
    }
}
