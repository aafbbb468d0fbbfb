/*
 * A font-loading callback that records the outcome on a TextAppearanceInfo and then notifies the
 * given callback.
 */
package unnamed;

import android.graphics.Typeface;

public final class TextAppearanceFontCallback extends ArgChecks {

    public final TextAppearanceInfo appearance;
    public final Preconditions callback;

    public TextAppearanceFontCallback(TextAppearanceInfo textAppearance, Preconditions callback) {
        this.appearance = textAppearance;
        this.callback = callback;
    }

    @Override
    public final void onFontError(int i) {
        // The font is marked resolved on failure as well, and the error code is passed on
        // unchanged.
        this.appearance.fontResolved = true;
        this.callback.onFontRetrievalFailed(i);
    }

    @Override
    public final void onFontLoaded(Typeface typeface) {
        TextAppearanceInfo textAppearance = this.appearance;
        // The loaded typeface is re-created with the appearance's text style, stored, and passed
        // on with false as the second argument.
        textAppearance.font = Typeface.create(typeface, textAppearance.textStyle);
        textAppearance.fontResolved = true;
        this.callback.onFontRetrieved(textAppearance.font, false);
    }
}
