/*
 * One object bound to a BaseActivity serves two callbacks: a successful consent-info update runs
 * runUmpConsentFlow, and an activity result goes to onAppOpenAdResult.
 */
package listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.app.lib_main.activity.BaseActivity;
import com.google.android.ump.ConsentInformation;

public final class ConsentResultListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ActivityResultCallback {
    public final BaseActivity activity;

    public ConsentResultListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        // The raw Object is cast without a check, so this must be registered with a launcher whose
        // result type is ActivityResult.
        BaseActivity.onAppOpenAdResult(this.activity, (ActivityResult) obj);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        BaseActivity.runUmpConsentFlow(this.activity);
    }
}
