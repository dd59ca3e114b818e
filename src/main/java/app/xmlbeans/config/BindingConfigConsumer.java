/*
 * Feeds each accepted object, together with a fixed map and key, into one of two static
 * BindingConfigImpl methods chosen by kind. The same map and key are reused for every accepted
 * object.
 */
package app.xmlbeans.config;

import java.util.Map;
import java.util.function.Consumer;

import org.apache.xmlbeans.impl.config.BindingConfigImpl;

public final class BindingConfigConsumer implements Consumer {
    public final int kind;
    public final Map map;
    public final String key;

    public BindingConfigConsumer(String string, Map map, int kind) {
        this.kind = kind;
        this.map = map;
        this.key = string;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                // Kind 0 uses method e. Any other kind falls through to method d.
                BindingConfigImpl.e(this.map, this.key, obj);
                return;
            default:
                BindingConfigImpl.d(this.map, this.key, obj);
                return;
        }
    }
}
