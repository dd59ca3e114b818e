/*
 * Adapts one FirebaseRemoteConfig to both Tasks continuation interfaces, passing the held config
 * and each callback's input to a static FirebaseRemoteConfig helper.
 */
package app.remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class ConfigContinuation
implements Continuation,
SuccessContinuation {
    public final FirebaseRemoteConfig config;

    public ConfigContinuation(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.config = firebaseRemoteConfig;
    }

    @Override
    public Task then(Object object) {
        // A non-null result that is not a Void fails this cast with ClassCastException.
        return FirebaseRemoteConfig.g(this.config, (Void)object);
    }

    @Override
    public Object then(Task task) {
        return FirebaseRemoteConfig.b(this.config, task);
    }
}
