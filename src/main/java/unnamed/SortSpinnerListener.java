package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.datamanipulation.DataManipulation;
import com.bravelio.sprk.util.datamanipulation.DataManipulationView;
import com.bravelio.sprk.util.datamanipulation.SortByType;

/**
 * Sort choice on a list screen's bar. A new position reports the sort and reloads the list in the
 * new order; offline, the spinner goes back to the last position and an error is shown.
 */
public final class SortSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final BaseRecyclerFragment fragment;
    public final DataManipulationView sortView;
    public final byte kind;

    public SortSpinnerListener(BaseRecyclerFragment fragment, DataManipulationView sortView, byte kind) {
        this.fragment = fragment;
        this.sortView = sortView;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (fragment.selectedSortIndex == position) {
            return;
        }
        if (!ContextUtils.isDataAvailable(fragment.requireContext())) {
            sortView.setSortOptions(SortOptions.INSTANCE.getSortOrdersFor(fragment.getSortOptions()), fragment.selectedSortIndex);
            DialogBuilder dialog = new DialogBuilder(fragment.requireContext());
            dialog.setTitleResource(R.string.error);
            dialog.setBodyResource(R.string.error_no_network_try_again);
            dialog.show(fragment.getChildFragmentManager());
            return;
        }
        fragment.selectedSortIndex = position;
        SortByType sortType = (SortByType) sortView.getSortSpinner().getSelectedItem();
        fragment.onSortSelected(sortType);
        DataManipulation manipulation = fragment.getDataManipulation();
        if (manipulation.orderBy != sortType) {
            manipulation.orderBy = sortType;
            fragment.applyManipulation(manipulation, true);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
