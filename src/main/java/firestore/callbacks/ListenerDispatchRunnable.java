/*
 * Captures a FirestoreClient and an EventListener so a later run can hand both to one of two
 * FirestoreClient static helpers, letting the pair be posted to a queue or executor.
 */
package firestore.callbacks;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.core.FirestoreClient;

public final class ListenerDispatchRunnable implements Runnable {
    public final int kind;
    public final FirestoreClient client;
    public final EventListener listener;

    public ListenerDispatchRunnable(final FirestoreClient client, final EventListener listener, final int kind) {
        this.kind = kind;
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Kind 0 calls n; kind 1 and every other value, for example 4, call v.
        switch (kind) {
            case 0:
                FirestoreClient.n(client, listener);
                return;
            case 1:
            default:
                FirestoreClient.v(client, listener);
                return;
        }
    }
}
