/*
 * Adapts static checks from the Predicate interface and the IntentSanitizer builder into Predicate
 * instances chosen by a fixed case number. The tested object is cast to the type the chosen check
 * takes, namely a component name, string, URI or clip data, or is passed on unchanged.
 */
package app.predicates;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * A {@link Predicate} implementation that performs a switch-case internally to determine which method call to delegate to.
 */
public final class IntentSanitizerPredicate implements Predicate {
    /**
     * Values 0 to 10 each select one check, and any other value selects the default, which passes
     * the object uncast.
     */
    public final int index;

    //region CONSTRUCTOR
    public IntentSanitizerPredicate(int index) {
        this.index = index;
    }
    //endregion

    @Override
    public boolean test(Object obj) {
        switch (index) {
            // Cases 0 and 2 and the default take the object as it is; the others cast it first, so
            // an object of the wrong type throws ClassCastException instead of returning false.
            case 0: return Predicate.a(obj);
            case 1: return IntentSanitizer.Builder.j((ComponentName) obj);
            case 2: return IntentSanitizer.Builder.i(obj);
            case 3: return IntentSanitizer.Builder.p((String) obj);
            case 4: return IntentSanitizer.Builder.l((Uri) obj);
            case 5: return IntentSanitizer.Builder.b((String) obj);
            case 6: return IntentSanitizer.Builder.k((String) obj);
            case 7: return IntentSanitizer.Builder.f((String) obj);
            case 8: return IntentSanitizer.Builder.a((ComponentName) obj);
            case 9: return IntentSanitizer.Builder.m((Uri) obj);
            case 10: return IntentSanitizer.Builder.q((ClipData) obj);
            default:
                return IntentSanitizer.Builder.o(obj);
        }
    }
}
