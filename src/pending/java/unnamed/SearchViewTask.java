/*
 * Runnable that acts on a SearchView according to kind: kind 0 calls t(), and any other kind
 * clears the suggestions cursor.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public final class SearchViewTask implements Runnable {
    public final byte kind;
    public final SearchView searchView;

    public SearchViewTask(SearchView searchView, byte b) {
        this.kind = b;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.searchView.t();
                return;
            default:
                SearchCursorAdapter cursorAdapter = this.searchView.w0;
                // Only a SearchSuggestionsAdapter gets changeCursor(null). Any other adapter type,
                // or a null w0, is left untouched.
                if (cursorAdapter instanceof SearchSuggestionsAdapter) {
                    cursorAdapter.changeCursor(null);
                    return;
                }
                return;
        }
    }
}
