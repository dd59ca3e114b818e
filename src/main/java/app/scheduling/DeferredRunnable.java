/*
 * Defers one of two four-argument static calls until run() is invoked, keeping their arguments in
 * shared fields whose types depend on kind. With kind 0 the fields feed Uploader.i as a
 * TransportContext, a count and a Runnable. With any other kind they feed
 * SQLiteDocumentOverlayCache.a as a byte array, a count and a Map.
 */
package app.scheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;

import java.util.Map;

public final class DeferredRunnable implements Runnable {

    public final Object target;

    public final Object data;

    public final int count;

    public final Object extra;

    public final int kind;

    /**
     * data and extra must match the casts for the chosen kind, or run() throws ClassCastException.
     */
    public DeferredRunnable(Object target, Object data, int count, Object extra, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.count = count;
        this.extra = extra;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0 -> {
                int count = this.count;
                Runnable extra = (Runnable) this.extra;
                Uploader.i((Uploader) target, (TransportContext) data, count, extra);
            }
            default -> {
                int count = this.count;
                Map extra = (Map) this.extra;
                SQLiteDocumentOverlayCache.a((SQLiteDocumentOverlayCache) target, (byte[]) data, count, extra);
            }
        }
    }

}
