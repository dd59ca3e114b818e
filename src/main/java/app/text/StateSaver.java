/*
 * Supplies a saved-state Bundle by delegating to a static helper on whichever object it wraps,
 * with kind naming that object's type.
 */
package app.text;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

public final class StateSaver implements SavedStateRegistry.SavedStateProvider {

    public final int kind;
    public final Object target;

    public StateSaver(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Bundle saveState() {
        // Kinds 0, 1 and 2 expect a FragmentActivity, a FragmentManager and a SavedStateHandle,
        // while any other kind treats target as a ComponentActivity.
        return switch (kind) {
            case 0 -> FragmentActivity.i((FragmentActivity) target);
            case 1 -> FragmentManager.b((FragmentManager) target);
            case 2 -> SavedStateHandle.a((SavedStateHandle) target);
            default -> ComponentActivity.f((ComponentActivity) target);
        };
    }

}
