package app.cursor.dispatch;

import org.apache.xmlbeans.impl.store.Cursor;

/**
 * Runnable that calls one no-argument method on the captured {@link #cursor},
 * chosen by {@link #kind}: {@code _clearSelections}, {@code _toStartDoc},
 * {@code _toEndDoc}, {@code _push}, {@code _addToSelection}, {@code _dump}
 * or {@code _dispose}.
 */
public final class CursorActionRunnable implements Runnable {

    /** Selector — see {@link #run()} for the value list. */
    public final int kind;

    /** The captured target cursor. */
    public final Cursor cursor;

    /**
     * @param kind   0 = clearSelections, 1 = toStartDoc, 2 = toEndDoc,
     *               3 = push, 4 = addToSelection, 5 = dump,
     *               any other value = dispose
     * @param cursor the target cursor
     */
    public CursorActionRunnable(int kind, Cursor cursor) {
        // The argument order here is (kind, cursor), unlike the (…, kind) order used by the other
        // dispatch classes.
        this.kind = kind;
        this.cursor = cursor;
    }

    /**
     * Dispatch to the captured Cursor method by kind.
     */
    @Override
    public void run() {
        // Any kind other than 0 to 5, including negatives, disposes the cursor. A wrong selector
        // therefore releases the cursor instead of failing.
        switch (kind) {
            case 0:
                cursor._clearSelections();
                return;
            case 1:
                cursor._toStartDoc();
                return;
            case 2:
                cursor._toEndDoc();
                return;
            case 3:
                cursor._push();
                return;
            case 4:
                cursor._addToSelection();
                return;
            case 5:
                cursor._dump();
                return;
            default:
                cursor._dispose();
                return;
        }
    }
}
