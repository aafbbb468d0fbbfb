/*
 * Connects a sort, filter and search bar to a subclass-owned DataManipulation state object and
 * turns every change into a server refresh. The sort spinner, the filter dialog callback and the
 * search callbacks each change the object returned by getDataManipulation() in place. Each then
 * goes through onDataManipulationsChanged, which disables the bar and hands the object to the
 * subclass's triggerServerRefresh. onCreateView must run first to find the bar and attach its
 * listeners. onResume and onPause bracket a profile-refresh receiver and resync the bar with the
 * state. The class also wraps a caller's QR scanner listener in a camera permission check.
 */
package com.bravelio.sprk.ui

import android.Manifest
import com.bravelio.sprk.util.isDataAvailable
import com.bravelio.sprk.util.isLandscapeMode
import com.bravelio.sprk.util.isTablet
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bravelio.sprk.R
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.DataManipulationSortOptions
import com.bravelio.sprk.model.DataManipulationType
import com.bravelio.sprk.ui.main.activities.ActivitiesCommunityFragment
import com.bravelio.sprk.ui.main.activities.ActivitiesBravelioFragment
import com.bravelio.sprk.ui.main.activities.ActivitiesWorkbookFragment
import com.bravelio.sprk.ui.main.programs.ProgramsMineFragment
import com.bravelio.sprk.ui.main.programs.BravelioProgramFragment
import com.bravelio.sprk.util.Util
import com.bravelio.sprk.util.datamanipulation.BaseFilterDialog
import com.bravelio.sprk.util.datamanipulation.CodeActivitiesListener
import com.bravelio.sprk.util.datamanipulation.DataManipulation
import com.bravelio.sprk.util.datamanipulation.DataManipulationView
import com.bravelio.sprk.util.datamanipulation.ProgramsFilterDialog
import com.bravelio.sprk.util.datamanipulation.SearchListener
import com.bravelio.sprk.util.datamanipulation.SortByType
import com.bravelio.sprk.widget.AlertModal
import unnamed.ClickHandler

/**
 * Subclasses supply the state, layout, filter dialog and refresh. onDataManipulationsChanged
 * disables the bar, and nothing in this class enables it again, so re-enabling is left to callers
 * of setDataManipulationBarEnabled.
 */
abstract class DataManipulatedFragment : BaseFragment(), SearchListener, CodeActivitiesListener {
    @JvmField
    protected var dataManipulationView: DataManipulationView? = null
    /**
     * This class only ever resets the flag to false: after a filter change when countFilter is 0,
     * and after a cleared search when no filter count has been recorded.
     */
    internal var isTriggerServerRefresh = false
    private var mSearchOverlay: View? = null

    /**
     * Index of the sort option currently applied; -1 until onCreateView sets it. The spinner
     * callback compares against it, so a report of the already-applied position does not trigger a
     * refresh.
     */
    private var mLastSelectedItem = -1
    /**
     * Kept so onRequestPermissionsResult can forward the click once camera permission is granted.
     */
    private var listener: DataManipulationView.OnQrScannerClickedListener? = null
    /**
     * On a profile-refresh broadcast, clears the active search if the user turns out to be signed
     * out; the cache and third callback values are ignored. It receives broadcasts only between
     * onResume and onPause.
     */
    private val mProfileUpdatedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            AccountManager.INSTANCE.isSignedIn { isSignedIn: Boolean, isCacheResult: Boolean, _: Boolean ->
                if (!isSignedIn) {
                    if (dataManipulationView != null) {
                        dataManipulationView!!.clearActiveSearch()
                    }
                }
            }
        }
    }
    /**
     * Last count passed to setFilterCounterNumber; null until then, and reset to null after a
     * filter change made while it was 0.
     */
    private var countFilter: Int? = null
    abstract fun getDataManipulation(): DataManipulation
    abstract fun getDataManipulationType(): DataManipulationType
    /**
     * Uses the first sort option for this type with empty or neutral values elsewhere; first()
     * throws if the option list is empty.
     */
    open fun getDefaultDataManipulation(): DataManipulation {
        val defaultSortOption = DataManipulationSortOptions.sortOptions(getDataManipulationType()).first()
        return DataManipulation(defaultSortOption, null, null, false, -1, null, false, "", null, null, null, null)
    }

    @LayoutRes
    abstract fun getLayoutResId(): Int
    abstract fun getFilterDialog(callback: ContentManager.OperationDataCompleteCallback?): DialogFragment?

    @IdRes
    fun getSearchOverlayResId(): Int {
        return R.id.search_overlay
    }

    abstract fun shouldClearDataOnFilterChange(): Boolean
    abstract fun notifySortChangedAnalytics(sortBy: SortByType?)
    abstract fun triggerServerRefresh(
        dataManipulation: DataManipulation,
        clearExistingData: Boolean
    )

    open fun onRefreshPageOnChromebook() {}
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(getLayoutResId(), container, false)
        // The bar is optional: without it, only the search overlay is wired below.
        val manipulationView: DataManipulationView? = view.findViewById(R.id.sort_and_filter_view)
        dataManipulationView = manipulationView
        if (manipulationView != null) {
            // set sorting view
            val sortOptions = DataManipulationSortOptions.sortOptions(getDataManipulationType())
            val length = sortOptions.size
            var index = -1
            // Looks up the current orderBy among the options, e.g. with options [A, B, C] and
            // orderBy B the index is 1.
            for (i in 0 until length) {
                if (sortOptions[i] == getDataManipulation().orderBy) {
                    index = i
                    break
                }
            }
            mLastSelectedItem = index
            // An orderBy not in the list leaves index at -1, so the spinner falls back to the
            // first option.
            if (mLastSelectedItem < 0) {
                mLastSelectedItem = 0
            }
            manipulationView.setSortOptions(
                DataManipulationSortOptions.sortOptions(getDataManipulationType()).toTypedArray(),
                mLastSelectedItem
            )
            val spinner = manipulationView.sortSpinner
            spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // check if the selected item has new value and if yes then reset page.
                    if (mLastSelectedItem == position) {
                        return
                    }
                    // When offline, the spinner is reset to the previous selection and
                    // mLastSelectedItem is left unchanged, so neither the UI nor the state moves
                    // to the new sort.
                    if (!context.isDataAvailable()) {
                        manipulationView.setSortOptions(
                            DataManipulationSortOptions.sortOptions(
                                getDataManipulationType()
                            ).toTypedArray(), mLastSelectedItem
                        )
                        AlertModal.Builder(context)
                            .setTitle(R.string.error)
                            .setBody(R.string.error_no_network_try_again)
                            .show(childFragmentManager)
                        return
                    }
                    // The position is recorded before the orderBy check, so picking a sort whose
                    // value equals the current orderBy updates the index without refreshing.
                    mLastSelectedItem = position
                    val sortType =
                        manipulationView.sortSpinner?.selectedItem as SortByType
                    notifySortChangedAnalytics(sortType)
                    val dataManipulationColection = getDataManipulation()
                    if (dataManipulationColection.orderBy != sortType) {
                        dataManipulationColection.orderBy = sortType
                        // A sort change always clears existing data, since the results come back
                        // in a new order.
                        onDataManipulationsChanged(dataManipulationColection, true)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            // set filter view
            val filterButton =
                manipulationView.filterButton
            filterButton?.setOnClickListener { showFilterDialog() }

            // set refresh button click listener for Chromebook
            val refreshButton =
                manipulationView.onRefreshButton
            refreshButton?.setOnClickListener { onRefreshPageOnChromebook() }

            // set hint for search view
            val hintString = getScreenTitle(context)
            if (!TextUtils.isEmpty(hintString)) {
                manipulationView.setSearchQueryHint(getString(R.string.search_section, hintString))
            }
            manipulationView.setSearchListener(this)
            manipulationView.setCodeActivitiesListener(this)
        }
        mSearchOverlay = view.findViewById(getSearchOverlayResId())
        // Tapping the overlay closes the search without resetting it, and only while the fragment
        // is attached.
        mSearchOverlay?.setOnClickListener {
            if (isAdded) {
                dataManipulationView?.dismissSearch(false)
            }
        }
        return view
    }

    private fun showFilterDialog() {
        // The dialog callback forces the result non-null with !!, so a dialog that reports null
        // throws here. countFilter is checked after the refresh starts, so a count set through
        // setFilterCounterNumber during that call is seen.
        val filterDialogFragment =
            getFilterDialog { dataManipulationCollection: DataManipulation? ->
                onDataManipulationsChanged(
                    dataManipulationCollection!!, shouldClearDataOnFilterChange()
                )
                if (countFilter == 0) {
                    isTriggerServerRefresh = false
                    countFilter = null
                }
            }
        // Only these five subclasses get a resized BaseFilterDialog: in portrait 0.65 of the
        // height on tablets or Chromebooks and 0.9 on phones, and 0.9 in landscape.
        if ((this is ActivitiesBravelioFragment || this is ProgramsMineFragment || this is ActivitiesCommunityFragment || this is ActivitiesWorkbookFragment || this is BravelioProgramFragment) && filterDialogFragment is BaseFilterDialog) {
            filterDialogFragment.setUpdateHeight(true)
            if (!context.isLandscapeMode()) {
                val percentage: Float = if (context.isTablet() || Util.isChromebook()) {
                    0.65f
                } else {
                    0.9f
                }
                filterDialogFragment.setPercentageHeight(percentage)
            } else {
                filterDialogFragment.setPercentageHeight(0.90f)
            }
        }
        // A subclass returning null shows no dialog; every dialog is shown under the
        // ProgramsFilterDialog tag.
        filterDialogFragment?.show(childFragmentManager, ProgramsFilterDialog.TAG)
    }

    fun setDataManipulationBarVisible(visible: Boolean) {
        dataManipulationView?.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    fun setDataManipulationBarEnabled(isEnabled: Boolean) {
        dataManipulationView?.setEnabled(isEnabled)
    }

    /**
     * Every sort, filter and search change passes through here. The bar is disabled before the
     * refresh starts, so further input is blocked while it runs.
     */
    fun onDataManipulationsChanged(
        dataManipulation: DataManipulation,
        shouldClearDataOnChange: Boolean
    ) {
        setDataManipulationBarEnabled(false)
        triggerServerRefresh(dataManipulation, shouldClearDataOnChange)
    }

    //SearchListener implementation
    override fun executeSearch(query: String) {
        // The subclass's state object is changed in place, so the query persists in it after the
        // refresh.
        val dataCollection = getDataManipulation()
        dataCollection.activeSearchQuery = query
        onDataManipulationsChanged(dataCollection, true)
    }

    override fun clearSearch() {
        val dataCollection = getDataManipulation()
        dataCollection.activeSearchQuery = ""
        onDataManipulationsChanged(dataCollection, true)
        // The refresh flag is reset only when no filter count has been recorded; once
        // setFilterCounterNumber has run, clearing the search keeps it.
        if (countFilter == null) {
            isTriggerServerRefresh = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Registration is skipped when there is no host activity, and onPause unregisters in the
        // same way.
        activity?.let {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(
                    mProfileUpdatedReceiver,
                    IntentFilter("com.bravelio.sprk.INTENT_PROFILE_REFRESHED")
                )
        }
        // Resyncs the bar with the state after returning to the screen: the filter badge shows
        // numberOfFilters, and the search UI is cleared when no query is active.
        if (dataManipulationView != null) {
            // update counters on filter
            val dataManipulationCollection = getDataManipulation()
            dataManipulationView!!.setFilterCounterNumber(dataManipulationCollection.numberOfFilters)

            if (TextUtils.isEmpty(dataManipulationCollection.activeSearchQuery)) {
                dataManipulationView!!.clearActiveSearch()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        activity?.let {
            LocalBroadcastManager.getInstance(it)
                .unregisterReceiver(mProfileUpdatedReceiver)
        }
    }

    fun dismissSearch(resetSearch: Boolean) {
        dataManipulationView?.dismissSearch(resetSearch)
    }

    override fun dismissSearchOverlay() {
        mSearchOverlay?.visibility = View.GONE
    }

    override fun showPopupActivitiesOverlay() {
        openPopupCodeActivities()
    }

    /**
     * The count is stored even when the bar is absent, because showFilterDialog and clearSearch
     * read it.
     */
    fun setFilterCounterNumber(filterNumber: Int) {
        dataManipulationView?.setFilterCounterNumber(filterNumber)
        countFilter = filterNumber
    }

    // open for subclasses that show the code activities popup
    open fun openPopupCodeActivities() {}
    override fun showSearchOverlay() {
        mSearchOverlay?.visibility = View.VISIBLE
    }

    fun showRefreshPageOnChromebook() {
        dataManipulationView?.onRefreshButton?.visibility = View.VISIBLE
    }

    fun clearFocusSearchView() {
        dataManipulationView?.clearFocusSearchView()
    }

    fun hideSearch() {
        dataManipulationView?.hideSearch()
    }

    fun showCodeActivities() {
        dataManipulationView?.showCodeActivities()
    }

    /**
     * Each call replaces the stored listener. The permission wrapper is attached only if the bar
     * already exists, so calling this before onCreateView attaches nothing to the bar.
     */
    fun setOnQrScannerClickedListener(listener: DataManipulationView.OnQrScannerClickedListener) {
        this.listener = listener
        dataManipulationView?.setOnQrScannerClickedListener(object : DataManipulationView.OnQrScannerClickedListener {
            override fun onClicked(v: View?) {
                // With camera permission already granted the click goes straight to the caller.
                // Otherwise a rationale modal is shown first when the system advises one, and the
                // permission is requested. setSuspendService(true) runs before each request when
                // the activity is a BaseActivity.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            Manifest.permission.CAMERA
                        )
                    ) {
                        AlertModal.Builder(requireContext())
                            .setTitle(R.string.permission_required)
                            .setBody(R.string.camera_and_storage_permission_explanation)
                            .setPositiveButtonText(R.string.okay)
                            .setPositiveActionListener {
                                (activity as? BaseActivity)?.setSuspendService(true)
                                requestPermissions(
                                    arrayOf<String>(Manifest.permission.CAMERA),
                                    Companion.PERMISSION_CALLBACK_CONSTANT
                                )
                            }
                            .setNegativeButtonText(R.string.cancel)
                            .setNegativeActionListener { }
                            .show(parentFragmentManager)
                    } else {
                        (activity as? BaseActivity)?.setSuspendService(true)
                        requestPermissions(
                            arrayOf<String>(Manifest.permission.CAMERA),
                            Companion.PERMISSION_CALLBACK_CONSTANT
                        )
                    }
                } else {
                    listener.onClicked(v)
                }
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for this fragment's own request code are handled. An empty grantResults,
        // such as from a cancelled request, counts as a denial.
        if (requestCode == Companion.PERMISSION_CALLBACK_CONSTANT) {
            if (grantResults.size == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // After a denial, no rationale usually means "don't ask again" was chosen, so the
                // modal explains the denial and OK opens the app's settings, where it can be granted.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.CAMERA
                    )
                ) {
                    AlertModal.Builder(requireContext())
                        .setTitle(R.string.permission_required)
                        .setBody(R.string.camera_permission_denied)
                        .setPositiveButtonText(R.string.okay)
                        .setPositiveActionListener { ClickHandler(requireActivity(), 6).invoke() }
                        .setNegativeButtonText(R.string.cancel)
                        .setNegativeActionListener { }
                        .show(parentFragmentManager)
                }
            } else {
                // After a grant, the stored listener receives the bar view, not the view that was
                // originally clicked.
                listener?.onClicked(dataManipulationView)
            }
        }
    }

    companion object {
        /**
         * Request code that ties requestPermissions calls to their onRequestPermissionsResult.
         */
        private const val PERMISSION_CALLBACK_CONSTANT = 101
    }
}
