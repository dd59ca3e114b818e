/*
 * Wraps a shared HashSet as a Predicate: test hands that set and each tested item to
 * ServiceLoaderUtil.a and returns its answer.
 */
package app.collect;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

import org.apache.logging.log4j.util.ServiceLoaderUtil;

public final class ServiceFilter implements Predicate {
    public final Set seen;

    public ServiceFilter(HashSet seen) {
        this.seen = seen;
    }

    @Override
    public final boolean test(Object arg) {
        return ServiceLoaderUtil.a((HashSet) seen, arg);
    }
}
