/*
 * Works out how many grid spans each adapter item takes, based on its view type, and keeps the
 * result within the adapter's span count.
 */
package unnamed;

import com.bravelio.sprk.widget.NpaGridLayoutManager;
import timber.log.Timber;

public final class PagingSpanSizeLookup extends ViewDelegate {
    public final ProgramAdapter adapter;
    public final NpaGridLayoutManager layoutManager;

    public PagingSpanSizeLookup(ProgramAdapter adapter, NpaGridLayoutManager layoutManager) {
        super((byte) 5);
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getSpanSize(int position) {
        ProgramAdapter adapter = this.adapter;
        int spanCount = adapter.spanCount;
        int viewType = adapter.getItemViewType(position);
        int spanSize = -1;

        if (viewType != 0) {
            if (viewType == 1 || viewType == 2) {
                spanSize = 1;
            }
        } else {
            spanSize = layoutManager.spanCount;
        }

        if (1 <= spanCount && spanCount < spanSize) {
            Timber.w(SensorGroupSteps.join(spanSize, spanCount, "PagingGridAdapter SpanCount is off SpanSize: ", " SpanCount: "));
            return spanCount;
        }

        Timber.d(ViewsAndCloseables.appendInt(spanSize, "PagingGridAdapter SpanSize: "));
        return spanSize;
    }
}
