/*
 * Wraps a Guava cache `RemovalListener` together with an `Executor`, and hands every removal
 * notification to `RemovalListeners.b` along with both of them instead of calling the wrapped
 * listener directly.
 */
package app.concurrent;

import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;

import java.util.concurrent.Executor;

public final class ExecutorRemovalListener implements RemovalListener {
    public final Executor executor;
    public final RemovalListener listener;

    @Override // com.google.common.cache.RemovalListener
    public final void onRemoval(RemovalNotification removalNotification) {
        RemovalListeners.b(this.executor, this.listener, removalNotification);
    }

    /**
     * The listener comes first and the executor second, the reverse of the field order.
     */
    public ExecutorRemovalListener(RemovalListener listener, Executor executor) {
        this.executor = executor;
        this.listener = listener;
    }
}
