/*
 * Binds the 3D model layout: six image buttons, a LinearLayout, a toolbar exposed as a nested
 * StudentDialogFragmentToolbarBinding and a WebView. All of these sit under a ConstraintLayout
 * root that also serves as lnThreeDModel. inflate builds the tree and delegates to bind, which
 * looks up every view by id, casts it and fails on the first that is absent. Every field is
 * required, so a successful bind never holds null.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class ActivityThreeDModelBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton boltButton;

  @NonNull
  public final ImageButton boltPlusButton;

  @NonNull
  public final LinearLayout buttonSection;

  @NonNull
  public final ConstraintLayout lnThreeDModel;

  @NonNull
  public final ImageButton miniButton;

  @NonNull
  public final ImageButton ollieButton;

  @NonNull
  public final ImageButton rvrButton;

  @NonNull
  public final ImageButton bravelioButton;

  /**
   * A nested binding built from the found toolbar view, not the view itself.
   */
  @NonNull
  public final StudentDialogFragmentToolbarBinding toolbar;

  @NonNull
  public final WebView video;

  private ActivityThreeDModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton boltButton, @NonNull ImageButton boltPlusButton,
      @NonNull LinearLayout buttonSection, @NonNull ConstraintLayout lnThreeDModel,
      @NonNull ImageButton miniButton, @NonNull ImageButton ollieButton,
      @NonNull ImageButton rvrButton, @NonNull ImageButton bravelioButton,
      @NonNull StudentDialogFragmentToolbarBinding toolbar, @NonNull WebView video) {
    this.rootView = rootView;
    this.boltButton = boltButton;
    this.boltPlusButton = boltPlusButton;
    this.buttonSection = buttonSection;
    this.lnThreeDModel = lnThreeDModel;
    this.miniButton = miniButton;
    this.ollieButton = ollieButton;
    this.rvrButton = rvrButton;
    this.bravelioButton = bravelioButton;
    this.toolbar = toolbar;
    this.video = video;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThreeDModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreeDModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, since an attaching inflate returns the parent while bind needs
    // the new root. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_three_d_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreeDModelBinding bind(@NonNull View rootView) {
    // The id of the first missing required view is reported in the exception below.
    int id;
    // Views are checked in the order their ids are assigned below, so if two views are absent, the
    // message names the one looked up first.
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

      // The root is taken as lnThreeDModel without a lookup, so it cannot be missing; a
      // non-ConstraintLayout root fails the cast.
      ConstraintLayout lnThreeDModel = (ConstraintLayout) rootView;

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

      id = R.id.bravelio_button;
      ImageButton bravelioButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (bravelioButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because it is passed to StudentDialogFragmentToolbarBinding.bind
      // rather than stored. Whatever that call throws propagates before video is looked up.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      StudentDialogFragmentToolbarBinding binding_toolbar = StudentDialogFragmentToolbarBinding.bind(toolbar);

      id = R.id.video;
      WebView video = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. The six ImageButton
      // parameters share a type, so swapping two of them still compiles and binds fields to the
      // wrong views.
      return new ActivityThreeDModelBinding((ConstraintLayout) rootView, boltButton, boltPlusButton,
          buttonSection, lnThreeDModel, miniButton, ollieButton, rvrButton, bravelioButton,
          binding_toolbar, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
