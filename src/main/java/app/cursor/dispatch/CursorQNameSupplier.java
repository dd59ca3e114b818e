package app.cursor.dispatch;

import java.util.function.Supplier;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.impl.store.Cursor;

/**
 * Supplier that passes a captured cursor and {@link QName} to one of several
 * static {@link Cursor} helpers, chosen by {@link #kind}.
 */
public final class CursorQNameSupplier implements Supplier<Object> {

    /** Selector — see {@link #get()} for the value list. */
    public final int kind;

    /** The cursor argument. */
    public final Cursor cursor;

    /** The {@link QName} argument. */
    public final QName arg;

    /**
     * @param cursor the cursor argument
     * @param qname  the {@link QName} argument
     * @param kind   0 = {@code p}, 1 = {@code K}, 2 = {@code d0},
     *               any other value = {@code J}
     */
    public CursorQNameSupplier(Cursor cursor, QName qname, int kind) {
        // The fields are final, so repeated get() calls pass the same cursor and QName.
        this.kind = kind;
        this.cursor = cursor;
        this.arg = qname;
    }

    /**
     * Dispatch to the Cursor method selected by {@link #kind}.
     *
     * @return the result of the selected method
     */
    @Override
    public Object get() {
        // Kinds outside 0 to 2 fall through to J.
        switch (kind) {
            case 0:
                return Cursor.p(cursor, arg);
            case 1:
                return Cursor.K(cursor, arg);
            case 2:
                return Cursor.d0(cursor, arg);
            default:
                return Cursor.J(cursor, arg);
        }
    }
}
