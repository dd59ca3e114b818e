/*
 * Forwards an int to one of thirty static methods, chosen by the kind given at construction: kinds
 * 0 to 16 go to CTClientDataImpl, 17 to 27 go to SchemaTypeSystemImpl, 28 goes to
 * StscComplexTypeResolver, and any other value goes to StscResolver. No target object is held, so
 * the result depends only on kind and the argument, and one instance serves any number of calls.
 */
package app.excel.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

import org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl;
import org.apache.xmlbeans.impl.schema.StscComplexTypeResolver;
import org.apache.xmlbeans.impl.schema.StscResolver;

public final class StaticIndexedIntFunction implements IntFunction {
  /**
   * Not validated; negative or larger values reach the StscResolver default instead of failing.
   */
  public final int kind;

  public StaticIndexedIntFunction(final int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(final int other) {
    // Whatever the chosen method returns is passed back unchanged as an Object.
    return switch (kind) {
      case 0 -> CTClientDataImpl.I0(other);
      case 1 -> CTClientDataImpl.s0(other);
      case 2 -> CTClientDataImpl.B1(other);
      case 3 -> CTClientDataImpl.H(other);
      case 4 -> CTClientDataImpl.D0(other);
      case 5 -> CTClientDataImpl.h1(other);
      case 6 -> CTClientDataImpl.G(other);
      case 7 -> CTClientDataImpl.J(other);
      case 8 -> CTClientDataImpl.S(other);
      case 9 -> CTClientDataImpl.J1(other);
      case 10 -> CTClientDataImpl.q1(other);
      case 11 -> CTClientDataImpl.Q1(other);
      case 12 -> CTClientDataImpl.Q0(other);
      case 13 -> CTClientDataImpl.A(other);
      case 14 -> CTClientDataImpl.K0(other);
      case 15 -> CTClientDataImpl.c1(other);
      case 16 -> CTClientDataImpl.r(other);
      case 17 -> SchemaTypeSystemImpl.b(other);
      case 18 -> SchemaTypeSystemImpl.l(other);
      case 19 -> SchemaTypeSystemImpl.o(other);
      case 20 -> SchemaTypeSystemImpl.n(other);
      case 21 -> SchemaTypeSystemImpl.k(other);
      case 22 -> SchemaTypeSystemImpl.g(other);
      case 23 -> SchemaTypeSystemImpl.f(other);
      case 24 -> SchemaTypeSystemImpl.d(other);
      case 25 -> SchemaTypeSystemImpl.e(other);
      case 26 -> SchemaTypeSystemImpl.h(other);
      case 27 -> SchemaTypeSystemImpl.m(other);
      case 28 -> StscComplexTypeResolver.a(other);
      default -> StscResolver.a(other);
    };
  }
}
