/*
 * Holds references to the views of the my_feed_header_row layout so callers reach them without
 * repeated lookups. The inflate overloads inflate the layout without attaching it, add it to the
 * parent by hand when asked, and pass the root to bind. bind looks up each child by id. Eight
 * children are required and make bind throw when absent, while cardview and the two guidelines are
 * looked up but may be null. The root is kept as a plain View, so no cast is made on it.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class MyFeedHeaderRowBinding {
  /**
   * bind makes no cast on the root, so a root of any view type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button appUpdateButton;

  @NonNull
  public final CardView appUpdateCard;

  /**
   * Nullable: bind stores whatever the lookup returned, so callers must check it before use.
   */
  @Nullable
  public final CardView cardview;

  @NonNull
  public final Button connectRobotButton;

  /**
   * Like guidelineRight, this may be null, because bind keeps an absent guideline without
   * throwing.
   */
  @Nullable
  public final Guideline guidelineLeft;

  @Nullable
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView robotBattery;

  @NonNull
  public final RelativeLayout robotConnectedButton;

  @NonNull
  public final ImageView robotIcon;

  @NonNull
  public final TextView robotName;

  @NonNull
  public final Button signInButton;

  /**
   * Private, so instances come only from bind once the eight required views are known to be
   * non-null.
   */
  private MyFeedHeaderRowBinding(@NonNull View rootView, @NonNull Button appUpdateButton,
      @NonNull CardView appUpdateCard, @Nullable CardView cardview,
      @NonNull Button connectRobotButton, @Nullable Guideline guidelineLeft,
      @Nullable Guideline guidelineRight, @NonNull ImageView robotBattery,
      @NonNull RelativeLayout robotConnectedButton, @NonNull ImageView robotIcon,
      @NonNull TextView robotName, @NonNull Button signInButton) {
    this.rootView = rootView;
    this.appUpdateButton = appUpdateButton;
    this.appUpdateCard = appUpdateCard;
    this.cardview = cardview;
    this.connectRobotButton = connectRobotButton;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.robotBattery = robotBattery;
    this.robotConnectedButton = robotConnectedButton;
    this.robotIcon = robotIcon;
    this.robotName = robotName;
    this.signInButton = signInButton;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFeedHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or addView throws NullPointerException;
   * the inflater itself is always told not to attach.
   */
  @NonNull
  public static MyFeedHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_feed_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFeedHeaderRowBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id below;
    // the card view and the guidelines are optional.
    int id;
    // id is set only before each required lookup, and the optional lookups pass their id directly.
    // A missing cardview therefore never changes id and never reaches the throw. For example, if
    // robot_icon is missing, the exception names robot_icon even when cardview is also absent.
    missingId: {
      id = R.id.app_update_button;
      Button appUpdateButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (appUpdateButton == null) {
        break missingId;
      }

      id = R.id.app_update_card;
      CardView appUpdateCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (appUpdateCard == null) {
        break missingId;
      }

      // Optional: a null result is kept as is and does not break out of the block.
      CardView cardview = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardview);

      id = R.id.connect_robot_button;
      Button connectRobotButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (connectRobotButton == null) {
        break missingId;
      }

      Guideline guidelineLeft = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_left);

      Guideline guidelineRight = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_right);

      id = R.id.robot_battery;
      ImageView robotBattery = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (robotBattery == null) {
        break missingId;
      }

      id = R.id.robot_connected_button;
      RelativeLayout robotConnectedButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (robotConnectedButton == null) {
        break missingId;
      }

      id = R.id.robot_icon;
      ImageView robotIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (robotIcon == null) {
        break missingId;
      }

      id = R.id.robot_name;
      TextView robotName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (robotName == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      Button signInButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // Reached only when all eight required lookups were non-null; the optional fields may still
      // be null here.
      return new MyFeedHeaderRowBinding(rootView, appUpdateButton, appUpdateCard, cardview,
          connectRobotButton, guidelineLeft, guidelineRight, robotBattery, robotConnectedButton,
          robotIcon, robotName, signInButton);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
