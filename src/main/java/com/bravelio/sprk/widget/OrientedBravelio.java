package com.bravelio.sprk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bravelio.sprk.R;

/**
 * The robot's shell on the live orientation page: a disc turned by yaw (the heading mark) and
 * tilted by pitch and roll (the horizon line moves with pitch and turns with roll).
 */
public class OrientedBravelio extends View {

    public float yaw;
    public float pitch;
    public float roll;
    public int viewSize;
    public int drawSize;

    private final Paint shellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OrientedBravelio(Context context) {
        this(context, null);
    }

    public OrientedBravelio(Context context, AttributeSet attrs) {
        super(context, attrs);
        shellPaint.setColor(ContextCompat.getColor(context, R.color.sprk_light_blue));
        markPaint.setColor(ContextCompat.getColor(context, R.color.sprk_blue));
        markPaint.setStrokeWidth(6f);
        viewSize = getResources().getDimensionPixelSize(R.dimen.live_orientation_shell_diameter);
        drawSize = viewSize - 10;
    }

    public void updateAngles(float yaw, float pitch, float roll) {
        this.yaw = yaw;
        this.pitch = pitch;
        this.roll = roll;
        invalidate();
    }

    public void updateSellWidth(int width) {
        viewSize = width;
        drawSize = width - 10;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(viewSize, widthMeasureSpec), resolveSize(viewSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(drawSize, Math.min(getWidth(), getHeight())) / 2f;
        canvas.drawCircle(cx, cy, r, shellPaint);

        // Horizon: pitch moves it up or down (90 degrees = the rim), roll turns it.
        canvas.save();
        canvas.rotate(roll, cx, cy);
        float offset = Math.max(-1f, Math.min(1f, pitch / 90f)) * r;
        float half = (float) Math.sqrt(Math.max(0f, r * r - offset * offset));
        canvas.drawLine(cx - half, cy + offset, cx + half, cy + offset, markPaint);
        canvas.restore();

        // Heading mark: a line from the centre to the rim, turned by yaw.
        canvas.save();
        canvas.rotate(yaw, cx, cy);
        canvas.drawLine(cx, cy, cx, cy - r, markPaint);
        canvas.restore();
    }
}
