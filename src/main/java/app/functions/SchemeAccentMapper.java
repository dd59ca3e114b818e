/*
 * Exposes a choice among static MaterialDynamicColors helpers that each take only a DynamicScheme
 * as a Function. Unlike the mappers that hold a MaterialDynamicColors instance, this one keeps
 * just its int selector. The same object can therefore be applied to any number of schemes with
 * nothing shared between calls. Selectors 0 through 28 pick one helper each, and every other value
 * uses R1.
 */
package app.functions;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeAccentMapper implements Function {
    /**
     * Not validated in the constructor: any int is accepted, and out-of-range values reach the
     * default branch.
     */
    public final int selector;

    public SchemeAccentMapper(int i) {
        this.selector = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Cast once before the switch, so a wrong argument type throws ClassCastException even
        // when the selector would reach the default. A null argument passes the cast and goes to
        // the helper as is.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // Worked example: selector 0 returns c2(scheme), selector 14 returns F1(scheme), and
        // selector 30 or -5 returns R1(scheme). The helper's result is handed back as Object with
        // no further processing.
        switch (this.selector) {
            case 0:
                return MaterialDynamicColors.c2(dynamicScheme);
            case 1:
                return MaterialDynamicColors.v(dynamicScheme);
            case 2:
                return MaterialDynamicColors.Z(dynamicScheme);
            case 3:
                return MaterialDynamicColors.m0(dynamicScheme);
            case 4:
                return MaterialDynamicColors.G1(dynamicScheme);
            case 5:
                return MaterialDynamicColors.r1(dynamicScheme);
            case 6:
                return MaterialDynamicColors.Q0(dynamicScheme);
            case 7:
                return MaterialDynamicColors.V1(dynamicScheme);
            case 8:
                return MaterialDynamicColors.t(dynamicScheme);
            case 9:
                return MaterialDynamicColors.B1(dynamicScheme);
            case 10:
                return MaterialDynamicColors.a0(dynamicScheme);
            case 11:
                return MaterialDynamicColors.d2(dynamicScheme);
            case 12:
                return MaterialDynamicColors.d1(dynamicScheme);
            case 13:
                return MaterialDynamicColors.w0(dynamicScheme);
            case 14:
                return MaterialDynamicColors.F1(dynamicScheme);
            case 15:
                return MaterialDynamicColors.g(dynamicScheme);
            case 16:
                return MaterialDynamicColors.u1(dynamicScheme);
            case 17:
                return MaterialDynamicColors.M(dynamicScheme);
            case 18:
                return MaterialDynamicColors.c0(dynamicScheme);
            case 19:
                return MaterialDynamicColors.K0(dynamicScheme);
            case 20:
                return MaterialDynamicColors.L0(dynamicScheme);
            case 21:
                return MaterialDynamicColors.U(dynamicScheme);
            case 22:
                return MaterialDynamicColors.a1(dynamicScheme);
            case 23:
                return MaterialDynamicColors.N1(dynamicScheme);
            case 24:
                return MaterialDynamicColors.p1(dynamicScheme);
            case 25:
                return MaterialDynamicColors.c(dynamicScheme);
            case 26:
                return MaterialDynamicColors.O0(dynamicScheme);
            case 27:
                return MaterialDynamicColors.j0(dynamicScheme);
            case 28:
                return MaterialDynamicColors.H1(dynamicScheme);
            // Handles selector 29 and every value outside 0 to 28.
            default:
                return MaterialDynamicColors.R1(dynamicScheme);
        }
    }
}
