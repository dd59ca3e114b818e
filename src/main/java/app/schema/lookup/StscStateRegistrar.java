/*
 * Consumer that hands each accepted schema component, together with the held StscState, to a
 * static StscState method picked by kind. Kind 0 expects a SchemaGlobalElement, 1 a
 * SchemaGlobalAttribute, 2 a SchemaModelGroup, 3 a SchemaAttributeGroup, and any other kind a
 * SchemaIdentityConstraint.
 */
package app.schema.lookup;

import java.util.function.Consumer;

import org.apache.xmlbeans.SchemaAttributeGroup;
import org.apache.xmlbeans.SchemaGlobalAttribute;
import org.apache.xmlbeans.SchemaGlobalElement;
import org.apache.xmlbeans.SchemaIdentityConstraint;
import org.apache.xmlbeans.SchemaModelGroup;
import org.apache.xmlbeans.impl.schema.StscState;

public final class StscStateRegistrar implements Consumer {
  public final int kind;
  public final StscState state;

  public StscStateRegistrar(final StscState state, final int kind) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public final void accept(final Object object) {
    // A mismatched object fails its cast before StscState is reached.
    switch (kind) {
      case 0 -> StscState.b(state, (SchemaGlobalElement) object);
      case 1 -> StscState.d(state, (SchemaGlobalAttribute) object);
      case 2 -> StscState.a(state, (SchemaModelGroup) object);
      case 3 -> StscState.e(state, (SchemaAttributeGroup) object);
      default -> StscState.c(state, (SchemaIdentityConstraint) object);
    }
  }
}
