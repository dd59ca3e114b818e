/*
 * Holds a Context, key and path and defers one of two LottieCompositionFactory calls until call
 * runs: selector 0 calls c, any other value calls h, both with the same three fields.
 */
package app.lottie;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;

public final class CompositionCallable implements Callable {
    public final int selector;
    public final Context context;
    public final String key;
    public final String path;

    public CompositionCallable(Context context, int selector, String key, String path) {
        this.selector = selector;
        this.context = context;
        this.key = key;
        this.path = path;
    }

    @Override
    public final Object call() {
        // All fields are final, so repeated calls pass identical arguments.
        switch (selector) {
            case 0:
                return LottieCompositionFactory.c(this.context, this.key, this.path);
            default:
                return LottieCompositionFactory.h(this.context, this.key, this.path);
        }
    }
}
