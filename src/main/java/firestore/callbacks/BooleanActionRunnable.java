/*
 * Packs a target object and a boolean so a later run applies the flag either to a FirestoreClient
 * or to an Android View, with kind deciding which cast and static helper are used.
 */
package firestore.callbacks;

import android.view.View;

import com.google.android.material.internal.ViewUtils;
import com.google.firebase.firestore.core.FirestoreClient;

public final class BooleanActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean visible;

    public BooleanActionRunnable(final int kind, final Object target, final boolean visible) {
        this.kind = kind;
        this.target = target;
        this.visible = visible;
    }

    @Override
    public final void run() {
        // The target must match kind: kind 0 needs a FirestoreClient and any other kind a View, or
        // run throws ClassCastException.
        switch (kind) {
            case 0:
                FirestoreClient.l((FirestoreClient) target, visible);
                return;
            case 1:
            default:
                ViewUtils.a((View) target, visible);
                return;
        }
    }
}
