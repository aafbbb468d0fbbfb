/*
 * Holds fade-in and hold timing, and maps a timestamp to a progress level.
 */
package unnamed;

public final class FadeAnimation {
    public short fadeInMillis;
    public float peakLevel;
    public long startTime;
    public short fadeOutMillis;
    public long endTime;
    public float holdLevel;
    public int holdDuration;
    public long holdStartTime;

    /**
     * Returns 0 before startTime. Until the hold begins, it returns half the clamped fade-in
     * fraction, e.g. 100 ms into a 200 ms fade gives 0.25. Afterwards it returns 1 - holdLevel
     * plus holdLevel times the clamped hold fraction.
     */
    public final float progressAt(long timestamp) {
        if (timestamp < this.startTime) {
            return 0.0f;
        }
        if (this.holdStartTime < 0 || timestamp < this.holdStartTime) {
            return EdgeAutoScroller.clamp(((float) (timestamp - this.startTime)) / this.fadeInMillis, 0.0f, 1.0f) * 0.5f;
        }
        return (EdgeAutoScroller.clamp(((float) (timestamp - this.holdStartTime)) / this.holdDuration, 0.0f, 1.0f) * this.holdLevel) + (1.0f - this.holdLevel);
    }
}
