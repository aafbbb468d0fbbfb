package unnamed;

import android.text.TextUtils;

import androidx.appcompat.widget.SearchView;

import com.bravelio.sprk.util.datamanipulation.DataManipulationView;
import com.bravelio.sprk.util.datamanipulation.SearchListener;

/**
 * The search field's listener: a submitted query becomes the view's active query and runs on the
 * search listener; emptying the field drops the active query; the close button closes the search.
 */
public final class InputContentHolder implements SearchView.OnQueryTextListener, SearchView.OnCloseListener {
    public final DataManipulationView view;

    public InputContentHolder(DataManipulationView view) {
        this.view = view;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        view.searchQuery = query;
        SearchListener listener = view.searchListener;
        if (listener != null) {
            listener.executeSearch(query);
        }
        if (view.searchView != null) {
            view.searchView.clearFocus();
        }
        return true;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        if (TextUtils.isEmpty(newText)) {
            view.searchQuery = "";
        }
        return false;
    }

    @Override
    public final boolean onClose() {
        view.closeSearch(true);
        return true;
    }
}
