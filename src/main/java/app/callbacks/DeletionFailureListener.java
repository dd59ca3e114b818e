/*
 * Reports a failed Play services Task from user-data cleanup to a deletion callback, choosing
 * between the history-deletion and account-deletion failure notifiers by an integer tag fixed at
 * construction.
 */
package app.callbacks;

import com.app.lib_main.FirebaseHelperClass;
import com.google.android.gms.tasks.OnFailureListener;

public final class DeletionFailureListener implements OnFailureListener {
    /**
     * 0 routes failures to the history-deletion notifier; any other value goes to the
     * account-deletion one.
     */
    public final int switching_field;
    public final FirebaseHelperClass.UserAccountDeletionCallBacks callbacks;

    public DeletionFailureListener(FirebaseHelperClass.UserAccountDeletionCallBacks callbacks, int i) {
        this.switching_field = i;
        this.callbacks = callbacks;
    }

    public final void onFailure(Exception exception) {
        switch (switching_field) {
            case 0:
                FirebaseHelperClass.notifyHistoryDeletionFailed(callbacks, exception);
                break;
            default:
                FirebaseHelperClass.notifyAccountDeletionFailed(callbacks, exception);
                break;
        }
    }
}
