/*
 * Applies a typeface through a TypefaceCallback once font retrieval ends: the retrieved font on
 * success, or the fallback typeface given at construction on failure.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontCallback extends Assertions {
    public final TypefaceCallback applier;
    /**
     * Once set true, neither result reaches the applier; nothing in this class sets it.
     */
    public boolean cancelled;
    public final Typeface typeface;

    @Override // unnamed.Assertions
    public final void onFontRetrievalFailed(int reason) {
        if (!this.cancelled) {
            this.applier.apply(this.typeface);
        }
    }

    @Override // unnamed.Assertions
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        if (!this.cancelled) {
            this.applier.apply(typeface);
        }
    }

    public FontCallback(TypefaceCallback typefaceCallback, Typeface typeface) {
        this.typeface = typeface;
        this.applier = typefaceCallback;
    }
}
