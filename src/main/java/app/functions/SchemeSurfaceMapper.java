/*
 * Gives a Function view of one static MaterialDynamicColors helper that needs only a
 * DynamicScheme, chosen by the selector given at construction. No MaterialDynamicColors instance
 * is kept, so the int is the object's only state. The result of apply depends on nothing but that
 * int and the argument. Values 0 through 28 name one helper each, and everything else goes to s1.
 */
package app.functions;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeSurfaceMapper implements Function {
    /**
     * Final and unchecked, so a wrong value is never reported; it simply lands in the default
     * branch.
     */
    public final int selector;

    public SchemeSurfaceMapper(int i) {
        this.selector = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The cast comes before the switch, so any non-scheme argument fails before a helper is
        // chosen.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // Traced cases: selector 4 returns A(scheme), selector 25 returns k(scheme), and selector
        // 29 or -1 returns s1(scheme).
        switch (this.selector) {
            case 0:
                return MaterialDynamicColors.l1(dynamicScheme);
            case 1:
                return MaterialDynamicColors.M0(dynamicScheme);
            case 2:
                return MaterialDynamicColors.j1(dynamicScheme);
            case 3:
                return MaterialDynamicColors.k1(dynamicScheme);
            case 4:
                return MaterialDynamicColors.A(dynamicScheme);
            case 5:
                return MaterialDynamicColors.I0(dynamicScheme);
            case 6:
                return MaterialDynamicColors.N0(dynamicScheme);
            case 7:
                return MaterialDynamicColors.U0(dynamicScheme);
            case 8:
                return MaterialDynamicColors.T(dynamicScheme);
            case 9:
                return MaterialDynamicColors.U1(dynamicScheme);
            case 10:
                return MaterialDynamicColors.W(dynamicScheme);
            case 11:
                return MaterialDynamicColors.r(dynamicScheme);
            case 12:
                return MaterialDynamicColors.D1(dynamicScheme);
            case 13:
                return MaterialDynamicColors.d0(dynamicScheme);
            case 14:
                return MaterialDynamicColors.k0(dynamicScheme);
            case 15:
                return MaterialDynamicColors.u0(dynamicScheme);
            case 16:
                return MaterialDynamicColors.O(dynamicScheme);
            case 17:
                return MaterialDynamicColors.x0(dynamicScheme);
            case 18:
                return MaterialDynamicColors.q0(dynamicScheme);
            case 19:
                return MaterialDynamicColors.b1(dynamicScheme);
            case 20:
                return MaterialDynamicColors.J0(dynamicScheme);
            case 21:
                return MaterialDynamicColors.E(dynamicScheme);
            case 22:
                return MaterialDynamicColors.x1(dynamicScheme);
            case 23:
                return MaterialDynamicColors.f2(dynamicScheme);
            case 24:
                return MaterialDynamicColors.O1(dynamicScheme);
            case 25:
                return MaterialDynamicColors.k(dynamicScheme);
            case 26:
                return MaterialDynamicColors.c1(dynamicScheme);
            case 27:
                return MaterialDynamicColors.G0(dynamicScheme);
            case 28:
                return MaterialDynamicColors.j(dynamicScheme);
            // Reached by selector 29 and by any value outside 0 to 28.
            default:
                return MaterialDynamicColors.s1(dynamicScheme);
        }
    }
}
