/*
 * Forwards a task failure to a stored TaskCompletionSource. With kind 0 the exception goes through
 * FirestoreClient.f together with the source, and any other kind fails the source directly with
 * the same exception.
 */
package firestore.callbacks;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.core.FirestoreClient;

public final class TaskFailureListener implements OnFailureListener {
    public final int kind;
    public final TaskCompletionSource source;

    public TaskFailureListener(final int kind, final TaskCompletionSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void onFailure(final Exception e) {
        switch (kind) {
            case 0:
                FirestoreClient.f(source, e);
                return;
            case 1:
            default:
                // A TaskCompletionSource takes only one outcome, so setException throws
                // IllegalStateException if the source has already completed.
                source.setException(e);
                return;
        }
    }
}
