/*
 * Routes a Lottie load result, together with the cache key and AtomicBoolean given at
 * construction, to one of two static LottieCompositionFactory handlers.
 */
package app.lottie;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompositionResultListener implements LottieListener {
    public final AtomicBoolean loading;
    public final String cacheKey;
    public final int selector;

    /**
     * The AtomicBoolean is kept by reference, so listeners built with the same instance share one
     * flag between them.
     */
    public CompositionResultListener(String cacheKey, AtomicBoolean loading, int selector) {
        this.selector = selector;
        this.cacheKey = cacheKey;
        this.loading = loading;
    }

    @Override
    public final void onResult(Object result) {
        // Selector 0 handles a loaded composition, any other value a failure.
        switch (selector) {
            case 0:
                // result must be a LottieComposition here; a Throwable reaching this branch throws
                // ClassCastException.
                LottieCompositionFactory.i(this.cacheKey, this.loading, (LottieComposition) result);
                break;
            default:
                LottieCompositionFactory.d(this.cacheKey, this.loading, (Throwable) result);
                break;
        }
    }
}
