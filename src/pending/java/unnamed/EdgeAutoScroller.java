/*
 * Scrolls a list automatically while a touch stays near its top or bottom edge. onTouch turns each
 * down or move position into a signed speed per axis with computeAxisScroll, stores the vertical
 * one in the shared FadeAnimation state, and starts a reposting runnable once canScrollFurther
 * confirms the list can move that way. After each down event the first start waits one tap
 * timeout; later starts run at once. Up and cancel events go to updateScrollState, which records a
 * hold point for the fade-out.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import java.util.WeakHashMap;

public final class EdgeAutoScroller implements View.OnTouchListener {
    public final ThumbView view;
    public RepostingRunnable scrollRunnable;
    public final int tapTimeoutMs;
    public boolean scrollStarted;
    public boolean enabled;
    public boolean edgeReached;
    public boolean touchDown;
    public final FadeAnimation scrollState;
    public final AccelerateInterpolator accelerateInterpolator;
    /**
     * Read once when the class loads and copied into tapTimeoutMs for each instance.
     */
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();
    public final float[] maxVelocityRatio = {0.0F, 0.0F};
    public final float[] maxVelocity = {Float.MAX_VALUE, Float.MAX_VALUE};
    public final float[] accelerationRatio = {0.0F, 0.0F};
    public final float[] minVelocity = {0.0F, 0.0F};
    public final float[] absoluteMaxVelocity = {Float.MAX_VALUE, Float.MAX_VALUE};
    public boolean animating;
    public final ThumbView listView;

    public EdgeAutoScroller(ThumbView parentContext) {
        super();
        this.scrollState = new FadeAnimation();
        this.scrollState.startTime = Long.MIN_VALUE;
        this.scrollState.holdStartTime = -1L;
        this.scrollState.deltaTime = 0L;
        this.accelerateInterpolator = new AccelerateInterpolator();
        this.view = parentContext;
        float v = Resources.getSystem().getDisplayMetrics().density;
        // 1575 and 315 are scaled by display density, rounded to the nearest integer, then divided
        // by 1000; at density 2.0 the maximum becomes 3150 / 1000 = 3.15 and the minimum 630 /
        // 1000 = 0.63.
        this.absoluteMaxVelocity[0] = ((float) ((int) ((1575.0f * v) + 0.5f))) / 1000.0f;
        this.absoluteMaxVelocity[1] = ((float) ((int) ((1575.0f * v) + 0.5f))) / 1000.0f;
        this.minVelocity[0] = ((float) ((int) ((v * 315.0f) + 0.5f))) / 1000.0f;
        this.minVelocity[1] = ((float) ((int) ((v * 315.0f) + 0.5f))) / 1000.0f;
        this.maxVelocity[0] = Float.MAX_VALUE;
        this.maxVelocity[1] = Float.MAX_VALUE;
        // The edge zone on each axis is 20% of the touched view's size.
        this.maxVelocityRatio[0] = 0.2f;
        this.maxVelocityRatio[1] = 0.2f;
        this.accelerationRatio[0] = 0.001f;
        this.accelerationRatio[1] = 0.001f;
        this.tapTimeoutMs = tapTimeout;
        this.scrollState.fadeInMillis = 500;
        this.scrollState.fadeOutMillis = 500;
        this.listView = parentContext;
    }

    /**
     * Returns a signed speed for one axis: positive inside the far edge zone, negative inside the
     * near one, zero between them. Each edge weight falls from 1 at the edge to 0 at the zone's
     * inner border; the accelerate interpolator squares their difference, and that times
     * accelerationRatio * maxPos is clamped to the min and max speeds. E.g. size 1000, pos 950,
     * maxPos 1000 at density 2.0: zone 200, weight 0.75, squared 0.5625, scaled 0.5625, raised to
     * the minimum 0.63.
     */
    public final float computeAxisScroll(float pos, float size, float maxPos, int axis) {
        float velocity = clamp(this.maxVelocityRatio[axis] * size, 0.0f, this.maxVelocity[axis]);
        float leadDiff = getEdgeWeight(size - pos, velocity) - getEdgeWeight(pos, velocity);
        float scrollVelocity;
        if (!(leadDiff < 0.0f)) {
            scrollVelocity = leadDiff > 0.0f ? clamp(this.accelerateInterpolator.getInterpolation(leadDiff), -1.0f, 1.0f) : 0.0f;
        } else {
            scrollVelocity = clamp(-this.accelerateInterpolator.getInterpolation(-leadDiff), -1.0f, 1.0f);
        }
        if (scrollVelocity == 0.0f) {
            return 0.0f;
        } else {
            float velAmt = this.accelerationRatio[axis] * ((float) maxPos);
            float minV = this.minVelocity[axis];
            float maxV = this.absoluteMaxVelocity[axis];
            if (scrollVelocity > 0.0f) {
                return clamp(scrollVelocity * velAmt, minV, maxV);
            } else {
                return -clamp((-scrollVelocity) * velAmt, minV, maxV);
            }
        }
    }

    public static float clamp(float value, float min, float max) {
        if (value > max) {
            return max;
        }
        if (value < min) {
            return min;
        }

        return value;
    }

    public final float getEdgeWeight(float distance, float range) {
        if (range != 0.0F && distance < range) {
            if (distance >= 0.0f) {
                return 1.0f - (distance / range);
            } else {
                // A zero range returns 0 before any division. A negative distance, past the edge,
                // gets the full weight 1 only while edgeReached is set, so a touch beyond the view
                // keeps a started scroll but cannot start one.
                return this.edgeReached ? 1.0f : 0.0f;
            }
        } else {
            return 0.0f;
        }
    }

    public final void updateScrollState() {
        if (this.animating) {
            this.edgeReached = false;
            return;
        }
        FadeAnimation scrollerState = this.scrollState;
        long now = AnimationUtils.currentAnimationTimeMillis();
        // Caps the elapsed fade time to 0..fadeOutMillis; e.g. 700 ms after startTime with
        // fadeOutMillis 500 stores holdDuration 500, then the level and time of this hold.
        int pastMillis = (int) (now - scrollerState.startTime);
        int holdDuration = pastMillis > scrollerState.fadeOutMillis ? (int) scrollerState.fadeOutMillis : (pastMillis < 0 ? 0 : pastMillis);
        scrollerState.holdDuration = holdDuration;
        scrollerState.holdLevel = scrollerState.progressAt(now);
        scrollerState.holdStartTime = now;
    }

    public final boolean canScrollFurther() {
        // peakLevel divided by its absolute value gives 1 or -1; for 0 it is NaN, which the int
        // cast turns into 0, so no direction reports false.
        int scrollDirection = (int) (this.scrollState.peakLevel / Math.abs(this.scrollState.peakLevel));
        if (scrollDirection != 0) {
            ThumbView list = this.listView;
            int listCount = list.getCount();
            if (listCount != 0) {
                int childCount = list.getChildCount();
                int firstPos = list.getFirstVisiblePosition();
                if (scrollDirection > 0) {
                    // Down is still possible while items lie past the last visible child or that
                    // child's bottom extends below the list.
                    return firstPos + childCount < listCount
                            || list.getChildAt(childCount - 1).getBottom() > list.getHeight();
                } else if (scrollDirection < 0) {
                    return firstPos > 0 || list.getChildAt(0).getTop() < 0;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        RepostingRunnable runnable;
        if (this.enabled) {
            switch (event.getActionMasked()) {
                // 0, 2, 1 and 3 are MotionEvent ACTION_DOWN, ACTION_MOVE, ACTION_UP and
                // ACTION_CANCEL.
                case 0:
                    this.touchDown = true;
                    this.scrollStarted = false;
                    // falls through to the move handling

                case 2:
                    float x = event.getX();
                    float y = event.getY();
                    float windowWidth = v.getWidth();
                    float windowHeight = v.getHeight();
                    float ownWidth = this.view.getWidth();
                    float ownHeight = this.view.getHeight();
                    float xScroll = this.computeAxisScroll(x, windowWidth, ownWidth, 0);
                    float yScroll = this.computeAxisScroll(y, windowHeight, ownHeight, 1);
                    this.scrollState.peakLevel = yScroll;
                    // Starts only when not already moving toward an edge; the runnable is created
                    // once and reused.
                    if (!this.edgeReached && this.canScrollFurther()) {
                        runnable = this.scrollRunnable;
                        if (runnable == null) {
                            runnable = new RepostingRunnable(this, (byte) 2);
                            this.scrollRunnable = runnable;
                        }
                        this.edgeReached = true;
                        this.animating = true;
                        if (!this.scrollStarted) {
                            int delay = this.tapTimeoutMs;
                            if (delay > 0) {
                                WeakHashMap animators = ViewAnimatorRegistry.animatorMap;
                                this.view.postOnAnimationDelayed(runnable, delay);
                                this.scrollStarted = true;
                            } else {
                                runnable.run();
                                this.scrollStarted = true;
                            }
                        } else {
                            runnable.run();
                            this.scrollStarted = true;
                        }
                    }
                    break;
                case 1:
                case 3:
                    this.updateScrollState();
            }
        }

        // Returning false leaves the event unconsumed, so the view still handles it normally.
        return false;
    }
}
