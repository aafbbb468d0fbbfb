/*
 * A Property whose set and get behavior is picked by the type byte given at construction. Kinds 0
 * and 1 write the top-left and bottom-right corners into a shared ViewBoundsState and apply them
 * together, 2 to 4 move one corner or the whole view through TransitionViewHelper, 5 drives a
 * SwitchCompat thumb, 6 sets transition alpha, and any other value sets the clip bounds.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

public final class ViewPropertyAdapter extends Property {
    public final byte type;

    public ViewPropertyAdapter(Class clazz, String name, byte type) {
        super(clazz, name);
        this.type = type;
    }

    @Override
    public final void set(Object obj, Object obj2) {
        byte b = type;
        ViewBoundsState bounds;
        int i;
        switch (b) {
            case 0 :
                bounds = (ViewBoundsState) obj;
                PointF pointf = (PointF) obj2;
                bounds.left = Math.round(pointf.x);
                bounds.top = Math.round(pointf.y);
                // Each corner setter counts its own calls, and bounds are applied only when both
                // counts match. For example, a top-left set makes pending 1 with expected 0 and
                // waits; a bottom-right set then makes expected 1, which matches, so all four
                // edges are applied and both counts reset to 0.
                i = bounds.pending;
                int i2 = i + 1;
                bounds.pending = i2;
                if (bounds.expected == i2) {
                    TransitionViewHelper.setLeftTopRightBottom(bounds.view, bounds.left, bounds.top, bounds.right, bounds.bottom);
                    bounds.pending = 0;
                    bounds.expected = 0;
                }
                return;
            case 1 :
                bounds = (ViewBoundsState) obj;
                PointF pointf2 = (PointF) obj2;
                bounds.right = Math.round(pointf2.x);
                bounds.bottom = Math.round(pointf2.y);
                i = bounds.expected + 1;
                bounds.expected = i;
                if (bounds.pending == i) {
                    TransitionViewHelper.setLeftTopRightBottom(bounds.view, bounds.left, bounds.top, bounds.right, bounds.bottom);
                    bounds.pending = 0;
                    bounds.expected = 0;
                }
                return;
            case 2 :
                View view2 = (View) obj;
                PointF pointf3 = (PointF) obj2;
                // Moves only the bottom-right corner; left and top stay as they are.
                TransitionViewHelper.setLeftTopRightBottom(view2, view2.getLeft(), view2.getTop(), Math.round(pointf3.x), Math.round(pointf3.y));
                return;
            case 3 :
                View view3 = (View) obj;
                PointF pointf4 = (PointF) obj2;
                TransitionViewHelper.setLeftTopRightBottom(view3, Math.round(pointf4.x), Math.round(pointf4.y), view3.getRight(), view3.getBottom());
                return;
            case 4 :
                View view4 = (View) obj;
                PointF pointf5 = (PointF) obj2;
                int round = Math.round(pointf5.x);
                int round2 = Math.round(pointf5.y);
                // Moves the view while keeping its size: a 100 by 50 view set to (10.4, 20.6) gets
                // bounds 10, 21, 110, 71.
                TransitionViewHelper.setLeftTopRightBottom(view4, round, round2, view4.getWidth() + round, view4.getHeight() + round2);
                return;
            case 5 :
                ((SwitchCompat) obj).setThumbPosition(((Float) obj2).floatValue());
                return;
            case 6 :
                View view = (View) obj;
                float floatValue = ((Float) obj2).floatValue();

                TransitionViewHelper.impl.setTransitionAlpha(view, floatValue);
                return;
            default :
                ((View) obj).setClipBounds((Rect) obj2);
        }
    }

    @Override
    public final Object get(Object obj) {
        // The corner and position kinds have no readable value and return null, so only kinds 5, 6
        // and the default can be read back.
        switch (type) {
            case 0 :
                return null;
            case 1 :
                return null;
            case 2 :
                return null;
            case 3 :
                return null;
            case 4 :
                return null;
            case 5 :
                return ((SwitchCompat) obj).mThumbPosition;
            case 6 :
                return TransitionViewHelper.impl.getTransitionAlpha((View) obj);
            default :
                return ((View) obj).getClipBounds();
        }
    }
}
