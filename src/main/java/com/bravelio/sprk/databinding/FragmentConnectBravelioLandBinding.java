/*
 * Wraps an inflated fragment_connect_bravelio_land tree the same way as the portrait binding.
 * inflate hands the tree to bind, which checks each required child in a fixed order and throws
 * NullPointerException on the first missing id. The toolbar is wrapped in its own
 * StudentDialogFragmentToolbarBinding after all other lookups pass.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravelio.sprk.R;


/**
 * Holds the views of fragment_connect_bravelio_land. Compared with the portrait Bravelio binding, it
 * adds bgMask and controlsSection.
 */
public final class FragmentConnectBravelioLandBinding {
  private final RelativeLayout rootView;

  /**
   * This field is typed only as View, so bind checks that it is present but not its class.
   */
  public final View bgMask;

  /**
   * This holds the very object getRootLayout returns, so a change made through it, such as
   * visibility or padding, applies to the whole layout.
   */
  public final RelativeLayout controlsSection;

  public final Button findAndConnectButton;

  public final TextView learnMoreButton;

  public final ImageView tapToWakeImage;

  public final StudentDialogFragmentToolbarBinding toolbar;

  private FragmentConnectBravelioLandBinding(RelativeLayout rootView, View bgMask,
      RelativeLayout controlsSection, Button findAndConnectButton,
      TextView learnMoreButton, ImageView tapToWakeImage,
      StudentDialogFragmentToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bgMask = bgMask;
    this.controlsSection = controlsSection;
    this.findAndConnectButton = findAndConnectButton;
    this.learnMoreButton = learnMoreButton;
    this.tapToWakeImage = tapToWakeImage;
    this.toolbar = toolbar;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static FragmentConnectBravelioLandBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentConnectBravelioLandBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attachment in this method. The parent
    // still supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_connect_bravelio_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks bg_mask, find_and_connect_button, learn_more_button, tap_to_wake_image and toolbar in
   * that order. A view of the wrong class under any of these ids fails with ClassCastException
   * rather than the missing-id error.
   */
  public static FragmentConnectBravelioLandBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bg_mask;
      View bgMask = ViewBindings.findChildViewById(rootView, id);
      if (bgMask == null) {
        break missingId;
      }

      // The root layout itself serves as the controls section.
      RelativeLayout controlsSection = (RelativeLayout) rootView;

      id = R.id.find_and_connect_button;
      Button findAndConnectButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (findAndConnectButton == null) {
        break missingId;
      }

      id = R.id.learn_more_button;
      TextView learnMoreButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.tap_to_wake_image;
      ImageView tapToWakeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tapToWakeImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      StudentDialogFragmentToolbarBinding binding_toolbar = StudentDialogFragmentToolbarBinding.bind(toolbar);

      return new FragmentConnectBravelioLandBinding((RelativeLayout) rootView, bgMask,
          controlsSection, findAndConnectButton, learnMoreButton, tapToWakeImage, binding_toolbar);
    }
    // getResourceName turns the failing id into its full resource name, so the message names the
    // view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
