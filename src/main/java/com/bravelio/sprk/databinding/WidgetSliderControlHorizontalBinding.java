/*
 * Binds the horizontal slider-control layout: a seek bar with low and high icons, plus a spacer
 * view. Its content is inflated into a parent supplied by the caller, and that parent becomes the
 * binding's root. bind then requires all four children, checking the high icon, low icon, seek bar
 * and spacer in that order, and throws on the first one that is absent.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class WidgetSliderControlHorizontalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView highIcon;

  @NonNull
  public final ImageView lowIcon;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final View spacer;

  private WidgetSliderControlHorizontalBinding(@NonNull View rootView,
      @NonNull ImageView highIcon, @NonNull ImageView lowIcon, @NonNull SeekBar seekBar,
      @NonNull View spacer) {
    this.rootView = rootView;
    this.highIcon = highIcon;
    this.lowIcon = lowIcon;
    this.seekBar = seekBar;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSliderControlHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent, so parent must be a ViewGroup that can take it, and
    // the binding keeps parent, not a new view, as its root.
    inflater.inflate(R.layout.widget_slider_control_horizontal, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetSliderControlHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      ImageView highIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.high_icon);
      if (highIcon == null) {
        id = R.id.high_icon;
        break missingId;
      }
      ImageView lowIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.low_icon);
      if (lowIcon == null) {
        id = R.id.low_icon;
        break missingId;
      }
      SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.seek_bar);
      if (seekBar == null) {
        id = R.id.seek_bar;
        break missingId;
      }
      // Kept as a plain View, so a view of any type with the spacer id passes this check without a
      // cast.
      View spacer = ViewBindings.findChildViewById(rootView, R.id.spacer);
      if (spacer == null) {
        id = R.id.spacer;
        break missingId;
      }
      return new WidgetSliderControlHorizontalBinding(rootView, highIcon, lowIcon, seekBar, spacer);
    }
    // Example: if both seek_bar and spacer are absent, the seek bar check breaks out first and
    // only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
