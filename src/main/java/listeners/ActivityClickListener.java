/*
 * Click listener bound to one activity that forwards the click to onSignInGoogleClicked for mode 0
 * and to dismissSignInDialog for any other mode.
 */
package listeners;

import android.view.View;

import com.app.lib_main.activity.BaseActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: BaseActivity.onSignInGoogleClicked(this.activity, view); return;
            default: BaseActivity.dismissSignInDialog(this.activity, view); return;
        }
    }

    public ActivityClickListener(BaseActivity baseActivity, int m) { this.mode = m; this.activity = baseActivity; }
}
