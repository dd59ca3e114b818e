/*
 * Runs one of two static Uploader helpers on a fixed uploader and transport context as a
 * SynchronizationGuard critical section.
 */
package app.scheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploaderCriticalSection implements SynchronizationGuard.CriticalSection {

    public final TransportContext context;

    public final int kind;

    public final Uploader uploader;

    public UploaderCriticalSection(Uploader uploader, TransportContext context, int k) {
        super();
        kind = k;
        this.uploader = uploader;
        this.context = context;
    }

    @Override
    public Object execute() {
        // Kind 0 calls Uploader.d and any other kind calls Uploader.a, both with the same two
        // fields, and the helper's result is returned to the guard.
        return switch (kind) {
            case 0 -> Uploader.d(
                    uploader,
                    context
            );
            default -> Uploader.a(
                    uploader,
                    context
            );
        };
    }

}
