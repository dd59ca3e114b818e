/*
 * Completion listener that routes a finished Task, together with three objects captured at
 * construction, to one of four static handlers selected by mode. Mode 0 serves the remote config
 * fetch, modes 1 and 2 serve FirestoreChannel, and any other value serves StorageTask. The roles
 * of first, second and third change with mode, so each construction site must supply them in the
 * order the chosen case casts them.
 */
package listeners;

import com.app.lib_common.listener.RemoteConfigListener;
import com.app.lib_main.activity.BaseActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.remote.FirestoreChannel;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.storage.StorageTask;

public final class MultiTaskListener implements OnCompleteListener {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void onComplete(Task task) {
        switch (mode) {
            case 0: BaseActivity.onRemoteConfigFetched((FirebaseRemoteConfig) this.first, (BaseActivity) this.second, (RemoteConfigListener) this.third, task); return;
            case 1: FirestoreChannel.b((FirestoreChannel) this.first, (TaskCompletionSource) this.second, this.third, task); return;
            case 2: FirestoreChannel.a((FirestoreChannel) this.first, (FirestoreChannel.StreamingListener) this.second, this.third, task); return;
            default: StorageTask.a((StorageTask) this.first, (Continuation) this.second, (TaskCompletionSource) this.third, task); return;
        }
    }

    /**
     * Parameter order differs from field order: the first object comes before the mode, then the
     * second and third.
     */
    public MultiTaskListener(Object obj, int m, Object obj2, Object obj3) { this.mode = m; this.first = obj; this.second = obj2; this.third = obj3; }
}
