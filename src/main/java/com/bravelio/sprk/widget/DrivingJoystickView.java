/*
 * A frame layout holding a wheel image and a puck that turns touches into joystick events for a
 * JoystickEventListener. handleTouch shifts each event into wheel coordinates. A press inside the
 * wheel moves the puck, clamped to the track, and sends began. Moves are reported as a distance
 * fraction and an angle once the touch leaves the dead zone. Up, cancel or a press outside the
 * wheel goes through release, which recentres the puck and sends ended. Each press posts
 * recenterTask on the main-thread handler and release cancels it; layoutListener is registered on
 * attach and removed on detach.
 */
package com.bravelio.sprk.widget;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bravelio.sprk.R;

import unnamed.GlobalLayoutDispatcher;
import unnamed.RepostingRunnable;
import com.bravelio.sprk.util.NumberUtils;

public class DrivingJoystickView extends FrameLayout {

    /**
     * Main-thread handler used only to post and cancel recenterTask.
     */
    public final Handler handler;
    public final RepostingRunnable recenterTask;
    public final GlobalLayoutDispatcher layoutListener;
    public final ImageView puckView;
    public final ImageView wheelView;
    /**
     * Fraction of the puck width that clampToWheel and getDistanceFraction use to shrink the
     * usable wheel radius.
     */
    public final float edgeFraction = 0.25f;
    public JoystickEventListener joystickListener;
    /**
     * Last touch in wheel coordinates, refreshed on every event while the view is enabled.
     */
    public Point touchPoint;
    public boolean pressed = false;
    /**
     * Becomes true once a pressed touch leaves the dead zone and stays true until release, so
     * moving back toward the centre still reports movement.
     */
    public boolean engaged = false;

    public DrivingJoystickView(final Context context) {
        this(context, null);
    }

    public DrivingJoystickView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);

        handler = new Handler(Looper.getMainLooper());
        recenterTask = new RepostingRunnable(this, (byte) 7);
        layoutListener = new GlobalLayoutDispatcher(this, (byte) 3);

        setClipChildren(false);
        View.inflate(context, R.layout.widget_joystick_view, this);

        puckView = findViewById(R.id.puck);
        wheelView = findViewById(R.id.wheel);
    }

    private Point getCenterPosition() {
        return new Point(getWidth() / 2, getHeight() / 2);
    }

    private double getDeadZoneRadius() {
        // Three quarters of the puck radius: an 80 px puck gives 30 px.
        return puckView.getWidth() * 0.75d / 2d;
    }

    private void setPuckPosition(final Point touchPoint) {
        final Point center = getCenterPosition();
        final View view = puckView;

        FrameLayout.LayoutParams params = ((FrameLayout.LayoutParams) view.getLayoutParams());
        // The margins are the touch point's offset from the view centre, so passing the centre
        // gives zero margins.
        params.setMargins(touchPoint.x - center.x, touchPoint.y - center.y, 0, 0);
        view.setLayoutParams(params);
        invalidate();
    }

    public final double getAngleDegrees(final Point localTouchPoint) {
        final Point center = getCenterPosition();
        // atan2(x, up) measures clockwise from straight up. A touch 50 px right of centre gives
        // π/2, so 90; 50 px left gives -π/2, which is raised by 2π to 270.
        double rotation = Math.atan2(localTouchPoint.x - center.x, center.y - localTouchPoint.y);

        if (rotation < 0) {
            rotation += 2 * Math.PI;
        }

        return (rotation * (180 / Math.PI));
    }

    /// Expressed as a fraction of the radial distance
    public final double getDistanceFraction(final Point localTouchPoint) {
        final Point center = getCenterPosition();

        double distanceX = localTouchPoint.x - center.x;
        double distanceY = center.y - localTouchPoint.y;

        // If the view is squatter vertically, we need to normalise the distance,
        // otherwise the output fraction for the 'Y' direction gets clipped
        if (center.x > center.y) {
            distanceX *= (double) center.y / center.x;
        } else if (center.x < center.y) {
            distanceY *= (double) center.x / center.y;
        }

        if (center.x > 0 && center.y > 0) {
            final double distance = Math.hypot(distanceX, distanceY);
            // The usable radius is half the wheel minus a quarter of the puck: a 300 px wheel and
            // an 80 px puck give 130. Distance and radius are both divided by half the view width
            // before NumberUtils maps 0..maxRadius onto 0..1.
            final float maxRadius = (wheelView.getWidth() / 2f) - (puckView.getWidth() * edgeFraction);
            final float centre = getWidth()/2f;
            return NumberUtils.convertBetweenRanges((float) distance / centre, 0, maxRadius / centre, 0, 1);
        }

        // Zero-size layouts report 0 instead of dividing by a zero half-size.
        return 0d;
    }

    public final Point clampToWheel(final Point localTouchPoint) {
        final Point clampedPoint = new Point(localTouchPoint);

        final Point center = getCenterPosition();
        final Point offset = new Point(clampedPoint);

        // A touch exactly at the centre is returned unchanged.
        if (clampedPoint.x != center.x || clampedPoint.y != center.y) {
            offset.set(clampedPoint.x, clampedPoint.y);
            offset.x -= center.x;
            offset.y -= center.y;

            final double distanceFromCenter = Math.hypot(Math.abs(offset.y), Math.abs(offset.x));
            // With integer widths, a 300 px wheel and an 80 px puck give 150 - (40 - 20) = 130. A
            // point 260 px out is scaled by 0.5 back onto that circle and keeps its direction.
            final double trackRadius = (wheelView.getWidth() / 2) - ((puckView.getWidth() / 2) - (puckView.getWidth() * edgeFraction));

            if (distanceFromCenter > trackRadius) {
                double radialFactor = trackRadius / distanceFromCenter;
                clampedPoint.x = (int) (offset.x * radialFactor) + center.x;
                clampedPoint.y = (int) (offset.y * radialFactor) + center.y;
            }
        }

        return clampedPoint;
    }

    public final boolean handleTouch(final MotionEvent event) {
        if (isEnabled()) {
            Point localTouchPoint = new Point((int) event.getX(), (int) event.getY());

            // We only want events relative to the drive wheel, not the surrounding viewport
            localTouchPoint.x -= getLeft() - wheelView.getLeft();
            localTouchPoint.y -= getTop() - wheelView.getTop();

            touchPoint = new Point(localTouchPoint);

            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    Point touch = touchPoint;
                    final Point center = getCenterPosition();
                    final View view = wheelView;
                    // Presses are accepted within the wheel image's half width, a wider circle
                    // than the clamped puck track.
                    double radius = view.getWidth() / 2.0;
                    double distance = Math.hypot(touch.x - center.x, touch.y - center.y);

                    if(distance <= radius) {
                        pressed = true;
                        setPuckPosition(clampToWheel(touchPoint));

                        JoystickEventListener listener = joystickListener;
                        if (listener != null) {
                            listener.onJoystickBegan();
                            // The began event always fires, but a move is sent only if the first
                            // contact is already beyond the dead zone.
                            if (isOutsideDeadZone(touchPoint)) {
                                engaged = true;
                                listener.onJoystickMoved(getDistanceFraction(touchPoint), getAngleDegrees(touchPoint));
                            }

                            handler.removeCallbacks(recenterTask);
                            // Each press restarts the 1.5 s recenterTask; it is posted only when a
                            // listener is set, and release cancels it.
                            handler.postDelayed(recenterTask, 1500);
                        }
                        return true;
                    }
                    // A press outside the wheel clears any earlier press and is not consumed.
                    release();
                    return false;

                case MotionEvent.ACTION_MOVE:
                    if (pressed) {
                        // Once engaged, the flag stays set, so the dead zone only delays the first
                        // movement.
                        if (!engaged && isOutsideDeadZone(touchPoint)) {
                            engaged = true;
                        }

                        if (engaged) {
                            setPuckPosition(clampToWheel(touchPoint));

                            JoystickEventListener listener = joystickListener;
                            if (listener != null) {
                                listener.onJoystickMoved(getDistanceFraction(touchPoint), getAngleDegrees(touchPoint));
                            }
                            return true;
                        }
                    }
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    release();
                    return false;

                default:
                    break;
            }
        }
        return false;
    }

    public final boolean isOutsideDeadZone(final Point localTouchPoint) {
        final Point center = getCenterPosition();
        final double dx = localTouchPoint.x - center.x;
        final double dy = center.y - localTouchPoint.y;

        final double radius = Math.hypot(dx, dy);
        return radius >= getDeadZoneRadius();
    }

    public final void release() {
        handler.removeCallbacks(recenterTask);

        // The pressed guard means repeated up or cancel events send onJoystickEnded only once; the
        // pending recenterTask is cancelled even when nothing is pressed.
        if (pressed) {
            pressed = false;
            engaged = false;

            setPuckPosition(getCenterPosition());
            JoystickEventListener listener = joystickListener;
            if (listener != null) {
                listener.onJoystickEnded();
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so the layout listener is registered
        // only while the view is attached.
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public final void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    public void setJoystickEventListener(final JoystickEventListener joystickListener) {
        this.joystickListener = joystickListener;
    }
}
