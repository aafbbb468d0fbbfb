/*
 * Shows the bravelio lessons in a grid list backed by ActivitiesBravelioViewModel. onViewCreated
 * builds the adapter and registers observers on the view model's activities and networkState
 * LiveData before the first getLessons call. activities feeds the adapter and the empty-state
 * view, while networkState drives the swipe spinner. Swipe, Chromebook refresh and
 * triggerServerRefresh all reload through getLessons; triggerServerRefresh stores the new
 * dataManipulation on the view model first.
 */
package com.bravelio.sprk.ui.main.activities

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bravelio.sprk.R
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.DataManipulationType
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.repositories.Status
import com.bravelio.sprk.ui.dialogs.CreateCodeActivitiesDialogFragment
import com.bravelio.sprk.ui.main.MainActivity
import com.bravelio.sprk.util.datamanipulation.DataManipulation
import timber.log.Timber

class ActivitiesBravelioFragment : BaseActivitiesFragment() {

    private val activitiesBravelioViewModel : ActivitiesBravelioViewModel by viewModels()

    private lateinit var adapter: ActivitiesBravelioAdapter

    private var mainActivity: MainActivity? = null

    companion object {
        val TAG = ActivitiesBravelioFragment::class.java.name
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe cast leaves mainActivity null when the host activity is not a MainActivity.
        mainActivity = activity as? MainActivity?

        initAdapter()
        initSwipeToRefresh()
        showCodeActivities()

        // Called after both observers are registered, so the first results and loading states
        // reach them.
        activitiesBravelioViewModel.getLessons()
    }

    override fun openPopupCodeActivities() {
        super.openPopupCodeActivities()
        CreateCodeActivitiesDialogFragment.show(parentFragmentManager) { _, _ -> }
    }

    // region INITIALIZATION

    /**
     * Bind Adapter with view model
     */
    private fun initAdapter() {
        val glide = Glide.with(this)

        adapter = ActivitiesBravelioAdapter(this, glide)
        recyclerView?.adapter = adapter
        // The column count comes from the base class, so the grid width follows whatever
        // getGridColumnCount returns for the screen.
        recyclerView?.layoutManager = getLayoutManager(getGridColumnCount())

        configureAdapter(adapter)

        activitiesBravelioViewModel.activities.observe(viewLifecycleOwner) { bravelio ->
            setDataManipulationBarEnabled(true)
            adapter.submitList(bravelio)
            swipeRefresh?.let {
                // The empty state is only judged once no refresh or load is running. For example,
                // an empty list that arrives while networkState is LOADING leaves the empty view
                // unchanged.
                if (!it.isRefreshing && activitiesBravelioViewModel.networkState.value != NetworkState.LOADING) {
                    showNoContent(bravelio.size == 0)
                }
            }
        }
    }

    /**
     * Set up Observers for Swipe to Refresh Layout
     */
    private fun initSwipeToRefresh() {
        swipeRefresh?.setOnRefreshListener { activitiesBravelioViewModel.getLessons(true) }

        activitiesBravelioViewModel.networkState.observe(viewLifecycleOwner) {
            // The spinner is on exactly while the state is LOADING. Any other state, including
            // FAILED, turns it off.
            swipeRefresh?.isRefreshing = it == NetworkState.LOADING
            if (swipeRefresh?.isRefreshing == true) {
                // Hides the empty view during loading so it does not show over the spinner.
                showNoContent(false)
            }
            if (it.status == Status.FAILED) {
                Timber.e("NetworkState Error: ${it.message}")
            }
        }
    }

    // end region INITIALIZATION

    // region HELPER functions

    override fun triggerServerRefresh(dataManipulation: DataManipulation, clearExistingData: Boolean) {
        // dataManipulation is assigned before getLessons, so the view model already holds the new
        // value when the reload starts.
        scrollToTop = true
        activitiesBravelioViewModel.dataManipulation = dataManipulation
        activitiesBravelioViewModel.getLessons(clearExistingData)
    }

    override fun getFragmentTag(): String {
        return TAG
    }

    override fun getScreenTitle(context: Context?): String {
        // The context argument is ignored. requireContext throws if the fragment is not attached.
        return requireContext().getString(R.string.bravelio)
    }

    override fun getAnalyticsScreenTitle(): String {
        return "bravelio activities"
    }

    override fun getDataManipulationType(): DataManipulationType = activitiesBravelioViewModel.dataManipulationType

    override fun getDataManipulation(): DataManipulation = activitiesBravelioViewModel.dataManipulation

    fun getUpdatedIntentFilter(): IntentFilter {
        // These filters match ContentManager's lessons updated and not updated broadcasts, and
        // nothing in this class registers them.
        return IntentFilter(ContentManager.INTENT_BRAVELIO_LESSONS_UPDATED)
    }

    fun getNotUpdatedIntentFilter(): IntentFilter {
        return IntentFilter(ContentManager.INTENT_BRAVELIO_LESSONS_NOT_UPDATED)
    }

    override fun onRefreshPageOnChromebook() {
        super.onRefreshPageOnChromebook()

        // Reloads the same way as a swipe refresh, passing true.
        activitiesBravelioViewModel.getLessons(true)
    }

    override fun onReloadPageClicked(itemView: View?) {}

    // end region HELPER functions
}
