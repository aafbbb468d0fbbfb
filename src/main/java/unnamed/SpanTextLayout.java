/*
 * Holds two styled text blocks, a primary and a secondary, each with its own anti-aliased paint
 * and its own metric-affecting span. Each setter copies the given text into a new SpannableString,
 * applies that block's span across its full length and sets the dirty flag. The padding and
 * action-bar offset dimensions are read from resources once, at construction.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import com.bravelio.sprk.R;

public final class SpanTextLayout {
  public final Context context;
  public final int lineLimit = -1;
  public final float actionBarOffset;
  public final float textPadding;
  public DynamicLayout primaryLayout;
  public SpannableString primaryText;
  public MetricAffectingSpan primarySpan;
  public final TextPaint primaryPaint;
  public DynamicLayout secondaryLayout;
  public SpannableString secondaryText;
  public MetricAffectingSpan secondarySpan;
  public final TextPaint secondaryPaint;
  /**
   * Set to true by either text setter; nothing shown here clears it.
   */
  public boolean dirty;
  public Layout.Alignment initialAlignment = Layout.Alignment.ALIGN_NORMAL;
  public Layout.Alignment textAlignment = Layout.Alignment.ALIGN_NORMAL;
  public final float[] measures = new float[3];

  public SpanTextLayout(Resources resources, Context context) {
    this.context = context;
    textPadding = resources.getDimension(R.dimen.text_padding);
    actionBarOffset = resources.getDimension(R.dimen.action_bar_offset);
    primaryPaint = new TextPaint();
    primaryPaint.setAntiAlias(true);
    secondaryPaint = new TextPaint();
    secondaryPaint.setAntiAlias(true);
  }

  /**
   * A null argument is ignored, so the previous text and the dirty flag stay as they were.
   * Otherwise the span covers index 0 to the full length, with flags 0.
   */
  public final void setPrimaryText(CharSequence charSequence) {
    if (charSequence != null) {
      SpannableString spannable = new SpannableString(charSequence);
      spannable.setSpan(primarySpan, 0, spannable.length(), 0);
      primaryText = spannable;
      dirty = true;
    }
  }

  /**
   * Mirrors setPrimaryText with the secondary span. A zero-length input still replaces the text
   * and sets dirty.
   */
  public final void setSecondaryText(CharSequence charSequence) {
    if (charSequence != null) {
      SpannableString spannable = new SpannableString(charSequence);
      spannable.setSpan(secondarySpan, 0, spannable.length(), 0);
      secondaryText = spannable;
      dirty = true;
    }
  }
}
