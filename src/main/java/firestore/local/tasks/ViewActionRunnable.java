/*
 * Pairs an object with an int and, when run, passes both to a static helper on LocalStore,
 * SideSheetBehavior or ResourcesCompat.FontCallback. Kind decides which helper is called and so
 * which type the object must have.
 */
package firestore.local.tasks;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.firestore.local.LocalStore;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    /**
     * Must be a LocalStore for kind 0, a SideSheetBehavior for kind 1, and a FontCallback for kind
     * 2 or any other value; a mismatch throws ClassCastException in run.
     */
    public final Object value;
    public final int target;

    public ViewActionRunnable(final Object value, final int target, final int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                LocalStore.b((LocalStore) value, target);
                return;
            case 1:
                SideSheetBehavior.b((SideSheetBehavior<?>) value, target);
                return;
            case 2:
            default:
                ResourcesCompat.FontCallback.b(
                        (ResourcesCompat.FontCallback) value, target);
        }
    }
}
