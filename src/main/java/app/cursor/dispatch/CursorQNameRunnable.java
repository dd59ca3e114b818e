package app.cursor.dispatch;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.impl.store.Cursor;

/**
 * Runnable that passes a captured cursor and {@link QName} to one of several
 * static {@link Cursor} helpers, chosen by {@link #kind}.
 */
public final class CursorQNameRunnable implements Runnable {

    /** Selector — see {@link #run()} for the value list. */
    public final int kind;

    /** The cursor argument. */
    public final Cursor cursor;

    /** The {@link QName} argument. */
    public final QName qname;

    /**
     * @param cursor the cursor argument
     * @param qname  the {@link QName} argument
     * @param kind   0 = {@code u}, 1 = {@code N}, 2 = {@code l},
     *               any other value = {@code X}
     */
    public CursorQNameRunnable(Cursor cursor, QName qname, int kind) {
        // The fields are final, so one instance always runs the same call on the same cursor and
        // QName.
        this.kind = kind;
        this.cursor = cursor;
        this.qname = qname;
    }

    /**
     * Dispatch to the Cursor method selected by {@link #kind}.
     */
    @Override
    public void run() {
        // Kinds outside 0 to 2 fall through to X, so an unknown selector never throws here.
        switch (kind) {
            case 0:
                Cursor.u(cursor, qname);
                return;
            case 1:
                Cursor.N(cursor, qname);
                return;
            case 2:
                Cursor.l(cursor, qname);
                return;
            default:
                Cursor.X(cursor, qname);
                return;
        }
    }
}
