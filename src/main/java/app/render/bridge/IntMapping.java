/*
 * Exposes one of two static int-to-int routines, from DrawFontManagerDefault or StringUtil, as an
 * IntUnaryOperator, with kind choosing between them.
 */
package app.render.bridge;

import java.util.function.IntUnaryOperator;

import org.apache.poi.sl.draw.DrawFontManagerDefault;
import org.apache.poi.util.StringUtil;

public final class IntMapping implements IntUnaryOperator {
    // Selects which mapping applyAsInt performs.
    public final int kind;

    public IntMapping(int kind) {
        this.kind = kind;
    }

    @Override
    public final int applyAsInt(int value) {
        // Only 0 selects the font manager routine; any other kind uses StringUtil's.
        switch (kind) {
            case 0: return DrawFontManagerDefault.a(value);
            default: return StringUtil.a(value);
        }
    }
}
