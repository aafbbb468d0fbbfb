/*
 * Image button that tints itself grey while pressed and clears the tint otherwise. The check runs
 * on every drawable-state change, so the colour follows press and release without any listener.
 * All three constructors chain to the three-argument form, passing null attributes and a default
 * style of 0 where none are given.
 */
package com.bravelio.sprk.widget;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.bravelio.sprk.R;

public class TintedImageButton extends AppCompatImageButton {

    public TintedImageButton(Context context) {
        this(context, null);
    }

    public TintedImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TintedImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();

        // Tint grey while pressed
        if (isPressed()) {
            setColorFilter(ContextCompat.getColor(getContext(), R.color.sprk_grey));
        }
        else {
            clearColorFilter();
        }
        // Redraw so that a change in the filter shows at once.
        invalidate();
    }
}
