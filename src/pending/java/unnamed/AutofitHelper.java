/*
 * Shrinks a TextView's text size so the text fits the usable width within the view's line limit,
 * never going above the size the view started with or below a minimum. create builds the helper,
 * reads optional XML attributes for the minimum size, precision and enabling, then calls
 * setEnabled, which attaches a text watcher and a layout listener and runs autofit. autofit
 * measures with a private copy of the view's paint and, when the text overflows, calls
 * searchTextSize to bisect between zero and the maximum size.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.ArrayList;

import me.grantland.widget.AutofitTextView;

public final class AutofitHelper {
    public boolean enabled;
    public MultiTextWatcher textWatcher;
    public TextView textView;
    public float minTextSize;
    public float maxTextSize;
    public float precision;
    public TextPaint textPaint;
    public float originalTextSize;
    public boolean isResizing;
    public ArrayList listeners;
    public int maxLines;
    public LayoutChangeListener2 layoutChangeListener;

    public static AutofitHelper create(TextView textView, AttributeSet attributeSet) {
        AutofitHelper autofitHelper = new AutofitHelper();
        autofitHelper.textWatcher = new MultiTextWatcher(autofitHelper, (byte) 0);
        autofitHelper.layoutChangeListener = new LayoutChangeListener2(autofitHelper, (byte) 0);
        // scaledDensity converts the default minimum of 8 scaled units to pixels; at a
        // scaledDensity of 2.0 the minimum is 16 px.
        float density = textView.getContext().getResources().getDisplayMetrics().scaledDensity;
        autofitHelper.textView = textView;
        autofitHelper.textPaint = new TextPaint();
        float textSize = textView.getTextSize();
        // originalTextSize starts at 0, so any nonzero view size is recorded here; it becomes the
        // ceiling for fitting and the size restored on disabling.
        if (autofitHelper.originalTextSize != textSize) {
            autofitHelper.originalTextSize = textSize;
        }
        TransformationMethod transformationMethod = textView.getTransformationMethod();
        // A single-line transformation counts as one line; otherwise the view's own max lines is
        // used, and autofit does nothing when that is unbounded (Integer.MAX_VALUE) or not
        // positive.
        autofitHelper.maxLines = transformationMethod != null && (transformationMethod instanceof SingleLineTransformationMethod) ? 1 : textView.getMaxLines();
        autofitHelper.minTextSize = 8.0f * density;
        autofitHelper.maxTextSize = autofitHelper.originalTextSize;
        autofitHelper.precision = 0.5f;
        boolean enabled = true;
        if (attributeSet != null) {
            Context context = textView.getContext();
            int sizeToPixels = (int) autofitHelper.minTextSize;
            float precision = autofitHelper.precision;
            // Index 0 is the minimum size, 1 the precision and 2 the enabled flag; each default is
            // the value already set, so absent attributes change nothing.
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableAttrs.autofitTextView, 0, 0);
            enabled = typedArray.getBoolean(2, true);
            int minTextSize = typedArray.getDimensionPixelSize(0, sizeToPixels);
            float precision_a = typedArray.getFloat(1, precision);
            typedArray.recycle();
            // The attribute is already in pixels, so the px unit keeps it unchanged; autofit runs
            // here only if it differs from the current minimum.
            autofitHelper.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize);
            if (autofitHelper.precision != precision_a) {
                autofitHelper.precision = precision_a;
                autofitHelper.autofit();
            }
        }
        // enabled is still false here, so passing true attaches the listeners and fits the text,
        // while false leaves the helper detached with no further work.
        autofitHelper.setEnabled(enabled);
        return autofitHelper;
    }

    public final void setEnabled(boolean enabled) {
        LayoutChangeListener2 layoutChangeListener = this.layoutChangeListener;
        MultiTextWatcher textWatcher = this.textWatcher;
        TextView textView = this.textView;
        // Calls with the current value do nothing, so listeners are never added twice.
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                textView.addTextChangedListener(textWatcher);
                textView.addOnLayoutChangeListener(layoutChangeListener);
                autofit();
                return;
            }
            textView.removeTextChangedListener(textWatcher);
            textView.removeOnLayoutChangeListener(layoutChangeListener);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
        }
    }

    public final void autofit() {
        TextView textView = this.textView;
        // The size before fitting is kept so listeners are reached only when the size actually
        // changes.
        float originalTextSize = textView.getTextSize();
        this.isResizing = true;
        TextPaint textPaint = this.textPaint;
        float minTextSize = this.minTextSize;
        float newTextSize = this.maxTextSize;
        int maxLines = this.maxLines;
        float precision = this.precision;
        if (maxLines > 0 && maxLines != Integer.MAX_VALUE) {
            // Usable width excludes padding; it is 0 before the view has been laid out, and then
            // the size is left untouched.
            int width = (textView.getWidth() - textView.getPaddingLeft()) - textView.getPaddingRight();
            if (width > 0) {
                CharSequence text = textView.getText();
                TransformationMethod transformationMethod = textView.getTransformationMethod();
                if (transformationMethod != null) {
                    text = transformationMethod.getTransformation(text, textView);
                }
                Context context = textView.getContext();
                Resources children = Resources.getSystem();
                if (context != null) {
                    children = context.getResources();
                }
                DisplayMetrics displayMetrics = children.getDisplayMetrics();
                // The view's paint is copied so trial sizes never alter the paint the view draws
                // with.
                textPaint.set(textView.getPaint());
                textPaint.setTextSize(newTextSize);
                // Single-line text is first checked by measured width alone; multi-line text, or
                // single-line text that fits, is laid out to count its lines against the limit.
                if (maxLines != 1 || textPaint.measureText(text, 0, text.length()) <= width) {
                    float f = width;
                    StaticLayout staticLayout;
                    textPaint.setTextSize(TypedValue.applyDimension(0, newTextSize, displayMetrics));
                    CharSequence text2 = text;
                    TextPaint textPaint2 = textPaint;
                    staticLayout = new StaticLayout(text2, textPaint2, (int) f, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
                    text = text2;
                    textPaint = textPaint2;
                    if (staticLayout.getLineCount() > maxLines) {
                        newTextSize = searchTextSize(text, textPaint, width, maxLines, 0.0f, newTextSize, precision, displayMetrics);
                    }
                } else {
                    newTextSize = searchTextSize(text, textPaint, width, maxLines, 0.0f, newTextSize, precision, displayMetrics);
                }
                // The result is clamped to the minimum, so very long text can still overflow at
                // minTextSize.
                textView.setTextSize(0, newTextSize < minTextSize ? minTextSize : newTextSize);
            }
        }
        this.isResizing = false;
        if (textView.getTextSize() != originalTextSize && this.listeners != null) {
            ArrayList listeners = this.listeners;
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                ((AutofitTextView) listeners.get(i)).getClass();
            }
        }
    }

    public final void setMinTextSize(int sizeUnit, float value) {
        Context context = this.textView.getContext();
        Resources children = Resources.getSystem();
        if (context != null) {
            children = context.getResources();
        }
        // value is converted from its unit to pixels, e.g. 10 in COMPLEX_UNIT_SP at scaledDensity
        // 2.0 gives 20 px; resources fall back to the system ones when the view has no context.
        float newValue = TypedValue.applyDimension(sizeUnit, value, children.getDisplayMetrics());
        if (newValue != this.minTextSize) {
            this.minTextSize = newValue;
            autofit();
        }
    }

    // Binary search between low and high for a text size that fits the width and line count.
    public static float searchTextSize(CharSequence charSequence, TextPaint textPaint, float targetWidth, int targetNumLines, float low, float high, float precision, DisplayMetrics displayMetrics) {
        TextPaint paint = textPaint;
        // Each call tries the midpoint of [low, high]; e.g. low 0 and high 40 try 20, and if that
        // gives too many lines the next call tries 10 within [0, 20].
        float mid = (low + high) / 2.0f;
        paint.setTextSize(TypedValue.applyDimension(0, mid, displayMetrics));
        float textLayout = 1;
        StaticLayout layout = null;
        // For a single target line no layout is built and the line count stays 1, so the decision
        // rests on measured width alone.
        if (targetNumLines != textLayout) {
            CharSequence charSequence2 = charSequence;
            TextPaint textPaint2 = paint;
            layout = new StaticLayout(charSequence2, textPaint2, (int) targetWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
            textLayout = layout.getLineCount();
            paint = textPaint2;
        }
        StaticLayout staticLayout = layout;
        // Too many lines: search the lower half, or return low once the range is narrower than
        // precision.
        if (textLayout > targetNumLines) {
            boolean z = high - low < precision;
            if (z) {
                return low;
            }
            return searchTextSize(charSequence, paint, targetWidth, targetNumLines, low, mid, precision, displayMetrics);
        } else if (textLayout < targetNumLines) {
            return searchTextSize(charSequence, paint, targetWidth, targetNumLines, mid, high, precision, displayMetrics);
        } else {
            float maxLineWidth = 0;
            // With the right line count, the widest laid-out line, or the full measured width for
            // one line, is compared with the target width.
            if (targetNumLines == 1) {
                maxLineWidth = paint.measureText(charSequence, 0, charSequence.length());
            } else {
                for (int line = 0; line < textLayout; line++) {
                    if (staticLayout.getLineWidth(line) > maxLineWidth) {
                        maxLineWidth = staticLayout.getLineWidth(line);
                    }
                }
            }
            boolean z2 = high - low < precision;
            if (z2) {
                return low;
            }
            if (maxLineWidth > targetWidth) {
                return searchTextSize(charSequence, paint, targetWidth, targetNumLines, low, mid, precision, displayMetrics);
            }
            // mid is returned only when the widest line equals the target exactly; otherwise the
            // range keeps halving until it is narrower than precision and low is returned.
            return maxLineWidth < targetWidth ? searchTextSize(charSequence, paint, targetWidth, targetNumLines, mid, high, precision, displayMetrics) : mid;
        }
    }
}
