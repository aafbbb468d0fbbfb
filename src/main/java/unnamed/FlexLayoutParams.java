/*
 * Layout parameters that add a marked flag, a mode, a dirty flag and a weight to the standard
 * width and height.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class FlexLayoutParams extends ViewGroup.LayoutParams {
    public boolean marked;
    public int mode;
    public boolean dirty;
    public float weight;

    /**
     * Reads width and height from XML attributes; the extra fields start at false, 0, false and
     * 0.0.
     */
    public FlexLayoutParams(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public FlexLayoutParams(int w, int h) {
        super(w, h);
    }
}
