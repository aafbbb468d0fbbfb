/*
 * Binds R.layout.fragment_connect_bt_le_robot_land, a tree with a RelativeLayout root, into typed
 * fields, with the same flow as the fragment_connect_bt_le_robot binding. inflate() builds the
 * tree and passes its root to bind(), which requires every child id and throws naming the first
 * absent one. This layout has a bgMask view and an lnWakeup container instead of lnContentConnect.
 * Its controlsSection field is the root itself, not a child view.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravelio.sprk.R;


public final class FragmentConnectBtLeRobotLandBinding {
  private final RelativeLayout rootView;

  /**
   * Plain View with no cast, so a view of any type carrying the bgMask id is accepted.
   */
  public final View bgMask;

  public final ImageView connectionImage;

  public final TextView connectionInstructionsLabel;

  /**
   * Set by bind() to the root, so controlsSection and getRoot() return the same object and it is
   * never null.
   */
  public final RelativeLayout controlsSection;

  public final TextView learnMoreButton;

  public final LinearLayout lnWakeup;

  public final ImageView shakeImage;

  public final TextView shakeInstructionsLabel;

  public final TextView stillHavingTrouble;

  public final ImageView stillHavingTroubleImage;

  public final StudentDialogFragmentToolbarBinding toolbar;

  private FragmentConnectBtLeRobotLandBinding(RelativeLayout rootView,
      View bgMask, ImageView connectionImage,
      TextView connectionInstructionsLabel,
      RelativeLayout controlsSection, TextView learnMoreButton,
      LinearLayout lnWakeup, ImageView shakeImage,
      TextView shakeInstructionsLabel, TextView stillHavingTrouble,
      ImageView stillHavingTroubleImage,
      StudentDialogFragmentToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bgMask = bgMask;
    this.connectionImage = connectionImage;
    this.connectionInstructionsLabel = connectionInstructionsLabel;
    this.controlsSection = controlsSection;
    this.learnMoreButton = learnMoreButton;
    this.lnWakeup = lnWakeup;
    this.shakeImage = shakeImage;
    this.shakeInstructionsLabel = shakeInstructionsLabel;
    this.stillHavingTrouble = stillHavingTrouble;
    this.stillHavingTroubleImage = stillHavingTroubleImage;
    this.toolbar = toolbar;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentConnectBtLeRobotLandBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so root stays the layout's RelativeLayout; it is added with addView
   * only when attachToParent is true, and a null parent then throws NullPointerException.
   */
  public static FragmentConnectBtLeRobotLandBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_connect_bt_le_robot_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required ids in field order, starting with bgMask. The first null lookup breaks
   * out with id still set to that view's id, and no later views are looked up.
   */
  public static FragmentConnectBtLeRobotLandBinding bind(View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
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

      // Taken from the root without any id lookup, so it can never cause a break. A root that is
      // not a RelativeLayout throws ClassCastException here, after the first three lookups have
      // already succeeded.
      RelativeLayout controlsSection = (RelativeLayout) rootView;

      id = R.id.learn_more_button;
      TextView learnMoreButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.lnWakeup;
      LinearLayout lnWakeup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnWakeup == null) {
        break missingId;
      }

      id = R.id.shakeImage;
      ImageView shakeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shakeImage == null) {
        break missingId;
      }

      id = R.id.shakeInstructionsLabel;
      TextView shakeInstructionsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shakeInstructionsLabel == null) {
        break missingId;
      }

      id = R.id.still_having_trouble;
      TextView stillHavingTrouble = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stillHavingTrouble == null) {
        break missingId;
      }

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

      // Bound only after the null check, so the nested bind() never receives null; the resulting
      // binding is what the toolbar field holds.
      StudentDialogFragmentToolbarBinding binding_toolbar = StudentDialogFragmentToolbarBinding.bind(toolbar);


      // Same root cast as at the controlsSection step, so rootView and controlsSection hold one
      // object.
      return new FragmentConnectBtLeRobotLandBinding((RelativeLayout) rootView, bgMask,
          connectionImage, connectionInstructionsLabel, controlsSection, learnMoreButton, lnWakeup,
          shakeImage, shakeInstructionsLabel, stillHavingTrouble, stillHavingTroubleImage, binding_toolbar);
    }
    // Reached only through a break; the message uses the resource name of the first required view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
