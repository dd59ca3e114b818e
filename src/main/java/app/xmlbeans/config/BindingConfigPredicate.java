package app.xmlbeans.config;

import java.nio.file.Path;
import java.util.function.Predicate;

import org.apache.xmlbeans.impl.config.BindingConfigImpl;
import org.apache.xmlbeans.impl.config.InterfaceExtensionImpl;
import org.apache.xmlbeans.impl.config.PrePostExtensionImpl;

/**
 * Tests an object against a fixed key whose type depends on kind. Kinds 0 and 1 treat the key as a
 * String and hand it to BindingConfigImpl with an extension object. Any other kind treats the key
 * as a Path and tests its prefix.
 */
public final class BindingConfigPredicate implements Predicate {
    public final int kind;
    /**
     * Typed Comparable so it can hold either a String or a Path. Every branch casts it, so a key
     * of the wrong type throws ClassCastException.
     */
    public final Comparable key;

    public BindingConfigPredicate(Comparable comparable, int kind) {
        this.kind = kind;
        this.key = comparable;
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 0:
                return BindingConfigImpl.b((String) key, (InterfaceExtensionImpl) obj);
            case 1:
                return BindingConfigImpl.c((String) key, (PrePostExtensionImpl) obj);
            default:
                // Path.startsWith compares whole name elements. A key of /a/b/c matches /a/b, but
                // a key of /a/bc does not.
                return ((Path) key).startsWith((Path) obj);
        }
    }
}
