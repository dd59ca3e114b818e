/*
 * Static pass-throughs to platform APIs: setters on WindowInsets.Builder for each inset type and
 * for the display cutout, constructors for an empty or copied builder and for TouchDelegateInfo,
 * and the MediaStore Downloads URI on the primary external volume. These APIs need Android API
 * level 29 or higher, so callers must check the SDK version before calling any of them.
 */
package app.callbacks;

import android.provider.MediaStore;
import android.view.WindowInsets;

import java.util.Map;

public abstract class WindowInsetsHelper {

    public static void applySystemWindowInsets(WindowInsets.Builder b, android.graphics.Insets i) {
        b.setSystemWindowInsets(i);
    }

    public static void applyTappableElementInsets(WindowInsets.Builder b, android.graphics.Insets i) {
        b.setTappableElementInsets(i);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder b, android.graphics.Insets i) {
        b.setSystemGestureInsets(i);
    }

    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder b, android.graphics.Insets i) {
        b.setMandatorySystemGestureInsets(i);
    }

    public static void applyStableInsets(WindowInsets.Builder b, android.graphics.Insets i) {
        b.setStableInsets(i);
    }

    public static void applyDisplayCutout(WindowInsets.Builder b, android.view.DisplayCutout c) {
        b.setDisplayCutout(c);
    }

    public static android.net.Uri downloadsContentUri() {
        return MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
    }

    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * The copy starts with every inset value of the given insets, so only the types set afterwards
     * change.
     */
    public static WindowInsets.Builder builderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    /**
     * The map is keyed by touch Region, with the target View that each region routes to as the
     * value.
     */
    public static android.view.accessibility.AccessibilityNodeInfo.TouchDelegateInfo touchDelegateInfo(Map map) {
        return new android.view.accessibility.AccessibilityNodeInfo.TouchDelegateInfo(map);
    }
}
