/*
 * Supplies a drawing Surface that can be resized and must be released.
 */
package unnamed;

import android.view.Surface;

public interface SurfaceProvider {
    Surface getSurface();
    void release();
    boolean resize(int width, int height);
}
