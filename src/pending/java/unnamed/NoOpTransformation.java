/*
 * Stateless singleton transformation that returns the given resource unchanged for any size. It
 * adds nothing to the disk cache key digest.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class NoOpTransformation implements Transformation2 {
    public static final NoOpTransformation INSTANCE = new NoOpTransformation();

    @Override // unnamed.Transformation2
    public Resource transform(Context context, Resource resource, int i, int i2) {
        return resource;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
