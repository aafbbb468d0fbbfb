/*
 * Layout params that add a view index and an integer flag field to their base class.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class SpanLayoutParams extends SpanLayoutBase {
    public int viewIndex;
    public int flags;

    public SpanLayoutParams(final int width, final int height) {
        super(width, height);
        // Only this constructor sets viewIndex to -1. The others leave it at the Java default of
        // 0.
        this.viewIndex = -1;
        this.flags = 0;
    }

    public SpanLayoutParams(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SpanLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public SpanLayoutParams(final ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

}
