/*
 * Base fragment for list screens with a sort-and-filter bar. onCreateView inflates the subclass
 * layout, seeds the sort spinner from the order in getDataManipulation(), and wires the spinner,
 * the filter and refresh buttons and the search overlay to listeners built from this fragment and
 * a byte selector. onResume registers refreshReceiver for the profile-refreshed local broadcast,
 * refreshes the filter counter and silently clears the search box when no query is active; onPause
 * unregisters the receiver. The QR scanner button checks the camera permission first, and
 * onRequestPermissionsResult either replays the click or offers the app settings.
 */
package unnamed;

import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.util.datamanipulation.DataManipulation;
import com.bravelio.sprk.util.datamanipulation.DataManipulationView;

import com.bravelio.sprk.model.DataManipulationType;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import com.bravelio.sprk.util.datamanipulation.CodeActivitiesListener;
import com.bravelio.sprk.util.datamanipulation.SearchListener;
import androidx.core.app.ActivityCompat;
import com.bravelio.sprk.util.ContextUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.fragment.app.FragmentActivity;
import com.bravelio.sprk.util.datamanipulation.SortByType;
import android.Manifest;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
public abstract class BaseRecyclerFragment extends BaseFragment implements SearchListener, CodeActivitiesListener {

    /**
     * Created with selector 3. It is registered in every onResume and unregistered in every
     * onPause, so it only receives broadcasts while the fragment is resumed.
     */
    public final DispatchReceiver refreshReceiver;
    public DataManipulationView.OnQrScannerClickedListener scannerListener;
    public DataManipulationView sortAndFilterView;
    public Integer pendingSelection;
    /**
     * Stays -1 until onCreateView finds the sort bar; from then on it indexes the sort orders for
     * getSortOptions().
     */
    public int selectedSortIndex;
    public boolean isInitialized;
    /**
     * Assigned in onCreateView; it is null when the layout has no search_overlay view.
     */
    public View searchOverlay;

    public BaseRecyclerFragment() {
        selectedSortIndex = -1;
        refreshReceiver = new DispatchReceiver(this, (byte) 3);
    }

    public void onBeforeShow() {

    }

    public void onAfterHide() {

    }

    public abstract DataManipulationType getSortOptions();

    public abstract void onSortSelected(SortByType filter);

    /**
     * Does nothing before onCreateView has found the bar, or when the layout has none.
     */
    public final void setControlsEnabled(boolean enabled) {
        if (sortAndFilterView != null) {
            sortAndFilterView.setEnabled(enabled);
        }
    }

    public abstract DataManipulation getDataManipulation();

    public final void setScannerListener(DataManipulationView.OnQrScannerClickedListener listener) {
        // The listener is stored even when the bar is null, because a granted permission result
        // replays it later. The permission-checking wrapper is only installed on a bar that
        // already exists, so this must run after onCreateView for the button to respond.
        scannerListener = listener;
        if (sortAndFilterView != null) {
            sortAndFilterView.setOnQrScannerClickedListener(v -> {
                // The scanner needs the camera: without the permission it is asked for first (101).
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    listener.onClicked(v);
                } else {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 101);
                }
            });
        }
    }

    public abstract void applyManipulation(DataManipulation dataManipulation, boolean fetchAll);

    public abstract boolean canShowFilters();

    public final void updateFilterVisibility() {
        if (sortAndFilterView != null) {
            View filterButton = sortAndFilterView.filterButton;
            if (filterButton != null) {
                filterButton.setVisibility(View.VISIBLE);
            }

            // The enter-code button is only shown on tablets.
            if (ContextUtils.isTablet(sortAndFilterView.getContext())) {
                View enterCodeButton = sortAndFilterView.getEnterCodeActivities();
                if (enterCodeButton != null) {
                    enterCodeButton.setVisibility(View.VISIBLE);
                }
            } else {
                View enterCodeButton = sortAndFilterView.getEnterCodeActivities();
                if (enterCodeButton != null) {
                    enterCodeButton.setVisibility(View.GONE);
                }
            }
        }
    }

    public abstract int getLayoutId();

    public abstract BaseDialogFragment createPresenter(MultiplexListener listener);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getClass() here and on the other parameters throws NullPointerException at once when the
        // argument is null.
        inflater.getClass();
        View view = inflater.inflate(getLayoutId(), container, false);
        view.getClass();

        if ((sortAndFilterView = view.findViewById(R.id.sort_and_filter_view)) != null) {
            int initialIndex = -1;
            // Looks for the current orderBy among the orders allowed for this screen, comparing by
            // reference. For example, with orders [A, B, C] and orderBy B the index is 1.
            SortByType[] sortOrders = SortOptions.INSTANCE.getSortOrdersFor(getSortOptions());

            for (int i = 0, length = sortOrders.length; i < length; i++) {
                if (getDataManipulation().orderBy == sortOrders[i]) {
                    initialIndex = i;
                    break;
                }
            }

            // An order that is not in the list falls back to the first entry, so the spinner
            // always starts on a valid position.
            selectedSortIndex = (initialIndex < 0) ? 0 : initialIndex;
            sortAndFilterView.setSortOptions(SortOptions.INSTANCE.getSortOrdersFor(getSortOptions()), selectedSortIndex);

            AdapterView sortSpinner = sortAndFilterView.getSortSpinner();
            if (sortSpinner != null) {
                // The spinner listener gets the bar itself as well as this fragment.
                sortSpinner.setOnItemSelectedListener(new SortSpinnerListener(this, sortAndFilterView, (byte) 0));
            }

            View filterButton = sortAndFilterView.getFilterButton();
            if (filterButton != null) {
                // Selectors 0, 1 and 2 on ActionClickListener tell the filter button, the refresh
                // button and the search overlay apart.
                filterButton.setOnClickListener(new ActionClickListener(this, (byte) 0));
            }

            View refreshButton = sortAndFilterView.getOnRefreshButton();
            if (refreshButton != null) {
                refreshButton.setOnClickListener(new ActionClickListener(this, (byte) 1));
            }

            String sectionName = getScreenName(getContext());
            // With an empty screen name the layout's own hint is kept.
            if (!TextUtils.isEmpty(sectionName)) {
                sortAndFilterView.setSearchQueryHint(getString(R.string.search_section, sectionName));
            }

            // Search and enter-code events come back to this fragment through its SearchListener
            // and CodeActivitiesListener methods.
            sortAndFilterView.setSearchListener(this);
            sortAndFilterView.setCodeActivitiesListener(this);
        }

        if ((searchOverlay = view.findViewById(R.id.search_overlay)) != null) {
            searchOverlay.setOnClickListener(new ActionClickListener(this, (byte) 2));
        }

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentActivity hostActivity = getActivity();
        if (hostActivity != null) {
            // Pairs with the registration in onResume. The host activity can be null, so the null
            // check guards getInstance.
            LocalBroadcastManager.getInstance(hostActivity).unregisterReceiver(refreshReceiver);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissions.getClass();

        // Camera permission requested for the QR scanner.
        if (requestCode == 101) {
            // The request counts as denied when it returns no results (for example, when it was
            // interrupted) or when the first result is not granted. If a rationale can still be
            // shown, nothing happens and the user can tap the scanner again.
            if (grantResults.length == 0 || grantResults[0] != 0) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)) {
                    DialogBuilder dialog = new DialogBuilder(requireContext());
                    dialog.setTitleResource(R.string.permission_required);
                    dialog.setBodyResource(R.string.camera_permission_denied);
                    dialog.setPositiveResource(R.string.okay);
                    // Okay opens the app's settings, as the system no longer asks.
                    dialog.pendingLayers = new ClickHandler((Object) requireActivity(), (byte) 6);
                    dialog.setNegativeResource(R.string.cancel);
                    dialog.onNeutral = new ServiceFactory((byte) 7);
                    dialog.show(getParentFragmentManager());
                }
            } else if (scannerListener != null) {
                scannerListener.onClicked(sortAndFilterView);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity hostActivity = getActivity();
        if (hostActivity != null) {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(hostActivity);
            IntentFilter filter = new IntentFilter("com.bravelio.sprk.INTENT_PROFILE_REFRESHED");
            localBroadcastManager.registerReceiver(refreshReceiver, filter);
        }
        if (sortAndFilterView != null) {
            DataManipulation manipulation = getDataManipulation();
            // The counter is refreshed on every resume, so filter changes made while the screen
            // was away show up.
            sortAndFilterView.setFilterCounterNumber(manipulation.getNumberOfFilters());

            String query = manipulation.activeSearchQuery;
            if (TextUtils.isEmpty(query)) {
                DataManipulationView view = sortAndFilterView;
                // Computed before searchQuery is reset and passed to closeSearch, so it reflects
                // the old query.
                boolean queryChanged = view.isQueryChanged("");
                // With the listener detached first, closing and clearing the search is not
                // reported through it. It is attached again afterwards.
                view.searchListener = null;
                view.searchQuery = "";
                view.closeSearch(queryChanged);
                SearchView searchView = view.searchView;
                if (searchView != null) {
                    searchView.setQuery("", false);
                }
                view.searchListener = this;
            }
        }
    }
}
