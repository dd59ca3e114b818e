/*
 * Supplier that reads one particle from the held ExtensionType each time it is called: all for
 * kind 0, sequence for 1, choice for 2 and group for every other kind.
 */
package app.schema.lookup;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.ExtensionType;

public final class ExtensionTypeParticleSupplier implements Supplier {
  public final int kind;
  public final ExtensionType type;

  public ExtensionTypeParticleSupplier(final ExtensionType type, final int kind) {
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
