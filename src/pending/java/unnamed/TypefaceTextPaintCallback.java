/*
 * Passes a font load result on to a delegate. On success the owner first applies the typeface to
 * the stored paint with the stored context, and then the delegate is told. On failure only the
 * delegate is told, with the reason.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TypefaceTextPaintCallback extends FontCallback {
    public final TypefaceDelegate delegate;
    public final Context context;
    public final TextPaint paint;
    public final TypefaceOwner owner;

    public TypefaceTextPaintCallback(TypefaceOwner typefaceOwner, Context context, TextPaint textPaint, TypefaceDelegate typefaceDelegate) {
        this.owner = typefaceOwner;
        this.context = context;
        this.paint = textPaint;
        this.delegate = typefaceDelegate;
    }

    @Override
    public final void onFailed(int reason) {
        this.delegate.onFailed(reason);
    }

    @Override
    public final void onFontReady(Typeface typeface, boolean fontResolvedSynchronously) {
        // The paint is updated before the delegate hears of the font, so the delegate sees a paint
        // that already uses it.
        this.owner.applyTypeface(this.context, this.paint, typeface);
        this.delegate.onFontReady(typeface, fontResolvedSynchronously);
    }
}
