/*
 * Declares a single callback that receives a loaded Typeface.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onTypefaceReady(Typeface typeface);
}
