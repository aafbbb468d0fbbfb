package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bravelio.sprk.R;
import com.bravelio.sprk.databinding.HomeCategoryItemWithIndicatorsBinding;
import com.bravelio.sprk.model.ActivityCategoryItem;
import com.bravelio.sprk.model.ContentItem;
import com.bravelio.sprk.repositories.NetworkState;
import com.bravelio.sprk.ui.helpers.ActivityCategoryUIUpdaterImpl;
import com.bravelio.sprk.ui.main.home.MainHomeFragment;
import com.bravelio.sprk.ui.main.home.MainHomeViewModel;
import com.bravelio.sprk.util.PrefsManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The home feed's observers, one kind per value of MainHomeViewModel: 0 the network state (pull-to-refresh
 * spinner), 1-5 the sections (featured activities, featured programs, getting started, my activities, my
 * programs), 6 the getting-started switch.
 */
public final class MainHomeSectionObserver implements Observer<Object> {
    public final MainHomeFragment fragment;
    public final byte kind;

    public MainHomeSectionObserver(MainHomeFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        ChartTransformer binding = fragment.binding;
        if (binding == null) {
            return;
        }
        switch (kind) {
            case 0:
                ((SwipeRefreshLayout) binding.chartMatrix).setRefreshing(NetworkState.Companion.getLOADING().equals(value));
                return;
            case 1:
                showSection((HomeCategoryItemWithIndicatorsBinding) binding.matrix, R.string.home_featured_activities,
                        ActivityContentType.FEATURED_ACTIVITY, (List<?>) value, 0);
                return;
            case 2:
                showSection((HomeCategoryItemWithIndicatorsBinding) binding.fileRoot, R.string.home_featured_programs,
                        ActivityContentType.FEATURED_PROGRAM, (List<?>) value, 0);
                return;
            case 3:
                showSection((HomeCategoryItemWithIndicatorsBinding) binding.transformer, R.string.lets_get_started,
                        ActivityContentType.GETTING_STARTED, (List<?>) value, 0);
                return;
            case 4:
                showSection((HomeCategoryItemWithIndicatorsBinding) binding.dataFile, R.string.home_my_activities,
                        ActivityContentType.USER_ACTIVITY, (List<?>) value, MainHomeViewModel.USER_LIMIT);
                return;
            case 5:
                showSection((HomeCategoryItemWithIndicatorsBinding) binding.inverseMatrix, R.string.my_programs,
                        ActivityContentType.USER_PROGRAM, (List<?>) value, MainHomeViewModel.USER_LIMIT);
                return;
            default:
                // The getting-started preference changed: its section and the reload buttons follow it.
                if (!Boolean.TRUE.equals(value)) {
                    ((HomeCategoryItemWithIndicatorsBinding) binding.transformer).getRoot().setVisibility(View.GONE);
                    fragment.sectionLoaded[2] = true;
                    fragment.updateEmptyView();
                }
                fragment.setupSectionMoreButtons();
        }
    }

    /**
     * Fills one section's card list. A section with no items is hidden and counts as empty for the
     * no-content view; limit > 0 shows at most limit cards and a "more" card when the list holds more
     * (the user sections ask for one item past their limit).
     */
    private void showSection(HomeCategoryItemWithIndicatorsBinding section, int titleRes, ActivityContentType type,
            List<?> list, int limit) {
        int index = type == ActivityContentType.FEATURED_ACTIVITY ? 0 : type == ActivityContentType.FEATURED_PROGRAM ? 1
                : type == ActivityContentType.GETTING_STARTED ? 2 : type == ActivityContentType.USER_ACTIVITY ? 3 : 4;
        boolean hidden = type == ActivityContentType.GETTING_STARTED && !PrefsManager.INSTANCE.getShowGettingStarted();
        boolean empty = list == null || list.isEmpty() || hidden;
        fragment.sectionLoaded[index] = empty;
        section.getRoot().setVisibility(empty ? View.GONE : View.VISIBLE);
        fragment.updateEmptyView();
        if (empty) {
            return;
        }
        boolean showMore = limit > 0 ? list.size() > limit : type != ActivityContentType.GETTING_STARTED;
        List<ActivityContentItem> items = new ArrayList<>();
        for (Object content : list) {
            if (limit > 0 && items.size() == limit) {
                break;
            }
            items.add(new ActivityContentItem(type, (ContentItem) content));
        }
        ActivityCategoryItem item = new ActivityCategoryItem(fragment.getString(titleRes), showMore, items);
        new ActivityCategoryUIUpdaterImpl().updateSectionUI(item, section.getRoot(), R.drawable.page_indicator_selected,
                type == ActivityContentType.GETTING_STARTED, fragment, Glide.with(fragment), () -> {
                    // The close button hid the getting-started section (and turned its preference off).
                    fragment.sectionLoaded[2] = true;
                    fragment.updateEmptyView();
                    fragment.setupSectionMoreButtons();
                    return Unit.INSTANCE;
                });
    }
}
