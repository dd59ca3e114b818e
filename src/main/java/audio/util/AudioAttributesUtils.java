/*
 * Sets the spatialization behavior on a given AudioAttributes builder, passing the value straight
 * through.
 */
package audio.util;

import android.media.AudioAttributes;

public abstract class AudioAttributesUtils {
    public static void applySpatializationBehavior(AudioAttributes.Builder builder, int spatializationBehavior) {
        builder.setSpatializationBehavior(spatializationBehavior);
    }
}
