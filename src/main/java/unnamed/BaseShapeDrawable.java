package unnamed;

import android.graphics.drawable.Drawable;

public abstract class BaseShapeDrawable extends Drawable {
  public static final int DEFAULT_OFFSET = 0;

  /**
   * Scales the value by 1.5 and, when requested, adds the offset times (1 - cos 45°).
   */
  public static float computeScaledValue(float value, float offset, boolean asc) {
    value = value * 1.5F;
    if (asc) {
      value += offset * 0.2928932188134524;
    }
    return value;
  }
}
