/*
 * Draws a calibration ring with a draggable thumb and turns drags around it into rotation commands
 * for a robot. A touch that lands on the separately supplied calibrate button starts a drag:
 * beginDrag shows the ring, and show() reconfigures the hosting DriveFragment. While dragging,
 * each move projects the finger onto the ring; once the finger has turned more than two whole
 * degrees from its starting angle, each move also sends controller.rotate. Lifting far enough from
 * the start point calls hide(), which undoes the fragment setup. onLayout sizes the ring square,
 * and show, hide, handleDrag and the touch-up path all cast the listener to DriveFragment.
 */
package com.bravelio.sprk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;

import java.util.HashMap;

import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bravelio.sprk.robot.RobotControlsListener;
import com.bravelio.sprk.ui.robots.DriveFragment;
import com.bravelio.sprk.robot.RobotManager;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;

public final class CalibrationView extends View {
    public static final int defaultState = 0;
    /**
     * Upper limit for the side of the ring square in pixels, read from styleable index 0 or
     * defaulting to 240 dp.
     */
    public final int maxSize;
    /**
     * Pixels subtracted from the half-size to get the thumb's track radius, read from styleable
     * index 1 or defaulting to 0.
     */
    public final int ringWidth;

    public Matrix rotationMatrix;

    /**
     * Thumb position after projection onto the track; it is null until the first layout or drag,
     * and onDraw skips the thumb while it is null.
     */
    public Point currentPoint;

    /**
     * Where the current gesture went down, in view coordinates; it gives the zero angle for
     * handleDrag and the start point for the lift-distance check.
     */
    public Point downPoint;

    public Bitmap thumbBitmap;

    public CalibrationEventListener calibrationListener;

    public Rect midleRingRect;

    public View calibrateButton;

    public Drawable ringDrawable;

    /**
     * True from show() until hide(); it gates move handling and decides what onTouchEvent returns.
     */
    public boolean dragging;

    /**
     * True from the down until the angle from downPoint changes by more than two whole degrees.
     */
    public boolean tapPending;

    public CalibrationView(Context context, AttributeSet attrs, int defStyle) {
        // Bit 2 of defStyle says to drop attrs: the two-argument constructor passes 4 (4 & 2 = 0,
        // attrs kept) and the one-argument one passes 6 (6 & 2 = 2, attrs dropped); the super call
        // always uses style 0.
        super(context, (defStyle & 2) != 0 ? null : attrs, 0);
        if ((defStyle & 2) != 0) {
            attrs = null;
        }
        int ringWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.0F, this.getResources().getDisplayMetrics());
        int[] attrIds = R.styleable.CalibrationView;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, attrIds, 0, 0);
            try {
                ringWidth = ta.getDimensionPixelSize(1, ringWidth);
            } finally {
                ta.recycle();
            }
        }
        this.ringWidth = ringWidth;

        int maxSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 240.0F, this.getResources().getDisplayMetrics());
        if (attrs != null) {
            // A second TypedArray is obtained because the first was recycled after the ring width
            // was read.
            TypedArray ta = context.obtainStyledAttributes(attrs, attrIds, 0, 0);
            try {
                maxSize = ta.getDimensionPixelSize(0, maxSize);
            } finally {
                ta.recycle();
            }
        }
        this.maxSize = maxSize;
        // Hidden until show() runs.
        this.setVisibility(View.INVISIBLE);
        this.currentPoint = null;
        // Empty until onLayout sizes it.
        this.midleRingRect = new Rect(0, 0, 0, 0);
    }

    /**
     * Records the down point, shows the calibration UI and snaps the thumb to the ring under the
     * finger.
     */
    public final void beginDrag(Point point) {
        Timber.d("actionDown " + point);
        this.tapPending = true;
        this.dragging = true;
        this.downPoint = point;
        this.show();
        this.updateTouchPoint(point);
    }

    public final boolean handleDrag(Point point) {
        double angle = this.updateTouchPoint(point);
        Point it = this.downPoint;
        if (it != null) {
            // The down point's angle is taken from its raw position, which points the same way as
            // its projection.
            double delta = angle - this.computeAngle(it);
            // small movements still count as a tap
            if (this.tapPending && Math.abs((int) delta) > 2) {
                this.tapPending = false;
            }

            if (!this.tapPending) {
                Timber.d("computeAngle " + delta);
                CalibrationEventListener listener = this.calibrationListener;
                if (listener != null) {
                    // The cast truncates toward zero, and the command is 360 minus the delta: down
                    // at 10 degrees and now at 100 gives delta 90 and rotate(270), while the
                    // reverse gives delta -90 and rotate(450).
                    int rotation = (int) delta;
                    // the listener must be a DriveFragment, or
                    // the casts throw.
                    RobotControlsListener controller = ((DriveFragment) listener).getRobotControl();
                    if (controller != null) {
                        controller.rotate(360 - rotation);
                    }
                }
                // True only once the gesture has become a rotation; while it is still a tap, moves
                // return false.
                return true;
            }
        }
        return false;
    }

    public final double computeAngle(Point point) {
        // Screen y grows downward, so a point straight above the centre gives 0, one to its left
        // 90 and one to its right 270; angles run counterclockwise from 12 o'clock.
        double angle = -Math.atan2(point.x - this.getCenterPosition().x, this.getCenterPosition().y - point.y);
        // Adding 2π moves negative results up, so the result lies in [0, 360) degrees; a point on
        // the centre gives 0.
        return Math.toDegrees(angle < 0.0 ? angle + 6.283185307179586 : angle);
    }

    /**
     * Sets dragging and shows the view, then, only when a listener is set, puts the fragment into
     * calibration mode.
     */
    public final void show() {
        this.dragging = true;
        this.setVisibility(View.VISIBLE);
        CalibrationEventListener listener = this.calibrationListener;
        if (listener != null) {
            DriveFragment fragment = (DriveFragment) listener;
            fragment.hideAimHint();
            fragment.calibrationStarted = true;
            RobotControlsListener controller = fragment.getRobotControl();
            if (controller != null) {
                controller.calibrating(true);
            }

            View container = fragment.calibrationContainer;
            ViewGroup.MarginLayoutParams params = null;
            if (container == null) {
                // This Kotlin runtime call always throws, so the throw null after it is never
                // reached, and a null container ends show() with an exception.
                Intrinsics.throwUninitializedPropertyAccessException("calibrationContainer");
                throw null;
            }
            container.setVisibility(View.VISIBLE);
            if (fragment.isKeyboardViewVisible) {
                CalibrationView calibrationView = fragment.calibrationView;
                if (calibrationView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calibrationView");
                    throw null;
                }
                // Half of the space beside the ring: a view 600 wide with a 480 ring gives 120 of
                // padding and a 60-pixel margin on each side of the aim layout.
                int margin = calibrationView.getGlowPadding() / 2;
                View aimView = fragment.aimViewLayout;
                ViewGroup.LayoutParams layoutParams;
                if (aimView != null) {
                    layoutParams = aimView.getLayoutParams();
                } else {
                    layoutParams = null;
                }
                // Only ConstraintLayout params get the margins; other layout params are left as
                // they are.
                if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                    params = (ConstraintLayout.LayoutParams) layoutParams;
                }
                if (params != null) {
                    params.setMargins(margin, margin, margin, margin);
                    View aimViewLayout = fragment.aimViewLayout;
                    if (aimViewLayout != null) {
                        aimViewLayout.setLayoutParams(params);
                    }
                }
                View aimViewLayout = fragment.aimViewLayout;
                if (aimViewLayout != null) {
                    aimViewLayout.setVisibility(View.VISIBLE);
                }
            } else {
                View aimView = fragment.aimViewLayout;
                if (aimView != null) {
                    aimView.setVisibility(View.GONE);
                }
            }

            LottieAnimationView lottieView = fragment.aimLottieView;
            if (lottieView != null) {
                lottieView.playAnimation();
            }

            boolean aimOnly = fragment.isAimOnly();
            ImageView closeButton = fragment.closeButton;
            // Aim-only mode gets a different close icon from the back arrow used otherwise.
            if (aimOnly) {
                if (closeButton != null) {
                    closeButton.setImageResource(2131232137);
                }
            } else if (closeButton != null) {
                closeButton.setImageResource(R.drawable.arrow_back_dark);
            }

            RobotManager.INSTANCE.playAimRobotBoltPlus();
        }

    }

    /**
     * Clears dragging and hides the view, then, with a listener, ends calibrating on the robot and
     * stops the aim animation. In aim-only mode it ends the robot session and calls animateDriveIn
     * at once; otherwise it hides the container and defers animateDriveIn.
     */
    public final void hide() {
        this.dragging = false;
        this.setVisibility(View.INVISIBLE);
        CalibrationEventListener listener = this.calibrationListener;
        if (listener != null) {
            DriveFragment fragment = (DriveFragment) listener;
            RobotControlsListener controller = fragment.getRobotControl();
            if (controller != null) {
                controller.calibrating(false);
            }

            LottieAnimationView lottieView = fragment.aimLottieView;
            if (lottieView != null && lottieView.isAnimating()) {
                LottieAnimationView aimLottieView = fragment.aimLottieView;
                if (aimLottieView != null) {
                    aimLottieView.cancelAnimation();
                }
            }

            boolean aimOnly = fragment.isAimOnly();
            if (aimOnly) {
                fragment.exitRobotSession();
                fragment.animateDriveIn();
            } else {
                View container = fragment.calibrationContainer;
                if (container == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calibrationContainer");
                    throw null;
                }
                container.setVisibility(View.INVISIBLE);
            }

            // the container is required here in both modes, so a missing one throws even in
            // aim-only mode; outside aim-only mode the runnable follows 250 ms later.
            View container = fragment.calibrationContainer;
            if (container == null) {
                Intrinsics.throwUninitializedPropertyAccessException("calibrationContainer");
                throw null;
            }
            if (!aimOnly) {
                container.postDelayed(fragment::animateDriveIn, 250L);
            }
        }

    }

    // projects the touch point onto the ring and rotates the thumb to it
    public final double updateTouchPoint(Point point) {
        // vector becomes the projected point, and fixed holds the offset from the centre.
        Point vector = new Point(point);
        Point center = this.getCenterPosition();
        Point fixed = new Point(point);
        // A touch exactly on the centre has no direction and is kept as it is.
        if (vector.x != center.x || vector.y != center.y) {
            fixed.x -= center.x;
            fixed.y -= center.y;
            double radius = Math.hypot((double) Math.abs(fixed.y), (double) Math.abs(fixed.x));
            double d = this.getRadius();
            double k;
            // Both branches scale the offset to length getRadius, pulling outside points in and
            // pushing inside points out. A point already on the radius is unchanged. Example:
            // centre (100,100), radius 80 and touch (100,300) give offset (0,200), k 0.4 and
            // projected point (100,180).
            if (radius > d) {
                k = d / radius;
                vector.x = (int) ((double) fixed.x * k) + center.x;
                vector.y = (int) ((double) fixed.y * k) + center.y;
            } else if (radius < d) {
                k = d / radius;
                vector.x = (int) ((double) fixed.x * k) + center.x;
                vector.y = (int) ((double) fixed.y * k) + center.y;
            }
        }

        this.currentPoint = vector;
        double angle = this.computeAngle(vector);
        this.rotationMatrix = new Matrix();
        Matrix tempMatrix = new Matrix();
        Matrix matrix = this.rotationMatrix;
        if (matrix != null) {
            // The angle is negated because computeAngle counts counterclockwise, while a positive
            // Matrix rotation turns clockwise on screen; the pivot is the view centre.
            matrix.setRotate((float) -angle, this.getWidth() / 2f, this.getHeight() / 2f);
        }

        this.invalidate();
        return angle;
    }

    public final double getRadius() {
        int width = Math.min(this.getWidth(), this.getHeight());
        int max = this.maxSize;
        // the smaller of width and height counts; integer halving, then ring width: size 601,
        // maxSize 480, ringWidth 20 gives 220.
        return (double) ((width > max ? max : width) / 2) - (double) this.ringWidth;
    }

    public final Point getCenterPosition() {
        return new Point(this.getWidth() / 2, this.getHeight() / 2);
    }

    public final int getGlowPadding() {
        // The view width minus the side of the ring square; 0 when the ring fills the width.
        return this.getWidth() - this.midleRingRect.width();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Both are loaded on attach and the thumb bitmap is recycled on detach, so each attach
        // decodes a fresh bitmap.
        this.ringDrawable = this.getContext().getDrawable(R.drawable.calibration_ring);
        this.thumbBitmap = BitmapFactory.decodeResource(this.getResources(), 2131232056);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Bitmap bitmap = this.thumbBitmap;
        if (bitmap != null) {
            bitmap.recycle();
        }

    }

    @Override
    public final void onDraw(Canvas canvas) {
        Drawable drawable = this.ringDrawable;
        if (drawable != null) {
            // The ring always fills midleRingRect, so a new rect from onLayout or setMidleRingRect
            // moves it on the next draw.
            drawable.setBounds(this.midleRingRect);
        }

        drawable = this.ringDrawable;
        if (drawable != null) {
            drawable.draw(canvas);
        }

        Point point = this.currentPoint;
        Bitmap bitmap = this.thumbBitmap;
        if (point != null && bitmap != null) {
            // The thumb bitmap is centred on currentPoint.
            canvas.drawBitmap(bitmap, point.x - bitmap.getWidth() / 2f, point.y - bitmap.getHeight() / 2f, null);
        }

    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        // The ring is a square of side min(width, height, maxSize), centred in the view: 600x800
        // with maxSize 480 gives left 60, top 160, right 540 and bottom 640.
        int size = width > height ? height : width;
        if (size > this.maxSize) {
            size = this.maxSize;
        }

        this.midleRingRect.left = (width - size) / 2;
        this.midleRingRect.top = (height - size) / 2;
        this.midleRingRect.right = this.midleRingRect.left + size;
        this.midleRingRect.bottom = this.midleRingRect.top + size;
        // On the first layout the thumb is seeded at the square's bottom-left corner, which
        // projects onto the track at 135 degrees; a later beginDrag replaces this point.
        if (this.downPoint == null) {
            this.downPoint = new Point(this.midleRingRect.left, this.midleRingRect.bottom);
            this.updateTouchPoint(this.downPoint);
        }

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Raw coordinates are screen-based; subtracting the view's screen location gives view
        // coordinates for the ring maths, while the button test keeps the raw values because it
        // compares against the button's screen location.
        int xRaw = (int) event.getRawX();
        int yRaw = (int) event.getRawY();
        Point point = new Point(xRaw, yRaw);
        int x = point.x;
        int y = point.y;
        int[] location = new int[]{0, 0};
        this.getLocationOnScreen(location);
        Point touchPoint = new Point(x - location[0], y - location[1]);
        switch (event.getAction()) {
            // ACTION_DOWN: a drag starts only on the calibrate button and only when none is
            // running; otherwise the view claims the gesture just while dragging.
            case 0: {
                View button = this.calibrateButton;
                boolean contains;
                if (button != null) {
                    int[] buttonLocation = new int[]{0, 0};
                    button.getLocationOnScreen(buttonLocation);
                    int buttonLeft = buttonLocation[0];
                    int buttonTop = buttonLocation[1];
                    contains = new Rect(buttonLeft, buttonTop, buttonLeft + button.getWidth(), buttonTop + button.getHeight()).contains(x, y);
                } else {
                    contains = false;
                }

                if (contains && !this.dragging) {
                    this.beginDrag(touchPoint);
                    return true;
                }

                return this.dragging;
            }
            // ACTION_UP: the analytics event is sent on every lift while the container is visible,
            // whether or not a drag is running.
            case 1: {
                CalibrationEventListener listener = this.calibrationListener;
                if (listener != null) {
                    View container = ((DriveFragment) listener).calibrationContainer;
                    if (container == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("calibrationContainer");
                        throw null;
                    }

                    if (container.getVisibility() == View.VISIBLE) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("type", "aim screen");
                        SprkApplication application = SprkApplication.instance;
                        AnalyticsService.track(new AnalyticsEvent(SprkApplication.getInstance(), "page driving viewed", map));
                    }
                }

                if (this.dragging) {
                    Point it = this.downPoint;
                    // downPoint is set by onLayout or beginDrag, so a null here ends the gesture
                    // unhandled.
                    if (it == null) {
                        return false;
                    }

                    double displacement = Math.sqrt(Math.pow((double) (touchPoint.y - it.y), 2.0D) + Math.pow((double) (touchPoint.x - it.x), 2.0D));
                    // A lift close to the down point, such as a tap, keeps the ring shown; only a
                    // lift farther away than min_calibrate_drag closes it.
                    if (displacement > (double) this.getResources().getDimensionPixelSize(R.dimen.min_calibrate_drag)) {
                        this.hide();
                        return true;
                    }
                }

                return this.dragging;
            }
            // ACTION_MOVE: handled only while dragging, and handleDrag returns false while the
            // move is still within the tap threshold.
            case 2:
                return this.dragging && this.handleDrag(touchPoint);
            default:
                return false;
        }
    }

    public final void setCalibrateButton(View button) {
        this.calibrateButton = button;
    }

    public final void setCalibrationEventListener(CalibrationEventListener calibrationListener) {
        this.calibrationListener = calibrationListener;
    }

    public final Rect getMidleRingRect() {
        return this.midleRingRect;
    }

    /**
     * Replaces the rect that onDraw uses; onLayout then writes into whichever rect is set.
     */
    public final void setMidleRingRect(Rect rect) {
        this.midleRingRect = rect;
    }

    public CalibrationView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    public CalibrationView(Context context) {
        this(context, null, 6);
    }


}
