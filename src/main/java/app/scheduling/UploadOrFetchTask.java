/*
 * Holds a target, a long time and a context for one of two deferred calls, and the constructor
 * used decides which interface method is valid. When built from an Uploader, execute() passes the
 * TransportContext and time to Uploader.g. When built from a ConfigFetchHandler, then() passes
 * time, the HashMap and the completed task to ConfigFetchHandler.e. Calling the other method casts
 * the fields to the wrong types and throws ClassCastException.
 */
package app.scheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.Map;

public final class UploadOrFetchTask implements SynchronizationGuard.CriticalSection, Continuation {

    public final Object context;

    public final long time;

    public final Object target;

    public UploadOrFetchTask(Uploader target, TransportContext context, long time) {
        super();
        this.target = target;
        this.context = context;
        this.time = time;
    }

    /**
     * Parameters come as time then map here, unlike the first constructor, which takes context
     * then time.
     */
    public UploadOrFetchTask(ConfigFetchHandler target, long time, HashMap context) {
        super();
        this.target = target;
        this.time = time;
        this.context = context;
    }

    @Override
    public Object execute() {
        TransportContext context = (TransportContext) this.context;
        long time = this.time;
        return Uploader.g((Uploader) target, context, time);
    }

    @Override
    public Object then(Task task) {
        ConfigFetchHandler handler = (ConfigFetchHandler) target;
        HashMap map = (HashMap) (Map) this.context;
        return ConfigFetchHandler.e(
                handler,
                time,
                map,
                task
        );
    }

}
