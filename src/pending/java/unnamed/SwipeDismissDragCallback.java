/*
 * Handles horizontal drags of a child view for a SwipeDismissBehavior. When a view is captured,
 * the callback records the pointer and the view's starting left edge as originX. While the view is
 * dragged, movement is clamped to one child width in the directions allowed by behavior.G and the
 * layout direction, and the view fades by distance using behavior.H and behavior.I. On release, it
 * chooses dismissal from the fling direction or, with no velocity, from whether the view moved at
 * least half its width. It then hands the target position to behavior.D and follows up on the next
 * animation frame, or calls the listener directly.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissDragCallback extends MediaUtils {
   public final SwipeDismissBehavior behavior;
   /**
    * -1 means no pointer holds the view; it is reset on every release.
    */
   public int activePointerId;
   /**
    * Left edge at capture time; clamping, fading and release decisions are all measured from it.
    */
   public int originX;

   public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
      this.behavior = behavior;
      this.activePointerId = -1;
   }

   @Override
   public final boolean tryCaptureView(View child, int pointerId) {
      // Once a pointer holds the view, a different pointer cannot capture it until release.
      return (this.activePointerId == -1 || this.activePointerId == pointerId) && this.behavior.w();
   }

   @Override
   public final int clampViewPositionHorizontal(View child, int left) {
      // Layout direction 1 is right-to-left, which mirrors the allowed side for G values 0 and 1.
      int direction = child.getLayoutDirection() == 1 ? 1 : 0;
      byte swipeDirection = this.behavior.G;
      int min;
      int max;
      // With G 0 in left-to-right layout, the range is originX to originX + width. For example,
      // with originX 0 and width 300, left -50 clamps to 0 and left 400 clamps to 300. G 1 mirrors
      // this, and any other value allows one width to either side.
      if (swipeDirection == 0) {
         min = this.originX;
         if (direction != 0) {
            min -= child.getWidth();
            max = this.originX;
         } else {
            max = child.getWidth() + min;
         }
      } else if (swipeDirection == 1) {
         min = this.originX;
         if (direction != 0) {
            max = child.getWidth() + min;
         } else {
            min -= child.getWidth();
            max = this.originX;
         }
      } else {
         min = this.originX;
         min -= child.getWidth();
         max = this.originX + child.getWidth();
      }

      return Math.min(Math.max(min, left), max);
   }

   @Override
   public final int getViewHorizontalDragRange(View child) {
      return child.getWidth();
   }

   @Override
   public final void onViewCaptured(View child, int activePointerId) {
      this.activePointerId = activePointerId;
      this.originX = child.getLeft();
      ViewParent parent = child.getParent();
      if (parent != null) {
         // flag the request as coming from the behavior itself while it is made
         this.behavior.F = true;
         parent.requestDisallowInterceptTouchEvent(true);
         this.behavior.F = false;
      }

   }

   @Override
   public final void onViewMoved(View child, int left, int dx) {
      // For example, width 200, H 0.1 and I 0.6 give 20 and 120; at distance 70, alpha is 1 -
      // 50/100 = 0.5.
      float startAlphaDistance = (float)child.getWidth() * this.behavior.H;
      float endAlphaDistance = (float)child.getWidth() * this.behavior.I;
      float distance = (float)Math.abs(left - this.originX);
      if (distance <= startAlphaDistance) {
         child.setAlpha(1.0F);
      } else if (distance >= endAlphaDistance) {
         child.setAlpha(0.0F);
      } else {
         float alpha = Math.min(Math.max(0.0F, 1.0F - (distance - startAlphaDistance) / (
                 endAlphaDistance - startAlphaDistance)), 1.0F);
         child.setAlpha(alpha);
      }

   }

   @Override
   public final void onViewReleased(View child, float xvel, float yvel) {
      // Clearing the pointer lets the next tryCaptureView accept any pointer.
      this.activePointerId = -1;
      int childWidth = child.getWidth();
      boolean dismiss = false;
      boolean swipedAway;
      // A fling decides by direction alone, not distance. G 2 accepts either way, and G 0 accepts
      // rightward in left-to-right layout and leftward in right-to-left. G 1 is the reverse, and
      // any other G rejects the fling.
      if (xvel != 0.0F) {
         int direction = child.getLayoutDirection() == 1 ? 1 : 0;
         byte swipeDirection = this.behavior.G;
         swipedAway = swipeDirection == 2 || (swipeDirection != 0 ? swipeDirection == 1 && (direction != 0 ? xvel > 0.0F : xvel < 0.0F) : (direction != 0 ? xvel < 0.0F : xvel > 0.0F));
      } else {
         int clamped = child.getLeft() - this.originX;
         // With no velocity, the view is dismissed once it has moved half its width; for example,
         // width 300 gives a threshold of 150, so an offset of -160 dismisses.
         int threshold = Math.round((float)child.getWidth() * 0.5F);
         swipedAway = Math.abs(clamped) >= threshold;
      }

      int targetLeft;
      if (!swipedAway) {
         targetLeft = this.originX;
      } else {
         // A leftward fling always exits left; otherwise the view exits on the side it sits on,
         // with exactly originX counting as right.
         if (xvel < 0.0F) {
            targetLeft = this.originX - childWidth;
         } else if (child.getLeft() >= this.originX) {
            targetLeft = this.originX + childWidth;
         } else {
            targetLeft = this.originX - childWidth;
         }

         dismiss = true;
      }

      // When the call on D returns true, CallbackRunnable is posted to the next animation frame
      // with the dismiss flag. When it returns false for a dismissed view, the listener, if set,
      // is told at once.
      if (this.behavior.D.o(targetLeft, child.getTop())) {
         child.postOnAnimation(new CallbackRunnable(this.behavior, child, dismiss));
      } else if (dismiss && this.behavior.getListener() != null) {
         this.behavior.getListener().onDismiss(child);
      }
   }
}
