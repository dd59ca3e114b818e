/*
 * Static one-line wrappers over Android platform calls, each forwarding its arguments to a single
 * framework method for media codecs, audio attributes, windows, views, TLS sockets or service
 * binding.
 */
package media.util;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.media.AudioAttributes;
import android.media.MediaCodecInfo;
import android.net.ssl.SSLSockets;
import android.util.AttributeSet;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public abstract class MediaUtils {
    /**
     * Builds a performance point of 1280 by 720 pixels at 60 frames per second.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint defaultPerformancePoint() {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static void doNothing() {
    }

    public static void applyAllowedCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    /**
     * Forwards to saveAttributeDataForStyleable with defStyleRes fixed at 0, so no default style
     * resource is recorded.
     */
    public static void saveStyleableAttributes(RecyclerView view, Context context, int[] set, AttributeSet attributes, TypedArray t, int defStyleAttr) {
        view.saveAttributeDataForStyleable(context, set, attributes, t, defStyleAttr, 0);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    /**
     * The platform overload takes the connection last, after flags and executor, so the forwarded
     * order differs from this method's parameter order; connection callbacks run on the given
     * executor.
     */
    public static boolean bindServiceWithFlags(Context context, Intent intent, ServiceConnection conn, int flags, Executor executor) {
        return context.bindService(intent, flags, executor, conn);
    }
}
