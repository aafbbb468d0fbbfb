/*
 * Image button that drops to 40% opacity while pressed and returns to full opacity otherwise.
 */
package com.bravelio.sprk.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

public class AlphaImageButton extends AppCompatImageButton {
    public AlphaImageButton(Context context) {
        this(context, null);
    }

    public AlphaImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlphaImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();

        // Runs on each drawable state change, so alpha tracks press and release without a touch
        // listener.
        if (isPressed()) {
            setAlpha(0.4f);
        } else {
            setAlpha(1f);
        }

        invalidate();
    }
}
