/*
 * A URLSpan that keeps the normal link drawing but turns off the underline after the superclass
 * has set it.
 */
package com.bravelio.sprk.util;

import android.text.TextPaint;
import android.text.style.URLSpan;

final class URLSpanNoUnderline extends URLSpan {
    @Override
    public final void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
    }

    public URLSpanNoUnderline(String url) {
        super(url);
    }
}
