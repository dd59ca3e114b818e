/*
 * Static factories for the `WindowInsetsAnimation` value types in the Android platform, plus an
 * empty method.
 */
package app.ui;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class InsetsAnimationFactory {
    public static WindowInsetsAnimation.Bounds createBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    /**
     * The argument order follows the platform constructor: the insets type mask first, then the
     * interpolator and the duration in milliseconds.
     */
    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    /**
     * Has an empty body.
     */
    public static void noOp() {
    }
}
