/*
 * Bitmap transform that delegates to a fit-center scaling helper. All instances are
 * interchangeable: equals accepts any instance, hashCode is a constant, and the digest is the same
 * fixed identifier bytes. Cache keys built from any instance therefore match.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenterBitmapTransform extends ResourceTransform {
    public static final byte[] idBytes = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(Digestable.UTF_8);

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(idBytes);
    }

    @Override
    public final Bitmap transform(BitmapRecycler bitmapRecycler, Bitmap bitmap, int width, int height) {
        return BitmapTransforms.fitCenter(bitmapRecycler, bitmap, width, height);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FitCenterBitmapTransform;
    }

    @Override
    public final int hashCode() {
        return 1572326941;
    }
}
