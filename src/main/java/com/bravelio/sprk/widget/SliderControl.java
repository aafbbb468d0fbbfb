/*
 * Builds a slider from a seek bar placed between optional low and high icons, using a vertical or
 * horizontal layout picked by an attribute. The constructor reads styled attributes or defaults,
 * inflates the layout into itself, sets the spacer margins and icon click handlers, pulls the seek
 * bar's side margins outward, then sets its maximum and registers itself as the seek bar's
 * listener. Progress changes go on to valueChangeListener. Position and maximum calls go straight
 * to the seek bar and do nothing when the layout has none.
 */
package com.bravelio.sprk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.bravelio.sprk.R;

import unnamed.SliderIconClickListener;
import unnamed.SliderValueChangeListener;
import com.bravelio.sprk.util.NumberUtils;

public final class SliderControl extends RelativeLayout
      implements SeekBar.OnSeekBarChangeListener {

      /*=================================================================================================
         FIELDS
      =================================================================================================*/

      public final SeekBar seekBar;

      /**
       * Receives progress changes through onProgressChanged; while null, changes are dropped.
       */
      public SliderValueChangeListener valueChangeListener;

      /*=================================================================================================
         CONSTRUCTOR
      =================================================================================================*/
      public SliderControl(Context context) {
            // Passes 6, whose bit 2 is set, so the three-argument constructor treats the attribute
            // set as absent and uses every default.
            this(context, null, 6);
      }

      public SliderControl(Context context, AttributeSet attributeSet) {
            // Passes 4, whose bit 2 is clear, so attributeSet is kept and its styled attributes
            // are read.
            this(context, attributeSet, 4);
      }

      // Bit 2 of defaultStyleAttr marks the attribute set as omitted
      public SliderControl(Context context, AttributeSet attributeSet, int defaultStyleAttr) {
            super(context, (defaultStyleAttr & 2) != 0 ? null : attributeSet,  0);
            // Repeats the same bit check, so attributes are read from exactly the set the parent
            // received.
            AttributeSet attrs = (defaultStyleAttr & 2) != 0 ? null : attributeSet;
            boolean isVertical;
            Drawable lowIcon;
            Drawable highIcon;
            int maximum;
            int startPadding;
            int endPadding;
            if (attrs != null) {
                  // The fallbacks match the branch without attributes: horizontal, no icons,
                  // maximum 100 and 17 dp on each side.
                  TypedArray typedArray =
                          context.obtainStyledAttributes(attrs, R.styleable.SliderControl, 0, 0);
                  try {
                        isVertical = typedArray.getBoolean(5, false);
                        lowIcon = typedArray.getDrawable(3);
                        highIcon = typedArray.getDrawable(0);
                        maximum = typedArray.getInteger(4, 100);
                        startPadding = typedArray.getDimensionPixelSize(2,
                                NumberUtils.dpToPx(context, 17));
                        endPadding = typedArray.getDimensionPixelSize(1,
                                NumberUtils.dpToPx(context, 17));
                  } finally {
                        // Recycled in finally, so the TypedArray is released even if a read
                        // throws.
                        typedArray.recycle();
                  }
            } else {
                  isVertical = false;
                  lowIcon = null;
                  highIcon = null;
                  maximum = 100;
                  startPadding = NumberUtils.dpToPx(context, 17);
                  endPadding = NumberUtils.dpToPx(context, 17);
            }

            // Attached to this view, so the findViewById calls below find the inflated children.
            if (isVertical) {
                  LayoutInflater.from(context)
                          .inflate(R.layout.widget_slider_control_vertical, this, true);
            } else {
                  LayoutInflater.from(context)
                          .inflate(R.layout.widget_slider_control_horizontal, this, true);
            }

            View spacer = findViewById(R.id.spacer);
            ViewGroup.LayoutParams layoutParams = spacer.getLayoutParams();
            // The spacer takes the start and end padding as margins only when it has
            // RelativeLayout params; otherwise its margins stay as inflated.
            RelativeLayout.LayoutParams relativeLayoutParams = layoutParams instanceof RelativeLayout.LayoutParams
                    ? (RelativeLayout.LayoutParams) layoutParams : null;
            if (relativeLayoutParams != null) {
                  relativeLayoutParams.setMarginStart(startPadding);
                  relativeLayoutParams.setMarginEnd(endPadding);
                  spacer.setLayoutParams(relativeLayoutParams);
            }

            if (lowIcon != null) {
                  ImageView imageView = (ImageView) findViewById(R.id.low_icon);
                  imageView.setImageDrawable(lowIcon);
                  // The low and high icons get the same listener class with different byte tags, 0
                  // and 1.
                  imageView.setOnClickListener(new SliderIconClickListener(this, (byte) 0));
            }

            if (highIcon != null) {
                  ImageView imageView = (ImageView) findViewById(R.id.high_icon);
                  imageView.setImageDrawable(highIcon);
                  imageView.setOnClickListener(new SliderIconClickListener(this, (byte) 1));
            }

            // Assigns the final seekBar field inline; it is null when the layout has no seek_bar,
            // and every later use checks for that.
            ViewGroup.LayoutParams seekLayoutParams = (seekBar = (SeekBar) findViewById(R.id.seek_bar)) != null
                    ? seekBar.getLayoutParams()
                    : null;
            RelativeLayout.LayoutParams seekParams = seekLayoutParams instanceof RelativeLayout.LayoutParams
                    ? (RelativeLayout.LayoutParams) seekLayoutParams : null;
            if (seekParams != null) {
                  // Each side margin shrinks by 17 dp, so a layout margin of 0 becomes -17 dp and
                  // one of 20 dp becomes 3 dp, widening the bar past the spacer edges.
                  seekParams.setMarginStart(seekParams
                     .getMarginStart() - NumberUtils.dpToPx(context, 17));
                  seekParams.setMarginEnd(seekParams
                     .getMarginEnd() - NumberUtils.dpToPx(context, 17));
                  if (seekBar != null) {
                        seekBar.setLayoutParams(seekParams);
                  }
            }

            if (seekBar != null) {
                  // Applies the attribute maximum, 100 by default; from here on, progress changes
                  // reach onProgressChanged.
                  seekBar.setMax(maximum);
                  seekBar.setOnSeekBarChangeListener(this);
            }
      }

      /*=================================================================================================
         INTERFACE
      =================================================================================================*/
      @Override
      public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            SliderValueChangeListener listener =
                    valueChangeListener;
            if (listener != null) {
                  // Forwards drags and setPosition calls alike; fromUser tells them apart.
                  listener.onValueChanged(progress, fromUser);
            }
      }

      @Override
      public final void onStartTrackingTouch(SeekBar seekBar) {
      }

      @Override
      public final void onStopTrackingTouch(SeekBar seekBar) {
      }

      /*=================================================================================================
         PUBLIC
      =================================================================================================*/
      public final int getPosition() {
            // Falls back to DEFAULT_POSITION, 0, when there is no seek bar.
            return seekBar != null ? seekBar.getProgress() : DEFAULT_POSITION;
      }

      public final void setMaximum(int maximum) {
            // Without a seek bar the new maximum is ignored.
            if (seekBar != null) {
                  seekBar.setMax(maximum);
            }

      }

      public final void setPosition(int position) {
            // The seek bar clamps the position to its range, and the change reaches the listener
            // through onProgressChanged.
            if (seekBar != null) {
                  seekBar.setProgress(position);
            }

      }

      public final void setValueChangeListener(SliderValueChangeListener listener) {
            valueChangeListener = listener;
      }

      /*=================================================================================================
         COMPANION
      =================================================================================================*/
      public static final int DEFAULT_POSITION = 0;
}
