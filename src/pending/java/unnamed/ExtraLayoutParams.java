/*
 * Layout params that add two gravity values and four flags to LayoutParamsBase, all starting at
 * the Java defaults of 0 and false; each of the three constructors only forwards its arguments to
 * the matching base constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtraLayoutParams extends LayoutParamsBase {

    public int gravityX;
    public int gravityY;
    public boolean fillWidth;
    public boolean fillHeight;
    public boolean isDirty;
    public boolean isExcluded;

    public ExtraLayoutParams(int output, int operation) {
        super(output, operation);
    }

    public ExtraLayoutParams(Context param, AttributeSet item) {
        super(param, item);
    }

    public ExtraLayoutParams(ViewGroup.LayoutParams form) {
        super(form);
    }
}
