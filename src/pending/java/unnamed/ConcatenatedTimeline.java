/*
 * Presents several child timelines as one, mapping concatenated window and period indices to a
 * child and a local index. The constructor records, for each child, where its windows and its
 * periods begin, and maps each child uid to its position. Lookups find the child from those start
 * offsets, delegate to it, then shift the results back and wrap uids as pairs of child uid and
 * child-local uid. Navigation moves through children in plain or shuffled order and skips empty
 * timelines.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Timeline that concatenates the timelines of several children.
 */
public final class ConcatenatedTimeline extends Timeline {
    public static final int BASE_INDEX;

    /**
     * Holds, for each child, the concatenated index of its first window.
     */
    public final int[] firstPeriodIndices;
    public final Timeline[] timelines;
    /**
     * Holds, for each child, the concatenated index of its first period.
     */
    public final int[] firstWindowIndices;
    public final Object[] uids;
    /**
     * Maps each child uid to its child index. With duplicate uids the later child wins.
     */
    public final HashMap childIndexByUid;
    /**
     * Taken from the shuffle order's length, not from the number of timelines; the plain-order
     * navigation bounds use it.
     */
    public final int childCount;
    public final int totalWindowCount;
    public final int totalPeriodCount;
    public final ShuffleOrder shuffleOrder;

    static {
        BASE_INDEX = 0;
    }

    /**
     * @param mediaSourceSpecs The {@link MediaSourceSpec}s whose timelines and uids are concatenated.
     * @param shuffleOrder The {@link ShuffleOrder} for the timeline.
     */
    public ConcatenatedTimeline(ArrayList mediaSourceSpecs, ShuffleOrder shuffleOrder) {
        // Both arrays keep the spec list order, so timeline i pairs with uid i.
        this(timelinesOf(mediaSourceSpecs), uidsOf(mediaSourceSpecs), shuffleOrder);
    }

    /**
     * Collects the timeline of each spec, in list order.
     */
    private static Timeline[] timelinesOf(ArrayList specList) {
        Timeline[] timelines = new Timeline[specList.size()];
        int index = 0;

        for (Object spec : specList) {
            timelines[index] = ((MediaSourceSpec) spec).getTimeline();
            index++;
        }

        return timelines;
    }

    /**
     * Collects the uid of each spec, in list order.
     */
    private static Object[] uidsOf(ArrayList specList) {
        Object[] uids = new Object[specList.size()];
        int index = 0;
        for (Object spec : specList) {
            uids[index] = ((MediaSourceSpec) spec).getUid();
            index++;
        }
        return uids;
    }

    /**
     * @param timelines The timelines to be concatenated.
     * @param uids An array of UIDs to be associated with the timelines in the concatenation.
     * @param shuffleOrder The {@link ShuffleOrder} for the timeline.
     */
    public ConcatenatedTimeline(Timeline[] timelines, Object[] uids, ShuffleOrder shuffleOrder) {

        this.shuffleOrder = shuffleOrder;

        this.childCount = shuffleOrder.shuffled.length;
        int timelineCount = timelines.length;
        this.timelines = timelines;
        firstWindowIndices = new int[timelineCount];
        firstPeriodIndices = new int[timelineCount];
        this.uids = uids;
        childIndexByUid = new HashMap<>();

        // Example: children with 1 and 2 windows and with 3 and 1 periods give window starts [0,
        // 1] and period starts [0, 3], for 3 windows and 4 periods in total.
        int index = 0;
        int childCount = 0;
        int windowCount = 0;
        for (Timeline timeline : timelines) {
            this.timelines[childCount] = timeline;
            this.firstPeriodIndices[childCount] = windowCount;
            this.firstWindowIndices[childCount] = index;
            index += this.timelines[childCount].getPeriodCount();
            windowCount += this.timelines[childCount].getWindowCount();
            // Reads the uid at the same position, so uids must be at least as long as timelines.
            this.childIndexByUid.put(uids[childCount], childCount);
            childCount++;
        }

        this.totalPeriodCount = index;
        this.totalWindowCount = windowCount;
    }

    /**
     * Returns -1 past the last child. Example with shuffled order [2, 0, 1]: child 0 sits at
     * position 1, so its next is child 1; child 1 sits last, so it gets -1.
     */
    public int getNextChildIndex(int childIndex, boolean shuffleModeEnabled) {
        if (shuffleModeEnabled) {
            int shuffleIndex = shuffleOrder.indexInShuffled[childIndex];
            return ++shuffleIndex < shuffleOrder.shuffled.length
                    ? shuffleOrder.shuffled[shuffleIndex] : -1;
        } else {
            return childIndex < childCount - 1 ? childIndex + 1 : -1;
        }
    }

    /**
     * Mirror of getNextChildIndex: one step back in shuffled or plain order, or -1 before the
     * first child.
     */
    public int getPreviousChildIndex(int childIndex, boolean shuffleModeEnabled) {
        if (shuffleModeEnabled) {
            int shuffleIndex = shuffleOrder.indexInShuffled[childIndex];
            return --shuffleIndex >= 0 ? shuffleOrder.shuffled[shuffleIndex] : -1;
        } else {
            return childIndex > 0 ? childIndex - 1 : -1;
        }
    }

    @Override
    public int getWindowCount() {
        return totalWindowCount;
    }

    @Override
    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        int[] offsets = firstPeriodIndices;
        // The search result is used as the child whose window range holds windowIndex, and offset
        // is that child's first concatenated window.
        int childIndex = Handlers.binarySearch(offsets, windowIndex + 1, false, false);
        int offset = offsets[childIndex];
        int nextWindowIndex =
                timelines[childIndex].getNextWindowIndex(
                        windowIndex - offset, repeatMode != 2 ? repeatMode : 0, shuffleModeEnabled);
        if (nextWindowIndex != -1) {
            return offset + nextWindowIndex;
        }

        for (int nextChild = getNextChildIndex(childIndex, shuffleModeEnabled); nextChild != -1;
             nextChild = getNextChildIndex(nextChild, shuffleModeEnabled)) {
            if (!timelines[nextChild].isEmpty()) {
                // Empty children are skipped, and the first window of the next non-empty child is
                // returned in concatenated terms.
                return offsets[nextChild] + timelines[nextChild].getFirstWindowIndex(shuffleModeEnabled);
            }
        }

        if (repeatMode == 2) {
            return getFirstWindowIndex(shuffleModeEnabled);
        }
        return -1;
    }

    @Override
    public int getPreviousWindowIndex(int windowIndex, int repeatMode) {
        int[] offsets = firstPeriodIndices;
        int childIndex = Handlers.binarySearch(offsets, windowIndex + 1, false, false);
        int offset = offsets[childIndex];
        int previousWindowIndex =
                timelines[childIndex].getPreviousWindowIndex(
                        windowIndex - offset, repeatMode == 2 ? 0 : repeatMode);
        if (previousWindowIndex != -1) {
            return offset + previousWindowIndex;
        }

        for (int previousChild = getPreviousChildIndex(childIndex, false); previousChild != -1;
             previousChild = getPreviousChildIndex(previousChild, false)) {
            if (!timelines[previousChild].isEmpty()) {
                return offsets[previousChild] + timelines[previousChild].getLastWindowIndex(false);
            }
        }

        if (repeatMode == 2) {
            return getLastWindowIndex(false);
        }
        return -1;
    }

    @Override
    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        // With no children there is no window, so the result is -1. Otherwise the walk starts at
        // the last child of the chosen order and steps back past empty children, giving -1 if all
        // are empty.
        if (childCount == 0) {
            return -1;
        }
        int lastIndex =
                shuffleModeEnabled
                        ? shuffleOrder.shuffled.length > 0 ? shuffleOrder.shuffled[shuffleOrder.shuffled.length - 1] : -1
                        : childCount - 1;
        do {
            if (!timelines[lastIndex].isEmpty()) {
                int[] offsets = firstPeriodIndices;
                return offsets[lastIndex] + timelines[lastIndex].getLastWindowIndex(shuffleModeEnabled);
            }
            lastIndex = getPreviousChildIndex(lastIndex, shuffleModeEnabled);
        } while (lastIndex != -1);
        return -1;
    }

    @Override
    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        // Forward counterpart of getLastWindowIndex: start at the first child in plain or shuffled
        // order and move forward past empty children.
        if (childCount == 0) {
            return -1;
        }
        int firstIndex = shuffleModeEnabled ? shuffleOrder.shuffled.length > 0 ? shuffleOrder.shuffled[0] : -1 : 0;
        do {
            if (!timelines[firstIndex].isEmpty()) {
                int[] offsets = firstPeriodIndices;
                return offsets[firstIndex] + timelines[firstIndex].getFirstWindowIndex(shuffleModeEnabled);
            }
            firstIndex = getNextChildIndex(firstIndex, shuffleModeEnabled);
        } while (firstIndex != -1);
        return -1;
    }

    @Override
    public int getPeriodCount() {
        return totalPeriodCount;
    }

    @Override
    public Window2 getPeriod(int periodIndex, Window2 period, boolean setIds) {
        int[] offsets = firstWindowIndices;
        int childIndex = Handlers.binarySearch(offsets, periodIndex + 1, false, false);
        int otherOffset = firstPeriodIndices[childIndex];
        timelines[childIndex].getPeriod(periodIndex - offsets[childIndex], period, setIds);
        period.windowIndex += otherOffset;
        // With setIds, the child's period uid is wrapped as Pair(child uid, period uid), the form
        // that getIndexOfPeriodUid and getPeriodByUid unpack.
        if (setIds) {
            Object childUid = uids[childIndex];
            Object periodUid = period.uid;
            periodUid.getClass();
            period.uid = Pair.create(childUid, periodUid);
        }
        return period;
    }

    @Override
    public int getIndexOfPeriodUid(Object uid) {
        // Only Pair uids can match. Anything else, or an unknown child uid, gives -1.
        if (!(uid instanceof Pair)) {
            return -1;
        }
        Pair pair = (Pair) uid;
        Object childUid = pair.first;
        Object periodUid = pair.second;
        Integer boxedIndex = (Integer) childIndexByUid.get(childUid);
        int index = boxedIndex == null ? -1 : (int) boxedIndex;
        if (index == -1) {
            return -1;
        }

        int periodIndexUid = timelines[index].getIndexOfPeriodUid(periodUid);
        if (periodIndexUid != -1) {
            // A hit inside the child is shifted by the child's first period index.
            return firstWindowIndices[index] + periodIndexUid;
        }
        return -1;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        int[] offsets = firstWindowIndices;
        int childIndex = Handlers.binarySearch(offsets, periodIndex + 1, false, false);
        int offset = offsets[childIndex];
        // Builds the same Pair form that getPeriod sets when setIds is true.
        return Pair.create(uids[childIndex], timelines[childIndex].getUidOfPeriod(periodIndex - offset));
    }

    @Override
    public Window2 getPeriodByUid(Object uid, Window2 period) {
        // Expects a Pair produced by this timeline. The child fills period, its window index is
        // shifted, and the whole pair is kept as the period uid.
        Pair pair = (Pair) uid;
        Object childUid = pair.first;
        Object periodUid = pair.second;
        Integer boxedIndex = (Integer) childIndexByUid.get(childUid);
        int index = boxedIndex == null ? -1 : (int) boxedIndex;
        int offset = firstPeriodIndices[index];
        timelines[index].getPeriodByUid(periodUid, period);
        period.windowIndex += offset;
        period.uid = uid;
        return period;
    }

    @Override
    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long
            defaultPositionProjectionUs) {
        // The window index is shifted back into the child's local range, and afterwards the
        // window's period range is moved by the child's first period index.
        int[] offsets = firstPeriodIndices;
        int childIndex = Handlers.binarySearch(offsets, windowIndex + 1, false, false);
        int offset = offsets[childIndex];
        int otherOffset = firstWindowIndices[childIndex];
        timelines[childIndex].getWindow(windowIndex - offset, window, defaultPositionProjectionUs);
        // A child window whose uid is the single-window uid, compared by reference, is identified
        // by the child uid alone. Any other window uid is wrapped as Pair(child uid, window uid).
        window.uid =
                TimelineWindow.SINGLE_WINDOW_UID != window.uid
                        ? Pair.create(uids[childIndex], window.uid)
                        : uids[childIndex];
        window.firstPeriodIndex += otherOffset;
        window.lastPeriodIndex += otherOffset;
        return window;
    }
}
