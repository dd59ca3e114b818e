/*
 * Lottie listener that casts each result to Throwable and passes it to LottieAnimationView.b.
 */
package app.lottie;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;

public final class ErrorListener implements LottieListener {
    @Override
    public final void onResult(Object result) {
        LottieAnimationView.b((Throwable) result);
    }
}
