/*
 * Fragment for the community activities list. On view creation it attaches an adapter that
 * observes the view model's activities LiveData. It ties the swipe-refresh spinner to the
 * networkState LiveData and then requests lessons. Swipe refresh, Chromebook refresh and
 * data-manipulation changes all reload through getLessons. The empty-state view is driven by both
 * observers, so it changes only when no load is in progress.
 */
package com.bravelio.sprk.ui.main.activities

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.DataManipulationType
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.repositories.Status
import com.bravelio.sprk.ui.dialogs.CreateCodeActivitiesDialogFragment
import com.bravelio.sprk.ui.main.MainActivity
import com.bravelio.sprk.util.datamanipulation.DataManipulation
import timber.log.Timber

class ActivitiesCommunityFragment : BaseActivitiesFragment() {

    companion object {
        val TAG: String = ActivitiesCommunityFragment::class.java.name
    }

    override fun getFragmentTag(): String = TAG

    /**
     * Each read builds a new IntentFilter for the lessons-not-updated broadcast; the property
     * below does the same for lessons-updated.
     */
    val notUpdatedIntentFilter: IntentFilter
        get() = IntentFilter(ContentManager.INTENT_BRAVELIO_LESSONS_NOT_UPDATED)
    val updatedIntentFilter: IntentFilter
        get() = IntentFilter(ContentManager.INTENT_BRAVELIO_LESSONS_UPDATED)

    private val activitiesCommunityViewModel by viewModels<ActivitiesCommunityViewModel>()

    private lateinit var adapter: ActivitiesBravelioAdapter

    private var mainActivity: MainActivity? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when the host activity is not a MainActivity.
        mainActivity = activity as? MainActivity

        initAdapter()
        initSwipeToRefresh()

        showCodeActivities()

        // The first load is called without the true flag that swipe and Chromebook refresh pass.
        activitiesCommunityViewModel.getLessons()
    }

    override fun getAnalyticsScreenTitle(): String = "community activities"

    private fun initAdapter() {
        val glide = Glide.with(this)
        adapter = ActivitiesBravelioAdapter(this, glide)
        recyclerView?.adapter = adapter
        view?.findViewById<RecyclerView>(AppResources.id.recycler_view)?.layoutManager = getLayoutManager(gridColumnCount)
        configureAdapter(adapter)

        // Every emission re-enables the data manipulation bar and submits the list. The no-content
        // view is updated only when neither a swipe refresh nor a load is running, so an empty
        // list seen mid-load does not show the empty state.
        activitiesCommunityViewModel.activities.observe(viewLifecycleOwner) { activities ->
            setDataManipulationBarEnabled(true)

            adapter.submitList(activities)
            if (swipeRefresh?.isRefreshing == false && activitiesCommunityViewModel.networkState.value != NetworkState.LOADING) {
                showNoContent(activities.size == 0)
            }
        }
    }

    private fun initSwipeToRefresh() {
        swipeRefresh?.setOnRefreshListener { activitiesCommunityViewModel.getLessons(true) }

        // The spinner shows exactly while the state is LOADING, and the no-content view is hidden
        // during that time. FAILED states are only logged.
        activitiesCommunityViewModel.networkState.observe(viewLifecycleOwner) { networkState ->
            swipeRefresh?.isRefreshing = networkState == NetworkState.LOADING
            if (swipeRefresh?.isRefreshing == true) {
                showNoContent(false)
            }
            if (networkState.status == Status.FAILED) Timber.e("NetworkState Error: "  + networkState.message)
        }
    }

    override fun openPopupCodeActivities() {
        super.openPopupCodeActivities()
        // The dialog's result callback ignores both of its values.
        CreateCodeActivitiesDialogFragment.show(parentFragmentManager) { _: Boolean, _: String -> }
    }

    /**
     * The new data manipulation is stored on the view model before the reload so the request uses
     * it. scrollToTop makes the list return to the top when the results arrive.
     */
    override fun triggerServerRefresh(dataManipulation: DataManipulation, clearExistingData: Boolean) {
        scrollToTop = true
        activitiesCommunityViewModel.dataManipulation = dataManipulation
        activitiesCommunityViewModel.getLessons(clearExistingData)
    }

    /**
     * The context parameter is ignored; requireContext throws if the fragment is not attached.
     */
    override fun getScreenTitle(context: Context?): String = requireContext().getString(AppResources.string.community)

    override fun getDataManipulation(): DataManipulation = activitiesCommunityViewModel.dataManipulation

    override fun getDataManipulationType(): DataManipulationType = activitiesCommunityViewModel.dataManipulationType

    /**
     * Intentionally has no behaviour in this fragment.
     */
    override fun onReloadPageClicked(itemView: View?) {
    }

    /**
     * Forces a reload with the true flag, the same as a swipe refresh.
     */
    override fun onRefreshPageOnChromebook() {
        super.onRefreshPageOnChromebook()
        activitiesCommunityViewModel.getLessons(true)
    }
}
