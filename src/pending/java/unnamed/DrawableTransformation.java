/*
 * Lets a bitmap transformation act on a Drawable resource: the drawable is converted to a bitmap
 * from the shared pool, the delegate transforms it, and the result is wrapped back as a drawable
 * resource. Equality, hash code and disk cache key come only from the delegate, so failOnNull
 * never affects them.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public final class DrawableTransformation
        implements Transformation2 {
    public final Transformation2 delegate;
    public final boolean failOnNull;

    public DrawableTransformation(Transformation2 transformation2, boolean failOnNull) {
        delegate = transformation2;
        this.failOnNull = failOnNull;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof DrawableTransformation) {
            DrawableTransformation other = (DrawableTransformation)object;
            return delegate.equals(other.delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public final CachedResource transform(Context context, CachedResource resource, int width, int height) {
        Transformation2 transformation2 = delegate;
        BitmapCache bitmapCache = com.bumptech.glide.Glide.get(context).bitmapPool;
        Drawable drawable = (Drawable)resource.get();
        BitmapResult bitmapResource = DrawableConverter.convert(bitmapCache, drawable, width, height);
        if (bitmapResource == null) {
            // Without failOnNull an unconvertible drawable passes through untransformed.
            if (!failOnNull) {
                return resource;
            }
            ErrorMessages.fail(drawable, " to a Bitmap", "Unable to convert ");
            return null;
        }
        CachedResource transformed = transformation2.transform(context, bitmapResource, width, height);
        // Getting the same resource back means the delegate changed nothing: the temporary bitmap
        // is released and the original drawable resource is kept.
        if (transformed.equals(bitmapResource)) {
            transformed.recycle();
            return resource;
        }
        Resources resources = context.getResources();
        // Wraps the new bitmap with the app's resources so callers still get a drawable resource.
        return new BitmapResult(resources, transformed);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        delegate.updateDiskCacheKey(messageDigest);
    }

}
