/*
 * Receives a task's success value and completes a stored TaskCompletionSource with it, either
 * through FirestoreClient.d, which needs a Map, or by setting the value as the result directly.
 */
package firestore.callbacks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.core.FirestoreClient;

import java.util.Map;

public final class TaskSuccessListener implements OnSuccessListener {
    public final int kind;
    public final TaskCompletionSource source;

    public TaskSuccessListener(final int kind, final TaskCompletionSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void onSuccess(final Object result) {
        switch (kind) {
            case 0:
                // With kind 0, a result that is not a Map throws ClassCastException before d runs;
                // a null result passes the cast.
                FirestoreClient.d(source, (Map) result);
                return;
            case 1:
            default:
                // Kind 1 and any other value pass the result through unchanged, so the source's
                // task completes with exactly what the task returned.
                source.setResult(result);
                return;
        }
    }
}
