/*
 * Routes events delivered to an androidx Consumer to a static FragmentActivity helper for the
 * stored activity. Kind 0 expects a Configuration and calls FragmentActivity.h, while any other
 * kind expects an Intent and calls FragmentActivity.j.
 */
package app.text;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class ActivityEventConsumer implements Consumer {

    public final FragmentActivity host;

    public final int kind;

    public ActivityEventConsumer(FragmentActivity activity, int k) {
        super();
        kind = k;
        host = activity;
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0 -> FragmentActivity.h(host, (Configuration) obj);
            default -> FragmentActivity.j(host, (Intent) obj);
        }
    }

}
