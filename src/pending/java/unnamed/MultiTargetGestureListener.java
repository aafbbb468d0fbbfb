/*
 * Gesture listener whose behavior depends on a kind byte fixed together with its target: 0 drives
 * a NoSwipeViewPager, 1 a ClickableHolder, and other values handle a RevealLayout. For the pager,
 * it swallows horizontal scrolls and flings while swiping is disabled and sends a cancel event on
 * long press. For the holder, it turns a long press into the holder's long-click listener. For the
 * reveal layout, it maps fast vertical flings to collapsing or expanding the sheet. Callbacks a
 * kind does not customise return false or the base listener's result.
 */
package unnamed;

import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bravelio.sprk.widget.NoSwipeViewPager;
import com.bravelio.sprk.widget.RevealLayout;

public final class MultiTargetGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final byte kind;
    /**
     * Each callback casts this to the class its kind implies, so a mismatched kind and target
     * throw ClassCastException.
     */
    public final Object target;

    public MultiTargetGestureListener(Object target, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onContextClick(MotionEvent motionEvent) {
        switch (kind) {
            case 0: return false;
            default: return super.onContextClick(motionEvent);
        }
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        switch (kind) {
            case 0: return false;
            // Only kind 2 claims every down event by returning true.
            case 2: {
                return true;
            }
            default: return super.onDown(motionEvent);
        }
    }

    @Override
    public boolean onFling(MotionEvent eventA, MotionEvent eventB, float velocityX, float velocityY) {
        switch (kind) {
            case 0: {
                // Consumed only when swiping is disabled and the fling is more horizontal than
                // vertical; vertical flings, or any fling while swiping is enabled, go to the base
                // listener.
                if (!((NoSwipeViewPager) target).swipeDisabled || !(Math.abs(velocityX) > Math.abs(velocityY))) return super.onFling(eventA, eventB, velocityX, velocityY);
                return true;
            }
            case 1: break;
            default: {
                RevealLayout revealLayout = (RevealLayout) target;
                int minimumFlingVelocity = ViewConfiguration.get(revealLayout.getContext()).getScaledMinimumFlingVelocity();
                // Example: with a scaled minimum of 50, a velocityY of 120 collapses the sheet,
                // -120 expands it, and 30 returns false, leaving the state as it is.
                if (Math.abs(velocityY) > minimumFlingVelocity) {
                    revealLayout.setSheetState(velocityY > 0.0F ? SheetState.COLLAPSED : SheetState.EXPANDED);
                    return true;
                }
                break;
            }
        }

        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        switch (kind) {
            case 0: {
                // Builds a synthetic event with action 3 (MotionEvent.ACTION_CANCEL) at the origin
                // and passes it to the pager's own onTouchEvent.
                MotionEvent cancelEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 100L, 3, 0.0F, 0.0F, 0);
                NoSwipeViewPager viewPager = (NoSwipeViewPager) target;
                viewPager.onTouchEvent(cancelEvent);
                return;
            }
            case 1: {
                ClickableHolder holder = (ClickableHolder) target;
                View.OnLongClickListener onLongClickListener = holder.longClickListener;
                // Without a long-click listener the long press is ignored.
                if (onLongClickListener != null) onLongClickListener.onLongClick(holder.itemView);
                return;
            }
            default: {
                super.onLongPress(motionEvent);
            }
        }
    }

    @Override
    public boolean onScroll(MotionEvent eventA, MotionEvent eventB, float distanceX, float distanceY) {
        switch (kind) {
            case 0: {
                // Same rule as onFling: while swiping is disabled, scrolls that are more
                // horizontal than vertical are reported as handled; otherwise the base result
                // decides.
                return (
                        ((NoSwipeViewPager) target).swipeDisabled &&
                                Math.abs(distanceX) > Math.abs(distanceY)
                )

                        || super.onScroll(eventA, eventB, distanceX, distanceY);
            }
            default: return super.onScroll(eventA, eventB, distanceX, distanceY);
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (kind) {
            case 0: return false;
            default: return super.onSingleTapConfirmed(motionEvent);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        switch (kind) {
            case 0: return false;
            default: return super.onSingleTapUp(motionEvent);
        }
    }
}
