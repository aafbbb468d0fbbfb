/*
 * Base screen for a lesson grid that binds its list and empty-state views, offers a lesson filter
 * dialog, and opens a lesson in several steps. A tap asks LessonViewModel to prepare the lesson. A
 * progress LiveData shows or dismisses a wait dialog. A successful prepare response leads, after a
 * sign-in check, to readyLessonDetails. The args it produces drive navigation to the lesson
 * details dialog. The views and observers are set up in onViewCreated, so configureAdapter and
 * showNoContent do nothing visible before then, because their view calls are null-safe.
 */
package com.bravelio.sprk.ui.main.activities

import android.content.Context
import com.bravelio.sprk.util.isDataAvailable
import com.bravelio.sprk.util.showPleaseWaitDialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bravelio.sprk.R
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment
import com.bravelio.sprk.dataaccess.activities.LessonEntity
import com.bravelio.sprk.lessons.models.PrepareLessonDetailsResponse
import com.bravelio.sprk.lessons.viewmodels.LessonViewModel
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.ui.ActivitiesContentGridListener
import com.bravelio.sprk.ui.DataManipulatedFragment
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment
import com.bravelio.sprk.util.analytics.AnalyticsEvent
import com.bravelio.sprk.util.analytics.AnalyticsService
import com.bravelio.sprk.util.datamanipulation.BaseFilterDialog
import com.bravelio.sprk.util.datamanipulation.DataManipulation
import com.bravelio.sprk.util.datamanipulation.DataManipulationView
import com.bravelio.sprk.util.datamanipulation.LessonsFilterDialog
import com.bravelio.sprk.util.datamanipulation.SortByType
import com.bravelio.sprk.widget.AlertModal
import com.bravelio.sprk.widget.NpaGridLayoutManager

/**
 * Subclasses inherit the view binding, click flow and filter dialog; paging and clearing data on a
 * filter change are both switched off here.
 */
abstract class BaseActivitiesFragment() : DataManipulatedFragment(),
    ActivitiesContentGridListener<LessonEntity> {
  /**
   * Bound in onViewCreated; null until then.
   */
  var swipeRefresh: SwipeRefreshLayout? = null
  var recyclerView: RecyclerView? = null
  private var noContentTitle: TextView? = null
  private var noContentMessage: TextView? = null
  private var noContentContainer: LinearLayout? = null
  /**
   * One-shot flag: set it before a data change, and the first adapter notification that follows
   * scrolls to the top and resets it.
   */
  var scrollToTop = false
  /**
   * The wait dialog now on screen, kept so a later progress update or onPause can dismiss it.
   */
  private var materialDialog: PleaseWaitDialogFragment? = null

  /**
   * Created on first access, which is in onViewCreated, and scoped to this fragment.
   */
  private val lessonViewModel: LessonViewModel by lazy {
    ViewModelProvider(this)[LessonViewModel::class.java]
  }

  override fun getLayoutResId(): Int = R.layout.fragment_activities_base

  override fun getFilterDialog(completeCallback: ContentManager.OperationDataCompleteCallback?): DialogFragment {
    val filter: DataManipulation = getDataManipulation()
    // The flags are positional, so their order must match LessonsFilterDialog.newInstance.
    val dialogFragment = LessonsFilterDialog.newInstance(
      filter,
      false,
      false,
      false,
      true,
      true,
      true,
      false,
      true
    )
    dialogFragment.setFilterCallback(object : BaseFilterDialog.FilterCallback {
      override fun onFilterSelected(filter: DataManipulation) {
        // The badge count and tracking run before the callback; with a null callback the choice is
        // only counted and tracked.
        setFilterCounterNumber(filter.numberOfFilters)
        filter.trackFilters(
          context, "activity filter applied", "bravelio activities"
        )
        if (completeCallback != null) completeCallback.onComplete(filter)
      }
    })
    return dialogFragment
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    recyclerView = view.findViewById(R.id.recycler_view)
    noContentTitle = view.findViewById(R.id.no_content_title)
    noContentMessage = view.findViewById(R.id.no_content_message)
    noContentContainer = view.findViewById(R.id.no_content_container)
    swipeRefresh = view.findViewById(R.id.swipe_refresh)
    setOnQrScannerClickedListener(object : DataManipulationView.OnQrScannerClickedListener {
      override fun onClicked(view: View?) {
        AnalyticsService.track(
          AnalyticsEvent(
            activity, "qrcode tapped", hashMapOf("from" to "activity")
          )
        )
        navController.navigate(R.id.QRCodeScanDialogFragment, null, null)
      }
    })

    lessonViewModel.prepareLessonDetailProgress.observe(viewLifecycleOwner, Observer {
      // Any earlier dialog is dismissed first, so a repeated true replaces the dialog instead of
      // stacking a second one.
      materialDialog?.dismiss()
      if (it) {
        materialDialog = childFragmentManager.showPleaseWaitDialog()
      } else {
        materialDialog = null
      }
    })
    lessonViewModel.prepareLessonDetail.observe(viewLifecycleOwner, Observer<PrepareLessonDetailsResponse?> {
      // Destructuring takes the first five component functions of the response in order; a null
      // value is ignored.
      val (status, originalLessonId, latestLessonId, challengeId, message) = it ?: return@Observer
      // Status 0 counts as success and goes on to the asynchronous sign-in check; any other status
      // shows the response message in an error alert.
      if (status == 0) {
        AccountManager.INSTANCE.isSignedIn() { signedIn, _, _ ->
          lessonViewModel.readyLessonDetails(signedIn, originalLessonId, latestLessonId, challengeId)
        }
      } else {
        AlertModal.Builder(activity)
          .setTitle(R.string.error)
          .setBody(message)
          .show(parentFragmentManager)
      }
    })
    lessonViewModel.readyLessonArgs().observe(viewLifecycleOwner, Observer { bundle ->
      BaseDialogFragment.showRight(bundle!!)
      // The bundle comes from readyLessonDetails, which is reached through the prepareLessonDetail
      // observer above.
      navController.navigate(R.id.lessonDetailsDialogFragment, bundle, null)
    })
  }

  override fun onPause() {
    super.onPause()
    // Dropping the reference means the next progress true creates a fresh dialog.
    materialDialog?.dismiss()
    materialDialog = null
  }

  fun getLayoutManager(numColumns: Int): RecyclerView.LayoutManager {
    // numColumns sets the number of spans in the grid, for example 2 gives two items per row.
    return NpaGridLayoutManager(requireContext(), numColumns)
  }

  fun configureAdapter(adapter: RecyclerView.Adapter<*>) {

    // Jump back to the top once after a data change when requested
    adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
      // All four range callbacks share one check, so whichever arrives first consumes the flag;
      // onChanged is not overridden, so a full notifyDataSetChanged never triggers the scroll.
      override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        if (scrollToTop) {
          scrollToTop = false
          recyclerView?.scrollToPosition(0)
        }
      }

      override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (scrollToTop) {
          scrollToTop = false
          recyclerView?.scrollToPosition(0)
        }
      }

      override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        if (scrollToTop) {
          scrollToTop = false
          recyclerView?.scrollToPosition(0)
        }
      }

      override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        if (scrollToTop) {
          scrollToTop = false
          recyclerView?.scrollToPosition(0)
        }
      }
    })
  }

  fun showNoContent(show: Boolean) {
    if (show) {
      recyclerView?.visibility = View.GONE
      // With no data connection the empty state asks the user to pull to refresh; otherwise it
      // blames the current filter.
      if (!activity.isDataAvailable()) {
        noContentTitle?.setText(R.string.no_internet_connection)
        noContentMessage?.setText(R.string.check_your_connection_pull_to_refresh)
      } else {
        noContentTitle?.setText(R.string.no_lessons_by_filter)
        noContentMessage?.setText(R.string.no_content_by_filter_message)
      }
      // Alpha goes to 0 and then animates to 1 over 600 ms; setListener(null) clears any listener
      // left on this view's animator by earlier animations.
      noContentContainer?.alpha = 0f
      noContentContainer?.visibility = View.VISIBLE
      noContentContainer?.animate()
        ?.alpha(1f)
        ?.setListener(null)
        ?.setDuration(NO_CONTENT_MESSAGE_FADE_DURATION)
        ?.start()
    } else {
      // Hiding is immediate, with no fade.
      noContentContainer?.visibility = View.GONE
      recyclerView?.visibility = View.VISIBLE
    }
  }

  /**
   * Rows already loaded are kept when the filter changes.
   */
  override fun shouldClearDataOnFilterChange(): Boolean {
    return false
  }

  /**
   * Load-more is off: this returns false and onLoadMore below does the same.
   */
  override fun canLoadMore(c: Context?): Boolean {
    return false
  }

  override fun onLoadMore(c: Context?): Boolean {
    return false
  }

  override fun onContentClicked(item: LessonEntity?, itemView: View?) {
    // The network check runs before the null check, so a tap with no connection shows the alert
    // even for a null item.
    if (!activity.isDataAvailable()) {
      AlertModal.Builder(activity)
        .setTitle(R.string.error)
        .setBody(R.string.error_no_network_try_again)
        .show(parentFragmentManager)
      return
    }

    item?.let {
      lessonViewModel.prepareLessonLessonObject(item)
    }
  }

  override fun onContentLongClicked(item: LessonEntity?, itemView: View?, position: Int): Boolean {
    // No op by default
    return false
  }

  override fun qrCodeClicked(itemView: View?) {
    // No op by default
  }

  override fun shareItem(item: LessonEntity, itemView: View) {
    // No op by default
  }

  /**
   * The event records the screen title as category, and the sort name, or "unknown" when the sort
   * is null.
   */
  override fun notifySortChangedAnalytics(sortEnum: SortByType?) {
    AnalyticsService.track(
      AnalyticsEvent(
        requireContext(), "activity sort applied", hashMapOf<String, String>().also {
          it.put(
            "category", getAnalyticsScreenTitle()
          )
          it.put(
            "sort value", sortEnum?.name ?: "unknown"
          )
        })
    )
  }

  companion object {
    /**
     * Fade-in length for the empty state, in milliseconds.
     */
    private const val NO_CONTENT_MESSAGE_FADE_DURATION = 600L
  }
}
