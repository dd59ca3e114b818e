/*
 * Wraps one SearchView action as a Runnable so it can run later. Kind chooses between two static
 * SearchView methods, show, and a focus request that opens the keyboard when needed.
 */
package app.search.listeners;

import com.google.android.material.search.SearchView;

public final class SearchViewRunnable implements Runnable {
    public final int kind;
    public final SearchView view;

    public SearchViewRunnable(SearchView searchView, int kind) {
        this.kind = kind;
        this.view = searchView;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                SearchView.d(view);
                return;
            case 1:
                SearchView.e(view);
                return;
            case 2:
                view.show();
                return;
            default:
                // Default branch for kind 3 and any other unlisted value, including negatives.
                view.requestFocusAndShowKeyboardIfNeeded();
                return;
        }
    }
}
