/*
 * Click listener whose kind field picks the BaseFrag action: zero routes the click to
 * onGoogleSignInClick, and any other value to onSignInDialogCloseClick, each given the stored
 * fragment and the clicked view.
 */
package fragment.listeners;

import android.view.View;

import com.app.lib_main.fragment.BaseFrag;

public final class BaseFragClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFrag frag;

    public BaseFragClickListener(BaseFrag frag, int kind) {
        this.kind = kind;
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        int i = kind;
        if (i != 0) {
            BaseFrag.onSignInDialogCloseClick(frag, v);
        } else {
            BaseFrag.onGoogleSignInClick(frag, v);
        }
    }
}
