/*
 * One OnFailureListener class serves several Firebase flows: the tag picks which failure handler
 * gets the exception, and obj1 carries that handler's callback or owner object, cast to the type
 * the tag implies.
 */
package app.callbacks;

import com.app.lib_main.FirebaseHelperClass;
import com.app.lib_main.StorageHelper;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.appcheck.internal.DefaultTokenRefresher;

public final class FailureDispatcher implements OnFailureListener {
    public final int switching_field;
    /**
     * Must match the tag: history-fetch, history-insert or user-fetch callbacks for 0 to 2, a
     * storage callback for 3, and a DefaultTokenRefresher otherwise. A mismatch throws
     * ClassCastException only when a failure arrives.
     */
    public final Object obj1;

    public FailureDispatcher(Object obj1, int i) {
        this.obj1 = obj1;
        this.switching_field = i;
    }

    public final void onFailure(Exception exception) {
        switch (switching_field) {
            case 0:
                FirebaseHelperClass.notifyHistoryFetchFailed((FirebaseHelperClass.FirebaseHistoryCallBacks)this.obj1, exception);
                break;
            case 1:
                FirebaseHelperClass.notifyHistoryInsertFailed((FirebaseHelperClass.FirebaseHistoryInsertCallBacks)this.obj1, exception);
                break;
            case 2:
                FirebaseHelperClass.notifyUserFetchFailed(( FirebaseHelperClass.FirebaseUserCallBacks) this.obj1, exception);
                break;
            case 3:
                StorageHelper.reportUploadFailure((StorageHelper.FirebaseStorageCallback) this.obj1, exception);
                break;
            default: DefaultTokenRefresher.a((DefaultTokenRefresher) this.obj1, exception);
        }

    }
}
