/*
 * Static wrappers that pass a ViewGroup's child drawing order lookup and layout suppression
 * straight through.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewGroupHelper {
   public static int childDrawingOrder(ViewGroup group, int drawingPosition) {
      return group.getChildDrawingOrder(drawingPosition);
   }

   public static void setLayoutSuppressed(ViewGroup group, boolean suppress) {
      group.suppressLayout(suppress);
   }
}
