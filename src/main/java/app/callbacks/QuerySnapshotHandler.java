/*
 * Kotlin function that takes a Firestore QuerySnapshot and forwards it, with two captured objects,
 * to a FirebaseHelperClass handler. Tag 0 handles a history fetch and pairs the snapshot with an
 * ArrayList and history callbacks. Any other tag handles a user lookup with a FirebaseAuth
 * instance and user callbacks.
 */
package app.callbacks;

import com.app.lib_main.FirebaseHelperClass;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class QuerySnapshotHandler implements Function1 {
    public final int switching_field;
    public final FirebaseHelperClass helper;
    /**
     * Typed only as Object; its real type depends on switching_field and is cast in invoke.
     */
    public final Object obj1;
    public final Object obj2;

    public QuerySnapshotHandler(FirebaseHelperClass helper, Object obj1, Object obj2, int i) {
        this.helper = helper;
        this.obj1 =obj1;
        this.obj2 = obj2;
        this.switching_field = i;
    }

    public final Object invoke(Object obj) {
        switch (switching_field){
            case 0:
                return FirebaseHelperClass.handleHistoryFetchSnapshot(helper ,(ArrayList) this.obj1 ,
                        (FirebaseHelperClass.FirebaseHistoryCallBacks)this.obj2 , (QuerySnapshot)obj);
                default:
                    return FirebaseHelperClass.handleUserLookupResult(helper ,(FirebaseAuth) this.obj1 ,
                            (FirebaseHelperClass.FirebaseUserCallBacks)this.obj2 , (QuerySnapshot) obj);
        }

    }
}
