/*
 * Kotlin function that sends one success value to a handler chosen by the tag, with obj as the
 * receiving instance: a finished user insert in FirebaseHelperClass, a Remote Config settings
 * builder in BaseActivity, a Long from a local history insert in ResultActivity, or a selected
 * string in DropDownBtmSheetFrag.
 */
package app.callbacks;

import com.app.lib_main.FirebaseHelperClass;
import com.app.lib_main.activity.BaseActivity;
import com.app.lib_main.activity.V2.aiSocial.ResultActivity;
import com.app.lib_main.fragment.btmSheetFrag.DropDownBtmSheetFrag;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.jvm.functions.Function1;

public final class ResultDispatcher implements Function1 {
    public final int switching_field;
    public final Object obj;

    public ResultDispatcher(Object obj, int i) {
        this.obj = obj;
        this.switching_field = i;
    }

    /**
     * The parameter shadows the field: this.obj is the stored receiver, and obj is the value
     * passed to invoke.
     */
    public final Object invoke(Object obj) {
        switch (switching_field){
            case 0:
                return FirebaseHelperClass.handleUserInsertSuccess((FirebaseHelperClass)this.obj ,(Void) obj);
            case 1:
                return BaseActivity.configureRemoteConfigSettings((BaseActivity) this.obj ,(FirebaseRemoteConfigSettings.Builder) obj);
            case 2:
                return ResultActivity.onLocalHistoryInserted((ResultActivity) this.obj , (Long)obj);
                default:
                return DropDownBtmSheetFrag.onItemSelected((DropDownBtmSheetFrag) this.obj ,(String) obj);
        }
    }
}
