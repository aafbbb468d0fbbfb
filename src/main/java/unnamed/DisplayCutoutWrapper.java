/*
 * Wraps a platform DisplayCutout so that equality, hashing and the string form all delegate to the
 * wrapped cutout, which makes two separate wrappers around equal cutouts compare equal.
 */
package unnamed;

import android.view.DisplayCutout;

public final class DisplayCutoutWrapper {
   public final DisplayCutout cutout;

   public DisplayCutoutWrapper(DisplayCutout cutout) {
      this.cutout = cutout;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o == null || DisplayCutoutWrapper.class != o.getClass()) {
         return false;
      } else {
         DisplayCutoutWrapper other = (DisplayCutoutWrapper)o;
         return this.cutout.equals(other.cutout);
      }
   }

   @Override
   public final int hashCode() {
      return this.cutout.hashCode();
   }

   @Override
   public final String toString() {
      return "DisplayCutoutCompat{" + this.cutout + "}";
   }
}
