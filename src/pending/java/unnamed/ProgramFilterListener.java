package unnamed;

import com.bravelio.sprk.util.datamanipulation.DataManipulation;
import com.bravelio.sprk.util.datamanipulation.DataManipulationView;
import com.bravelio.sprk.account.AccountManager;

public final class ProgramFilterListener implements DataManipulationListener {
    public final BaseProgramListFragment fragment;
    public final MultiplexListener callback;

    public ProgramFilterListener(BaseProgramListFragment fragment, MultiplexListener callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final void apply(DataManipulation manipulation) {
        // The count is computed once and used for the badge, if the view exists, and for the
        // cached field. AccountManager is tracked before the manipulation is forwarded.
        int activeFilters = manipulation.countActiveFilters();

        DataManipulationView filterView = fragment.sortAndFilterView;
        if (filterView != null) {
            filterView.setFilterCounterNumber(activeFilters);
        }

        fragment.activeFilterCount = activeFilters;
        manipulation.trackFilters(fragment.getContext(), "program filter applied", fragment.getPageName());
        callback.applyManipulation(manipulation);
    }
}
