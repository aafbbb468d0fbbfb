/*
 * Provides shared behaviour for program-list screens. After the view is created, it caches the
 * list, empty-state and pull-to-refresh views. It builds the program filter dialog, reports sort
 * and filter choices to analytics, and switches between the list and a fading empty-state message.
 * Both load-more hooks answer false, and sharing and long-press do nothing unless a subclass
 * overrides them.
 */
package com.bravelio.sprk.ui.main.programs

import android.content.Context
import com.bravelio.sprk.util.isDataAvailable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.DataManipulationType
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.ui.ContentGridListener
import com.bravelio.sprk.ui.DataManipulatedFragment
import com.bravelio.sprk.util.analytics.AnalyticsEvent
import com.bravelio.sprk.util.analytics.AnalyticsService
import com.bravelio.sprk.util.datamanipulation.BaseFilterDialog
import com.bravelio.sprk.util.datamanipulation.DataManipulation
import com.bravelio.sprk.util.datamanipulation.ProgramsFilterDialog
import com.bravelio.sprk.util.datamanipulation.SortByType
import com.bravelio.sprk.widget.NpaGridLayoutManager

abstract class BaseProgramFragment : DataManipulatedFragment(), ContentGridListener<Program> {

    /**
     * These stay null until onViewCreated looks them up. The methods here reach them only through
     * safe calls, so calling those methods earlier does nothing.
     */
    var recyclerView: RecyclerView? = null
    private var noContentTitle: TextView? = null
    private var noContentMessage: TextView? = null
    private var noContentContainer: LinearLayout? = null
    var swipeRefresh: SwipeRefreshLayout? = null

    override fun getLayoutResId(): Int = AppResources.layout.fragment_program_base

    /**
     * Returns false, telling the base fragment not to clear loaded data when the filter changes.
     */
    override fun shouldClearDataOnFilterChange(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(AppResources.id.list)
        noContentTitle = view.findViewById(AppResources.id.no_content_title)
        noContentMessage = view.findViewById(AppResources.id.no_content_message)
        noContentContainer = view.findViewById(AppResources.id.no_content_container)
        swipeRefresh = view.findViewById(AppResources.id.swipe_refresh)
    }

    /**
     * Reports that no further page can be loaded, and onLoadMore reports that no load was started.
     */
    override fun canLoadMore(c: Context?): Boolean = false

    override fun onLoadMore(c: Context?): Boolean = false

    /**
     * Each call builds a new grid manager with the given column count. requireContext throws if
     * the fragment is not attached.
     */
    fun getLayoutManager(columnCount: Int): LayoutManager {
        return NpaGridLayoutManager(requireContext(), columnCount)
    }

    /**
     * Left empty, and the long-click hook returns false; subclasses override these to add
     * behaviour.
     */
    override fun shareItem(item: Program, itemView: View) {
    }

    override fun onContentLongClicked(item: Program?, itemView: View?, position: Int): Boolean {
        return false
    }

    override fun getFilterDialog(
        callback: ContentManager.OperationDataCompleteCallback?
    ): DialogFragment {
        // The dialog starts from the current manipulation, so the active choices carry over.
        val cachedDataManipulation = getDataManipulation()
        // Everything except the "my programs" list may be filtered further
        val isTab = getDataManipulationType()?.equals(DataManipulationType.MY_PROGRAMS) != true
        // A null manipulation type also yields isTab true, because null != true.
        val filterDialog =
            ProgramsFilterDialog.newInstance(cachedDataManipulation, false, isTab)

        // On selection, the counter badge is set and the filter tracked before the caller's
        // callback receives it. With a null callback, the count and analytics still update.
        filterDialog.setFilterCallback(object : BaseFilterDialog.FilterCallback {
            override fun onFilterSelected(filter: DataManipulation) {
                setFilterCounterNumber(filter.numberOfFilters)
                filter.trackFilters(
                        context,
                        "program filter applied",
                        getAnalyticsScreenTitle()
                )
                callback?.onComplete(filter)
            }
        })
        return filterDialog
    }

    override fun notifySortChangedAnalytics(sortByType: SortByType?) {
        // The category is the screen title. A null sort type is sent as "unknown".
        val properties = HashMap<String, String>()
        properties["category"] = getAnalyticsScreenTitle()
        properties["sort value"] = sortByType?.name ?: "unknown"
        AnalyticsService.track(AnalyticsEvent(
                requireContext(),
                "program sort applied",
                properties
        ))
    }

    /**
     * When show is true, the list is hidden and the message is chosen by connectivity. With no
     * data connection it shows the no-internet text; otherwise it shows the
     * no-programs-for-this-filter text. When show is false, it reverses the visibilities.
     */
    fun showNoContent(show: Boolean) {
        if (show) {
            recyclerView?.visibility = View.GONE
            if (!activity.isDataAvailable()) {
                noContentTitle?.setText(AppResources.string.no_internet_connection)
                noContentMessage?.setText(AppResources.string.check_your_connection_pull_to_refresh)
            } else {
                noContentTitle?.setText(AppResources.string.no_programs_by_filter)
                noContentMessage?.setText(AppResources.string.no_content_by_filter_message)
            }
            // Resetting alpha to 0 before showing makes every call replay the fade, even if the
            // panel is already visible. Clearing the listener drops any listener left on the
            // view's animator.
            noContentContainer?.alpha = 0f
            noContentContainer?.visibility = View.VISIBLE
            noContentContainer?.animate()?.alpha(1f)?.setListener(null)?.setDuration(
                    NO_CONTENT_MESSAGE_FADE_DURATION)?.start()
        } else {
            noContentContainer?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Length of the empty-state fade-in, in milliseconds.
         */
        private const val NO_CONTENT_MESSAGE_FADE_DURATION = 600L
    }
}
