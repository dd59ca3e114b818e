/*
 * Function that extracts one attribute of a schema component: kind 0 reads a
 * SchemaLocalAttribute's name, 1 a SchemaProperty's name, 2 its type, and any other kind a
 * SchemaType's ref. An argument of the wrong class throws ClassCastException.
 */
package app.schema.lookup;

import java.util.function.Function;

import org.apache.xmlbeans.SchemaLocalAttribute;
import org.apache.xmlbeans.SchemaProperty;
import org.apache.xmlbeans.SchemaType;

public final class SchemaPropertyAccessor implements Function {
  public final int kind;

  public SchemaPropertyAccessor(final int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(final Object object) {
    return switch (kind) {
      case 0 -> ((SchemaLocalAttribute) object).getName();
      case 1 -> ((SchemaProperty) object).getName();
      case 2 -> ((SchemaProperty) object).getType();
      default -> ((SchemaType) object).getRef();
    };
  }
}
