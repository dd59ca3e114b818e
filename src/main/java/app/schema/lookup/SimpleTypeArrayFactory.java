/*
 * Passes an int to StscSimpleTypeResolver.a when kind is 0 and to CTVectorImpl.Q for every other
 * kind, returning that result as an Object; no other state is kept.
 */
package app.schema.lookup;

import java.util.function.IntFunction;

import org.apache.xmlbeans.impl.schema.StscSimpleTypeResolver;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class SimpleTypeArrayFactory implements IntFunction {
  public final int kind;

  public SimpleTypeArrayFactory(final int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(final int other) {
    return switch (kind) {
      case 0 -> StscSimpleTypeResolver.a(other);
      default -> CTVectorImpl.Q(other);
    };
  }
}
