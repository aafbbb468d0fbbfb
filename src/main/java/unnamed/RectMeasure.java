package unnamed;

import android.graphics.RectF;

/**
 * Computes a measurement for a rectangle.
 */
public interface RectMeasure {
    /**
     * @param rectF the rectangle to measure
     * @return the measured value
     */
    float measure(RectF rectF);
}
