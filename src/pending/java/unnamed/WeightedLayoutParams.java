/*
 * LinearLayout layout params that also carry, for each child, an index, a transition binding and
 * an animation interpolator. Every constructor only forwards to the matching
 * LinearLayout.LayoutParams constructor, so the extra fields start at 0 and null.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

public final class WeightedLayoutParams extends LinearLayout.LayoutParams {
    public int index;
    public ActivityBinding transition;
    public Interpolator animationInterpolator;

    public WeightedLayoutParams(Context context, AttributeSet set) {
        super(context, set);
    }

    public WeightedLayoutParams(int width, int height) {
        super(width, height);
    }

    public WeightedLayoutParams(ViewGroup.LayoutParams params) {
        super(params);
    }

    public WeightedLayoutParams(ViewGroup.MarginLayoutParams params) {
        super(params);
    }

    public WeightedLayoutParams(LinearLayout.LayoutParams params) {
        super(params);
    }
}
