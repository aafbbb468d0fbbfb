/*
 * Accumulates WebVTT cue settings and, in build, turns them into a CueBuilder. A missing position
 * or anchor is derived from textAlignment, and the alignment code is mapped to a Layout.Alignment.
 * The line value is resolved against snapToLines, and size is capped by the room left at the
 * anchored position.
 */
package unnamed;

import android.text.Layout;
import kotlin.jvm.internal.Intrinsics;

public final class WebvttCueBuilder {
    public float line;
    public int lineType;
    public float position;
    public long startTime = 0;
    public long endTime = 0;
    public byte textAlignment = 2;
    public boolean snapToLines = true;
    public int positionAnchor = Integer.MIN_VALUE;
    public float size = 1.0f;
    public int verticalAlignment = Integer.MIN_VALUE;

    public WebvttCueBuilder() {
        // -Float.MAX_VALUE marks line and position as unset; build compares against this exact
        // value.
        float unset = -3.4028235E38f;
        this.line = unset;
        this.lineType = 0;
        this.position = unset;
    }

    public final CueBuilder build() {
        float line;
        int anchor;
        float position = this.position;
        int lineOutOfRange = 1;
        // An unset position comes from alignment: 4 gives 0.0, 5 gives 1.0, anything else 0.5.
        if (position == -3.4028235E38f) {
            byte alignmentType = this.textAlignment;
            if (alignmentType != 4) {
                if (alignmentType != 5) {
                    position = 0.5f;
                } else {
                    position = 1.0f;
                }
            } else {
                position = 0.0f;
            }
        }
        int positionAnchor = this.positionAnchor;
        // An unset anchor comes from alignment: 1 or 4 gives 0, 3 or 5 gives 2, any other value
        // gives 1.
        if (positionAnchor == Integer.MIN_VALUE) {
            byte alignmentType = this.textAlignment;
            if (alignmentType != 1) {
                if (alignmentType != 3) {
                    if (alignmentType != 4) {
                        if (alignmentType != 5) {
                            anchor = 1;
                        } else {
                            anchor = 2;
                        }
                    } else {
                        anchor = 0;
                    }
                } else {
                    anchor = 2;
                }
            } else {
                anchor = 0;
            }
            positionAnchor = anchor;
        }
        CueBuilder cue = new CueBuilder();
        byte alignmentType = this.textAlignment;
        Layout.Alignment alignment;
        // Codes 1 and 4 map to ALIGN_NORMAL, 2 to ALIGN_CENTER, 3 and 5 to ALIGN_OPPOSITE; any
        // other code logs a warning and leaves the alignment null.
        if (alignmentType != 1) {
            if (alignmentType != 2) {
                if (alignmentType != 3) {
                    if (alignmentType != 4) {
                        if (alignmentType != 5) {
                            CommonHelpers.warnWithValue(alignmentType, "Unknown textAlignment: ", "WebvttCueParser");
                            alignment = null;
                        } else {
                            alignment = Layout.Alignment.ALIGN_OPPOSITE;
                        }
                    } else {
                        alignment = Layout.Alignment.ALIGN_NORMAL;
                    }
                } else {
                    alignment = Layout.Alignment.ALIGN_OPPOSITE;
                }
            } else {
                alignment = Layout.Alignment.ALIGN_CENTER;
            }
        } else {
            alignment = Layout.Alignment.ALIGN_NORMAL;
        }
        cue.textAlignment = alignment;
        float lineValue = this.line;
        boolean snapToLines = this.snapToLines;
        // The line counts as out of range only when it is set, snapToLines is false and it lies
        // outside 0 to 1; for example, 1.5 without snapping becomes 1.0.
        if (lineValue == -3.4028235E38f || snapToLines || !(lineValue < 0.0f || lineValue > 1.0f)) {
            lineOutOfRange = 0;
        }
        if (lineOutOfRange != 0) {
            line = 1.0f;
        } else {
            // An unset line stays unset when snapping to lines and becomes 1.0 otherwise.
            line = lineValue != -3.4028235E38f ? lineValue : snapToLines ? -3.4028235E38f : 1.0f;
        }
        cue.line = line;
        cue.lineType = snapToLines ? 1 : 0;
        cue.lineAnchor = this.lineType;
        // The cue keeps the resolved position; the local is then reused to compute the size limit.
        cue.position = position;
        cue.positionAnchor = positionAnchor;
        float size = this.size;
        // Anchor 0 allows 1 - position, anchor 2 allows position itself, and anchor 1 allows twice
        // the distance to the nearer edge. For example, position 0.7 gives (1 - 0.7) * 2 = 0.6, so
        // a size of 1.0 is cut to 0.6. Any other anchor reaches throwIllegalState.
        if (positionAnchor != 0) {
            if (positionAnchor != 1) {
                if (positionAnchor != 2) {
                    Intrinsics.throwIllegalState(String.valueOf(positionAnchor));
                    return null;
                }
            } else if (position <= 0.5f) {
                position *= 2.0f;
            } else {
                position = (1.0f - position) * 2.0f;
            }
        } else {
            position = 1.0f - position;
        }
        cue.size = Math.min(size, position);
        cue.verticalType = this.verticalAlignment;
        CharSequence text = this.text;
        // A null text leaves the cue's text as it was.
        if (text != null) {
            cue.text = text;
        }
        return cue;
    }

    public CharSequence text;
}
