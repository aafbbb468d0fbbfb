package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.bravelio.sprk.util.datamanipulation.DataManipulationView;

/**
 * End of a search reveal: kind 1 (opening) marks the search ACTIVE; kind 0 (closing) hides the
 * search field and marks it INACTIVE.
 */
public final class SearchAnimatorListener extends AnimatorListenerAdapter {
    public final DataManipulationView view;
    public final byte kind;

    public SearchAnimatorListener(DataManipulationView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (kind == 1) {
            view.searchState = SearchState.ACTIVE;
        } else {
            if (view.searchView != null) {
                view.searchView.setVisibility(View.INVISIBLE);
            }
            view.searchState = SearchState.INACTIVE;
        }
    }
}
