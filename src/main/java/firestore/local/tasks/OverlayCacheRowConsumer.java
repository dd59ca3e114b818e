/*
 * Captures the state one row-reading step needs and hands it to SQLiteDocumentOverlayCache.e with
 * each cursor received. The column array, the two string arrays, the BackgroundQueue and the
 * overlay map are the same instances on every accept call, so anything the helper stores in them
 * carries over from one row to the next.
 */
package firestore.local.tasks;

import android.database.Cursor;

import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;
import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;

import java.util.HashMap;
import java.util.Map;

public final class OverlayCacheRowConsumer implements Consumer {
    public final SQLiteDocumentOverlayCache cache;
    public final int[] columns;
    public final String[] keys;
    public final String[] values;
    public final BackgroundQueue queue;
    /**
     * Declared as Map but set only from the HashMap constructor parameter, so the cast back to
     * HashMap in accept cannot fail.
     */
    public final Map overlays;

    public OverlayCacheRowConsumer(
            final SQLiteDocumentOverlayCache cache,
            final int[] columns,
            final String[] keys,
            final String[] values,
            final BackgroundQueue queue,
            final HashMap overlays) {
        this.cache = cache;
        this.columns = columns;
        this.keys = keys;
        this.values = values;
        this.queue = queue;
        this.overlays = overlays;
    }

    @Override
    public final void accept(final Object value) {
        SQLiteDocumentOverlayCache.e(cache, columns, keys, values, queue,
                (HashMap) overlays, (Cursor) value);
    }
}
