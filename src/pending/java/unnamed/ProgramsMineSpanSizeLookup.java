/*
 * Gives grid span sizes for a program list: each item takes one span unless the view model's
 * payload is present with no items, in which case positions after 0 take wider spans. The result
 * is then clamped to the grid's span count.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import timber.log.Timber;
import com.bravelio.sprk.util.ContextUtils;

public final class ProgramsMineSpanSizeLookup extends ViewDelegate {
    public final FabHolder fragment;

    public ProgramsMineSpanSizeLookup(FabHolder fragment) {
        super((byte) 5);
        this.fragment = fragment;
    }

    @Override
    public final int getSpanSize(int i) {
        int spanSize;
        FabHolder fragment = this.fragment;
        Payload payload;
        if (i > 0 && (payload = (Payload) fragment.getViewModel().result.getValue()) != null && payload.items.size() == 0) {
            if (!ContextUtils.isDataAvailable(fragment.getContext())) {
                // Without available data, landscape (orientation 2) uses 2 spans, and other
                // orientations use the full column count.
                int orientation = fragment.getResources().getConfiguration().orientation;
                spanSize = 2;
                if (orientation != 2) {
                    spanSize = fragment.getGridColumnCount();
                }
            } else {
                spanSize = fragment.getGridColumnCount();
            }
        } else {
            spanSize = 1;
        }
        RecyclerView recyclerView = fragment.recyclerView;
        LayoutManagerBase layoutManager;
        if (recyclerView != null) {
            layoutManager = recyclerView.getLayoutManager();
        } else {
            layoutManager = null;
        }
        GridLayoutManager grid = (GridLayoutManager) (layoutManager instanceof GridLayoutManager ? layoutManager : null);
        // Stays 0 when there is no RecyclerView or no GridLayoutManager, which turns the clamp
        // off.
        int spanCount;
        if (grid != null) {
            spanCount = grid.F;
        } else {
            spanCount = 0;
        }
        // Example: a span size of 3 on a 2-span grid is logged and returns 2.
        if (1 <= spanCount && spanCount < spanSize) {
            Timber.d(SensorGroupSteps.formatPair(spanSize, spanCount, "ProgramsMineFragment SpanCount is off SpanSize: ", " SpanCount: "));
            return spanCount;
        }
        return spanSize;
    }
}
