/*
 * Binds a stored value to a Predicate whose test compares or matches each incoming object against
 * it, with the kind of check picked by a fixed case number.
 */
package app.predicates;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

/**
 * A {@link Predicate} implementation that performs a switch-case internally to determine which method call to delegate to.
 */
public final class ValuePredicate implements Predicate {
    /**
     * Values 0 to 3 select their own case, and any other value reaches the URI-matcher branch, so
     * valueHolder must then be a UriMatcher.
     */
    public final int index;
    public final Object valueHolder;

    //region CONSTRUCTOR
    public ValuePredicate(Object valueHolder, int index) {
        this.index = index;
        this.valueHolder = valueHolder;
    }
    //endregion

    @Override
    public boolean test(Object obj) {
        switch (index) {
            case 0: return Predicate.d(valueHolder, obj);
            case 1: return Predicate.b((Predicate) valueHolder, obj);
            // Forwards to a standard java.util.function predicate over clip-data items, so that
            // predicate can be used where this interface is required.
            case 2: return ((java.util.function.Predicate<ClipData.Item>) valueHolder).test((ClipData.Item) obj);
            // Follows ComponentName.equals, so a null argument yields false, while a null stored
            // name throws NullPointerException.
            case 3: return ((ComponentName) valueHolder).equals((ComponentName) obj);
            default:
                return UriMatcherCompat.a((UriMatcher) valueHolder, (Uri) obj);
        }
    }
}
