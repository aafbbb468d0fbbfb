/*
 * Binds the views of the fragment_three_d_model layout to typed fields, including an included
 * toolbar exposed as a nested binding. inflate builds the hierarchy and hands the root to bind.
 * bind requires every child except cardView and throws on the first one missing in lookup order.
 * The root stays a plain View and is also exposed as lnThreeDModel.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;
import com.bravelio.sprk.util.AspectRatioVideoView;


public final class FragmentThreeDModelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton boltButton;

  @NonNull
  public final ImageButton boltPlusButton;

  @NonNull
  public final LinearLayout buttonSection;

  /**
   * The only optional view here; it is null when the layout has no cardView id.
   */
  @Nullable
  public final CardView cardView;

  /**
   * Same object as rootView, since bind assigns the root itself to it.
   */
  @NonNull
  public final View lnThreeDModel;

  @NonNull
  public final ImageButton miniButton;

  @NonNull
  public final ImageButton ollieButton;

  @NonNull
  public final ImageButton rvrButton;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageButton bravelioButton;

  /**
   * A binding, not a view: bind wraps the toolbar child in StudentDialogFragmentToolbarBinding, so
   * its inner views are reached through this object.
   */
  @NonNull
  public final StudentDialogFragmentToolbarBinding toolbar;

  @NonNull
  public final AspectRatioVideoView video;

  private FragmentThreeDModelBinding(@NonNull View rootView, @NonNull ImageButton boltButton,
      @NonNull ImageButton boltPlusButton, @NonNull LinearLayout buttonSection,
      @Nullable CardView cardView, @NonNull View lnThreeDModel, @NonNull ImageButton miniButton,
      @NonNull ImageButton ollieButton, @NonNull ImageButton rvrButton, @NonNull SeekBar seekBar,
      @NonNull ImageButton bravelioButton, @NonNull StudentDialogFragmentToolbarBinding toolbar,
      @NonNull AspectRatioVideoView video) {
    this.rootView = rootView;
    this.boltButton = boltButton;
    this.boltPlusButton = boltPlusButton;
    this.buttonSection = buttonSection;
    this.cardView = cardView;
    this.lnThreeDModel = lnThreeDModel;
    this.miniButton = miniButton;
    this.ollieButton = ollieButton;
    this.rvrButton = rvrButton;
    this.seekBar = seekBar;
    this.bravelioButton = bravelioButton;
    this.toolbar = toolbar;
    this.video = video;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Typed View because bind never casts the root.
    return rootView;
  }

  @NonNull
  public static FragmentThreeDModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreeDModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root, not the parent; attachment
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_three_d_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No cast is applied to rootView, so a root of any View type is accepted; only the child casts
   * can throw ClassCastException.
   */
  @NonNull
  public static FragmentThreeDModelBinding bind(@NonNull View rootView) {
    // Only required views are checked; optional ones may be null.
    int id;
    // Each null required view breaks out with id set to its own id, so the throw names the first
    // missing one.
    missingId: {
      id = R.id.bolt_button;
      ImageButton boltButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (boltButton == null) {
        break missingId;
      }

      id = R.id.bolt_plus_button;
      ImageButton boltPlusButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (boltPlusButton == null) {
        break missingId;
      }

      id = R.id.button_section;
      LinearLayout buttonSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonSection == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);

      // findChildViewById searches only below the root, so the root is assigned directly rather
      // than looked up.
      View lnThreeDModel = rootView;

      id = R.id.mini_button;
      ImageButton miniButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (miniButton == null) {
        break missingId;
      }

      id = R.id.ollie_button;
      ImageButton ollieButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ollieButton == null) {
        break missingId;
      }

      id = R.id.rvr_button;
      ImageButton rvrButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (rvrButton == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.bravelio_button;
      ImageButton bravelioButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (bravelioButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar child is null-checked here before binding, so a missing toolbar is reported as
      // R.id.toolbar by this method's throw.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Any check of the toolbar's own children happens inside that bind call, not in this method.
      StudentDialogFragmentToolbarBinding toolbar = StudentDialogFragmentToolbarBinding.bind(toolbarView);

      id = R.id.video;
      AspectRatioVideoView video = (AspectRatioVideoView) ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new FragmentThreeDModelBinding(rootView, boltButton, boltPlusButton, buttonSection,
          cardView, lnThreeDModel, miniButton, ollieButton, rvrButton, seekBar, bravelioButton,
          toolbar, video);
    }
    // Reached only through a break; the resource name of the failed id completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
