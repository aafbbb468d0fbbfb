/*
 * Collects one caption row's characters and style runs, plus any lines already rolled up above it,
 * and turns them into a positioned Cue. Characters go into a buffer capped at 32, the row width
 * used throughout, and each style run records the buffer position where its style begins. build
 * joins the rolled-up lines with the current row, which buildSpannedText styles with underline,
 * italic and colour spans. It then derives the horizontal anchor and position from the indent and
 * tab offset, and the line from the row and caption mode.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class CueBuilder {
    public byte captionMode;
    public int indent;
    public int position;
    public byte rowCount;
    public int tabOffset;
    /**
     * Style runs ordered by start position. Each run lasts until the next run's start or the end
     * of the buffer.
     */
    public final ArrayList spans = new ArrayList();
    public final ArrayList rolledUpLines = new ArrayList();
    public final StringBuilder textBuffer = new StringBuilder();

    public CueBuilder(int captionMode, int rowCount) {
        this.captionMode = (byte) captionMode;
        this.spans.clear();
        this.rolledUpLines.clear();
        this.textBuffer.setLength(0);
        this.position = 15;
        this.indent = 0;
        this.tabOffset = 0;
        this.rowCount = (byte) rowCount;
    }

    public final void appendChar(char c) {
        // Characters past the 32nd column are dropped without notice.
        if (this.textBuffer.length() < 32) {
            this.textBuffer.append(c);
        }
    }

    /**
     * user is an anchor value, or Integer.MIN_VALUE to have the anchor derived here.
     */
    public final Cue build(int user) {
        int i = user;
        int i2 = 0;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        for (int i3 = 0; i3 < this.rolledUpLines.size(); i3++) {
            spannableStringBuilder.append((CharSequence) this.rolledUpLines.get(i3));
            spannableStringBuilder.append('\n');
        }
        spannableStringBuilder.append((CharSequence) buildSpannedText());
        if (spannableStringBuilder.length() == 0) {
            // Returns null, not an empty cue, when there is nothing to show.
            return null;
        }
        int i4 = this.indent + this.tabOffset;
        // i4 is the starting column and length is the number of free columns right of the text,
        // counting rolled-up lines and newlines. Example: indent 4, no tab and 20 characters give
        // length 8 and i5 = 4 - 8 = -4.
        int length = (32 - i4) - spannableStringBuilder.length();
        int i5 = i4 - length;
        // No anchor given: derive it from the horizontal placement of the text
        if (i == Integer.MIN_VALUE) {
            // In mode 2, margins within 3 columns of each other, or text wider than the row,
            // centre the cue (anchor 1), and a wider left margin anchors it at its end (2). The
            // example above, with i5 = -4, gets anchor 0.
            if (this.captionMode == 2 && (java.lang.Math.abs(i5) < 3 || length < 0)) {
                i = 1;
            } else if (this.captionMode == 2 && i5 > 0) {
                i = 2;
            } else {
                i = 0;
            }
        }
        float f = 0.5f;
        if (i != 1) {
            if (i == 2) {
                i2 = 32 - length;
            } else {
                i2 = i4;
            }
            // Maps a column in 0..32 onto 0.1..0.9 of the width. The start-anchored example, at
            // column 4, gives 4/32*0.8 + 0.1 = 0.2.
            f = (i2 / 32.0f) * 0.8f;
            f += 0.1f;
        }
        int i6 = this.position;
        int i7 = i6 > 7 ? i6 - 17 : this.captionMode == 1 ? i6 - (this.rowCount - 1) : i6;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        return new Cue(spannableStringBuilder, alignment, null, null, i7, 1, Integer.MIN_VALUE, f, i, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, false, -16777216, Integer.MIN_VALUE, 0.0f);
    }

    public final void deleteLastChar() {
        int length = this.textBuffer.length();
        if (length <= 0) {
            return;
        }
        this.textBuffer.delete(length - 1, length);
        // Walking back from the last run, each run that started at the old end is moved back one,
        // stopping at the first run that starts earlier. This keeps runs from pointing past the
        // shortened buffer.
        for (int size = this.spans.size() - 1; -1 < size; size--) {
            CueStyleRun cueStyleRun = (CueStyleRun) this.spans.get(size);
            int i = cueStyleRun.startPosition;
            if (i != length) {
                return;
            }
            cueStyleRun.startPosition = i - 1;
        }
    }

    public final SpannableString buildSpannedText() {
        SpannableStringBuilder builder = new SpannableStringBuilder(this.textBuffer);
        int length = builder.length();
        int underlineStart = -1;
        int italicStart = -1;
        int color = -1;
        int nextColor = -1;
        int index = 0;
        int colorStart = 0;
        boolean italic = false;
        while (index < this.spans.size()) {
            CueStyleRun run = (CueStyleRun) this.spans.get(index);
            boolean underline = run.underline;
            int style = run.style;
            // Style 8 keeps the current color and italics, 7 turns italics on, others pick a color
            if (style != 8) {
                if (style == 7) {
                    italic = true;
                } else {
                    nextColor = CaptionDecoder.STYLE_COLORS[style];
                    italic = false;
                }
            }
            int start = run.startPosition;
            index++;
            int end = index < this.spans.size() ? ((CueStyleRun) this.spans.get(index)).startPosition : length;
            // An empty run still updates the italic and colour state, but it opens and closes no
            // span.
            if (start != end) {
                if (underlineStart != -1) {
                    if (!underline) {
                        // A span closes at the start of the first non-empty run that changes its
                        // attribute. 33 is SPAN_EXCLUSIVE_EXCLUSIVE and StyleSpan(2) is italic.
                        builder.setSpan(new UnderlineSpan(), underlineStart, start, 33);
                        underlineStart = -1;
                    }
                } else if (underline) {
                    underlineStart = start;
                }
                if (italicStart != -1) {
                    if (!italic) {
                        builder.setSpan(new StyleSpan(2), italicStart, start, 33);
                        italicStart = -1;
                    }
                } else if (italic) {
                    italicStart = start;
                }
                // -1 marks that no colour span is open, so a colour whose value is -1 never
                // becomes a span.
                if (nextColor != color) {
                    if (color != -1) {
                        builder.setSpan(new ForegroundColorSpan(color), colorStart, start, 33);
                    }
                    color = nextColor;
                    colorStart = start;
                }
            }
        }
        // Attributes still open at the end cover the rest of the buffer, unless they would start
        // at its very end.
        if (underlineStart != -1 && underlineStart != length) {
            builder.setSpan(new UnderlineSpan(), underlineStart, length, 33);
        }
        if (italicStart != -1 && italicStart != length) {
            builder.setSpan(new StyleSpan(2), italicStart, length, 33);
        }
        if (colorStart != length && color != -1) {
            builder.setSpan(new ForegroundColorSpan(color), colorStart, length, 33);
        }
        return new SpannableString(builder);
    }

    public final boolean isEmpty() {
        return this.spans.isEmpty() && this.rolledUpLines.isEmpty() && this.textBuffer.length() == 0;
    }
}
