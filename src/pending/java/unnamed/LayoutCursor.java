/*
 * Holds one layout pass's position and direction and hands out the next item view, taken from a
 * scrap list when one is set or else from the recycler. With a scrap list, getNextView finds the
 * view at currentPosition and then moves currentPosition to the nearest remaining scrap view
 * ahead, or to -1 when none is left.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class LayoutCursor {
    public boolean hasPrelayout;
    public int offset;
    public int itemCount;
    public int currentPosition;
    public int direction;
    public int availableSpace;
    public int scrollOffset;
    public int visibleCount;
    public int layoutStart;
    public int layoutEnd;
    public List scrapList;
    public boolean firstRun;

    /**
     * Distance is (position - currentPosition) * direction, so only views at or ahead of the
     * cursor count; with currentPosition 5, direction -1 and scrap positions 3 and 7, the
     * distances are 2 and -2, so 3 wins. The given view and removed holders are skipped.
     */
    public final void updatePositionFromNearest(View view) {
        int size = scrapList.size();
        View nearest = null;
        int closest = Integer.MAX_VALUE;
        for (int i = 0; i < size; i++) {
            View itemView = ((RecyclerViewHolderBase) scrapList.get(i)).itemView;
            RecyclerLayoutParams layoutParams = (RecyclerLayoutParams) itemView.getLayoutParams();
            if (itemView != view && !layoutParams.viewHolder.isRemoved()) {
                int distance = (layoutParams.viewHolder.getPosition() - currentPosition) * direction;
                if (distance >= 0 && distance < closest) {
                    nearest = itemView;
                    if (distance == 0) {
                        break;
                    }
                    closest = distance;
                }
            }
        }
        if (nearest == null) {
            currentPosition = -1;
            return;
        }
        currentPosition = ((RecyclerLayoutParams) nearest.getLayoutParams()).viewHolder.getPosition();
    }

    /**
     * Returns null if no live scrap view sits at currentPosition.
     */
    public final View getNextView(ViewRecycler recycler) {
        List scrapList = this.scrapList;
        if (scrapList != null) {
            int size = scrapList.size();
            for (int i = 0; i < size; i++) {
                View itemView = ((RecyclerViewHolderBase) this.scrapList.get(i)).itemView;
                RecyclerLayoutParams layoutParams = (RecyclerLayoutParams) itemView.getLayoutParams();
                if (!layoutParams.viewHolder.isRemoved() && currentPosition == layoutParams.viewHolder.getPosition()) {
                    updatePositionFromNearest(itemView);
                    return itemView;
                }
            }
            return null;
        }
        View viewForPosition = recycler.getViewForPosition(currentPosition);
        currentPosition += direction;
        return viewForPosition;
    }
}
