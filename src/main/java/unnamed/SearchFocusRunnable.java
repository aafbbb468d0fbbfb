package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.bravelio.sprk.util.datamanipulation.DataManipulationView;

/**
 * Runs just after a search closes (kind 11): the search field gives up focus and the keyboard is
 * hidden.
 */
public final class SearchFocusRunnable implements Runnable {
    public final DataManipulationView view;
    public final byte kind;

    public SearchFocusRunnable(DataManipulationView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (view.searchView != null) {
            view.searchView.clearFocus();
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
