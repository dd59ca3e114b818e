/*
 * Forwards each touch event to SearchView.i, and its boolean result becomes the consumed flag the
 * touch dispatch receives.
 */
package app.search.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return SearchView.i(view, motionEvent);
    }
}
