/*
 * Scales a bitmap to fill a target size while keeping its aspect ratio, cropping the overflow
 * evenly from both sides. It identifies itself in cache digests by a constant byte key.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.security.MessageDigest;

public final class CenterCropTransformation extends ResourceTransform {
   public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(Digestable.UTF_8);

   @Override
   public final void updateDigest(MessageDigest digest) {
      digest.update(ID_BYTES);
   }

   @Override
   public final Bitmap transform(BitmapProvider provider, Bitmap source, int width, int height) {
      Paint paint = BitmapTransforms.DEFAULT_PAINT;
      // An input that already has the target size is returned as is, with no new bitmap allocated.
      if (source.getWidth() == width && source.getHeight() == height) {
         return source;
      }

      Matrix matrix = new Matrix();
      // Compares aspect ratios by cross multiplication to avoid division. For example, a 200x100
      // source into 100x100 gives 20000 > 10000, so scale is 1.0 and dx is -50, trimming 50 px
      // from each side.
      int sourceByHeight = source.getWidth() * height;
      int targetByHeight = source.getHeight() * width;
      float dx = 0.0F;
      float scale;
      float dy;
      // Scale to cover the target, then center the overflow.
      if (sourceByHeight > targetByHeight) {
         scale = (float)height / source.getHeight();
         dx = (width - source.getWidth() * scale) * 0.5F;
         dy = 0.0F;
      } else {
         scale = (float)width / source.getWidth();
         dy = (height - source.getHeight() * scale) * 0.5F;
      }

      matrix.setScale(scale, scale);
      // Offsets are rounded to the nearest whole pixel before translating.
      matrix.postTranslate((int)(dx + 0.5F), (int)(dy + 0.5F));
      // Falls back to ARGB_8888 when the source bitmap has no config.
      Bitmap result = provider.obtain(width, height, source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888);
      result.setHasAlpha(source.hasAlpha());
      BitmapTransforms.applyMatrix(source, result, matrix);
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      // All instances are equal and share one constant hash, so they act as a single cache key.
      return other instanceof CenterCropTransformation;
   }

   @Override
   public final int hashCode() {
      return -599754482;
   }
}
