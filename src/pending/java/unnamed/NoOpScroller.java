/*
 * Smooth scroller that returns 0 from both clamp methods and a null scroll vector for every
 * position.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

public final class NoOpScroller extends BaseSmoothScroller {
   @Override
   public final int clampHorizontal(View view, int preference) {
      return 0;
   }

   @Override
   public final int clampVertical(View view, int preference) {
      return 0;
   }

   @Override
   public final PointF computeScrollVector(int position) {
      return null;
   }

   public NoOpScroller(Context context) {
      super(context);
   }
}
