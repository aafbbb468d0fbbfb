/*
 * Relays focus changes to the SearchView's own focus listener, reporting the SearchView, not the
 * child view, as the view whose focus changed.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SearchView;

public final class SearchViewFocusForwarder implements View.OnFocusChangeListener {

    public final SearchView searchView;

    public SearchViewFocusForwarder(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        SearchView searchView = this.searchView;
        View.OnFocusChangeListener onFocusChangeListener = searchView.s0;
        // If no listener is set, the focus change is ignored.
        if (onFocusChangeListener != null) {
            onFocusChangeListener.onFocusChange(searchView, z);
        }
    }
}
