/*
 * Consumes cursors for SQLiteDocumentOverlayCache, forwarding each one with a shared
 * BackgroundQueue and overlay map to helper b, f or d chosen by kind. The same queue and map go
 * with every cursor, so all rows seen by one instance feed a single map.
 */
package firestore.local.tasks;

import android.database.Cursor;

import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;
import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;

import java.util.HashMap;
import java.util.Map;

public final class OverlayCursorConsumer implements Consumer {
    public final int kind;
    public final SQLiteDocumentOverlayCache cache;
    public final BackgroundQueue queue;
    /**
     * Typed as Map, yet kinds 0 and 1 cast it to HashMap; building those kinds with another Map
     * implementation throws ClassCastException on the first accept.
     */
    public final Map overlays;

    public OverlayCursorConsumer(
            final SQLiteDocumentOverlayCache cache,
            final BackgroundQueue queue,
            final Map overlays,
            final int kind) {
        this.kind = kind;
        this.cache = cache;
        this.queue = queue;
        this.overlays = overlays;
    }

    @Override
    public final void accept(final Object value) {
        switch (kind) {
            case 0:
                SQLiteDocumentOverlayCache.b(cache, queue,
                        (HashMap) overlays, (Cursor) value);
                return;
            case 1:
                SQLiteDocumentOverlayCache.f(cache, queue,
                        (HashMap) overlays, (Cursor) value);
                return;
            case 2:
            default:
                // Kind 2 and any other value pass the map without a cast, so only this path
                // accepts any Map implementation.
                SQLiteDocumentOverlayCache.d(cache, queue, overlays,
                        (Cursor) value);
        }
    }
}
