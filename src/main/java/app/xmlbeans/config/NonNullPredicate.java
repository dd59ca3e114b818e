/*
 * Tests an object according to kind. Kinds 0 to 2 are null checks after a cast, and any other kind
 * defers to StscComplexTypeResolver.e with a SchemaProperty.
 */
package app.xmlbeans.config;

import java.net.URL;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

import org.apache.xmlbeans.SchemaProperty;
import org.apache.xmlbeans.impl.schema.StscComplexTypeResolver;
import org.apache.xmlbeans.impl.xb.xsdschema.Group;

public final class NonNullPredicate implements Predicate {
    public final int kind;

    public NonNullPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // Casting null always succeeds, so a null argument returns false. A non-null
                // argument of the wrong type throws ClassCastException before the check.
                return Objects.nonNull((URL) obj);
            case 1:
                return Objects.nonNull((List) obj);
            case 2:
                return Objects.nonNull((Group) obj);
            default:
                // Reached by kind 3 and every unlisted kind. The argument must be a
                // SchemaProperty.
                return StscComplexTypeResolver.e((SchemaProperty) obj);
        }
    }
}
