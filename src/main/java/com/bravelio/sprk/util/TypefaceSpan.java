package com.bravelio.sprk.util;

import android.util.LruCache;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Style a {@link android.text.Spannable} with a custom {@link android.graphics.Typeface}.
 *
 * To set the typeface as a span, use:
 * <pre>
 * Spannable string = new SpannableString("My Title");
 * string.setSpan(new TypefaceSpan(context, "MyTypeface.otf"), 0, string.length(),
 *     Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
 * </pre>
 */
public class TypefaceSpan extends MetricAffectingSpan {

    /**
     * Shared by every span, so spans built with the same file name reuse one Typeface instead of
     * reading the asset again.
     */
    private static LruCache<String, Typeface> sTypefaceCache =
            new LruCache<>(12);

    /**
     * The typeface applied by this span
     */
    private Typeface mTypeface;

    /**
     * Loads custom typeface from assets, reusing a cached one when available
     * @param context a context whose application's assets hold the font
     * @param typefaceName filename of the typeface file inside the "fonts/" asset folder, with its
     *                     extension, such as "Roboto-Regular.ttf"
     */
    public TypefaceSpan(Context context, String typefaceName) {
        mTypeface = sTypefaceCache.get(typefaceName);
        if (mTypeface == null) {
            // Assets are read through the application context; the path is "fonts/" plus the name,
            // e.g. "fonts/Roboto-Regular.ttf".
            mTypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(),
                    "fonts/" + typefaceName);
            sTypefaceCache.put(typefaceName, mTypeface);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setTypeface(mTypeface);
        ds.setFlags(ds.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    /**
     * Measuring must use the same typeface and flags as drawing, or measured widths won't match
     * the drawn text; OR-ing keeps the paint's existing flags.
     */
    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(mTypeface);
        paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}
