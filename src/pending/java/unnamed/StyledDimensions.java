/*
 * Reads two modes and two float values from styled XML attributes, keeping each field's current
 * value when its attribute is absent.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class StyledDimensions {
    public int mode;
    public int secondaryMode;
    public float primaryValue;
    public float secondaryValue;

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.styledDimensions);
        int numAtts = a.getIndexCount();
        // Only attributes that are actually set are visited, and no branch reads index 2 of the
        // styleable.
        for (int i = 0; i < numAtts; i++) {
            int attr = a.getIndex(i);
            if (attr == 1) {
                this.primaryValue = a.getFloat(attr, this.primaryValue);
            } else if (attr == 0) {
                // The raw value must lie within ModeTable.values, or the indexing throws; for
                // example, raw 2 stores ModeTable.values[2].
                this.mode = a.getInt(attr, this.mode);
                // The raw attribute value is translated through the lookup table
                StyledDimensions dimensions = this;
                dimensions.mode = ModeTable.values[dimensions.mode];
            } else if (attr == 4) {
                this.secondaryMode = a.getInt(attr, this.secondaryMode);
            } else if (attr == 3) {
                this.secondaryValue = a.getFloat(attr, this.secondaryValue);
            }
        }
        // Recycling returns the TypedArray to the system and must come after all reads.
        a.recycle();
    }
}
