/*
 * Measures a string with its own TextPaint and caches the width and ascent, clearing needsMeasure
 * once done; the owning view is held only weakly.
 */
package unnamed;

import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextMeasurer {

    public final TextPaint textPaint;

    public final MeasurerCallback measurer;

    public boolean needsMeasure;

    public WeakReference<TextOwner> owner;

    public float textWidth;

    public float textAscent;

    public TextListener listener;

    public TextMeasurer(TextOwner view) {
        this.textPaint = new TextPaint(1);
        this.measurer = new MeasurerCallback(this);
        this.needsMeasure = true;
        this.owner = new WeakReference<>(null);
        // The owner can still be garbage-collected, so anyone reading this reference must handle
        // it being cleared.
        this.owner = new WeakReference<>(view);
    }

    public final void measureText(String text) {
        float measureText;
        TextPaint textPaint = this.textPaint;
        if (text == null) {
            measureText = 0.0f;
        } else {
            measureText = (float) textPaint.measureText((CharSequence) text, 0, text.length());
        }
        this.textWidth = measureText;
        // A font's ascent is negative, above the baseline, so abs gives its positive height; null
        // text yields zero width and zero ascent.
        this.textAscent = text != null ? (float) Math.abs(this.textPaint.getFontMetrics().ascent) : 0.0f;
        this.needsMeasure = false;
    }
}
