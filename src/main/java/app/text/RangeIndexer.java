/*
 * Passes the name and both bounds unchanged to StringUtils.hashScale and returns its result.
 */
package app.text;

public abstract class RangeIndexer {

    public static int clampedIndex(String valueName, int lowerBound, int upperBound) {
        return StringUtils.hashScale(valueName, lowerBound, upperBound);
    }
}
