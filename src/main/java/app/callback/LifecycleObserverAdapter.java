/*
 * Relays each lifecycle event, with its source, to a static method picked by kind, casting owner
 * to the class that method belongs to.
 */
package app.callback;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final int kind;
    public final Object owner;

    public LifecycleObserverAdapter(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Kinds 0 and 1 both expect a ComponentActivity owner but reach different methods; any
        // other value, for example 2, sends the event to SavedStateRegistry.a.
        switch (kind) {
            case 0:
                ComponentActivity.d((ComponentActivity) owner, source, event);
                return;
            case 1:
                ComponentActivity.e((ComponentActivity) owner, source, event);
                return;
            default:
                SavedStateRegistry.a((SavedStateRegistry) owner, source, event);
                return;
        }
    }
}
