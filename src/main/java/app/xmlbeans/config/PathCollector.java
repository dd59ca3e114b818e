/*
 * Appends each accepted Path to a list supplied by the caller.
 */
package app.xmlbeans.config;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class PathCollector implements Consumer {
    /**
     * Holds the caller's list itself rather than a copy. Additions are visible to whoever passed
     * it in.
     */
    public final List paths;

    public PathCollector(ArrayList paths) {
        this.paths = paths;
    }

    @Override
    public final void accept(Object obj) {
        // A non-Path throws ClassCastException, while null is accepted and added.
        this.paths.add((Path) obj);
    }
}
