/*
 * Base for program list screens. onViewCreated binds the list, refresh and empty-state views.
 * showEmptyState switches between the list and an animated empty message. The sort hook reports
 * analytics, and the filter hook builds a filter dialog from the subclass's page name, data
 * manipulation and sort options. Each view field is null-checked before use, so showEmptyState
 * changes nothing on screen before onViewCreated has run.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravelio.sprk.util.datamanipulation.DataManipulation;

import java.util.HashMap;

import com.bravelio.sprk.model.DataManipulationType;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.util.datamanipulation.SortByType;
public abstract class BaseProgramListFragment extends BaseRecyclerFragment {
    /**
     * These view references are set in onViewCreated and stay null until then, or stay null if the
     * layout lacks the matching id.
     */
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout noContentContainer;
    public TextView noContentTitle;
    public TextView noContentMessage;

    @Override
    public int getLayoutId() {
        return com.bravelio.sprk.R.layout.fragment_program_base;
    }

    @Override
    public final void onSortSelected(SortByType filter) {
        final HashMap<String, String> eventProperties = new HashMap<>();
        eventProperties.put("category", getPageName());

        final String contentType = filter.name();
        eventProperties.put("sort value", contentType != null ? contentType : "unknown");

        AnalyticsService.track(new AnalyticsEvent(requireContext(), "program sort applied", eventProperties));
    }

    @Override
    public final boolean canShowFilters() {
        return false;
    }

    @Override
    public final BaseDialogFragment createPresenter(MultiplexListener multiplexListener) {
        final DataManipulation dm = getDataManipulation();

        boolean showLikeFilter = true;
        final DataManipulationType sortOptions = getSortOptions();
        // A null sort type keeps the likes filter shown.
        if (sortOptions != null && sortOptions.equals(DataManipulationType.MY_PROGRAMS)) {
            showLikeFilter = false;
        }

        final Bundle bundle = new Bundle();
        bundle.putParcelable("key-filter-object", dm);
        bundle.putBoolean("key-show-class", false);
        bundle.putBoolean("key-show-likes", showLikeFilter);

        final FilterProgramsDialog filterProgramsDialog = new FilterProgramsDialog();
        filterProgramsDialog.setArguments(bundle);
        filterProgramsDialog.listener = new ProgramFilterListener(this, multiplexListener);
        return filterProgramsDialog;
    }

    /**
     * With true, hides the list and fades in the empty container over 600 ms. It shows
     * no-connection text when ContextUtils reports no data available, and no-match-for-filter text
     * otherwise. With false, hides the container and shows the list again.
     */
    public final void showEmptyState(boolean noContent) {
        if (noContent) {
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
            }

            if (!ContextUtils.isDataAvailable(getContext())) {
                if (noContentTitle != null) {
                    noContentTitle.setText(com.bravelio.sprk.R.string.no_internet_connection);
                }
                if (noContentMessage != null) {
                    noContentMessage.setText(com.bravelio.sprk.R.string.check_your_connection_pull_to_refresh);
                }
            } else {
                if (noContentTitle != null) {
                    noContentTitle.setText(com.bravelio.sprk.R.string.no_programs_by_filter);
                }
                if (noContentMessage != null) {
                    noContentMessage.setText(com.bravelio.sprk.R.string.no_content_by_filter_message);
                }
            }

            // Animate info container appearance
            if (noContentContainer != null) {
                // Alpha goes to 0 before the container becomes visible, so it does not flash at
                // full opacity before the fade starts.
                noContentContainer.setAlpha(0f);
            }
            if (noContentContainer != null) {
                noContentContainer.setVisibility(View.VISIBLE);
            }
            if (noContentContainer != null) {
                final ViewPropertyAnimator viewPropertyAnimator = noContentContainer.animate();
                if (viewPropertyAnimator != null) {
                    // Clearing the listener drops any listener an earlier animation left on this
                    // view's animator.
                    viewPropertyAnimator.alpha(1f).setListener(null).setDuration(600).start();
                }
            }

        } else {
            if (noContentContainer != null) {
                noContentContainer.setVisibility(View.GONE);
            }
            if (recyclerView != null) {
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // findViewById returns null for any id missing from the inflated layout, which is why
        // every later use checks for null.
        recyclerView = view.findViewById(com.bravelio.sprk.R.id.list);
        noContentTitle = view.findViewById(com.bravelio.sprk.R.id.no_content_title);
        noContentMessage = view.findViewById(com.bravelio.sprk.R.id.no_content_message);
        noContentContainer = view.findViewById(com.bravelio.sprk.R.id.no_content_container);
        swipeRefresh = view.findViewById(com.bravelio.sprk.R.id.swipe_refresh);
    }

}
