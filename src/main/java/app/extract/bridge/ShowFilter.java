/*
 * Wraps one of two SlideShowExtractor static tests as a Predicate. A text filter and two flags are
 * captured at construction and passed, together with each candidate, to the routine that kind
 * selects.
 */
package app.extract.bridge;

import java.util.function.Predicate;

import org.apache.poi.sl.extractor.SlideShowExtractor;

public final class ShowFilter implements Predicate {
    // Selects which filter test applies.
    public final int kind;
    public final String textFilter;
    /**
     * The boxed flags are handed on as references, so a null reaches the static test as null.
     */
    public final Boolean firstFlag;
    public final Boolean secondFlag;

    public ShowFilter(int kind, String textFilter, Boolean firstFlag, Boolean secondFlag) {
        this.kind = kind;
        this.textFilter = textFilter;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final boolean test(Object candidate) {
        // Only kind 0 routes to h; every other value, including negatives, routes to j.
        switch (kind) {
            case 0: return SlideShowExtractor.h(textFilter, firstFlag, secondFlag, candidate);
            default: return SlideShowExtractor.j(textFilter, firstFlag, secondFlag, candidate);
        }
    }
}
