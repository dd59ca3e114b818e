/*
 * Forwards a click on any view to one of three static SearchView methods. Both the bound
 * SearchView and the clicked view are passed, and kind picks the method.
 */
package app.search.listeners;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchView view;

    public SearchViewClickListener(SearchView searchView, int kind) {
        this.kind = kind;
        this.view = searchView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The bound search view and the clicked view are separate arguments. The listener
                // can be attached to a child view while still acting on its SearchView.
                SearchView.j(this.view, view);
                return;
            case 1:
                SearchView.f(this.view, view);
                return;
            default:
                SearchView.a(this.view, view);
                return;
        }
    }
}
