/*
 * Joins two values into one Predicate: two predicates for cases 0 and 1, or a class and a
 * predicate for case 2. Its test hands both, together with the tested object, to a static helper.
 */
package app.predicates;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * A {@link Predicate} implementation that performs a switch-case internally to determine which method call to delegate to.
 */
public final class PredicateCombiner implements Predicate {
    /**
     * Callers of the two-predicate constructor must pass 0 or 1, since any other value reaches the
     * class-based branch, which casts valueHolder to Class.
     */
    public final int index;
    public final Predicate predicate;
    public final Object valueHolder;

    //region CONSTRUCTORS
    public PredicateCombiner(Predicate predicate, Predicate value, int index) {
        this.index = index;
        this.predicate = predicate;
        valueHolder = value;
    }

    /**
     * Fixes index at 2, so test always goes to the class-based helper with this class and
     * predicate.
     */
    public PredicateCombiner(Class klass, Predicate predicate) {
        this.index = 2;
        valueHolder = klass;
        this.predicate = predicate;
    }
    //endregion

    @Override
    public boolean test(Object obj) {
        switch (index) {
            case 0: return Predicate.e(predicate, (Predicate) valueHolder, obj);
            case 1: return Predicate.c(predicate, (Predicate) valueHolder, obj);
            default:
                return IntentSanitizer.Builder.e((Class) valueHolder, predicate, obj);
        }
    }
}
