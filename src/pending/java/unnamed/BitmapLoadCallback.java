package unnamed;

import android.graphics.Bitmap;

/**
 * A listener interface for notifying other classes when a bitmap has been loaded
 * or when its resource has been cleared.
 */
public interface BitmapLoadCallback {

    /**
     * Called when the resource has been cleared.
     */
    void onCleared();

    /**
     * Called when a bitmap has been loaded successfully
     * @param request The original request
     * @param bitmap The bitmap
     */
    void onResourceReady(ImageRequest request, Bitmap bitmap);
}
