/*
 * Draws fast-scroll thumbs and tracks over a RecyclerView after its items are drawn. The
 * constructor registers the object as an item decoration on the view. setState moves between
 * states 0, 1 and 2, where 2 shows the vertical thumb pressed. It starts the show animation
 * through show() and schedules hideRunnable after 1.5 s or 1.2 s. onDrawOver and both hit-test
 * methods read the same thumb centre, size and visibility fields, so those fields must change
 * together.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class FastScrollerItemDecoration extends ItemDecoration {
    public static final int[] STATE_PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] EMPTY_STATE_SET = new int[0];
    public final StateListDrawable verticalThumbDrawable;
    public final Drawable verticalTrackDrawable;
    public final StateListDrawable horizontalThumbDrawable;
    public final Drawable horizontalTrackDrawable;
    public final int verticalThumbWidth;
    public final int verticalTrackWidth;
    public final int horizontalThumbHeight;
    public final int horizontalTrackHeight;
    public final int scrollbarMinimumRange;
    /**
     * setState posts this with a delay and removes it before each repost, so at most one hide is
     * pending.
     */
    public final TaskRunnerRunnable hideRunnable;
    public final int[] horizontalRange;
    public final int[] verticalRange;
    public final ValueAnimator showHideAnimator;
    public final int defaultMargin;
    public RecyclerView recyclerView;
    public int recyclerViewWidth;
    public int recyclerViewHeight;
    public boolean verticalVisible;
    public boolean horizontalVisible;
    public int verticalThumbCenterY;
    public float verticalDragY;
    public int horizontalThumbCenterX;
    public float horizontalDragX;
    public int verticalThumbHeight;
    public int horizontalThumbWidth;
    /**
     * Holds the current state, 0, 1 or 2, as set by setState. The old value is compared with the
     * new one before it is overwritten.
     */
    public byte state;
    public byte dragState;
    /**
     * Animation phase: with 0 nothing is drawn, show() sets 1, and in phase 3 show() cancels the
     * running animation and restarts it.
     */
    public byte animationState;

    public FastScrollerItemDecoration(RecyclerView recyclerView, StateListDrawable vert, Drawable vertTrack, StateListDrawable horiz, Drawable horizTrack, int thumbmin, int margin, int minrange) {
        ScrollTask scrollTask = new ScrollTask(this, (byte) 1);
        recyclerViewWidth = 0;
        recyclerViewHeight = 0;
        verticalVisible = false;
        horizontalVisible = false;
        state = 0;
        dragState = 0;
        horizontalRange = new int[2];
        verticalRange = new int[2];
        // The animation runs from 0 to 1, and show() later resets its start to the current
        // animated value.
        showHideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animationState = 0;
        hideRunnable = new TaskRunnerRunnable(this, (byte) 9);
        verticalThumbDrawable = vert;
        verticalTrackDrawable = vertTrack;
        horizontalThumbDrawable = horiz;
        horizontalTrackDrawable = horizTrack;
        // Each size is the larger of thumbmin and the drawable's intrinsic width; thumbmin 8 with
        // an intrinsic width of 4 gives 8.
        verticalThumbWidth = Math.max(thumbmin, vert.getIntrinsicWidth());
        verticalTrackWidth = Math.max(thumbmin, vertTrack.getIntrinsicWidth());
        horizontalThumbHeight = Math.max(thumbmin, horiz.getIntrinsicWidth());
        horizontalTrackHeight = Math.max(thumbmin, horizTrack.getIntrinsicWidth());
        this.defaultMargin = margin;
        this.scrollbarMinimumRange = minrange;
        vert.setAlpha(255);
        vertTrack.setAlpha(255);
        showHideAnimator.addListener(new AnimationStateListener(this));
        showHideAnimator.addUpdateListener(new AnimationUpdateListener(this, (byte) 2));
        RecyclerView old = this.recyclerView;
        if (old == recyclerView) {
            return;
        }
        if (old != null) {
            ArrayList list = old.S;
            LayoutManagerBase manager = old.Q;
            if (manager != null) {
                manager.assertNotInLayoutOrScroll("Cannot remove item decoration during a scroll  or layout");
            }
            list.remove(this);
            if (list.isEmpty()) {
                boolean useOnDraw = false;
                int mode = old.getOverScrollMode();
                if(mode == 2) {
                    useOnDraw = true;
                }
                old.setWillNotDraw(useOnDraw);
            }
            old.R();
            old.requestLayout();
            RecyclerView r = this.recyclerView;
            r.T.remove(this);
            if (r.U == this) {
                r.U = null;
            }
            ArrayList listeners = this.recyclerView.L0;
            if (listeners != null) {
                listeners.remove(scrollTask);
            }
            this.recyclerView.removeCallbacks(hideRunnable);
        }
        this.recyclerView = recyclerView;
        ArrayList list = recyclerView.S;
        LayoutManagerBase manager = recyclerView.Q;
        // assertNotInLayoutOrScroll rejects the change while a layout or scroll is in progress,
        // and the check runs only when a layout manager is set.
        if (manager != null) {
            manager.assertNotInLayoutOrScroll("Cannot add item decoration during a scroll  or layout");
        }
        // The first decoration turns drawing back on for the view, so that its draw pass is not
        // skipped.
        if (list.isEmpty()) {
            recyclerView.setWillNotDraw(false);
        }
        list.add(this);
        recyclerView.R();
        recyclerView.requestLayout();
        this.recyclerView.T.add(this);
        this.recyclerView.i(scrollTask);
    }

    /**
     * Converts a drag from startDrag to endDrag along rangePx into an offset, scaling it by
     * (scrollRangePx - thumbLengthPx) over the length of the range, with the int cast truncating
     * toward zero. A zero-length range returns 0 instead of dividing by zero, and so does an
     * offset that would move viewPortPx outside [0, scrollRangePx - thumbLengthPx). Example: range
     * {0,100}, drag 10 to 30, scrollRangePx 1100, thumbLengthPx 100 gives 200. With viewPortPx 300
     * that is returned, but 900 reaches 1100 and returns 0.
     */
    public static int interpolate(float startDrag, float endDrag, int[] rangePx, int scrollRangePx, int viewPortPx, int thumbLengthPx) {
        int viewRange = rangePx[1] - rangePx[0];
        if (viewRange == 0) {
            return 0;
        }
        int viewRange2 = scrollRangePx - thumbLengthPx;
        int offsetBeforeDrag = (int) (((endDrag - startDrag) / viewRange) * viewRange2);
        int newOffset = viewPortPx + offsetBeforeDrag;
        if (newOffset >= viewRange2 || newOffset < 0) {
            return 0;
        }
        return offsetBeforeDrag;
    }

    @Override // unnamed.ItemDecoration
    public final void onDrawOver(Canvas canvas, RecyclerView parent) {
        // A size change only records the new size and resets to state 0, which invalidates the
        // view, so the thumbs are drawn on the next pass.
        int i = this.recyclerViewWidth;
        View view = this.recyclerView;
        if (i != view.getWidth() || this.recyclerViewHeight != view.getHeight()) {
            this.recyclerViewWidth = view.getWidth();
            this.recyclerViewHeight = view.getHeight();
            setState(0);
        } else if (this.animationState != 0) {
            if (this.verticalVisible) {
                // A width of 1080 with a thumb width of 20 puts the vertical bar at x 1060, and a
                // centre of 500 with a height of 100 puts the thumb top at 450.
                int verticalX = this.recyclerViewWidth - this.verticalThumbWidth;
                int verticalY = this.verticalThumbCenterY - (this.verticalThumbHeight / 2);
                Drawable drawable = this.verticalThumbDrawable;
                drawable.setBounds(0, 0, this.verticalThumbWidth, this.verticalThumbHeight);
                Drawable drawable2 = this.verticalTrackDrawable;
                drawable2.setBounds(0, 0, this.verticalTrackWidth, this.recyclerViewHeight);
                // Layout direction 1 is right-to-left, so the track and thumb sit at the left
                // edge. The thumb is flipped by translating by its width and scaling x by -1.
                if (view.getLayoutDirection() == 1) {
                    drawable2.draw(canvas);
                    canvas.translate(this.verticalThumbWidth, verticalY);
                    canvas.scale(-1.0f, 1.0f);
                    drawable.draw(canvas);
                    // Each scale and translate is undone in reverse order, so the canvas ends
                    // where it started.
                    canvas.scale(-1.0f, 1.0f);
                    canvas.translate(-this.verticalThumbWidth, -verticalY);
                } else {
                    canvas.translate(verticalX, 0.0f);
                    drawable2.draw(canvas);
                    canvas.translate(0.0f, verticalY);
                    drawable.draw(canvas);
                    canvas.translate(-verticalX, -verticalY);
                }
            }
            if (this.horizontalVisible) {
                // The horizontal bar runs along the bottom edge, and its thumb is drawn from the
                // track's translated origin.
                int horizontalY = this.recyclerViewHeight - this.horizontalThumbHeight;
                int horizontalX = this.horizontalThumbCenterX - (this.horizontalThumbWidth / 2);
                Drawable drawable3 = this.horizontalThumbDrawable;
                drawable3.setBounds(0, 0, this.horizontalThumbWidth, this.horizontalThumbHeight);
                Drawable drawable4 = this.horizontalTrackDrawable;
                drawable4.setBounds(0, 0, this.recyclerViewWidth, this.horizontalTrackHeight);
                canvas.translate(0.0f, horizontalY);
                drawable4.draw(canvas);
                canvas.translate(horizontalX, 0.0f);
                drawable3.draw(canvas);
                canvas.translate(-horizontalX, -horizontalY);
            }
        }
    }

    /**
     * f is x and f2 is y, in view pixels. A hit must be at or below the top of the horizontal bar
     * and within half the thumb width of its centre, so a centre of 300 with a width of 80 accepts
     * x from 260 to 340.
     */
    public final boolean isPointOnHorizontalThumb(float f, float f2) {
        return f2 >= ((float) (this.recyclerViewHeight - this.horizontalThumbHeight)) && f >= ((float) (this.horizontalThumbCenterX - (this.horizontalThumbWidth / 2))) && f <= ((float) ((this.horizontalThumbWidth / 2) + this.horizontalThumbCenterX));
    }

    /**
     * The x test mirrors the drawing: in right-to-left layout x must be at most
     * verticalThumbWidth, and otherwise at least recyclerViewWidth - verticalThumbWidth. In both
     * cases y must lie within half the thumb height of its centre.
     */
    public final boolean isPointOnVerticalThumb(float f, float f2) {
        if (this.recyclerView.getLayoutDirection() == 1) {
            if (f > this.verticalThumbWidth) {
                return false;
            }
        } else if (f < this.recyclerViewWidth - this.verticalThumbWidth) {
            return false;
        }
        return f2 >= ((float) (this.verticalThumbCenterY - (this.verticalThumbHeight / 2))) && f2 <= ((float) ((this.verticalThumbHeight / 2) + this.verticalThumbCenterY));
    }

    public final void setState(int i) {
        View view = this.recyclerView;
        Runnable hideTask = this.hideRunnable;
        Drawable verticalThumb = this.verticalThumbDrawable;
        // Entering state 2 shows the thumb pressed and cancels any pending hide.
        if (i == 2 && this.state != 2) {
            verticalThumb.setState(STATE_PRESSED_STATE_SET);
            view.removeCallbacks(hideTask);
        }
        // State 0 only redraws, and every other state starts or keeps the show animation.
        if (i == 0) {
            view.invalidate();
        } else {
            show();
        }
        // Leaving state 2 clears the pressed look and hides after 1200 ms, while setting state 1
        // restarts a 1500 ms timer. Calling removeCallbacks first keeps only one hide pending.
        if (this.state == 2 && i != 2) {
            verticalThumb.setState(EMPTY_STATE_SET);
            view.removeCallbacks(hideTask);
            view.postDelayed(hideTask, 1200L);
        } else if (i == 1) {
            view.removeCallbacks(hideTask);
            view.postDelayed(hideTask, 1500L);
        }
        // The state is stored last because the checks above compare against the previous state.
        this.state = (byte) i;
    }

    public final void show() {
        byte state = this.animationState;
        ValueAnimator animator = this.showHideAnimator;
        // show() runs only from phase 0 or phase 3, and in phase 3 it cancels the running
        // animation first. Any other phase returns unchanged.
        if (state != 0) {
            if (state != 3) {
                return;
            } else {
                animator.cancel();
            }
        }
        this.animationState = (byte) 1;
        // Restarting from the current animated value lets an interrupted fade continue from where
        // it stopped, over 500 ms with no delay.
        Object value = animator.getAnimatedValue();
        animator.setFloatValues((Float) value, 1.0f);
        animator.setDuration(500L);
        animator.setStartDelay(0);
        animator.start();
    }
}
