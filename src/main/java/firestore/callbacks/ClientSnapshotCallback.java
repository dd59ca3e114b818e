/*
 * Serves as both a Supplier and a Listener over four untyped slots whose meaning depends on which
 * interface method is called. As a Supplier, get reads them as a LocalStore, a HashSet, a List and
 * a Timestamp and returns the result of LocalStore.d. As a Listener, onValue reads them as a
 * FirestoreClient, an AtomicBoolean, a TaskCompletionSource and an AsyncQueue, and passes them on
 * with the received User.
 */
package firestore.callbacks;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Listener;
import com.google.firebase.firestore.util.Supplier;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ClientSnapshotCallback implements Listener, Supplier {
    /**
     * The slot names fit only one use; the stored types must match the method that will be called,
     * because each method casts all four slots.
     */
    public final Object target;
    public final Object flag;
    public final Object taskSource;
    public final Object context;

    public ClientSnapshotCallback(
            final Object target,
            final Serializable flag,
            final Object taskSource,
            final Object context) {
        this.target = target;
        this.flag = flag;
        this.taskSource = taskSource;
        this.context = context;
    }

    @Override
    public final Object get() {
        return LocalStore.d((LocalStore) target, (HashSet) flag,
                (List) taskSource, (Timestamp) context);
    }

    @Override
    public final void onValue(final Object value) {
        FirestoreClient.a((FirestoreClient) target, (AtomicBoolean) flag, (TaskCompletionSource) taskSource,
                (AsyncQueue) context, (User) value);
    }
}
