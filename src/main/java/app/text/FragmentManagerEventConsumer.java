/*
 * Routes events delivered to an androidx Consumer to a static FragmentManager helper for the
 * stored manager, with kind deciding both the helper and the expected event type.
 */
package app.text;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerEventConsumer implements Consumer {

    public final int kind;

    public final FragmentManager manager;

    public FragmentManagerEventConsumer(FragmentManager m, int k) {
        super();
        kind = k;
        manager = m;
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 1 -> FragmentManager.a(manager, (Integer) obj);
            case 2 -> FragmentManager.d(manager, (MultiWindowModeChangedInfo) obj);
            // Arm order does not matter in an arrow switch: kind 0 still reaches its own arm
            // below, and default takes every other kind.
            default -> FragmentManager.c(manager, (PictureInPictureModeChangedInfo) obj);
            case 0 -> FragmentManager.e(manager, (Configuration) obj);
        }
    }

}
