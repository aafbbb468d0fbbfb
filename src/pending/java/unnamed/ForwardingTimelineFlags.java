/*
 * Timeline wrapper that lets the base class fill each period and window, then marks every period
 * as a placeholder and every window as dynamic.
 */
package unnamed;

public final class ForwardingTimelineFlags extends ForwardingTimeline {

    public ForwardingTimelineFlags(Timeline timeline) {
        super(timeline);
    }

    @Override
    public final Period2 getPeriod(int periodIndex, Period2 period, boolean setIds) {
        super.getPeriod(periodIndex, period, setIds);
        // The caller's object is changed in place and returned.
        period.isPlaceholder = true;
        return period;
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionUs) {
        super.getWindow(windowIndex, window, defaultPositionUs);
        window.isDynamic = true;
        return window;
    }

}
