/*
 * Wraps an inflated fragment_connect_ollie_land tree. inflate builds it and passes it to bind,
 * which checks each required child in a fixed order and throws NullPointerException naming the
 * first missing id. Compared with the portrait Ollie binding, it adds bgMask and controlsSection
 * and drops stillHavingTrouble, while keeping stillHavingTroubleImage.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravelio.sprk.R;


public final class FragmentConnectOllieLandBinding {
  private final RelativeLayout rootView;

  /**
   * This field is typed as plain View, so any view class with the bgMask id is accepted.
   */
  public final View bgMask;

  public final ImageView connectionImage;

  public final TextView connectionInstructionsLabel;

  /**
   * This is the same object getRootLayout returns, so setting its visibility or padding changes
   * the whole layout.
   */
  public final RelativeLayout controlsSection;

  public final TextView learnMoreButton;

  public final ImageView step2Image;

  public final ImageView stillHavingTroubleImage;

  public final StudentDialogFragmentToolbarBinding toolbar;

  /**
   * Parameter order follows the fields, with controlsSection between the label and
   * learnMoreButton. The three ImageView parameters share a type, so swapping them would compile
   * but bind the wrong views.
   */
  private FragmentConnectOllieLandBinding(RelativeLayout rootView, View bgMask,
      ImageView connectionImage, TextView connectionInstructionsLabel,
      RelativeLayout controlsSection, TextView learnMoreButton,
      ImageView step2Image, ImageView stillHavingTroubleImage,
      StudentDialogFragmentToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bgMask = bgMask;
    this.connectionImage = connectionImage;
    this.connectionInstructionsLabel = connectionInstructionsLabel;
    this.controlsSection = controlsSection;
    this.learnMoreButton = learnMoreButton;
    this.step2Image = step2Image;
    this.stillHavingTroubleImage = stillHavingTroubleImage;
    this.toolbar = toolbar;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static FragmentConnectOllieLandBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentConnectOllieLandBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params but is only added to when attachToParent is true.
    // Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_connect_ollie_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentConnectOllieLandBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so when a step breaks out, id names exactly the view
    // that was missing.
    missingId: {
      // This layout's id is bgMask, while fragment_connect_bravelio_land uses bg_mask. Each binding
      // must match the id in its own layout.
      id = R.id.bgMask;
      View bgMask = ViewBindings.findChildViewById(rootView, id);
      if (bgMask == null) {
        break missingId;
      }

      id = R.id.connectionImage;
      ImageView connectionImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (connectionImage == null) {
        break missingId;
      }

      id = R.id.connectionInstructionsLabel;
      TextView connectionInstructionsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (connectionInstructionsLabel == null) {
        break missingId;
      }

      // The root layout itself serves as the controls section.
      RelativeLayout controlsSection = (RelativeLayout) rootView;

      id = R.id.learn_more_button;
      TextView learnMoreButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.step2Image;
      ImageView step2Image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (step2Image == null) {
        break missingId;
      }

      // Unlike the portrait binding, no still_having_trouble lookup comes before this one. A
      // layout that contains that text still binds, but the text gets no field here.
      id = R.id.stillHavingTroubleImage;
      ImageView stillHavingTroubleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stillHavingTroubleImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      StudentDialogFragmentToolbarBinding binding_toolbar = StudentDialogFragmentToolbarBinding.bind(toolbar);

      return new FragmentConnectOllieLandBinding((RelativeLayout) rootView, bgMask,
          connectionImage, connectionInstructionsLabel, controlsSection, learnMoreButton,
          step2Image, stillHavingTroubleImage, binding_toolbar);
    }
    // Looking up the name needs the root's Resources, so the message shows the id's full resource
    // name instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
