/*
 * Builds a PathGradientPaint from a float array of fractions and a Color array, letting the
 * constructor be used wherever a BiFunction is expected.
 */
package app.render.bridge;

import java.awt.Color;
import java.util.function.BiFunction;

import org.apache.poi.sl.draw.PathGradientPaint;

public final class GradientPaintFactory implements BiFunction {
    @Override
    public final Object apply(Object fractions, Object colors) {
        return new PathGradientPaint((float[]) fractions, (Color[]) colors);
    }
}
