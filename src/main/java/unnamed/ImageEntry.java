/*
 * Pairs a replaceable bitmap with a width, height and key that are fixed when the entry is
 * constructed.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ImageEntry {
    public Bitmap bitmap;
    public final int height;
    public final String key;
    public final int width;

    public ImageEntry(int width, int height, String name, String key) {
        this.width = width;
        this.height = height;
        this.key = key;
    }
}
