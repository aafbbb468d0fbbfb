/*
 * Provides a start/stop button view whose background, icon, label and label colour switch between
 * a start set and a stop set. The constructor resolves each drawable, string and colour from XML
 * attributes, falling back to app resources, then inflates the child layout and shows the start
 * set. setRunning swaps the whole set and setVirtual picks between the normal and the virtual
 * start icon. Both read the same final fields, and setRunning(false) consults the virtual flag
 * again when it restores the start icon.
 */
package com.bravelio.sprk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelio.sprk.R;

import com.bravelio.sprk.util.NumberUtils;

public final class RunProgramButton extends LinearLayout {
    /**
     * Each start/stop pair is fixed at construction; only virtual can change afterwards.
     */
    public final Drawable startBackground;
    public final Drawable stopBackground;
    public final Drawable startIcon;
    public final Drawable stopIcon;
    public final String startText;
    public final String stopText;
    public final int startTextColor;
    public final int stopTextColor;
    /**
     * Read by setRunning(false) to choose between startIcon and virtualStartIcon; changed through
     * setVirtual or by direct access to this public field.
     */
    public boolean virtual;
    public final Drawable virtualStartIcon;

    /**
     * Used by XML inflation; mask 4 leaves bit 2 clear (4 & 2 = 0), so attrs is kept and the
     * styled attributes are read.
     */
    public RunProgramButton(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    /**
     * Mask 6 has bit 2 set (6 & 2 = 2), so the three-argument constructor discards attrs and every
     * value comes from the fallback resources.
     */
    public RunProgramButton(Context context) {
        this(context, null, 6);
    }

    // defaultsMask marks the defaulted arguments; bit 2 means no attributes were given
    public RunProgramButton(Context context, AttributeSet attrs, int defaultsMask) {
        // The mask test sits inside the super call because Java allows no statement before it;
        // LinearLayout receives null attributes when bit 2 is set.
        super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
        if ((defaultsMask & 2) != 0) {
            attrs = null;
        }
        // These locals carry the results of both branches to the field assignments below; the one
        // named startBackground ends up in stopBackground, and virtualStartIcon2 ends up in
        // startIcon.
        Drawable startBackground2;
        Drawable startBackground;
        Drawable virtualStartIcon2;
        Drawable virtualStartIcon;
        if (attrs != null) {
            // Indexes 0-7 below refer to positions in R.styleable.RunProgramButton.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RunProgramButton, 0, 0);
            try {
                // Each drawable and string falls back to a fixed resource when the TypedArray has
                // no value for that index, so XML may set any subset of them.
                Drawable startBackground3 = array.getDrawable(0);
                if (startBackground3 == null) {
                    startBackground3 = context.getDrawable(R.drawable.start_button_bg);
                }
                startBackground2 = startBackground3;
                startBackground = array.getDrawable( 4);
                if (startBackground == null) {
                    startBackground = context.getDrawable(R.drawable.stop_button_bg);
                }
                virtualStartIcon2 = array.getDrawable(1);
                if (virtualStartIcon2 == null) {
                    virtualStartIcon2 = context.getDrawable(R.drawable.start_icon);
                }
                virtualStartIcon = array.getDrawable(1);
                if (virtualStartIcon == null) {
                    virtualStartIcon = context.getDrawable(R.drawable.ic_vw_white_big);
                }
                startBackground3 = array.getDrawable(5);
                if (startBackground3 == null) {
                    startBackground3 = context.getDrawable(R.drawable.stop_icon);
                }
                stopIcon = startBackground3;
                String start = array.getString(2);
                if (start == null) {
                    start = context.getString(R.string.start);
                }
                this.startText = start;
                String stop = array.getString(6);
                if (stop == null) {
                    stop = context.getString(R.string.stop);
                }
                this.stopText = stop;
                // getColor takes the fallback as its default argument, so colours need no separate
                // null check.
                int startTextColor = array.getColor(3, context.getColor(R.color.start_program_text_colour));
                this.startTextColor = startTextColor;
                this.stopTextColor = array.getColor(7, context.getColor(R.color.stop_program_text_colour));
            } finally {
                // Recycling in finally releases the TypedArray even if a lookup throws, and the
                // array must not be touched after this.
                array.recycle();
            }
        } else {
            // Without attributes, each value comes from the same fallback resource the attribute
            // branch uses, so both paths give identical defaults.
            startBackground2 = context.getDrawable(R.drawable.start_button_bg);
            startBackground = context.getDrawable(R.drawable.stop_button_bg);
            virtualStartIcon2 = context.getDrawable(R.drawable.start_icon);
            virtualStartIcon = context.getDrawable(R.drawable.ic_vw_white_big);
            stopIcon = context.getDrawable(R.drawable.stop_icon);
            String start2 = context.getString(R.string.start);
            this.startText = start2;
            String stop = context.getString(R.string.stop);
            this.stopText = stop;
            this.startTextColor = context.getColor(R.color.start_program_text_colour);
            this.stopTextColor = context.getColor(R.color.stop_program_text_colour);
        }
        this.startBackground = startBackground2;
        this.stopBackground = startBackground;
        this.startIcon = virtualStartIcon2;
        this.virtualStartIcon = virtualStartIcon;
        // The layout is attached to this view, so the findViewById calls here and in the setters
        // find its start_stop_button_image and start_stop_button_text children.
        LayoutInflater.from(context).inflate(R.layout.widget_run_program_button, this, true);
        // Minimum width is 128 converted by NumberUtils.dpToPx, so the button keeps that width
        // even with a short label.
        setMinimumWidth(NumberUtils.dpToPx(context, 128));
        // The button starts in the stopped state, with the start background here and the start
        // text and colour below, matching what setRunning(false) applies.
        setBackground(startBackground2);
        if (this.virtual) {
            ImageView start_stop_button_image = (ImageView) findViewById(R.id.start_stop_button_image);
            start_stop_button_image.setImageDrawable(virtualStartIcon);
        } else {
            ImageView start_stop_button_image2 = (ImageView) findViewById(R.id.start_stop_button_image);
            start_stop_button_image2.setImageDrawable(virtualStartIcon2);
        }
        TextView start_stop_button_text = (TextView) findViewById(R.id.start_stop_button_text);
        start_stop_button_text.setText(this.startText);
        TextView start_stop_button_text2 = (TextView) findViewById(R.id.start_stop_button_text);
        start_stop_button_text2.setTextColor(this.startTextColor);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // A disabled button is drawn at half opacity (0.5), and enabling restores full opacity.
        super.setEnabled(enabled);
        setAlpha(enabled ? 1.0f : 0.5f);
    }

    /**
     * Applies the stop set when running and the start set otherwise; calling it twice with the
     * same value just reapplies the same values.
     */
    public final void setRunning(boolean running) {
        if (running) {
            setBackground(this.stopBackground);
            ImageView start_stop_button_image = (ImageView) findViewById(R.id.start_stop_button_image);
            start_stop_button_image.setImageDrawable(this.stopIcon);
            TextView start_stop_button_text = (TextView) findViewById(R.id.start_stop_button_text);
            start_stop_button_text.setText(this.stopText);
            TextView start_stop_button_text2 = (TextView) findViewById(R.id.start_stop_button_text);
            start_stop_button_text2.setTextColor(this.stopTextColor);
            // Returning here skips the start-state code below.
            return;
        }
        setBackground(this.startBackground);
        // The icon follows virtual as it is at this call, so a setVirtual made while running takes
        // effect here once the button is stopped.
        if (this.virtual) {
            ImageView start_stop_button_image2 = (ImageView) findViewById(R.id.start_stop_button_image);
            start_stop_button_image2.setImageDrawable(this.virtualStartIcon);
        } else {
            ImageView start_stop_button_image3 = (ImageView) findViewById(R.id.start_stop_button_image);
            start_stop_button_image3.setImageDrawable(this.startIcon);
        }
        TextView start_stop_button_text3 = (TextView) findViewById(R.id.start_stop_button_text);
        start_stop_button_text3.setText(this.startText);
        TextView start_stop_button_text4 = (TextView) findViewById(R.id.start_stop_button_text);
        start_stop_button_text4.setTextColor(this.startTextColor);
    }

    /**
     * Only the image changes and the running state is not checked, so calling this while running
     * replaces the stop icon until setRunning is called again.
     */
    public final void setVirtual(boolean virtual2) {
        this.virtual = virtual2;
        if (virtual2) {
            ImageView start_stop_button_image = (ImageView) findViewById(R.id.start_stop_button_image);
            start_stop_button_image.setImageDrawable(this.virtualStartIcon);
            return;
        }
        ImageView start_stop_button_image2 = (ImageView) findViewById(R.id.start_stop_button_image);
        start_stop_button_image2.setImageDrawable(this.startIcon);
    }
}
