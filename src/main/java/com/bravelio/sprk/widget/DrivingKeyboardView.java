package com.bravelio.sprk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bravelio.sprk.databinding.WidgetKeyboardViewBinding;

/**
 * The keyboard drive pad of the drive screens: widget_keyboard_view's heading buttons and robot image.
 */
public final class DrivingKeyboardView extends LinearLayout {
    public final WidgetKeyboardViewBinding binding;

    public DrivingKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = WidgetKeyboardViewBinding.inflate(LayoutInflater.from(context), this);
    }
}
