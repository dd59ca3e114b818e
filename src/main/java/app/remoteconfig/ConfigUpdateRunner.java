/*
 * Wraps a coroutine ProducerScope and a ConfigUpdate in a Runnable that later hands both to a
 * registration helper chosen by kind.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.RemoteConfigKt$configUpdates$1$registration$1;

import kotlinx.coroutines.channels.ProducerScope;

public final class ConfigUpdateRunner
implements Runnable {
    public final int kind;
    public final ProducerScope scope;
    public final ConfigUpdate update;

    public ConfigUpdateRunner(ProducerScope producerScope, ConfigUpdate configUpdate, int n) {
        this.kind = n;
        this.scope = producerScope;
        this.update = configUpdate;
    }

    @Override
    public final void run() {
        // Kind 0 falls through to a on the imported class; any other kind calls a on the
        // same-named class in the ktx package, with the same scope and update.
        switch (this.kind) {
            default: {
                com.google.firebase.remoteconfig.ktx.RemoteConfigKt$configUpdates$1$registration$1.a(this.scope, this.update);
                return;
            }
            case 0: 
        }
        RemoteConfigKt$configUpdates$1$registration$1.a(this.scope, this.update);
    }
}
