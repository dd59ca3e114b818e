/*
 * Kotlin function object that takes the result of a deletion step and passes it, with the stored
 * helper and callbacks, to one of two static handlers in FirebaseHelperClass, chosen by an integer
 * tag.
 */
package app.callbacks;

import com.app.lib_main.FirebaseHelperClass;
import com.google.firebase.firestore.QuerySnapshot;

import kotlin.jvm.functions.Function1;

public final class DeletionResultFunction implements Function1 {
    public final int switching_field;
    public final FirebaseHelperClass helper;
    public final FirebaseHelperClass.UserAccountDeletionCallBacks callbacks;

    public DeletionResultFunction(FirebaseHelperClass helper, FirebaseHelperClass.UserAccountDeletionCallBacks callbacks, int i) {
        this.switching_field = i;
        this.helper = helper;
        this.callbacks = callbacks;
    }

    public final Object invoke(Object obj) {
        // Tag 0 expects a Void result from finished data deletion. Any other tag expects the
        // QuerySnapshot of the user query, and an argument of another type fails the cast with
        // ClassCastException.
        switch (switching_field) {
            case 0:
                return FirebaseHelperClass.handleUserDataDeleted(helper, callbacks, (Void) obj);
            default:
                return FirebaseHelperClass.handleUserQueryForDeletion(helper, callbacks, (QuerySnapshot) obj);
        }
    }
}
