/*
 * Supplier that reads one particle from the held ComplexType on each call, so later edits to the
 * type are seen: all for kind 0, sequence for 1, choice for 2 and group for any other kind.
 */
package app.schema.lookup;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.ComplexType;

public final class ComplexTypeParticleSupplier implements Supplier {
  public final int kind;
  public final ComplexType type;

  public ComplexTypeParticleSupplier(final ComplexType type, final int kind) {
    this.kind = kind;
    this.type = type;
  }

  @Override
  public final Object get() {
    return switch (kind) {
      case 0 -> type.getAll();
      case 1 -> type.getSequence();
      case 2 -> type.getChoice();
      default -> type.getGroup();
    };
  }
}
