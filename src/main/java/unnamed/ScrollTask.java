/*
 * Scroll listener whose behaviour is chosen by the mode byte. Mode 2 slides and re-elevates a
 * ScrollableButtonFragment's action buttons as the list nears its bottom. Mode 3 shows or hides
 * MyProgramsFragment's create button and asks its model for more programs. Mode 4 asks a
 * PagingRecyclerView's listener to collapse near the end of its items. Each mode casts target to
 * its own type, so a mismatched target and mode throws ClassCastException, and any other mode does
 * nothing.
 */
package unnamed;

import com.bravelio.sprk.databinding.FragmentFastClassProgramsBinding;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravelio.sprk.R;
import com.bravelio.sprk.base.PagingRecyclerView;
import com.bravelio.sprk.ui.classcode.programs.MyProgramsFragment;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.util.NumberUtils;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ScrollTask extends RecyclerView.OnScrollListener {
    // selects which kind of owner is held in target
    public final byte mode;
    public final Object target;

    public ScrollTask(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Integer firstVisible = null;
        int firstVisiblePosition = 0;
        switch (this.mode) {
            case 2: {
                int scrollExtent = recyclerView.computeVerticalScrollExtent();
                int scrollOffset = recyclerView.computeVerticalScrollOffset();
                // Remaining is the pixel distance still scrollable to the bottom; for example,
                // range 2000, extent 800 and offset 1100 give 100.
                int remaining = recyclerView.computeVerticalScrollRange() - (scrollExtent + scrollOffset);
                ScrollableButtonFragment fragment = (ScrollableButtonFragment) this.target;
                // The resource lookups below run only while the fragment is attached and not being
                // removed.
                if (fragment.isAdded() && !fragment.isDetached() && !fragment.isRemoving()) {
                    int bottomPadding = fragment.getResources().getDimensionPixelOffset(fragment.getBottomPadding());
                    // Overscroll can make the difference negative, so it is clamped to 0.
                    if (remaining < 0) {
                        remaining = 0;
                    }
                    // Inside the bottom padding zone the buttons are moved and lowered in
                    // proportion to the remaining distance. Outside it they are reset to their
                    // resting state.
                    if (remaining <= bottomPadding) {
                        float distance = remaining;
                        float padding = (float) bottomPadding;
                        // The converted value is truncated to int and negated before
                        // applyButtonOffset uses it.
                        fragment.baseOffsetY = (int) NumberUtils.convertBetweenRanges(distance, padding, 0.0F, 0.0F, padding) * -1;
                        fragment.applyButtonOffset();
                        View mask = fragment.buttonMask;
                        // buttonMask and items must be set before the first scroll. A null one
                        // makes Intrinsics throw UninitializedPropertyAccessException naming the
                        // property, so the throw null is never reached.
                        if (mask == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mButtonMask");
                            throw null;
                        }
                        // The mask is hidden while in the zone and shown again in the else branch;
                        // each change is made only when the visibility actually differs.
                        if (mask.getVisibility() == View.VISIBLE) {
                            View currentMask = fragment.buttonMask;
                            if (currentMask == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mButtonMask");
                                throw null;
                            }
                            currentMask.setVisibility(View.INVISIBLE);
                        }
                        // The elevation comes from the same remaining distance, converted against
                        // the dimension resource and truncated to int.
                        float elevation = (int) NumberUtils.convertBetweenRanges(distance, padding, 0.0F,
                                fragment.getResources().getDimensionPixelOffset(R.dimen.detail_action_button_elevation), 0.0F);
                        List items = fragment.items;
                        if (items == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mActionButtons");
                            throw null;
                        }
                        // Every action button gets the same z value.
                        for (View button : (List<View>) items) {
                            button.setZ(elevation);
                        }
                    } else {
                        // Outside the zone the offset is zero, the mask is visible and each button
                        // gets the full elevation resource.
                        fragment.baseOffsetY = 0.0F;
                        fragment.applyButtonOffset();
                        View mask = fragment.buttonMask;
                        if (mask == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mButtonMask");
                            throw null;
                        }
                        if (mask.getVisibility() == View.INVISIBLE) {
                            View currentMask = fragment.buttonMask;
                            if (currentMask == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mButtonMask");
                                throw null;
                            }
                            currentMask.setVisibility(View.VISIBLE);
                        }
                        List items = fragment.items;
                        if (items == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mActionButtons");
                            throw null;
                        }
                        for (View button : (List<View>) items) {
                            button.setZ(fragment.getResources().getDimensionPixelOffset(R.dimen.detail_action_button_elevation));
                        }
                    }
                }
                return;
            }
            case 3: {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // The cast assumes a LinearLayoutManager; any other layout manager throws
                // ClassCastException.
                LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                int position = manager.findFirstVisibleItemPosition();
                MyProgramsFragment fragment = (MyProgramsFragment) this.target;
                FragmentFastClassProgramsBinding binding = fragment.binding;
                // The FAB appears, animated, once the first visible position is 2 or later, and is set
                // GONE above that.
                if (position >= 2) {
                    // A null binding skips the change. The visibility check keeps the animation
                    // from restarting on every scroll event.
                    if (binding != null && binding.fabCreate.getVisibility() != View.VISIBLE) {
                        FragmentFastClassProgramsBinding shownBinding = fragment.binding;
                        if (shownBinding != null) {
                            shownBinding.fabCreate.setVisibility(View.VISIBLE);
                        }
                        FragmentFastClassProgramsBinding animatedBinding = fragment.binding;
                        if (animatedBinding != null) {
                            ViewUtils.animateIn(animatedBinding.fabCreate, 600L);
                        }
                    }
                } else if (binding != null && binding.fabCreate.getVisibility() == View.VISIBLE) {
                    FragmentFastClassProgramsBinding hiddenBinding = fragment.binding;
                    if (hiddenBinding != null) {
                        hiddenBinding.fabCreate.setVisibility(View.GONE);
                    }
                }
                // With 40 items, paging starts once the last visible position is 34 or more. The
                // model skips the request while a load is in progress, so only one runs at a time.
                if (manager.findLastVisibleItemPosition() + 1 >= manager.getItemCount() - 5) {
                    fragment.getClassProgramsModel().loadMore();
                }
                return;
            }
            case 4: {
                PagingRecyclerView pagingView = (PagingRecyclerView) this.target;
                // childCount counts the view children currently laid out, which roughly equals the
                // number of visible items.
                int childCount = pagingView.getChildCount();
                int itemCount = pagingView.getLayoutManager().getItemCount();
                // The first visible position comes from findFirstVisibleItemPosition() for linear layouts or from span 0 for
                // staggered grids. Other managers leave it at 0.
                if (pagingView.getLayoutManager() instanceof LinearLayoutManager) {
                    firstVisiblePosition = ((LinearLayoutManager) pagingView.getLayoutManager()).findFirstVisibleItemPosition();
                } else if (pagingView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    // The positions buffer has 8 slots, so a grid with more spans throws an
                    // illegal argument.
                    int[] positions = ((StaggeredGridLayoutManager) pagingView.getLayoutManager()).findFirstVisibleItemPositions(new int[8]);
                    firstVisiblePosition = positions[0];
                }
                Collapsible listener = pagingView.loadNextPageListener;
                // For example, with 50 items, 10 children and pageSize 10, the test 40 <= first +
                // 10 passes once the first visible position is 30. Requiring itemCount >
                // childCount skips lists that are already fully shown.
                if (listener != null && itemCount > 0 && itemCount - childCount <= firstVisiblePosition + pagingView.pageSize
                        && itemCount > childCount && listener.canCollapse()) {
                    pagingView.loadNextPageListener.collapse();
                }
                return;
            }
            default:
                return;
        }
    }
}
