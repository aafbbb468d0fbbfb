/*
 * Builds a Cue from styled text, alignment and placement values, and stores the passed text color
 * in the position field.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class CueBuilder2 {
    public final Cue cue;
    public final int position;

    public static final CueComparator DEFAULT_STYLE = new CueComparator((byte) 2);

    public CueBuilder2(SpannableStringBuilder builder, Layout.Alignment alignment, float step, int xPos, float yPos, int yAnchor, boolean hasBackground, int backgroundColor, int textColor) {
        // When hasBackground is false, backgroundColor is ignored and the fixed -16777216 is used
        // instead.
        int background = hasBackground ? backgroundColor : -16777216;
        cue = new Cue(builder, alignment, null, null, step, 0, xPos, yPos, yAnchor, Integer.MIN_VALUE, -3.4028235E38F, -3.4028235E38F, -3.4028235E38F, hasBackground, background, Integer.MIN_VALUE, 0.0F);
        position = textColor;
    }
}
