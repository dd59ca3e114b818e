package app.cursor.dispatch;

import androidx.room.QueryInterceptorDatabase;

import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.bundle.BundleReader;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.List;
import java.util.concurrent.Semaphore;

import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.store.Cursor;

/**
 * Runnable that passes three captured objects to one of several static
 * helpers, chosen by {@link #kind}. Each case casts the captured objects to
 * the types its helper expects.
 */
public final class MultiArgRunnable implements Runnable {

    /** Selector — see {@link #run()} for the value list. */
    public final int kind;

    /** The first captured object, passed as the helper's first argument. */
    public final Object target;

    /** The second captured object. */
    public final Object arg0;

    /** The third captured object. */
    public final Object arg1;

    /**
     * @param target the first captured object
     * @param kind   the helper to call, see {@link #run()}
     * @param arg0   the second captured object
     * @param arg1   the third captured object
     */
    public MultiArgRunnable(Object target, int kind, Object arg0, Object arg1) {
        // The selector sits second in this constructor, between target and the two arguments.
        this.kind = kind;
        this.target = target;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    /**
     * Dispatch to the method selected by {@link #kind}.
     */
    @Override
    public void run() {
        // Each case casts arg0 and arg1 for its own helper. A mismatch throws ClassCastException
        // only when run() executes.
        switch (kind) {
            case 0: {
                String name = (String) arg0;
                XmlOptions options = (XmlOptions) arg1;
                Cursor.p0((Cursor) target, name, options);
                return;
            }
            case 1: {
                // arg0 is passed uncast, so null or any type is accepted for this kind.
                Object value = arg0;
                FirebaseFirestoreException error = (FirebaseFirestoreException) arg1;
                AsyncEventListener.a((AsyncEventListener) target, value, error);
                return;
            }
            case 2: {
                BundleReader reader = (BundleReader) arg0;
                LoadBundleTask task = (LoadBundleTask) arg1;
                FirestoreClient.c((FirestoreClient) target, reader, task);
                return;
            }
            case 3: {
                List list = (List) arg0;
                TaskCompletionSource source = (TaskCompletionSource) arg1;
                FirestoreClient.e((FirestoreClient) target, list, source);
                return;
            }
            case 4: {
                String text = (String) arg0;
                TaskCompletionSource source = (TaskCompletionSource) arg1;
                FirestoreClient.i((FirestoreClient) target, text, source);
                return;
            }
            case 5: {
                String sql = (String) arg0;
                Object[] args = (Object[]) arg1;
                QueryInterceptorDatabase.g((QueryInterceptorDatabase) target, sql, args);
                return;
            }
            case 6: {
                String sql = (String) arg0;
                List args = (List) arg1;
                QueryInterceptorDatabase.d((QueryInterceptorDatabase) target, sql, args);
                return;
            }
            case 7: {
                // The types here are an array of Throwable and a Semaphore, with target cast to
                // Runnable rather than to a store type.
                Throwable[] errors = (Throwable[]) arg0;
                Semaphore semaphore = (Semaphore) arg1;
                AsyncQueue.b((Runnable) target, errors, semaphore);
                return;
            }
            // Any kind above 7 or below 0 needs a BiConsumer target, a String and a
            // ConfigContainer.
            default: {
                String key = (String) arg0;
                ConfigContainer container = (ConfigContainer) arg1;
                ConfigGetParameterHandler.a((BiConsumer) target, key, container);
                return;
            }
        }
    }
}
