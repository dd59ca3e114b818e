/*
 * Holds a FirestoreClient and a QueryListener until run, which passes both to static helper r or o
 * on FirestoreClient depending on kind, on whatever thread executes the Runnable.
 */
package firestore.callbacks;

import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.QueryListener;

public final class QueryListenerRunnable implements Runnable {
    public final int kind;
    public final FirestoreClient client;
    public final QueryListener listener;

    public QueryListenerRunnable(final FirestoreClient client, final QueryListener listener, final int kind) {
        this.kind = kind;
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Only kind 0 reaches r; kind 1 and any other value, for example 5, reach o.
        switch (kind) {
            case 0:
                FirestoreClient.r(client, listener);
                return;
            case 1:
            default:
                FirestoreClient.o(client, listener);
                return;
        }
    }
}
