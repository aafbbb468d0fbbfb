/*
 * Mutable text styling settings with defaults. The 10 size is in dp and is converted to pixels
 * when an instance is created.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class TextStyleConfig {
    public int textColor = -16777216;
    public float textSize = DensityUtils.dpToPx(10.0f);
    public float startOffset = 5.0f;
    public float endOffset = 5.0f;
    public Typeface typeface = null;
    public boolean enabled = true;
}
