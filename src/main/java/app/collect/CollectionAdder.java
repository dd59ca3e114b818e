/*
 * Turns a collection into a Consumer that adds each accepted argument; selector picks the casts,
 * so 0 treats the target as a Set of PropertySource and any other value adds Provider items.
 */
package app.collect;

import java.util.Collection;
import java.util.Set;
import java.util.function.Consumer;

import org.apache.logging.log4j.spi.Provider;
import org.apache.logging.log4j.util.PropertySource;

public final class CollectionAdder implements Consumer {
    public final Collection target;
    public final int selector;

    public CollectionAdder(Collection target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object arg) {
        // An argument of the wrong type throws ClassCastException before anything is added.
        switch (selector) {
            case 0:
                ((Set) target).add((PropertySource) arg);
                break;
            default:
                target.add((Provider) arg);
                break;
        }
    }
}
