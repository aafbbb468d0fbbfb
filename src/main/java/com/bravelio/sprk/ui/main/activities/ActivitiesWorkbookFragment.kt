/*
 * Shows the user's workbook challenges as a paged grid with filter, sort, pull-to-refresh and
 * QR-scan entry points, and turns a tapped challenge into a lesson details screen. Taps go to the
 * activity-scoped LessonViewModel, whose LiveData outputs (progress, prepared details, removal
 * progress, upload status, ready arguments) are observed in onViewCreated to show wait dialogs,
 * alerts or navigate. The fragment-scoped ActivitiesWorkbookViewModel owns the challenge list, the
 * current DataManipulation and the network state. Local broadcasts about updated or deleted
 * challenges reload the list, but only while the fragment is resumed. Category UI work is passed
 * through to a shared ActivityCategoryUIUpdaterImpl.
 */
package com.bravelio.sprk.ui.main.activities

import android.content.BroadcastReceiver
import com.bravelio.sprk.util.isDataAvailable
import com.bravelio.sprk.util.showPleaseWaitDialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.RequestManager
import com.google.android.material.appbar.AppBarLayout
import com.bravelio.sprk.R
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment
import com.bravelio.sprk.lessons.models.PrepareLessonDetailsResponse
import com.bravelio.sprk.lessons.viewmodels.LessonViewModel
import com.bravelio.sprk.model.ActivityCategoryItem
import unnamed.ActivityContentItem
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.DataManipulationType
import com.bravelio.sprk.model.UpdateServerResponse
import com.bravelio.sprk.model.lesson.LessonDetail
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.ui.ContentGridListener
import com.bravelio.sprk.ui.DataManipulatedFragment
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment
import com.bravelio.sprk.ui.dialogs.CreateCodeActivitiesDialogFragment
import com.bravelio.sprk.ui.helpers.ActivityCategoryUIUpdater
import com.bravelio.sprk.ui.helpers.ActivityCategoryUIUpdaterImpl
import com.bravelio.sprk.ui.main.MainActivity
import com.bravelio.sprk.util.analytics.AnalyticsEvent
import com.bravelio.sprk.util.analytics.AnalyticsService
import com.bravelio.sprk.util.datamanipulation.BaseFilterDialog
import com.bravelio.sprk.util.datamanipulation.DataManipulation
import com.bravelio.sprk.util.datamanipulation.DataManipulationView
import com.bravelio.sprk.util.datamanipulation.LessonsFilterDialog
import com.bravelio.sprk.util.datamanipulation.SortByType
import com.bravelio.sprk.widget.AlertModal
import timber.log.Timber

/**
 * Acts as the tap listener for its own challenge grid and forwards the ActivityCategoryUIUpdater
 * methods to activityCategoryUiUpdater.
 */
class ActivitiesWorkbookFragment : DataManipulatedFragment(), ContentGridListener<Challenge>, ActivityCategoryUIUpdater {

    override fun getFragmentTag(): String = TAG

    /**
     * View references stay null until onViewCreated looks them up, so every use goes through a
     * safe call and does nothing before then.
     */
    private var collapsingToolbar: AppBarLayout? = null
    private var notSignedInCard: RelativeLayout? = null
    private var noContentContainer: RelativeLayout? = null
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Shared by the prepareLessonDetailProgress and loadingData observers; each one dismisses the
     * current dialog before it stores a new one or null, so the field tracks at most one dialog.
     */
    private var pleaseWaitDialog: PleaseWaitDialogFragment? = null
    private val activityCategoryUiUpdater = ActivityCategoryUIUpdaterImpl()

    /**
     * viewModels() keeps this model per fragment, while activityViewModels() shares the
     * LessonViewModel with the host activity and its other fragments.
     */
    private val activitiesWorkbookViewModel: ActivitiesWorkbookViewModel by viewModels()
    private val lessonViewModel: LessonViewModel by activityViewModels()

    /**
     * Reloads challenges with false, the same flag triggerServerRefresh passes as
     * clearExistingData; it is registered in onResume and unregistered in onPause, so broadcasts
     * sent while paused are not seen.
     */
    private val challengesUpdatedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            activitiesWorkbookViewModel.getChallenges(false)
        }
    }

    private val challengeDeletedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            activitiesWorkbookViewModel.getChallenges(false)
        }
    }

    override fun getAnalyticsScreenTitle(): String = "workbook activities"

    override fun getLayoutResId(): Int = R.layout.fragment_workbook

    /**
     * Handles taps on getting-started content: only an item whose content is a LessonDetail goes
     * on to lesson preparation, and an offline device gets an error alert instead.
     */
    private val gettingStartedItemClicked: ContentGridListener<ActivityContentItem> = object : ContentGridListener<ActivityContentItem> {
        override fun onContentClicked(item: ActivityContentItem?, itemView: View?) {
            val lesson = if (item != null) item.content as LessonDetail? else null
            if (lesson != null) {
                if (!activity.isDataAvailable()) {
                    AlertModal.Builder(activity)
                        .setTitle(R.string.error)
                        .setBody(R.string.error_no_network_try_again)
                        .show(parentFragmentManager)
                } else {
                    lessonViewModel.prepareLessonLessonObject(lesson)
                }
            }
        }

        // The remaining callbacks are fixed no-ops, so long clicks are never consumed and paging
        // is never requested.
        override fun onContentLongClicked(item: ActivityContentItem?, itemView: View?, position: Int): Boolean = false

        override fun onContextClickListener(item: ActivityContentItem, itemView: View) {}

        override fun onLoadMore(c: Context?): Boolean = false
        override fun shareItem(item: ActivityContentItem, itemView: View) {}
        override fun canLoadMore(c: Context?): Boolean = false
    }

    override fun onContentLongClicked(item: Challenge?, itemView: View?, position: Int): Boolean = false

    override fun onContextClickListener(item: Challenge, itemView: View) {}

    override fun shareItem(item: Challenge, itemView: View) {}

    /**
     * Goes one of three ways: an offline alert, challenge preparation for a signed-in user, or
     * direct lesson details for a signed-out user.
     */
    override fun onContentClicked(item: Challenge?, itemView: View?) {
        clearFocusSearchView()
        // Without an attached activity there is nothing to build an alert with, so the tap is
        // dropped.
        if (activity == null) {
            return
        }
        if (!activity.isDataAvailable()) {
            AlertModal.Builder(activity)
                .setTitle(R.string.no_internet_connection)
                .setBody(R.string.no_internet_connection_message)
                .setPositiveButtonText(R.string.got_it)
                .show(parentFragmentManager)
        } else if (item != null) {
            // The sign-in check answers through a callback with three flags, and only the first is
            // used here.
            AccountManager.INSTANCE.isSignedIn { isSignedIn: Boolean, _: Boolean, _: Boolean ->
                if (isSignedIn) {
                    lessonViewModel.prepareLessonChallengeObject(item)
                } else {
                    // A signed-out user skips server preparation; with originalActivityId 42 the
                    // call becomes readyLessonDetails(false, 42, 42L, item.id), so the same number
                    // serves as both the original and the latest lesson id.
                    val activityNumber = item.originalActivityId
                    if (activityNumber != null) {
                        lessonViewModel.readyLessonDetails(false, item.originalActivityId, activityNumber.toLong(), item.id)
                    }
                }
            }
        }
    }

    /**
     * Connects the paged challenge list to a grid whose column count comes from
     * getGridColumnCount.
     */
    private fun initAdapter() {
        val adapter = ChallengeAdapter(this)
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = GridLayoutManager(requireContext(), getGridColumnCount())
        val challenges = activitiesWorkbookViewModel.challenges
        // An empty page asks MainActivity to refresh its tabs only when no filter-driven refresh
        // was started and the default data manipulation is in place, so an empty filtered result
        // does not cause a tab refresh.
        challenges.observe(viewLifecycleOwner, { pagedList: PagedList<Challenge>? ->
            if (pagedList != null && pagedList.size == 0 && !isTriggerServerRefresh && activitiesWorkbookViewModel.dataManipulation == activitiesWorkbookViewModel.defaultDataManipulation) {
                (activity as? MainActivity)?.refreshTabActivities(true)
            }
            // A null list counts as not empty, so the grid stays visible rather than the
            // no-content view.
            showEmptyList(pagedList != null && pagedList.size == 0)
            // The filter and sort bar is enabled once any result arrives, empty or not.
            setDataManipulationBarEnabled(true)
            adapter.submitList(pagedList)
        })
    }

    /**
     * The refresh spinner follows the view model's network state and turns on only for
     * NetworkState.LOADING.
     */
    private fun initSwipeToRefresh() {
        val networkState = activitiesWorkbookViewModel.networkState
        networkState.observe(viewLifecycleOwner, { state ->
            Timber.d("ActivitiesWorkbookFragment networkState: $state")
            swipeRefresh?.isRefreshing = state == NetworkState.LOADING
        })
        swipeRefresh?.setOnRefreshListener { onSwipeRefresh() }
    }

    /**
     * A manual pull passes true to getChallenges.
     */
    private fun onSwipeRefresh() {
        activitiesWorkbookViewModel.getChallenges(true)
    }

    private fun onSignInClicked(view: View) {
        navController.navigate(R.id.mainLandingActivity, null, null)
    }

    /**
     * Showing the empty state hides the grid, and hiding it also hides the not-signed-in card; the
     * toolbar stays visible either way.
     */
    private fun showEmptyList(show: Boolean) {
        if (show) {
            noContentContainer?.visibility = View.VISIBLE
            collapsingToolbar?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            notSignedInCard?.visibility = View.GONE
            noContentContainer?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
            collapsingToolbar?.visibility = View.VISIBLE
        }
    }

    override fun canLoadMore(c: Context?): Boolean = false

    /**
     * The view model holds the active filter and sort, so they outlive the fragment's view.
     */
    override fun getDataManipulation()
        = activitiesWorkbookViewModel.dataManipulation

    override fun getDataManipulationType(): DataManipulationType = activitiesWorkbookViewModel.dataManipulationType

    /**
     * Builds the lesson filter dialog from the current manipulation with all eight boolean options
     * false, then updates the counter badge, logs analytics and passes the chosen filter on to the
     * caller.
     */
    override fun getFilterDialog(callback: ContentManager.OperationDataCompleteCallback?): DialogFragment {
        val filterDialog = LessonsFilterDialog.newInstance(
            getDataManipulation(), false, false, false, false, false, false, false, false
        )
        filterDialog.setFilterCallback(object : BaseFilterDialog.FilterCallback {
            override fun onFilterSelected(filter: DataManipulation) {
                setFilterCounterNumber(filter.numberOfFilters)
                filter.trackFilters(context, "activity filter applied", "workbook activities")
                callback?.onComplete(filter)
            }
        })
        return filterDialog
    }

    override fun initNavigation(recyclerView: RecyclerView, leftArrow: AppCompatImageView, rightArrow: AppCompatImageView) {
        activityCategoryUiUpdater.initNavigation(recyclerView, leftArrow, rightArrow)
    }

    /**
     * The flag is set before loading so that the list observer in initAdapter does not treat an
     * empty filtered result as a reason to refresh the tabs.
     */
    override fun triggerServerRefresh(dataManipulation: DataManipulation, clearExistingData: Boolean) {
        isTriggerServerRefresh = true
        activitiesWorkbookViewModel.dataManipulation = dataManipulation
        activitiesWorkbookViewModel.getChallenges(clearExistingData)
    }

    override fun shouldClearDataOnFilterChange(): Boolean = true

    /**
     * A null sort type is reported as "unknown".
     */
    override fun notifySortChangedAnalytics(sortByType: SortByType?) {
        val attributes = HashMap<String, String>()
        attributes["category"] = "workbook activities"
        attributes["sort value"] = sortByType?.name ?: "unknown"
        AnalyticsService.track(AnalyticsEvent(activity, "activity sort applied", attributes))
    }

    /**
     * Dismisses any wait dialog still open so it does not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        pleaseWaitDialog?.dismiss()
    }

    override fun onLoadMore(c: Context?): Boolean = false

    /**
     * Pairs with onResume: the wait dialog is dismissed and both receivers are unregistered with
     * the same LocalBroadcastManager.
     */
    override fun onPause() {
        super.onPause()
        pleaseWaitDialog?.dismiss()
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(challengesUpdatedReceiver)
            LocalBroadcastManager.getInstance(it).unregisterReceiver(challengeDeletedReceiver)
        }
    }

    /**
     * A Chromebook page refresh reloads the challenges with true, as a manual pull does.
     */
    override fun onRefreshPageOnChromebook() {
        super.onRefreshPageOnChromebook()
        activitiesWorkbookViewModel.getChallenges(true)
    }

    override fun onResume() {
        super.onResume()
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                challengesUpdatedReceiver,
                IntentFilter(ContentManager.INTENT_CHALLENGES_UPDATED)
            )
            LocalBroadcastManager.getInstance(it).registerReceiver(
                challengeDeletedReceiver,
                IntentFilter(ContentManager.INTENT_CHALLENGE_DELETED)
            )
        }
    }

    /**
     * Views are looked up first because the observers and the init helpers below use them, and the
     * first getChallenges call comes after every observer is attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.recycler_view)
        collapsingToolbar = view.findViewById(R.id.collapsing_toolbar)
        notSignedInCard = view.findViewById(R.id.not_signed_in_card)
        noContentContainer = view.findViewById(R.id.no_content_container)
        swipeRefresh = view.findViewById(R.id.swipe_refresh)

        lessonViewModel.prepareLessonDetailProgress
            .observe(viewLifecycleOwner) { isVisible: Boolean ->
                if (pleaseWaitDialog != null) {
                    pleaseWaitDialog?.dismiss()
                }
                pleaseWaitDialog = if (isVisible) {
                    childFragmentManager.showPleaseWaitDialog()
                } else {
                    null
                }
            }

        lessonViewModel.prepareLessonDetail
            .observe(viewLifecycleOwner) { lessonDetailsResponse: PrepareLessonDetailsResponse? ->
                val (status, originalLessonId, latestLessonId, challengeId, message, errorCode) = lessonDetailsResponse ?: return@observe
                // Status 0 means preparation succeeded, and details are then loaded with the
                // current sign-in state.
                if (status == 0) {
                    AccountManager.INSTANCE.isSignedIn { isSignedIn: Boolean, _: Boolean, _: Boolean ->
                        lessonViewModel.readyLessonDetails(isSignedIn, originalLessonId, latestLessonId, challengeId)
                    }
                } else if (errorCode == 96 || errorCode == 97) {
                    AlertModal.Builder(activity)
                        .setBody(message)
                        .setPositiveButtonText(R.string.remove)
                        .setNegativeButtonText(R.string.cancel)
                        .setPositiveActionListener { lessonViewModel.deleteChallenge(challengeId, latestLessonId) }
                        .withDestructivePositiveButton(true)
                        .show(parentFragmentManager)
                } else {
                    AlertModal.Builder(activity)
                        .setTitle(R.string.error)
                        .setBody(message)
                        .show(parentFragmentManager)
                }
            }

        // Same dismiss-and-replace pattern as the preparation progress observer, but the dialog
        // shows the removing text.
        lessonViewModel.loadingData
            .observe(viewLifecycleOwner) { isVisible: Boolean ->
                if (pleaseWaitDialog != null) {
                    pleaseWaitDialog?.dismiss()
                }
                pleaseWaitDialog = if (isVisible) {
                    childFragmentManager.showPleaseWaitDialog(R.string.removing)
                } else {
                    null
                }
            }

        // A successful removal is logged with the challenge id, and a failure shows the server
        // message, or the generic error text when that message is null.
        lessonViewModel.uploadingStatus
            .observe(viewLifecycleOwner) { updateStatusResponse: UpdateServerResponse ->
                if (updateStatusResponse.success) {
                    val hashMap = HashMap<String, String>()
                    hashMap.put("activity id", updateStatusResponse.id.toString())
                    AnalyticsService.track(AnalyticsEvent(activity, "activity program removed", hashMap))
                } else {
                    val message = updateStatusResponse.message ?: getString(R.string.error_generic)
                    AlertModal.Builder(activity)
                        .setTitle(R.string.error)
                        .setBody(message)
                        .show(parentFragmentManager)
                }
            }

        // Each ready argument bundle is marked by showRight before it is used to navigate to the
        // lesson details dialog.
        lessonViewModel.readyLessonArgs()
            .observe(viewLifecycleOwner) { bundle: Bundle ->
                BaseDialogFragment.showRight(bundle)
                navController.navigate(R.id.lessonDetailsDialogFragment, bundle, null)
            }
        showCodeActivities()
        initAdapter()
        initSwipeToRefresh()
        setOnQrScannerClickedListener(object : DataManipulationView.OnQrScannerClickedListener {
            override fun onClicked(view: View?) {
                val hashMap = hashMapOf(
                    "from" to "activity"
                )
                AnalyticsService.track(AnalyticsEvent(activity, "qrcode tapped", hashMap))
                navController.navigate(R.id.QRCodeScanDialogFragment, null, null)
            }
        })
        // Starts the first load with the view model's default arguments.
        activitiesWorkbookViewModel.getChallenges()
        // The sign-in button is looked up as nullable, so a layout without it just gets no click
        // handler.
        view.findViewById<Button?>(R.id.sign_in_button)?.setOnClickListener { onSignInClicked(it) }
    }

    /**
     * The create-code dialog callback ignores both of its results.
     */
    override fun openPopupCodeActivities() {
        super.openPopupCodeActivities()
        CreateCodeActivitiesDialogFragment.show(parentFragmentManager) { _: Boolean, _: String ->
        }
    }

    override fun updateSectionUI(
        item: ActivityCategoryItem,
        view: View,
        indicatorColor: Int,
        showCloseButton: Boolean,
        listener: ContentGridListener<ActivityContentItem>?,
        requestManager: RequestManager,
        onClickCloseButton: (() -> Unit)
    ) {
        activityCategoryUiUpdater.updateSectionUI(
            item,
            view,
            indicatorColor,
            showCloseButton,
            listener,
            requestManager,
            onClickCloseButton
        )
    }

    companion object {
        private const val PERMISSION_CALLBACK_CONSTANT = 101
        /**
         * The fragment tag is the class's fully qualified name.
         */
        val TAG: String = ActivitiesWorkbookFragment::class.java.name
    }
}
