/*
 * Binds R.layout.fragment_connect_bt_le_robot, a tree with a RelativeLayout root, into typed
 * fields. inflate() builds the tree and hands its root to bind(), which checks every child id in
 * turn. Every lookup here is null-checked, so bind() either returns a binding with no null fields
 * or throws a NullPointerException that names the first missing id. The toolbar's view is not
 * stored directly: it is passed to StudentDialogFragmentToolbarBinding.bind(), and that nested
 * binding is what the toolbar field holds.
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


public final class FragmentConnectBtLeRobotBinding {
  private final RelativeLayout rootView;

  public final ImageView connectionImage;

  public final TextView connectionInstructionsLabel;

  public final TextView learnMoreButton;

  public final LinearLayout lnContentConnect;

  public final ImageView shakeImage;

  public final TextView shakeInstructionsLabel;

  public final TextView stillHavingTrouble;

  public final ImageView stillHavingTroubleImage;

  /**
   * Nested binding rather than a View, so the toolbar's contents are reached through this object
   * instead of by id lookups on the root.
   */
  public final StudentDialogFragmentToolbarBinding toolbar;

  private FragmentConnectBtLeRobotBinding(RelativeLayout rootView,
      ImageView connectionImage,
      TextView connectionInstructionsLabel, TextView learnMoreButton,
      LinearLayout lnContentConnect, ImageView shakeImage,
      TextView shakeInstructionsLabel, TextView stillHavingTrouble,
      ImageView stillHavingTroubleImage,
      StudentDialogFragmentToolbarBinding toolbar) {
    this.rootView = rootView;
    this.connectionImage = connectionImage;
    this.connectionInstructionsLabel = connectionInstructionsLabel;
    this.learnMoreButton = learnMoreButton;
    this.lnContentConnect = lnContentConnect;
    this.shakeImage = shakeImage;
    this.shakeInstructionsLabel = shakeInstructionsLabel;
    this.stillHavingTrouble = stillHavingTrouble;
    this.stillHavingTroubleImage = stillHavingTroubleImage;
    this.toolbar = toolbar;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentConnectBtLeRobotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned root is the layout's own RelativeLayout; it is
   * added to parent only when attachToParent is true, which needs a non-null parent.
   */
  public static FragmentConnectBtLeRobotBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_connect_bt_le_robot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order. The R.id names mix camelCase (connectionImage, lnContentConnect)
   * and snake_case (learn_more_button, still_having_trouble), so keep them exactly as written when
   * editing the layout.
   */
  public static FragmentConnectBtLeRobotBinding bind(View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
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

      id = R.id.learn_more_button;
      TextView learnMoreButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.lnContentConnect;
      LinearLayout lnContentConnect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnContentConnect == null) {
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
      // Fetched as a plain View because the nested binding below does the typing of its contents.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind() is never given null.
      StudentDialogFragmentToolbarBinding binding_toolbar = StudentDialogFragmentToolbarBinding.bind(toolbar);

      // The root is cast to RelativeLayout only here, after every lookup has succeeded, so a
      // different root type throws ClassCastException rather than the missing-view exception.
      return new FragmentConnectBtLeRobotBinding((RelativeLayout) rootView, connectionImage,
          connectionInstructionsLabel, learnMoreButton, lnContentConnect, shakeImage,
          shakeInstructionsLabel, stillHavingTrouble, stillHavingTroubleImage, binding_toolbar);
    }
    // The break leaves id set to the failed lookup, which getResourceName turns into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
