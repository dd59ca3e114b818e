/*
 * Adapts three kinds of target into a java.util.concurrent Executor: two Guava service classes and
 * an Android Handler. execute() picks the target by opcode and forwards the Runnable to it, and
 * this class neither queues nor runs anything itself.
 */
package app.concurrent.adapters;

import android.os.Handler;

import com.google.common.util.concurrent.AbstractExecutionThreadService;
import com.google.common.util.concurrent.AbstractIdleService;

import java.util.concurrent.Executor;

public final class ServiceExecutor implements Executor {

    public final int opcode;
    public final Object object;

    public ServiceExecutor(final Object object, final int opcode) {
        this.opcode = opcode;
        this.object = object;
    }

    @Override
    public final void execute(final Runnable command) {
        final int opcode = this.opcode;
        switch (opcode) {
            case 0: {
                final AbstractExecutionThreadService service = (AbstractExecutionThreadService)this.object;
                AbstractExecutionThreadService.a(service, command);
                return;
            }
            case 1: {
                final AbstractIdleService idleService = (AbstractIdleService)this.object;
                AbstractIdleService.a(idleService, command);
                return;
            }
            // Any opcode other than 0 or 1 posts to the Handler, so the command runs on that
            // Handler's Looper thread. The boolean returned by post is discarded.
            default: {
                ((Handler) this.object).post(command);
            }
        }
    }
}
