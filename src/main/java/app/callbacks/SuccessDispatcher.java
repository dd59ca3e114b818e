/*
 * OnSuccessListener that adapts Play services task results to the Function1 objects in this
 * package. The tag chooses a static forwarder in FirebaseHelperClass for tags 0 to 5, or in
 * StorageHelper for 6 and up, and that forwarder gets the wrapped function along with the success
 * value. Building one therefore needs a tag and a function of the class that case casts to.
 */
package app.callbacks;

import com.app.lib_main.FirebaseHelperClass;
import com.app.lib_main.StorageHelper;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class SuccessDispatcher implements OnSuccessListener {
    public final int switching_field;
    /**
     * Declared as Function1, but each case casts it to a concrete class, such as
     * QuerySnapshotHandler for 1 and 3. Pairing a tag with a function of another class throws
     * ClassCastException on success.
     */
    public final Function1 function;

    public SuccessDispatcher(int i, Function1 function1) {
        this.switching_field = i;
        this.function = function1;
    }

    public final void onSuccess(Object obj) {
        switch (this.switching_field){
            case 0:
                FirebaseHelperClass.forwardHistoryInsertCallback((DeletionResultFunction) this.function, obj);
                break;
            case 1:
                FirebaseHelperClass.forwardFetchUserCallback((QuerySnapshotHandler) this.function, obj);
                break;
            case 2:
                FirebaseHelperClass.forwardHistoryDeletionCallback((CallbackFunction) this.function, obj);
                break;
            case 3:
                FirebaseHelperClass.forwardFetchHistoryCallback((QuerySnapshotHandler) this.function, obj);
                break;
            case 4:
                FirebaseHelperClass.forwardUserInsertCallback((ResultDispatcher) this.function, obj);
                break;
            case 5:
                FirebaseHelperClass.forwardAccountDeletionCallback((DeletionResultFunction) this.function, obj);
                break;
            case 6:
                StorageHelper.invokeMetadataHandler((CallbackFunction) this.function, obj);
                break;
            case 7:
                StorageHelper.invokeSuccessHandler((StorageUploadFunction) this.function, obj);
                break;
            default:
                StorageHelper.invokeCallback((StorageUploadFunction) this.function, obj);
                break;
        }

    }

}
