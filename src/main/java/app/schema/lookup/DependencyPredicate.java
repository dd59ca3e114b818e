/*
 * Predicate over a set held by reference: kind 0 passes the set and the object, cast to Map.Entry,
 * to SchemaDependencies.c, while any other kind asks whether the set contains the object as a
 * String.
 */
package app.schema.lookup;

import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import org.apache.xmlbeans.impl.schema.SchemaDependencies;

public final class DependencyPredicate implements Predicate {
  public final int kind;
  public final Set set;

  public DependencyPredicate(final Set set, final int kind) {
    this.kind = kind;
    this.set = set;
  }

  @Override
  public final boolean test(final Object object) {
    return switch (kind) {
      case 0 -> SchemaDependencies.c(set, (Map.Entry) object);
      default -> set.contains((String) object);
    };
  }
}
