/*
 * Pairs a t03 value with a duration in microseconds; g returns the duration and i returns the t03
 * value.
 */
package unnamed;

public final class TimedResponseBody extends a14 {
    public final t03 timeline;
    public final long durationUs;

    public TimedResponseBody(t03 timeline, long durationUs) {
        this.timeline = timeline;
        this.durationUs = durationUs;
    }

    @Override
    public final long g() {
        return this.durationUs;
    }

    @Override
    public final t03 i() {
        return this.timeline;
    }
}
