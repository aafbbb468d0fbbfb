/*
 * Holds a start time, an end time and an int code; the constructor takes the two times first and
 * the code last.
 */
package unnamed;

public final class TimeRange {
    public final int code;
    public final long startTime;
    public final long endTime;

    public TimeRange(long startTime, long endTime, int code) {
        this.code = code;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
