// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the unit helper the
// app's charts call.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
    private Utils() {
    }

    /** Density-independent pixels to pixels on this display. */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
