/*
 * Supplier returning one model-group particle of the held ComplexRestrictionType: kind 0 gives its
 * all, 1 its sequence, 2 its choice and any other value its group, each null when the restriction
 * has none.
 */
package app.schema.lookup;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.ComplexRestrictionType;

public final class ComplexRestrictionParticleSupplier implements Supplier {
  public final int kind;
  public final ComplexRestrictionType type;

  public ComplexRestrictionParticleSupplier(final ComplexRestrictionType type, final int kind) {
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
