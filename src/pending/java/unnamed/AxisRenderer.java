/*
 * Computes evenly spaced axis tick values into the shared AxisConfig. adjustRange may swap the
 * requested range for the data range visible in the content rectangle, found through the
 * transformer's inverse mapping. computeTicks then picks a rounded interval, fills entries and
 * entryCount, and sets how many decimals labels need.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

public abstract class AxisRenderer extends AppHost {
    public final ChartTransformer coordinateTransform;
    public Paint fillPaint;
    public Paint gridPaint;
    public final AxisConfig tickSettings;
    public Paint axisPaint;

    public AxisRenderer(Transform transform, ChartTransformer coordinateTransform, AxisConfig tickSettings) {
        super(transform, (byte) 3);
        this.coordinateTransform = coordinateTransform;
        this.tickSettings = tickSettings;
        if (transform != null) {
            this.fillPaint = new Paint(1);
            Paint paint = new Paint();
            this.gridPaint = paint;
            paint.setColor(-7829368);
            this.gridPaint.setStrokeWidth(1.0f);
            this.gridPaint.setStyle(Paint.Style.STROKE);
            this.gridPaint.setAlpha(90);
            Paint paint2 = new Paint();
            this.axisPaint = paint2;
            paint2.setColor(-16777216);
            this.axisPaint.setStrokeWidth(1.0f);
            this.axisPaint.setStyle(Paint.Style.STROKE);
            new Paint(1).setStyle(Paint.Style.STROKE);
        }
    }

    public void adjustRange(float start, float end) {
        Transform transform = (Transform) this.viewPort;
        if (transform != null) {
            RectF contentRect = transform.contentRect;
            // The visible range replaces start and end only when the content is wider than 10 and
            // scaleY exceeds 1; otherwise the arguments pass through unchanged.
            if (contentRect.width() > 10.0f && transform.scaleY > 1.0f) {
                float left = contentRect.left;
                float top = contentRect.top;
                ChartTransformer chartTransformer = this.coordinateTransform;
                chartTransformer.getClass();
                PointD valsTop = PointD.obtain(0.0d, 0.0d);
                chartTransformer.invertPoint(left, top, valsTop);
                PointD valsBottom = PointD.obtain(0.0d, 0.0d);
                chartTransformer.invertPoint(contentRect.left, contentRect.bottom, valsBottom);
                start = (float) valsBottom.y;
                end = (float) valsTop.y;
                PointPool pointPool = PointD.POOL;
                pointPool.recycle(valsTop);
                pointPool.recycle(valsBottom);
            }
        }
        computeTicks(start, end);
    }

    public void computeTicks(float min, float max) {
        AxisConfig tickSettings = this.tickSettings;
        tickSettings.getClass();
        double range = Math.abs(max - min);
        // A zero or infinite range yields no ticks: an empty entries array and an entryCount of 0.
        if (range <= 0.0d || Double.isInfinite(range)) {
            tickSettings.entries = new float[0];
            tickSettings.entryCount = 0;
            return;
        }
        // About six intervals span the range. When granularity is enabled, it sets the smallest
        // allowed interval.
        double interval = DensityUtils.roundToSignificant(range / 6.0d);
        if (tickSettings.granularityEnabled && interval < tickSettings.granularity) {
            interval = tickSettings.granularity;
        }
        double intervalMagnitude = DensityUtils.roundToSignificant(Math.pow(10.0d, (int) Math.log10(interval)));
        // Example: interval 6.2 has magnitude 1, and 6.2/1 truncates to 6, which is over 5, so the
        // interval becomes floor(10*1) = 10.
        if ((int) (interval / intervalMagnitude) > 5) {
            interval = Math.floor(10.0d * intervalMagnitude);
        }
        // first is the smallest interval multiple at or above min, and last is the largest at or
        // below max.
        double first = interval == 0.0d ? 0.0d : Math.ceil(min / interval) * interval;
        double last;
        if (interval == 0.0d) {
            last = 0.0d;
        } else {
            last = Math.floor(max / interval) * interval;
            if (last != Double.POSITIVE_INFINITY) {
                // step to the next representable value above last so that the last tick is included
                double lastF = last + 0.0d;
                last = Double.longBitsToDouble(Double.doubleToRawLongBits(lastF) + (lastF >= 0.0d ? 1L : -1L));
            }
        }
        int n = 0;
        if (interval != 0.0d) {
            // Counting by the same repeated addition as the fill loop keeps the count and the
            // values in step. Example: min 3, max 37 and interval 10 give ticks 10, 20 and 30.
            for (double f = first; f <= last; f += interval) {
                n++;
            }
        }
        tickSettings.entryCount = n;
        // The array is reused when it is long enough, so it can hold stale values past entryCount.
        if (tickSettings.entries.length < n) {
            tickSettings.entries = new float[n];
        }
        for (int i = 0; i < n; i++) {
            // turns -0.0 into 0.0
            if (first == 0.0d) {
                first = 0.0d;
            }
            tickSettings.entries[i] = (float) first;
            first += interval;
        }
        // Example: interval 0.25 gives ceil(0.60) = 1 decimal, and 0.05 gives ceil(1.30) = 2.
        if (interval < 1.0d) {
            tickSettings.decimals = (int) Math.ceil(-Math.log10(interval));
        } else {
            tickSettings.decimals = 0;
        }
    }
}
