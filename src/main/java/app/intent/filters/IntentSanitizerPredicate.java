/*
 * Tests a candidate value against the stored string, and kind decides both the expected type of
 * the candidate and the check applied. Only kind 1 compares in place; every other kind passes the
 * string and the cast candidate to a static IntentSanitizer.Builder method.
 */
package app.intent.filters;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate implements Predicate {
    public final int kind;
    /**
     * Holds a plain string that is compared or passed along on each test; it is not a supplier
     * object.
     */
    public final String valueSupplier;

    public IntentSanitizerPredicate(String string, int kind) {
        this.kind = kind;
        this.valueSupplier = string;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return IntentSanitizer.Builder.g(this.valueSupplier, (Uri) obj);
            case 1:
                // Exact, case-sensitive equality. A null candidate gives false rather than an
                // exception.
                return this.valueSupplier.equals((String) obj);
            case 2:
                // Only this kind expects a ComponentName. The remaining kinds cast to Uri, so a
                // mismatched argument throws ClassCastException.
                return IntentSanitizer.Builder.c(this.valueSupplier, (ComponentName) obj);
            case 3:
                return IntentSanitizer.Builder.n(this.valueSupplier, (Uri) obj);
            case 4:
                return IntentSanitizer.Builder.d(this.valueSupplier, (Uri) obj);
            default:
                return IntentSanitizer.Builder.h(this.valueSupplier, (Uri) obj);
        }
    }
}
