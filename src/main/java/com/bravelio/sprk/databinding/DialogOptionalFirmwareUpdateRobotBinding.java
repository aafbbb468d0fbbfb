/*
 * Gives typed access to the views of the dialog_optional_firmware_update_robot layout: a centre
 * Guideline, a cancel Button, an ok TextView, the title, a learn-more text and the
 * tv_optional_update_robot text. inflate builds the view tree and hands its root to bind, which
 * checks five children in field order. Any missing child ends the binding with an exception that
 * names its resource. The root ConstraintLayout is reachable both through getRoot and through
 * lnOptionalRobot.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class DialogOptionalFirmwareUpdateRobotBinding {
  /**
   * This is the same object as lnOptionalRobot, because both come from casting the root view in
   * bind.
   */
  private final ConstraintLayout rootView;

  public final Guideline glCenter;

  public final ConstraintLayout lnOptionalRobot;

  public final Button optionalCancel;

  /**
   * optionalOk is a TextView while optionalCancel is a Button, so each layout element must match
   * its cast in bind.
   */
  public final TextView optionalOk;

  public final TextView titleLabel;

  public final TextView tvLearnMore;

  public final TextView tvOptionalUpdateRobot;

  private DialogOptionalFirmwareUpdateRobotBinding(ConstraintLayout rootView,
      Guideline glCenter, ConstraintLayout lnOptionalRobot,
      Button optionalCancel, TextView optionalOk, TextView titleLabel,
      TextView tvLearnMore, TextView tvOptionalUpdateRobot) {
    this.rootView = rootView;
    this.glCenter = glCenter;
    this.lnOptionalRobot = lnOptionalRobot;
    this.optionalCancel = optionalCancel;
    this.optionalOk = optionalOk;
    this.titleLabel = titleLabel;
    this.tvLearnMore = tvLearnMore;
    this.tvOptionalUpdateRobot = tvOptionalUpdateRobot;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogOptionalFirmwareUpdateRobotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogOptionalFirmwareUpdateRobotBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added with addView, so the dialog's root, not
    // parent, reaches bind. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_optional_firmware_update_robot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If several children are missing, only the first in check order is reported. For example, with
   * both title_label and tv_learn_more absent, the error names title_label.
   */
  public static DialogOptionalFirmwareUpdateRobotBinding bind(View rootView) {
    // Breaking out of missingId reports the id of the child view that was not found.
    int id;
    missingId: {
      id = R.id.glCenter;
      Guideline glCenter = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      // The root is lnOptionalRobot, so it is cast instead of looked up and skips the null check.
      ConstraintLayout lnOptionalRobot = (ConstraintLayout) rootView;

      id = R.id.optionalCancel;
      Button optionalCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (optionalCancel == null) {
        break missingId;
      }

      id = R.id.optionalOk;
      TextView optionalOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionalOk == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.tv_learn_more;
      TextView tvLearnMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tv_optional_update_robot;
      TextView tvOptionalUpdateRobot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOptionalUpdateRobot == null) {
        break missingId;
      }

      return new DialogOptionalFirmwareUpdateRobotBinding((ConstraintLayout) rootView, glCenter,
          lnOptionalRobot, optionalCancel, optionalOk, titleLabel, tvLearnMore,
          tvOptionalUpdateRobot);
    }
    // Reached only through a break, with id set to the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
