/*
 * Base model of an ordered sequence of windows, each covering a run of periods, with navigation
 * between them. Subclasses supply the counts, getWindow and getPeriod. The default counts describe
 * one window and one period whose uid is WindowedTimeline.UID, but the default getWindow and
 * getPeriod throw. Callers pass in reusable TimelineWindow and Window2 holders that these getters
 * fill, so a holder's contents change with every call. The navigation methods take a repeat mode
 * of 0, 1 or 2 and return -1 when there is no neighbour.
 */
package unnamed;

import android.util.Pair;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import android.os.Build;

public abstract class Timeline implements AudioAttributesSource {
    public static final EmptyTimeline EMPTY = new EmptyTimeline();

    static {
        int i = Build.VERSION.SDK_INT;
    }

    /**
     * The default order starts at window 0, and an empty timeline has no first window, giving -1;
     * the shuffle flag is not used here.
     */
    public int getFirstWindowIndex(boolean shuffle) {
        if (!isEmpty()) {
            return 0;
        }
        return -1;
    }

    /**
     * Matches by identity, not equals: only the exact WindowedTimeline.UID object maps to period
     * 0, and anything else gives -1.
     */
    public int getIndexOfPeriodUid(Object obj) {
        if (WindowedTimeline.UID != obj) {
            return -1;
        }
        return 0;
    }

    /**
     * Example: 3 windows give 2, and 0 windows give -1.
     */
    public int getLastWindowIndex(boolean shuffle) {
        if (isEmpty()) {
            return -1;
        }
        return getWindowCount() - 1;
    }

    /**
     * Inside a window the next period is periodIndex + 1. When periodIndex is the window's
     * lastPeriodIndex, getNextWindowIndex picks the next window under repeatMode and its
     * firstPeriodIndex is returned, or -1 if there is no next window. Both holders are
     * overwritten.
     */
    public final int getNextPeriodIndex(int periodIndex, Window2 period, TimelineWindow window, int repeatMode, boolean shuffle) {
        int windowIndex = getPeriod(periodIndex, period, false).windowIndex;
        if (getWindow(windowIndex, window, 0L).lastPeriodIndex == periodIndex) {
            int nextWindowIndex = getNextWindowIndex(windowIndex, repeatMode, shuffle);
            if (nextWindowIndex == -1) {
                return -1;
            }
            return getWindow(nextWindowIndex, window, 0L).firstPeriodIndex;
        }
        return periodIndex + 1;
    }

    /**
     * Repeat mode 0 stops after the last window with -1, mode 1 repeats the same window, and mode
     * 2 wraps from the last window to the first; with 3 windows in mode 2 the steps are 0 to 1, 1
     * to 2, and 2 to 0.
     */
    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffle) {
        if (repeatMode != 0) {
            if (repeatMode == 1) {
                return windowIndex;
            }
            if (repeatMode != 2) {
                Intrinsics.throwIllegalState();
                return 0;
            }
            if (windowIndex == getLastWindowIndex(shuffle)) {
                return getFirstWindowIndex(shuffle);
            }
        } else if (windowIndex == getLastWindowIndex(shuffle)) {
            return -1;
        }
        return windowIndex + 1;
    }


    /**
     * Two timelines are equal when they have the same counts, equal windows and periods index by
     * index, and the same traversal order with shuffle on.
     */
    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof Timeline) {
                Timeline other = (Timeline) object;
                boolean equals = false;
                // The count checks come first, so the per-index scans run only on timelines of the
                // same shape.
                if (other.getWindowCount() != getWindowCount() || other.getPeriodCount() != getPeriodCount()) {
                    return false;
                }
                // One window holder and one period holder per side, reused for every index.
                TimelineWindow window1 = new TimelineWindow();
                Window2 period1 = new Window2();
                TimelineWindow window2 = new TimelineWindow();
                Window2 period2 = new Window2();

                for (int index = 0; index < getWindowCount(); index++) {
                    if (!getWindow(index, window1, 0L).equals(other.getWindow(index, window2, 0L))) {
                        return false;
                    }
                }

                for (int index2 = 0; index2 < getPeriodCount(); index2++) {
                    // Periods are fetched with setIds true, the same flag getPeriodPositionUs uses
                    // before it reads uid.
                    if (!getPeriod(index2, period1, true).equals(other.getPeriod(index2, period2, true))) {
                        return false;
                    }
                }

                // The shuffled order must also match: the first and last indices, then every step
                // of getNextWindowIndex in mode 0 from first to last. If the first or last index
                // differs, the false held in equals is returned.
                int firstWindowIndex = getFirstWindowIndex(true);
                if (firstWindowIndex == other.getFirstWindowIndex(true)) {
                    int lastWindowIndex = getLastWindowIndex(true);
                    if (lastWindowIndex == other.getLastWindowIndex(true)) {
                        while (firstWindowIndex != lastWindowIndex) {
                            int nextIndex = getNextWindowIndex(firstWindowIndex, 0, true);
                            if (nextIndex != other.getNextWindowIndex(firstWindowIndex, 0, true)) {
                                return false;
                            }
                            firstWindowIndex = nextIndex;
                        }

                        return true;
                    }
                }

                return equals;
            }

            return false;
        }
        return true;
    }

    /**
     * Subclasses must override this; the default throws for any index, so getPeriodByUid,
     * navigation and position lookups fail without an override.
     */
    public Window2 getPeriod(int periodIndex, Window2 period, boolean setIds) {
        throw new IndexOutOfBoundsException();
    }

    /**
     * The uid is resolved to an index first; under the default getIndexOfPeriodUid an unknown uid
     * becomes -1 and is passed on to getPeriod as it is.
     */
    public Window2 getPeriodByUid(Object periodUid, Window2 period) {
        int periodIndex = getIndexOfPeriodUid(periodUid);
        return getPeriod(periodIndex, period, true);
    }

    public int getPeriodCount() {
        return 1;
    }

    /**
     * Builds the hash from the window count, each window, the period count, each period and the
     * shuffled order, wrapping on int overflow. Example with no windows and no periods: 217 + 0 =
     * 217, then 217*31 + 0 = 6727; both loops are skipped, the first index is -1, so the result is
     * 6727.
     */
    @Override
    public final int hashCode() {
        TimelineWindow window = new TimelineWindow();
        Window2 period = new Window2();
        int windowCount = 217 + getWindowCount();
        int hash = windowCount;

        for (int windowIndex = 0; windowIndex < getWindowCount(); windowIndex++) {
            hash = (hash * 31) + getWindow(windowIndex, window, 0L).hashCode();
        }

        int periodHash = getPeriodCount() + (hash * 31);
        int result = periodHash;

        for (int periodIndex = 0; periodIndex < getPeriodCount(); periodIndex++) {
            result = (result * 31) + getPeriod(periodIndex, period, true).hashCode();
        }


        // This walk ends because mode 0 returns -1 after the last window.
        for (int firstWindowIndex = getFirstWindowIndex(true); firstWindowIndex != -1; firstWindowIndex = getNextWindowIndex(firstWindowIndex, 0, true)) {
            result = (result * 31) + firstWindowIndex;
        }


        return result;
    }

    /**
     * Same as getPeriodPositionUs with a projection of 0, except that a null result raises
     * NullPointerException instead of being returned.
     */
    public final Pair<Object, Long> getPeriodPosition(TimelineWindow window, Window2 period, int windowIndex, long windowPositionUs) {
        Pair result = getPeriodPositionUs(window, period, windowIndex, windowPositionUs, 0L);
        Objects.requireNonNull(result);
        return result;
    }

    /**
     * Turns a position in a window into a pair of period uid and position in that period.
     */
    public final Pair<Object, Long> getPeriodPositionUs(TimelineWindow window, Window2 period, int windowIndex, long windowPositionUs, long defaultPositionProjectionUs) {
        IndexChecks.checkIndex(windowIndex, getWindowCount());
        getWindow(windowIndex, window, defaultPositionProjectionUs);
        // A position equal to the sentinel -9223372036854775807 is replaced by the window's
        // defaultPositionUs; if that equals the sentinel too, no pair is returned.
        if (windowPositionUs == -9223372036854775807L) {
            windowPositionUs = window.defaultPositionUs;
            if (windowPositionUs == -9223372036854775807L) {
                return null;
            }
        }
        int periodIndex = window.firstPeriodIndex;
        getPeriod(periodIndex, period, false);

        // Walks forward from the window's first period until one starts exactly at the position,
        // or the next one starts after it. Example: periods starting at 0, 5000 and 9000 with a
        // position of 7000 stop at index 1.
        while (periodIndex < window.lastPeriodIndex && period.positionInWindowUs != windowPositionUs) {
            int nextPeriodIndex = periodIndex + 1;
            Window2 nextPeriod = getPeriod(nextPeriodIndex, period, false);
            if (nextPeriod.positionInWindowUs > windowPositionUs) {
                break;
            }
            periodIndex = nextPeriodIndex;
        }

        // Fetches the chosen period again with setIds true so that period.uid is filled before it
        // is read.
        getPeriod(periodIndex, period, true);
        long windowPositionInPeriodUs = windowPositionUs - period.positionInWindowUs;
        long durationUs = period.durationUs;
        // The offset is capped at durationUs - 1 unless durationUs is the sentinel, and then
        // raised to at least 0. Example: 7000 - 5000 = 2000, with a durationUs of 1500, becomes
        // 1499.
        if (durationUs != -9223372036854775807L) {
            windowPositionInPeriodUs = Math.min(windowPositionInPeriodUs, durationUs - 1);
        }

        long max = Math.max(0L, windowPositionInPeriodUs);
        Object uid = period.uid;

        Objects.requireNonNull(uid);
        return Pair.create(uid, max);
    }

    /**
     * Steps backward in the unshuffled order: mode 0 gives -1 at the first window, mode 1 stays on
     * the same window, and mode 2 wraps from the first window to the last; any other mode goes to
     * Intrinsics.throwIllegalState.
     */
    public int getPreviousWindowIndex(int windowIndex, int repeatMode) {
        if (repeatMode != 0) {
            if (repeatMode != 1) {
                if (repeatMode == 2) {
                    if (windowIndex == getFirstWindowIndex(false)) {
                        return getLastWindowIndex(false);
                    }
                    return windowIndex - 1;
                }
            } else {
                return windowIndex;
            }
            Intrinsics.throwIllegalState();
            return 0;
        } else if (windowIndex == getFirstWindowIndex(false)) {
            return -1;
        } else {
            return windowIndex - 1;
        }

    }

    /**
     * Default for a one-period timeline: the index is checked against a count of 1, and the shared
     * WindowedTimeline.UID is returned, the one object that getIndexOfPeriodUid maps back to 0.
     */
    public Object getUidOfPeriod(int i) {
        IndexChecks.checkIndex(i, 1);
        return WindowedTimeline.UID;
    }

    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        throw new IndexOutOfBoundsException();
    }

    /**
     * Fills window for windowIndex with a projection of 0 and discards the returned holder.
     */
    public final void populateWindow(int windowIndex, TimelineWindow window) {
        getWindow(windowIndex, window, 0);
    }

    /**
     * Default of 1; an override changes isEmpty and, through it, every default navigation result.
     */
    public int getWindowCount() {
        return 1;
    }

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }
}
