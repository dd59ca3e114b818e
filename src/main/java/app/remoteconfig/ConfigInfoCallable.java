/*
 * Wraps a FirebaseRemoteConfig call in a Callable so it can run later, with kind choosing which
 * call runs.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class ConfigInfoCallable
implements Callable {
    public final FirebaseRemoteConfig config;
    public final int kind;

    public ConfigInfoCallable(FirebaseRemoteConfig firebaseRemoteConfig, int n) {
        this.kind = n;
        this.config = firebaseRemoteConfig;
    }

    @Override
    public final Object call() {
        // Kind 0 falls through to the static i helper; any other kind returns getInfo.
        switch (this.kind) {
            default: {
                return this.config.getInfo();
            }
            case 0: 
        }
        return FirebaseRemoteConfig.i(this.config);
    }
}
