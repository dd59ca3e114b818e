/*
 * Binds a FirestoreClient to one of four static FirestoreClient helpers so the call can be queued
 * as a Runnable, with kind picking the helper when run executes.
 */
package firestore.callbacks;

import com.google.firebase.firestore.core.FirestoreClient;

public final class ClientActionRunnable implements Runnable {
    public final int kind;
    public final FirestoreClient client;

    public ClientActionRunnable(final FirestoreClient client, final int kind) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final void run() {
        // Kind 3 and any value outside 0 to 2 call j, so an unexpected kind still runs a helper.
        switch (kind) {
            case 0:
                FirestoreClient.x(client);
                return;
            case 1:
                FirestoreClient.y(client);
                return;
            case 2:
                FirestoreClient.p(client);
                return;
            case 3:
            default:
                FirestoreClient.j(client);
                return;
        }
    }
}
