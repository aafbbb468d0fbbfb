/*
 * Reacts to an applied data manipulation in steps. It counts the manipulation's active filters and
 * shows that count on the fragment's manipulation view when the view exists. It then stores the
 * count on the fragment, tracks the filter event and forwards the manipulation to the wrapped
 * listener.
 */
package unnamed;

import com.bravelio.sprk.util.datamanipulation.DataManipulation;

public final class ActivityFilterListener implements DataManipulationListener {
    public final ActivitiesFragment fragment;
    public final MultiplexListener listener;

    public ActivityFilterListener(ActivitiesFragment fragment, MultiplexListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public final void apply(DataManipulation manipulation) {
        int filterCount = manipulation.countActiveFilters();
        // The view may be absent, but the count is still stored on the fragment.
        if (this.fragment.dataManipulationView != null) {
            this.fragment.dataManipulationView.setFilterCounterNumber(filterCount);
        }
        this.fragment.filterCount = filterCount;
        manipulation.trackFilters(this.fragment.C0(), "activity filter applied", "bravelio activities");
        this.listener.applyManipulation(manipulation);
    }
}
