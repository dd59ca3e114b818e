/*
 * Packs thirty one-argument mappings into one Function class, picked by the selector fixed at
 * construction. Cases 0 to 23 each pass a DynamicScheme to a static MaterialDynamicColors method,
 * 24 passes an attribute to DummyGraphics2d.b, 25 builds a File from a path string, and 26 to 28
 * hand a string or string array to PPTX2PNG. Every other value reads a PropertySource's property
 * names.
 */
package app.functions;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.io.File;
import java.text.AttributedCharacterIterator;
import java.util.function.Function;

import org.apache.logging.log4j.util.PropertySource;
import org.apache.poi.xslf.util.DummyGraphics2d;
import org.apache.poi.xslf.util.PPTX2PNG;

public final class DispatchFunction implements Function {
    // Picks which call apply() forwards to.
    public final int selector;

    /**
     * Nothing checks the range, so any value outside 0 to 28, negative ones included, reaches the
     * default branch.
     */
    public DispatchFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object arg) {
        // Each branch casts arg before its call, so an argument whose type does not fit the
        // selected case throws ClassCastException instead of reaching the target method.
        switch (selector) {
            case 0:
                return MaterialDynamicColors.b((DynamicScheme) arg);
            case 1:
                return MaterialDynamicColors.l0((DynamicScheme) arg);
            case 2:
                return MaterialDynamicColors.Y0((DynamicScheme) arg);
            case 3:
                return MaterialDynamicColors.F((DynamicScheme) arg);
            case 4:
                return MaterialDynamicColors.T0((DynamicScheme) arg);
            case 5:
                return MaterialDynamicColors.w1((DynamicScheme) arg);
            case 6:
                return MaterialDynamicColors.P0((DynamicScheme) arg);
            case 7:
                return MaterialDynamicColors.X((DynamicScheme) arg);
            case 8:
                return MaterialDynamicColors.C1((DynamicScheme) arg);
            case 9:
                return MaterialDynamicColors.R((DynamicScheme) arg);
            case 10:
                return MaterialDynamicColors.t0((DynamicScheme) arg);
            case 11:
                return MaterialDynamicColors.v0((DynamicScheme) arg);
            case 12:
                return MaterialDynamicColors.L((DynamicScheme) arg);
            case 13:
                return MaterialDynamicColors.Y1((DynamicScheme) arg);
            case 14:
                return MaterialDynamicColors.P((DynamicScheme) arg);
            case 15:
                return MaterialDynamicColors.d((DynamicScheme) arg);
            case 16:
                return MaterialDynamicColors.K((DynamicScheme) arg);
            case 17:
                return MaterialDynamicColors.S0((DynamicScheme) arg);
            case 18:
                return MaterialDynamicColors.X0((DynamicScheme) arg);
            case 19:
                return MaterialDynamicColors.p0((DynamicScheme) arg);
            case 20:
                return MaterialDynamicColors.h0((DynamicScheme) arg);
            case 21:
                return MaterialDynamicColors.W1((DynamicScheme) arg);
            case 22:
                return MaterialDynamicColors.P1((DynamicScheme) arg);
            case 23:
                return MaterialDynamicColors.h1((DynamicScheme) arg);
            case 24:
                return DummyGraphics2d.b((AttributedCharacterIterator.Attribute) arg);
            case 25:
                // Building a File does not touch the file system, and a null string throws
                // NullPointerException.
                return new File((String) arg);
            case 26:
                return PPTX2PNG.b((String) arg);
            case 27:
                return PPTX2PNG.e((String[]) arg);
            case 28:
                return PPTX2PNG.a((String[]) arg);
            default:
                // Reached for 29 and for any unlisted value such as -1 or 100, so a mistyped
                // selector shows up here as a ClassCastException when arg is not a PropertySource.
                return ((PropertySource) arg).getPropertyNames();
        }
    }
}
