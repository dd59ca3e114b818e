/*
 * Click listener holding two untyped objects whose meaning depends on kind; onClick casts them to
 * the types the chosen handler expects and passes them on with the clicked view.
 */
package fragment.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.app.lib_common.loader.SocialCustomLoader;
import com.app.lib_main.fragment.SettingsFrag;
import com.google.android.material.snackbar.Snackbar;

public final class DialogOrViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public DialogOrViewClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        int i = kind;
        // Kind 0 casts to AlertDialog and SettingsFrag, kind 1 to String and SocialCustomLoader,
        // any other kind to Snackbar and OnClickListener; a mismatched pair throws
        // ClassCastException on click.
        if (i != 0) {
            if (i != 1) {
                Snackbar.a((Snackbar) first, (View.OnClickListener) second, v);
            } else {
                SocialCustomLoader.openUserLink((String) first, (SocialCustomLoader) second, v);
            }
        } else {
            SettingsFrag.confirmDeleteAccount((AlertDialog) first, (SettingsFrag) second, v);
        }
    }
}
