/*
 * Supplies a display size as a Point, with DEFAULT built from a ViewCallbackAdapter given a null
 * argument and kind 15.
 */
package unnamed;

import android.graphics.Point;

public interface DisplaySizeProvider {
    public static final DisplaySizeProvider DEFAULT = new ViewCallbackAdapter(null, (byte) 15);

    Point getDisplaySize();
}
