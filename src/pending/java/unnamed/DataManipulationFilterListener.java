/*
 * Reacts to a newly applied data manipulation in the workbook activities screen. It shows the
 * number of filters on the fragment's counter view and stores that number in the fragment. It then
 * records an analytics event and finally passes the manipulation on to the callback, so the
 * fragment's state is already updated when the callback runs.
 */
package unnamed;

import com.bravelio.sprk.util.datamanipulation.DataManipulation;
import com.bravelio.sprk.util.datamanipulation.DataManipulationView;

public final class DataManipulationFilterListener implements DataManipulationListener {
    public final WorkbookActivitiesFragment fragment;
    public final MultiplexListener callback;

    public DataManipulationFilterListener(WorkbookActivitiesFragment workbookActivitiesFragment, MultiplexListener workbookActivitiesListener) {
        this.fragment = workbookActivitiesFragment;
        this.callback = workbookActivitiesListener;
    }

    @Override // unnamed.DataManipulationListener
    public final void apply(DataManipulation dataManipulation) {
        Integer valueOf = Integer.valueOf(dataManipulation.getNumberOfFilters());
        DataManipulationView dataManipulationView = this.fragment.dataManipulationView;

        // The counter view may be null, but filterCount is still updated in that case.
        if (dataManipulationView != null) {
            dataManipulationView.setFilterCounterNumber(valueOf.intValue());
        }

        this.fragment.filterCount = valueOf.intValue();

        dataManipulation.trackFilters(this.fragment.getContext(), "activity filter applied", "workbook activities");

        this.callback.applyManipulation(dataManipulation);
    }
}
