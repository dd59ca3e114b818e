/*
 * Adapts one MaterialDynamicColors instance to a Function that takes a DynamicScheme and returns
 * what the chosen static helper returns for that instance and scheme. The int fixed at
 * construction picks the helper. Selectors 0 through 9 each name one helper, and any other value,
 * negatives included, falls back to highestSurface on the stored instance.
 */
package app.functions;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ColorRoleInstanceMapper implements Function {
    public final MaterialDynamicColors colors;
    /**
     * Final, so one mapper sends every apply call to the same helper for its whole lifetime.
     */
    public final int selector;

    public ColorRoleInstanceMapper(MaterialDynamicColors materialDynamicColors, int i) {
        this.selector = i;
        this.colors = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The argument is cast to DynamicScheme inside each branch, so a non-null argument of
        // another type throws ClassCastException. For example, selector 3 passes the instance and
        // scheme to J1, while selector 10 or -1 reaches highestSurface through the default.
        switch (this.selector) {
            case 0:
                return MaterialDynamicColors.q1(this.colors, (DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.v1(this.colors, (DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.h(this.colors, (DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.J1(this.colors, (DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.A0(this.colors, (DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.f1(this.colors, (DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.s0(this.colors, (DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.a(this.colors, (DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.f(this.colors, (DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.y0(this.colors, (DynamicScheme) obj);
            default:
                return this.colors.highestSurface((DynamicScheme) obj);
        }
    }
}
