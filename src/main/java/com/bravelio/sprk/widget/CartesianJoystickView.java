/*
 * Lets one finger drag a puck image inside a pad image and reports the puck's position to a drive
 * listener as two axis values. handleTouch takes MotionEvents. A press inside the pad (plus slop)
 * claims that pointer, later moves follow only that pointer, and lifting or cancelling it sends
 * the puck back to center through resetPuck. Each finger position is clamped by clampToPad, shown
 * by setPuckPosition, and converted by horizontalAxisValue and verticalAxisValue, which scale by
 * the puck's maximum travel and apply the exponent curve. A delayed resetRunnable is rescheduled
 * on every accepted press and removed on reset, and onMeasure can fix the width from defaultSize
 * and the pad.
 */
package com.bravelio.sprk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bravelio.sprk.R;

import unnamed.RobotDriveController;
import unnamed.RepostingRunnable;
import com.bravelio.sprk.util.NumberUtils;

public class CartesianJoystickView extends FrameLayout {

  /**
   * Main-thread handler for resetRunnable; each post is preceded by a removeCallbacks, so at most
   * one reset is pending at a time.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());

  public final ImageView puck, pad, keyboardDown, keyboardUp, keyboardLeft, keyboardRight;
  public final boolean matchChildWidth;
  /**
   * Curve exponent from attribute index 0, defaulting to 1.0 for a linear response; with 2.0, half
   * deflection becomes 0.25.
   */
  public final float exponent;
  public final RepostingRunnable resetRunnable;
  public RobotDriveController joystickListener;
  /**
   * defaultSize is 260 dp in pixels and caps the width when matchChildWidth is set; the slops
   * widen the accepted press area beyond the pad's half width and half height.
   */
  public int defaultSize, horizontalSlop, verticalSlop;
  /**
   * Id of the pointer driving the puck, or -1 when none, so only one finger is followed at a time.
   */
  public int activePointerId = -1;
  /**
   * Last values passed to moveTo; unchanged when no listener is set and not cleared when the puck
   * resets.
   */
  public double horizontalValue = 0.0;
  public double verticalValue = 0.0;

  public CartesianJoystickView(Context context) {
    this(context, null);
  }

  public CartesianJoystickView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);

    defaultSize = NumberUtils.dpToPx(getContext(), 260);
    horizontalSlop = 0;
    verticalSlop = 0;
    this.resetRunnable = new RepostingRunnable(this, (byte) 4);
    TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CartesianJoystickView, 0, 0);

    try
    {
      this.exponent = styledAttributes.getFloat(0, 1.0F);
      this.matchChildWidth = styledAttributes.getBoolean(3, false);
      this.horizontalSlop = styledAttributes.getDimensionPixelSize(4, 0);
      this.verticalSlop = styledAttributes.getDimensionPixelSize(5, 0);
      // Margins around the pad: pads on left and right, padtb on top and bottom, both 0 by
      // default.
      int pads = styledAttributes.getDimensionPixelSize(1, 0);
      int padtb = styledAttributes.getDimensionPixelSize(2, 0);

      setClipChildren(false);
      inflate(context, R.layout.widget_cartesian_joystick_view, this);

      puck = (ImageView) findViewById(R.id.puck);
      pad = (ImageView) findViewById(R.id.pad);
      keyboardDown = (ImageView) findViewById(R.id.keyboard_down);
      keyboardUp = (ImageView) findViewById(R.id.keyboard_up);
      keyboardLeft = (ImageView) findViewById(R.id.keyboard_left);
      keyboardRight = (ImageView) findViewById(R.id.keyboard_right);

      FrameLayout.LayoutParams padParams = (FrameLayout.LayoutParams) pad.getLayoutParams();
      padParams.setMargins(pads, padtb, pads, padtb);
      pad.setLayoutParams(padParams);

    }
    finally
    {
      // Recycled in finally, so the TypedArray is released even if inflation or a cast throws.
      styledAttributes.recycle();
    }
  }

  /**
   * Center of this whole view, not of the pad; the press bounds test and all offsets measure from
   * it, and integer division drops the half pixel on odd sizes.
   */
  private Point getCenterPosition() {
    return new Point(getWidth() / 2, getHeight() / 2);
  }

  /**
   * Farthest the puck center can move along x: half the pad width minus half the puck width,
   * floored at 0; pad 300 and puck 100 give 100.
   */
  private double getMaxHorizontalDisplacement() {
    return Math.max((pad.getWidth() / 2.0) - (puck.getWidth() / 2.0), 0.0);
  }

  private double getMaxVerticalDisplacement() {
    return Math.max((pad.getHeight() / 2.0) - (puck.getHeight() / 2.0), 0.0);
  }

  /**
   * Each axis is clamped on its own, so the allowed area is a rectangle. With center (200,200) and
   * travel 100, (350,180) has an x offset of 150, so x becomes 300 while y stays 180.
   */
  public final Point clampToPad(final Point touchPoint) {
    Point newPuckPos = new Point(touchPoint);
    Point center = getCenterPosition();
    Point offsetPoint = new Point(touchPoint.x - center.x, touchPoint.y - center.y);
    double maxHorizontalDisplacement = getMaxHorizontalDisplacement();
    double maxVerticalDisplacement = getMaxVerticalDisplacement();

    if (Math.abs(offsetPoint.x) > maxHorizontalDisplacement) {
      newPuckPos.x = (int) (center.x + maxHorizontalDisplacement * Math.signum(offsetPoint.x));
    }
    if (Math.abs(offsetPoint.y) > maxVerticalDisplacement) {
      newPuckPos.y = (int) (center.y + maxVerticalDisplacement * Math.signum(offsetPoint.y));
    }

    return newPuckPos;
  }

  /**
   * Cancels any pending reset, then acts only while a pointer is active. Clearing activePointerId
   * first makes a repeated call a no-op. The puck is centered before the listener's start() is
   * called.
   */
  public final void resetPuck() {
    handler.removeCallbacks(resetRunnable);
    if (activePointerId != -1) {
      activePointerId = -1;
      Point center = getCenterPosition();
      setPuckPosition(center);
      if (joystickListener != null) {
        joystickListener.start();
      }
    }
  }

  /**
   * Offset from center is divided by max travel, clamped to -1..1, then raised to the exponent
   * with its sign kept. With center x 200, travel 100 and exponent 2, x 250 gives 0.5 then 0.25,
   * and x 60 gives -1.4 then -1. Zero travel returns 0 before dividing.
   */
  public final double horizontalAxisValue(Point at) {
    double clampedX;
    double maxHorizontalDisplacement;
    double signOfX;
    double percentX;
    Point center = getCenterPosition();

    maxHorizontalDisplacement = getMaxHorizontalDisplacement();

    if (maxHorizontalDisplacement == 0.0) {
      return 0.0;
    }

    percentX = (double) (at.x - center.x) / maxHorizontalDisplacement;
    if (percentX < -1.0) {
      clampedX = -1.0;
    } else if (percentX > 1.0) {
      clampedX = 1.0;
    } else {
      clampedX = percentX;
    }

    signOfX = Math.signum(clampedX);
    return signOfX * Math.pow(Math.abs(clampedX), this.exponent);
  }

  /**
   * Same steps on y, then negated because screen y grows downward, so a puck above center gives a
   * positive value; center y 200, travel 100, exponent 1 turns y 150 into 0.5.
   */
  public final double verticalAxisValue(Point at) {
    double clampedY;
    double maxVerticalDisplacement;
    double signOfY;
    double percentY;
    Point center = getCenterPosition();

    maxVerticalDisplacement = getMaxVerticalDisplacement();

    if (maxVerticalDisplacement == 0.0) {
      return 0.0;
    }

    percentY = (double) (at.y - center.y) / maxVerticalDisplacement;
    if (percentY < -1.0) {
      clampedY = -1.0;
    } else if (percentY > 1.0) {
      clampedY = 1.0;
    } else {
      clampedY = percentY;
    }

    signOfY = Math.signum(clampedY);

    return -(signOfY * Math.pow(Math.abs(clampedY), this.exponent));
  }

  public final Point toLocalPoint(Point screenPoint) {
    Point local = new Point(screenPoint.x, screenPoint.y);
    // shift the point by the offset between this view's position and the pad's position
    local.x -= getLeft() - pad.getLeft();
    local.y -= getTop() - pad.getTop();
    return local;
  }

  /**
   * Returns true only for an accepted press, a move while a pointer is active, or the release or
   * cancel of that pointer; a disabled view and every other event return false.
   */
  public final boolean handleTouch(MotionEvent event) {
    if (!isEnabled()) {
      return false;
    }

    int actionIndex = event.getActionIndex();
    int pointerId = event.getPointerId(actionIndex);
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_POINTER_DOWN:
        // multi-touch is ignored
        if (activePointerId == -1) {
          Point fingerScreenPosition = new Point((int) event.getX(actionIndex), (int) event.getY(actionIndex));
          Point fingerPos = new Point(toLocalPoint(fingerScreenPosition));

          Point center = getCenterPosition();

          // Uses integer halves of the pad size plus slop on each axis; pad width 300 with
          // horizontalSlop 20 accepts an x offset up to 170. The puck is still clamped to its
          // travel afterwards.
          Point offsetPoint = new Point(fingerPos.x - center.x, fingerPos.y - center.y);
          // ignore touches that aren't within the bounds of the pad
          if (Math.abs(offsetPoint.x) <= (pad.getWidth() / 2) + horizontalSlop &&
              Math.abs(offsetPoint.y) <= (pad.getHeight() / 2) + verticalSlop) {
            // Claimed before the listener check, so the finger is tracked even when no listener is
            // set.
            activePointerId = pointerId;

            Point newPuckPos = clampToPad(fingerPos);

            setPuckPosition(newPuckPos);
            if (joystickListener != null) {
              horizontalValue = horizontalAxisValue(newPuckPos);
              verticalValue = verticalAxisValue(newPuckPos);

              joystickListener.moveTo(horizontalValue, verticalValue);
              // Rescheduling drops the earlier pending reset, so the runnable is due 1500 ms after
              // the latest press unless resetPuck removes it first.
              handler.removeCallbacks(resetRunnable);
              handler.postDelayed(resetRunnable, 1500);
            }
            return true;
          }
        }
        break;
      case MotionEvent.ACTION_MOVE:
        if (activePointerId != -1) {
          // A pointer's index can shift as other fingers go down or up, so the index is looked up
          // from the stored id on every move.
          int activePointerIndex = event.findPointerIndex(activePointerId);
          Point fingerScreenPosition = new Point((int) event.getX(activePointerIndex), (int) event.getY(activePointerIndex));
          Point fingerPos = new Point(toLocalPoint(fingerScreenPosition));

          Point correctedFingerPos = new Point(fingerPos);
          Point newPuckPos = clampToPad(correctedFingerPos);

          setPuckPosition(newPuckPos);
          if (joystickListener != null) {
            horizontalValue = horizontalAxisValue(newPuckPos);
            verticalValue = verticalAxisValue(newPuckPos);

            joystickListener.moveTo(horizontalValue, verticalValue);

          }
          return true;
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_POINTER_UP:
        // pointerId belongs to the pointer that changed; for ACTION_CANCEL the reset happens
        // whenever any pointer is active.
        if (pointerId == activePointerId
            || (event.getActionMasked() == MotionEvent.ACTION_CANCEL && activePointerId != -1)) {
          resetPuck();
          return true;
        }
        break;
    }

    return false;
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Width starts at defaultSize and drops to the pad's measured width when that is smaller, then
    // goes down as EXACTLY. The loop ends at the first child whose id differs from the pad's. A
    // pad wider than defaultSize leaves the width unchanged and calls the listener's stop(). With
    // defaultSize 520 px and pad 480 px, the width is 480.
    if (matchChildWidth) {
      int measuredWidth = defaultSize;
      for (int i = 0; i < getChildCount(); ++i) {
        View child = getChildAt(i);
        if (child.getId() != pad.getId()) {
          break;
        }
        // measure the child with an unspecified height
        child.measure(widthMeasureSpec, 0);
        // only want child dimensions for the pad
        int childWidth = child.getMeasuredWidth();
        if (childWidth > measuredWidth) {
          if (joystickListener != null) {
            joystickListener.stop();
          }
        } else if (childWidth < measuredWidth) {
          measuredWidth = childWidth;
        }
      }
      // use the smallest measured width as the exact width
      super.onMeasure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
      return;
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  public void setJoystickEventListener(RobotDriveController joystickListener) {
    this.joystickListener = joystickListener;
  }

  /**
   * Sets the puck's left and top margins to the offset of position from the view center, with
   * right and bottom at 0; (300,180) with center (200,200) gives margins 100 and -20.
   */
  public void setPuckPosition(Point position) {
    Point center = getCenterPosition();
    FrameLayout.LayoutParams puckParams = (FrameLayout.LayoutParams) puck.getLayoutParams();
    puckParams.setMargins(position.x - center.x, position.y - center.y, 0, 0);
    puck.setLayoutParams(puckParams);
    invalidate();
  }
}
