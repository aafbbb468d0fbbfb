/*
 * A circular colour picker view that turns touches into a hue and saturation, with value fixed at
 * 1, and stores them in hsv. A touch within 1.3 radii of the centre starts a drag; each touch step
 * calls updateColourFromTouch, which fills hsv and then calls applyColour. applyColour sends the
 * colour, scaled by the drive fragment's brightness slider, to that fragment, to the robot
 * controller and to RobotManager. onLayout must run before drawing or touch handling, since it
 * sets radius, centre, wheelOrigin and the scaled wheelBitmap. onDraw reads hsv and brightness to
 * draw a tinted ring, the faded wheel image and the indicator.
 */
package com.bravelio.sprk.widget;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.bravelio.sprk.R;

import com.bravelio.sprk.account.AccountManager;
import unnamed.ColourLambda;
import com.bravelio.sprk.robot.RobotControlsListener;
import com.bravelio.sprk.ui.robots.DriveFragment;
import com.bravelio.sprk.robot.RobotManager;
import com.bravelio.sprk.robot.RobotType;
import com.bravelio.sprk.util.NumberUtils;

public class ColourWheel extends View {

    // Outside ring
    public final Paint ringPaint = new Paint();
    /**
     * Ring thickness in pixels, read from the first ColourWheel styleable attribute with 25 as the
     * default; onLayout subtracts it on both sides to get the wheel radius.
     */
    public final float borderWidth;

    /**
     * Set only by an ACTION_DOWN inside the touch zone; ACTION_MOVE changes the colour only while
     * it is true, and ACTION_UP clears it.
     */
    public boolean dragging;

    // Location to draw wheel
    public Point wheelOrigin;

    // Value range on the HSV scale
    public final float[] hsv;

    // Cross hairs
    public final Paint bitmapPaint = new Paint();
    public final Bitmap indicatorBitmap;
    /**
     * Replaced in onLayout by a copy scaled to the wheel diameter.
     */
    public Bitmap wheelBitmap;
    public Point centre;

    // Brightness level from 0 to 100.0
    public int brightness = 100;
    public OnColourChangedListener listener;
    /**
     * Wheel radius in pixels, set by onLayout; touch distances are divided by it to get
     * saturation.
     */
    public double radius;

    public ColourWheel(final Context context) {
        this(context, null);
    }

    public ColourWheel(final Context context, final AttributeSet attrs) {
        super(context, attrs,0);

        // Initial colour
        final int initialColor = context.getResources().getColor(R.color.sprk_blue);

        ringPaint.setAntiAlias(true);

        // hsv starts as the sprk_blue resource colour, converted to hue, saturation and value.
        hsv = new float[3];
        final float[] tempHsv = new float[3];
        Color.colorToHSV(initialColor, tempHsv);
        System.arraycopy(tempHsv, 0, hsv, 0, 3);

        wheelBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.colour_wheel);
        indicatorBitmap = BitmapFactory.decodeResource(getResources(), 2131232144);

        final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ColourWheel, 0, 0);
        try {
            final int defaultSize = 25;
            borderWidth = styledAttributes.getDimensionPixelSize(0, defaultSize);
        } finally {
            styledAttributes.recycle();
        }
    }

    public final void updateColourFromTouch(final float dx, final float dy, final double localRadius) {

        // Screen y grows downward, so the atan2 angle is negated to make hue run
        // counter-clockwise, and negative results get 2π added. A touch straight above centre (dx
        // 0, dy -50) gives π/2, hue 90; straight left (dx -50, dy 0) gives -π, then π, hue 180.
        final float angle = -(float) Math.atan2(dy, dx);
        final float unitAngle = angle < 0 ? (float) (angle + 2 * Math.PI) : angle;
        final float degrees = (float) Math.toDegrees(unitAngle);
        // Saturation is distance over radius, so 50 px on a 125 px wheel gives 0.4. ACTION_MOVE
        // passes unclamped distances beyond 1.3 radii, so values above 1 are cut to 1 below.
        final float value = (float) (localRadius / radius);

        final float clampedH = Math.max(0, Math.min(degrees, 360));
        final float clampedS = Math.max(0, Math.min(value, 1));
        // Touch picking always sets full value; only setNewColour can store a lower value.
        final float clampedV = 1;

        hsv[0] = clampedH;
        hsv[1] = clampedS;
        hsv[2] = clampedV;

        applyColour();

        invalidate();
    }

    public final void applyColour() {
        if (listener != null) {
            final int newColour = Color.HSVToColor(hsv);
            // The listener must be a DriveFragment, or the
            // casts throw.
            final DriveFragment fragment = (DriveFragment) listener;
            // For BOLT_PLUS robots a pending suppress flag skips one onColourSelected call; the
            // flag is cleared afterwards for every robot type.
            if (RobotManager.INSTANCE.getRobotType() != RobotType.BOLT_PLUS || !fragment.suppressNextColourSelected) {
                fragment.onColourSelected();
            }
            fragment.suppressNextColourSelected = false;

            final int red = Color.red(newColour);
            final int green = Color.green(newColour);
            final int blue = Color.blue(newColour);

            // Scale the colour by the brightness slider position (0 to 100)
            final SliderControl brightnessSlider = fragment.brightnessSlider;
            // A slider position of 50 gives a factor of 0.5, so a red channel of 200 is sent as
            // 100. The same scaled RGB goes to the preview, the card stroke, the robot and
            // RobotManager.
            final float brightnessFactor = brightnessSlider.getPosition() * 0.01F;

            if (fragment.previewEnabled) {
                fragment.setPreviewColour(Color.rgb((int) (red * brightnessFactor), (int) (green * brightnessFactor), (int) (blue * brightnessFactor)));
            }

            final MaterialCardView colourCard = fragment.colourCard;
            if (colourCard != null) {
                colourCard.setStrokeColor(Color.rgb((int) (red * brightnessFactor), (int) (green * brightnessFactor), (int) (blue * brightnessFactor)));
            }

            final RobotControlsListener driveController = fragment.getDriveController();
            if (driveController != null) {
                driveController.setRobotColour((int) (red * brightnessFactor), (int) (green * brightnessFactor), (int) (blue * brightnessFactor));
            }

            RobotManager.INSTANCE.setColorDriveUI(Color.rgb((int) (red * brightnessFactor), (int) (green * brightnessFactor), (int) (blue * brightnessFactor)));

            final FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                // Unlike the other targets, this task gets the unscaled RGB channels.
                final ColourLambda task = new ColourLambda(activity, red, green, blue, (byte) 1);
                AccountManager.getUserIdentifier(activity, task);
            }
        }
    }

    @Override
    public final void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        // Width minus both borders, halved: a 300 px wide view with a 25 px border gives radius
        // 125.
        radius = ((r-l) - borderWidth * 2) / 2.0;

        // Scale the image to fit the border
        final float bitmapRadius = (wheelBitmap.getWidth() / 2);
        // The bitmap is rescaled from the source drawable whenever its width differs from the
        // diameter, and the field is replaced with the scaled copy. The
        // diameter is (int)radius doubled, so 125.7 gives 250.
        final int intRadius = (int)radius << 1;
        if (intRadius > 0 && wheelBitmap.getWidth() != intRadius) {
            wheelBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.colour_wheel), intRadius, intRadius, true);
        }

        // Locate the wheel image inset by the border width
        wheelOrigin = new Point((int) borderWidth,(int) borderWidth);
        // The centre uses the truncated radius, which is half the integer diameter of the scaled
        // bitmap.
        centre = new Point(wheelOrigin.x + (int)radius, wheelOrigin.y + (int)radius);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        if (canvas != null && wheelOrigin != null) {
            final Bitmap indicator = indicatorBitmap;
            if (indicator != null) {
                final float[] color = hsv;
                // NumberUtils maps brightness from 0..100 onto the alpha range 0x1a..0xff, which
                // fades both the colour ring and the wheel image.
                final int alpha = NumberUtils.convertBetweenRanges(brightness, 0, 100, 0x1a, 0xff);

                if (centre != null) {
                    // Paint a coloured ring around the wheel
                    final float totalRadius = (float)radius + borderWidth; // as a float for precision

                    // ring
                    ringPaint.setStyle(Paint.Style.FILL);
                    // An opaque black disc is drawn first, so the translucent colour disc on top
                    // of it looks darker as brightness falls.
                    ringPaint.setColor(Color.BLACK);
                    ringPaint.setAlpha(0xff);
                    canvas.drawCircle(centre.x, centre.y, totalRadius, ringPaint);

                    // colour
                    ringPaint.setColor(Color.HSVToColor(color));
                    ringPaint.setAlpha(alpha);
                    canvas.drawCircle(centre.x, centre.y, totalRadius, ringPaint);
                }

                // Paint the wheel image
                bitmapPaint.setAlpha(alpha);
                canvas.drawBitmap(wheelBitmap, wheelOrigin.x, wheelOrigin.y, bitmapPaint);

                // Paint the indicator at the correct location
                final float distance = (float)radius * color[1];
                final double indicatorAngle = (float) Math.toRadians(color[0]);
                final float offsetX = distance * (float) Math.cos(indicatorAngle);
                final float offsetY = distance * (float) Math.sin(indicatorAngle);

                // Move us from centre to outer extreme
                final float[] cursorOrigin = {centre.x + offsetX, centre.y - offsetY};

                // Centre the cursor on the point
                cursorOrigin[0] -= indicator.getScaledWidth(canvas) / 2f;
                cursorOrigin[1] -= indicator.getScaledHeight(canvas) / 2f;

                // Paint the cursor bitmap
                canvas.drawBitmap(indicator, cursorOrigin[0], cursorOrigin[1], null);
            }
        }
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        boolean isEventInsideWheel = false;

        // centre is set in onLayout, so touch handling relies on layout having run.
        final float dx = event.getX() - centre.x;
        final float dy = event.getY() - centre.y;
        double localRadius = Math.sqrt(dy * dy + dx * dx);

        // Accept touches slightly outside the wheel, clamped to its edge
        if (localRadius <= radius * 1.3) {
            isEventInsideWheel = true;
            localRadius = Math.min(localRadius, radius);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isEventInsideWheel) {
                    dragging = isEventInsideWheel;
                    updateColourFromTouch(dx, dy, localRadius);
                    return true;
                } break;

            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    updateColourFromTouch(dx, dy, localRadius);
                    return true;
                } break;

            case MotionEvent.ACTION_UP:
                // ACTION_UP is always consumed and ends any drag, even one that never started.
                dragging = false;
                return true;
        }
        return false;
    }

    public void setNewColour(final int colour) {
        // colorToHSV writes straight into hsv, so value may be below 1 here, unlike a touch pick;
        // the listener is then updated as it is for a touch.
        Color.colorToHSV(colour, hsv);
        applyColour();
        invalidate();
    }

    public void setBrightness(final int brightness) {
        // This changes only the drawn alpha; the colour sent to the robot uses the drive
        // fragment's slider instead.
        this.brightness = brightness;
        invalidate();
    }

    public void setOnColourChangedListener(final OnColourChangedListener listener) {
        this.listener = listener;
    }
}
