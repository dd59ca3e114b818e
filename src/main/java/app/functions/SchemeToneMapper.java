/*
 * Maps a DynamicScheme to the result of one of the thirty static MaterialDynamicColors helpers
 * named in the switch, chosen once by an int stored at construction and exposed through the
 * Function interface. It holds no MaterialDynamicColors object and no mutable state, so one
 * instance may be reused across schemes. Selectors 0 to 28 each have their own case, and all
 * remaining values use o1.
 */
package app.functions;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeToneMapper implements Function {
    /**
     * Decides the helper on each call. The constructor stores it without any range check.
     */
    public final int selector;

    public SchemeToneMapper(int i) {
        this.selector = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Casting before dispatch means a wrong input type throws ClassCastException whatever the
        // selector is.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // For example, selector 0 yields G(scheme), 18 yields I(scheme) and 28 yields M1(scheme).
        // Selector 29, 64 or any negative value yields o1(scheme).
        switch (this.selector) {
            case 0:
                return MaterialDynamicColors.G(dynamicScheme);
            case 1:
                return MaterialDynamicColors.b0(dynamicScheme);
            case 2:
                return MaterialDynamicColors.e0(dynamicScheme);
            case 3:
                return MaterialDynamicColors.F0(dynamicScheme);
            case 4:
                return MaterialDynamicColors.i(dynamicScheme);
            case 5:
                return MaterialDynamicColors.E0(dynamicScheme);
            case 6:
                return MaterialDynamicColors.e2(dynamicScheme);
            case 7:
                return MaterialDynamicColors.C0(dynamicScheme);
            case 8:
                return MaterialDynamicColors.V(dynamicScheme);
            case 9:
                return MaterialDynamicColors.a2(dynamicScheme);
            case 10:
                return MaterialDynamicColors.r0(dynamicScheme);
            case 11:
                return MaterialDynamicColors.p(dynamicScheme);
            case 12:
                return MaterialDynamicColors.t1(dynamicScheme);
            case 13:
                return MaterialDynamicColors.T1(dynamicScheme);
            case 14:
                return MaterialDynamicColors.g0(dynamicScheme);
            case 15:
                return MaterialDynamicColors.z0(dynamicScheme);
            case 16:
                return MaterialDynamicColors.Y(dynamicScheme);
            case 17:
                return MaterialDynamicColors.W0(dynamicScheme);
            case 18:
                return MaterialDynamicColors.I(dynamicScheme);
            case 19:
                return MaterialDynamicColors.H(dynamicScheme);
            case 20:
                return MaterialDynamicColors.w(dynamicScheme);
            case 21:
                return MaterialDynamicColors.I1(dynamicScheme);
            case 22:
                return MaterialDynamicColors.y1(dynamicScheme);
            case 23:
                return MaterialDynamicColors.R0(dynamicScheme);
            case 24:
                return MaterialDynamicColors.D0(dynamicScheme);
            case 25:
                return MaterialDynamicColors.i1(dynamicScheme);
            case 26:
                return MaterialDynamicColors.q(dynamicScheme);
            case 27:
                return MaterialDynamicColors.z(dynamicScheme);
            case 28:
                return MaterialDynamicColors.M1(dynamicScheme);
            // The fallback for every selector without an explicit case.
            default:
                return MaterialDynamicColors.o1(dynamicScheme);
        }
    }
}
