/*
 * Timeline with no windows or periods: uid lookups return -1, and asking for any period's uid
 * throws IndexOutOfBoundsException.
 */
package unnamed;

public final class EmptyList extends PlaybackTimeline {
    @Override
    public final int getIndexOfPeriodUid(Object uid) {
        return -1;
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getWindowCount() {
        return 0;
    }
}
