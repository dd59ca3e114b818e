/*
 * Runnable that defers one of three static calls, each with four captured arguments, selected by
 * mode: BaseActivity.downloadAndShareImageTask, DefaultScheduler.b or FirestoreClient.k. The casts
 * run only when run executes, so a mismatched argument fails on whatever thread runs the task.
 */
package listeners;

import android.content.Context;

import com.app.lib_main.activity.BaseActivity;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;

import java.util.List;

public final class RunnableTask implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final void run() {
        switch (mode) {
            // Arguments are read out of field order as first, third, fourth, then second, which
            // matches how the second constructor stores them.
            case 0: BaseActivity.downloadAndShareImageTask((String) this.first, (Context) this.third, (BaseActivity) this.fourth, (String) this.second); return;
            case 1: DefaultScheduler.b((DefaultScheduler) this.first, (TransportContext) this.second, (TransportScheduleCallback) this.third, (EventInternal) this.fourth); return;
            default: FirestoreClient.k((FirestoreClient) this.first, (Query) this.second, (List) this.third, (TaskCompletionSource) this.fourth); return;
        }
    }

    public RunnableTask(int m, Object obj, Object obj2, Object obj3, Object obj4) { this.mode = m; this.first = obj; this.second = obj2; this.third = obj3; this.fourth = obj4; }

    /**
     * Shortcut for mode 0 that puts each argument into the slot case 0 reads, so new
     * RunnableTask(a, ctx, act, b) later calls downloadAndShareImageTask(a, ctx, act, b).
     */
    public RunnableTask(String str, Context context, BaseActivity baseActivity, String str2) { this.mode = 0; this.first = str; this.third = context; this.fourth = baseActivity; this.second = str2; }
}
