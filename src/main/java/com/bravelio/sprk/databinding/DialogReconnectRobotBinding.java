/*
 * Gives typed, non-null access to the views of the reconnect dialog layout. inflate builds the
 * view tree and hands it to bind, which looks up each required child by id in a fixed order and
 * passes the results to the private constructor. The instance only holds these references and
 * keeps no other state. A missing required child stops binding with a NullPointerException naming
 * that id, so a layout that drops or renames one of these ids fails when bound rather than when
 * the view is first used.
 */
package com.bravelio.sprk.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class DialogReconnectRobotBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final ConstraintLayout lnReconnect;

  @NonNull
  public final Button optionalCancel;

  @NonNull
  public final Button optionalOk;

  @NonNull
  public final ImageView robotImage;

  @NonNull
  public final TextView robotNameTextView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView tvReconnectRobot;

  @NonNull
  public final TextView tvReconnectRobotRetry;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  @SuppressLint("ResourceType")
  private DialogReconnectRobotBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glCenter, @NonNull ConstraintLayout lnReconnect,
      @NonNull Button optionalCancel, @NonNull Button optionalOk, @NonNull ImageView robotImage,
      @NonNull TextView robotNameTextView, @NonNull TextView titleLabel,
      @NonNull TextView tvReconnectRobot, @NonNull TextView tvReconnectRobotRetry) {
    this.rootView = rootView;
    this.glCenter = glCenter;
    this.lnReconnect = lnReconnect;
    this.optionalCancel = optionalCancel;
    this.optionalOk = optionalOk;
    this.robotImage = robotImage;
    this.robotNameTextView = robotNameTextView;
    this.titleLabel = titleLabel;
    this.tvReconnectRobot = tvReconnectRobot;
    this.tvReconnectRobotRetry = tvReconnectRobotRetry;
  }

  @NonNull
  public View getRoot() {
    // Same object as getRootLayout, widened to View for callers that need only the generic type.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogReconnectRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static DialogReconnectRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attach false lets the inflater take layout params from
    // the parent, and the returned view stays the layout's own root, which bind needs; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.dialog_reconnect_robot, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReconnectRobotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so on break it holds the id that failed; for example,
    // if glCenter is found but optionalCancel is not, the block exits with id equal to
    // R.id.optionalCancel and the later lookups are skipped.
    missingId: {
      id = R.id.glCenter;
      Guideline glCenter = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      // The root is taken by a cast instead of a lookup; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout lnReconnect = (ConstraintLayout) rootView;

      id = R.id.optionalCancel;
      Button optionalCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (optionalCancel == null) {
        break missingId;
      }

      id = R.id.optionalOk;
      Button optionalOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (optionalOk == null) {
        break missingId;
      }

      id = R.id.robot_image;
      ImageView robotImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (robotImage == null) {
        break missingId;
      }

      id = R.id.robot_name_text_view;
      TextView robotNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (robotNameTextView == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.tv_reconnect_robot;
      TextView tvReconnectRobot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReconnectRobot == null) {
        break missingId;
      }

      id = R.id.tv_reconnect_robot_retry;
      TextView tvReconnectRobotRetry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReconnectRobotRetry == null) {
        break missingId;
      }

      return new DialogReconnectRobotBinding((ConstraintLayout) rootView, glCenter, lnReconnect,
          optionalCancel, optionalOk, robotImage, robotNameTextView, titleLabel, tvReconnectRobot,
          tvReconnectRobotRetry);
    }
    // getResourceName gives the full name of the id in package:type/entry form, so the message
    // names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
