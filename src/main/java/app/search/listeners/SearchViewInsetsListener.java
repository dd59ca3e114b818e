/*
 * Forwards window-inset callbacks to a bound SearchView. It implements two listener interfaces
 * whose onApplyWindowInsets overloads differ only by a RelativePadding argument, and each overload
 * delegates to its own static SearchView method.
 */
package app.search.listeners;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements ViewUtils.OnApplyWindowInsetsListener, OnApplyWindowInsetsListener {
    public final SearchView searchView;

    public SearchViewInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Two-argument form from androidx. The returned insets come straight from SearchView.h.
        return SearchView.h(searchView, view, windowInsetsCompat);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        // Form that also receives the view's relative padding. Both the padding and the insets are
        // passed on unchanged.
        return SearchView.g(searchView, view, windowInsetsCompat, relativePadding);
    }
}
