/*
 * Yields a per-user component of a LocalStore when asked: kind 0 gives its index manager and any
 * other kind its local documents view, both fetched from the store on every get call.
 */
package firestore.local.tasks;

import com.google.common.base.Supplier;
import com.google.firebase.firestore.local.LocalStore;

public final class LocalStoreSupplier implements Supplier {
    public final int kind;
    public final LocalStore store;

    public LocalStoreSupplier(final LocalStore store, final int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return store.getIndexManagerForCurrentUser();
            case 1:
            default:
                return store.getLocalDocumentsForCurrentUser();
        }
    }
}
