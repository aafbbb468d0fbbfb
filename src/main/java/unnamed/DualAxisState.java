/*
 * Keeps a min/max range along with a staged copy of the last request, and update marks the state
 * dirty whenever it runs.
 */
package unnamed;

public final class DualAxisState {
    public int anchor;
    public boolean reversed;
    public int minValue;
    public int maxValue;
    public int stepSize;
    public int pendingMin;
    public int pendingMax;
    public boolean dirty;

    public final void update(int newMin, int newMax) {
        pendingMin = newMin;
        pendingMax = newMax;
        dirty = true;

        // When reversed is set, the bounds swap, so update(3, 9) gives minValue 9 and maxValue 3;
        // passing Integer.MIN_VALUE leaves that bound unchanged.
        if (reversed) {
            if (newMax != Integer.MIN_VALUE) minValue = newMax;
            if (newMin != Integer.MIN_VALUE) maxValue = newMin;
        } else {
            if (newMin != Integer.MIN_VALUE) minValue = newMin;
            if (newMax != Integer.MIN_VALUE) maxValue = newMax;
        }
    }
}
