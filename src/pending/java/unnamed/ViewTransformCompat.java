/*
 * Applies layout bounds, visibility flags and transform matrices to views through helper calls
 * that may not exist on every platform version. Each path keeps a static availability flag that is
 * shared by all instances and turns off for good after a NoSuchMethodError, so a missing method is
 * tried only once. On API level 28 the visibility bits are instead written directly into the
 * View's private mViewFlags field through reflection, with the field looked up once and cached in
 * inherited state.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

public class ViewTransformCompat extends NetworkUtils {
   public static boolean matrixTransformable = true;
   public static boolean groupMatrixAvailable = true;
   public static boolean boundsAvailable = true;
   public static boolean viewFlagsAvailable = true;

   public void setLayoutBounds(View v, int left, int top, int right, int bottom) {
      if (boundsAvailable) {
         try {
            ViewLayoutApi.setBounds(v, left, top, right, bottom);
         } catch (NoSuchMethodError e) {
            boundsAvailable = false;
         }
      }

   }

   public void setViewFlags(View v, int visibility) {
      if (Build.VERSION.SDK_INT == 28) {
         // The lookup runs once, whether it succeeds or not; when the field is absent,
         // viewFlagsField stays null and later calls do nothing.
         if (!viewFlagsFieldLookedUp) {
            try {
               viewFlagsField = View.class.getDeclaredField("mViewFlags");
               viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
            }

            viewFlagsFieldLookedUp = true;
         }

         if (viewFlagsField != null) {
            try {
               int fieldValue = viewFlagsField.getInt(v);
               // replace the visibility bits (0xc) with the new value
               viewFlagsField.setInt(v, fieldValue & -13 | visibility);
            } catch (IllegalAccessException e) {
            }
         }
      } else if (viewFlagsAvailable) {
         try {
            // On versions other than 28, the flags go through ViewFlagsApi until a missing method
            // turns this path off.
            ViewFlagsApi.setFlags(v, visibility);
         } catch (NoSuchMethodError e) {
            viewFlagsAvailable = false;
         }
      }

   }

   public void setViewMatrix(View view, Matrix matrix) {
      if (matrixTransformable) {
         try {
            MatrixApi.setMatrix(view, matrix);
         } catch (NoSuchMethodError e) {
            matrixTransformable = false;
         }
      }

   }

   public void setGroupMatrix(ViewGroup group, Matrix matrix) {
      if (groupMatrixAvailable) {
         try {
            MatrixApi.setGroupMatrix(group, matrix);
         } catch (NoSuchMethodError e) {
            groupMatrixAvailable = false;
         }
      }

   }
}
