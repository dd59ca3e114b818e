/*
 * Forwards a platform back-invoked event to one of three handlers held in owner, chosen by kind.
 */
package app.callback;

import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedDispatcher;

import com.google.android.material.motion.MaterialBackHandler;

import kotlin.jvm.functions.Function0;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final Object owner;

    public BackCallbackAdapter(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onBackInvoked() {
        switch (kind) {
            case 0:
                OnBackPressedDispatcher.Api33Impl.a((Function0) owner);
                return;
            case 1:
                ((Runnable) owner).run();
                return;
            // Any kind other than 0 or 1 lands here, so owner must then be a MaterialBackHandler
            // or the cast throws.
            default:
                ((MaterialBackHandler) owner).handleBackInvoked();
                return;
        }
    }
}
