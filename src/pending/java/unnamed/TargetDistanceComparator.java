/*
 * Orders ScaledColorStop objects against a target scale, with the ordering chosen by sortMode.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class TargetDistanceComparator implements Serializable, Comparator {

    public final byte sortMode;

    public final float targetValue;

    public TargetDistanceComparator(final float targetValue, final byte sortMode) {
        this.sortMode = sortMode;
        this.targetValue = targetValue;
    }

    public final int compare(final Object o, final Object o2) {
        final byte sortMode = this.sortMode;
        final float targetValue = this.targetValue;
        switch (sortMode) {
            // Any mode but 0 sorts by distance of scale from targetValue, farthest first: with
            // target 1, scales 0.5 and 3 come out as 3, then 0.5.
            default: {
                final float abs = Math.abs(((ScaledColorStop)o2).scale - targetValue);
                final float abs2 = Math.abs(((ScaledColorStop)o).scale - targetValue);
                return Float.compare(abs, abs2);
            }
            // Mode 0 sorts by color in descending order and breaks ties by distance to
            // targetValue, nearest first.
            case 0: {
                final int compare = Integer.compare(((ScaledColorStop)o2).color, ((ScaledColorStop)o).color);
                if (compare == 0) {
                    final float abs3 = Math.abs(((ScaledColorStop)o).scale - targetValue);
                    final float abs4 = Math.abs(((ScaledColorStop)o2).scale - targetValue);
                    return Float.compare(abs3, abs4);
                }
                return compare;
            }
        }
    }
}
