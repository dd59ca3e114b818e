/*
 * Forwards the context-available callback to a static helper for the stored activity, choosing the
 * helper by kind.
 */
package app.text;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

public final class ContextListener implements OnContextAvailableListener {

    public final ComponentActivity host;

    public final int kind;

    public ContextListener(ComponentActivity activity, int k) {
        super();
        kind = k;
        host = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        switch (kind) {
            // Kind 0 casts host to FragmentActivity, so a plain ComponentActivity with kind 0
            // throws ClassCastException, while other kinds accept any ComponentActivity.
            case 0 -> FragmentActivity.g((FragmentActivity) host, context);
            default -> ComponentActivity.b(host, context);
        }
    }

}
