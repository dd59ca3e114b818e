package app.cursor.dispatch;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.impl.store.Cursor;

/**
 * Runnable that passes a captured cursor, {@link QName} and string to one of
 * two static {@link Cursor} helpers, chosen by {@link #kind}.
 */
public final class CursorQNameTextRunnable implements Runnable {

    /** Selector — see {@link #run()} for the value list. */
    public final int kind;

    /** The cursor argument. */
    public final Cursor cursor;

    /** The {@link QName} argument. */
    public final QName qname;

    /** The string argument. */
    public final String text;

    /**
     * @param cursor the cursor argument
     * @param qname  the {@link QName} argument
     * @param text   the string argument
     * @param kind   0 = {@code i}, any other value = {@code g}
     */
    public CursorQNameTextRunnable(Cursor cursor, QName qname, String text, int kind) {
        // The fields are final and are set once here. The QName and the text reach the helper
        // unchanged.
        this.kind = kind;
        this.cursor = cursor;
        this.qname = qname;
        this.text = text;
    }

    /**
     * Dispatch to the Cursor method selected by {@link #kind}.
     */
    @Override
    public void run() {
        // Only 0 selects i. Every other value selects g.
        switch (kind) {
            case 0:
                Cursor.i(cursor, qname, text);
                return;
            default:
                Cursor.g(cursor, qname, text);
                return;
        }
    }
}
