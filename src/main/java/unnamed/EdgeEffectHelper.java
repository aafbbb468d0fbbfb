/*
 * Static pass-through that forwards a pull distance and a touch displacement to EdgeEffect.onPull.
 */
package unnamed;

import android.widget.EdgeEffect;

/**
 * Helper for calling {@link android.widget.EdgeEffect#onPull(float, float)}.
 */
public abstract class EdgeEffectHelper {

    public static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }

}
