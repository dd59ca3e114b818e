/*
 * Queues one of three LocalStore static helpers against a stored LocalStore, with run picking e, o
 * or r by kind.
 */
package firestore.local.tasks;

import com.google.firebase.firestore.local.LocalStore;

public final class LocalStoreMaintenanceRunnable implements Runnable {
    public final int kind;
    public final LocalStore store;

    public LocalStoreMaintenanceRunnable(final LocalStore store, final int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final void run() {
        // Kind 2 and every unlisted kind, such as 3 or -1, fall through to r.
        switch (kind) {
            case 0:
                LocalStore.e(store);
                return;
            case 1:
                LocalStore.o(store);
                return;
            case 2:
            default:
                LocalStore.r(store);
                return;
        }
    }
}
