/*
 * Defers passing a stored List to one of two LocalStore static helpers, c for kind 0 and p
 * otherwise, so the work can be queued as a Runnable.
 */
package firestore.local.tasks;

import com.google.firebase.firestore.local.LocalStore;

import java.util.List;

public final class LocalStoreListRunnable implements Runnable {
    public final int kind;
    public final LocalStore store;
    /**
     * The constructor stores the caller's list reference, so changes made to that list before run
     * executes are seen by the helper.
     */
    public final List list;

    public LocalStoreListRunnable(
            final LocalStore store,
            final List list,
            final int kind) {
        this.kind = kind;
        this.store = store;
        this.list = list;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                LocalStore.c(store, list);
                return;
            case 1:
            default:
                LocalStore.p(store, list);
        }
    }
}
