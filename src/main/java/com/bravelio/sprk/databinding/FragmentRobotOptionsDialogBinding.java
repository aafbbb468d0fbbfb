/*
 * Gives typed access to the views of the fragment_robot_options_dialog layout: robot details such
 * as name, board revision, MAC address and manufacturing date, battery images, the firmware-update
 * and turn-off sections, find and disconnect actions, a volume slider, and a nested toolbar
 * binding. inflate builds the tree from that layout and passes the root to bind, which finds the
 * views in a fixed order. Most views are required, and the first one missing stops bind with a
 * NullPointerException naming its id. Three views, guideline2, guideline3 and robotButtons, may be
 * absent and are stored as null. The root must be a ScrollView.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.SliderControl;


/**
 * The fields are final and set once by the private constructor, so one binding always refers to
 * the views of a single inflated tree.
 */
public final class FragmentRobotOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView boardRevisionDescription;

  @NonNull
  public final TextView disconnectRobot;

  @NonNull
  public final TextView findMyRobot;

  @NonNull
  public final TextView firmwareUpdate;

  @NonNull
  public final TextView firmwareUpdateDescription;

  @NonNull
  public final ConstraintLayout firmwareUpdateLayout;

  @NonNull
  public final TextView firmwareUpdateOption;

  /**
   * This can be null because bind does not require guideline2; check it before every use.
   */
  @Nullable
  public final Guideline guideline2;

  /**
   * This can be null for the same reason as guideline2, since its lookup is never checked.
   */
  @Nullable
  public final Guideline guideline3;

  @NonNull
  public final ImageView imgClipboard;

  @NonNull
  public final TextView macAddressDescription;

  @NonNull
  public final TextView manufacturingDateDescription;

  @NonNull
  public final ImageView robotBatteryImage;

  @NonNull
  public final ImageView robotBatteryState;

  /**
   * This can be null: bind looks up robot_buttons without a check, so code using the buttons row
   * must handle its absence.
   */
  @Nullable
  public final LinearLayout robotButtons;

  @NonNull
  public final ConstraintLayout robotDetailLayout;

  @NonNull
  public final TextView robotNameTextView;

  @NonNull
  public final TextView textView3;

  /**
   * This holds the nested StudentDialogFragmentToolbarBinding built from the toolbar view, not the
   * view itself, so the toolbar's own children are reached through it.
   */
  @NonNull
  public final StudentDialogFragmentToolbarBinding toolbar;

  @NonNull
  public final TextView turnOffRobot;

  @NonNull
  public final TextView turnOffRobotDescription;

  @NonNull
  public final ConstraintLayout turnOffRobotLayout;

  /**
   * The result of findChildViewById is cast to SliderControl where it is assigned, so a
   * volume_control view of another class fails with ClassCastException, not the missing-view
   * exception.
   */
  @NonNull
  public final SliderControl volumeControl;

  @NonNull
  public final TextView volumeLabel;

  @NonNull
  public final LinearLayout volumeSection;

  /**
   * The constructor takes the root and then each bound view in the same order as the fields, and
   * stores them unchanged; the three nullable arguments may be null.
   */
  private FragmentRobotOptionsDialogBinding(@NonNull ScrollView rootView,
      @NonNull TextView boardRevisionDescription, @NonNull TextView disconnectRobot,
      @NonNull TextView findMyRobot, @NonNull TextView firmwareUpdate,
      @NonNull TextView firmwareUpdateDescription, @NonNull ConstraintLayout firmwareUpdateLayout,
      @NonNull TextView firmwareUpdateOption, @Nullable Guideline guideline2,
      @Nullable Guideline guideline3, @NonNull ImageView imgClipboard,
      @NonNull TextView macAddressDescription, @NonNull TextView manufacturingDateDescription,
      @NonNull ImageView robotBatteryImage, @NonNull ImageView robotBatteryState,
      @Nullable LinearLayout robotButtons, @NonNull ConstraintLayout robotDetailLayout,
      @NonNull TextView robotNameTextView, @NonNull TextView textView3,
      @NonNull StudentDialogFragmentToolbarBinding toolbar, @NonNull TextView turnOffRobot,
      @NonNull TextView turnOffRobotDescription, @NonNull ConstraintLayout turnOffRobotLayout,
      @NonNull SliderControl volumeControl, @NonNull TextView volumeLabel,
      @NonNull LinearLayout volumeSection) {
    this.rootView = rootView;
    this.boardRevisionDescription = boardRevisionDescription;
    this.disconnectRobot = disconnectRobot;
    this.findMyRobot = findMyRobot;
    this.firmwareUpdate = firmwareUpdate;
    this.firmwareUpdateDescription = firmwareUpdateDescription;
    this.firmwareUpdateLayout = firmwareUpdateLayout;
    this.firmwareUpdateOption = firmwareUpdateOption;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imgClipboard = imgClipboard;
    this.macAddressDescription = macAddressDescription;
    this.manufacturingDateDescription = manufacturingDateDescription;
    this.robotBatteryImage = robotBatteryImage;
    this.robotBatteryState = robotBatteryState;
    this.robotButtons = robotButtons;
    this.robotDetailLayout = robotDetailLayout;
    this.robotNameTextView = robotNameTextView;
    this.textView3 = textView3;
    this.toolbar = toolbar;
    this.turnOffRobot = turnOffRobot;
    this.turnOffRobotDescription = turnOffRobotDescription;
    this.turnOffRobotLayout = turnOffRobotLayout;
    this.volumeControl = volumeControl;
    this.volumeLabel = volumeLabel;
    this.volumeSection = volumeSection;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRobotOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRobotOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated with attachToRoot false and added by hand only when
    // attachToParent is true, so bind gets the layout root. In that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_robot_options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRobotOptionsDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A break skips the return and reaches the throw with id still set to the failing lookup. For
    // example, if img_clipboard is missing, id is R.id.img_clipboard at the break, the views found
    // before it are dropped, and the message names img_clipboard.
    missingId: {
      id = R.id.board_revision_description;
      TextView boardRevisionDescription = ViewBindings.findChildViewById(rootView, id);
      if (boardRevisionDescription == null) {
        break missingId;
      }

      id = R.id.disconnect_robot;
      TextView disconnectRobot = ViewBindings.findChildViewById(rootView, id);
      if (disconnectRobot == null) {
        break missingId;
      }

      id = R.id.find_my_robot;
      TextView findMyRobot = ViewBindings.findChildViewById(rootView, id);
      if (findMyRobot == null) {
        break missingId;
      }

      id = R.id.firmware_update;
      TextView firmwareUpdate = ViewBindings.findChildViewById(rootView, id);
      if (firmwareUpdate == null) {
        break missingId;
      }

      id = R.id.firmware_update_description;
      TextView firmwareUpdateDescription = ViewBindings.findChildViewById(rootView, id);
      if (firmwareUpdateDescription == null) {
        break missingId;
      }

      id = R.id.firmware_update_layout;
      ConstraintLayout firmwareUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (firmwareUpdateLayout == null) {
        break missingId;
      }

      id = R.id.firmware_update_option;
      TextView firmwareUpdateOption = ViewBindings.findChildViewById(rootView, id);
      if (firmwareUpdateOption == null) {
        break missingId;
      }

      // The guidelines are optional in this layout.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, R.id.guideline2);

      // Both guideline lookups pass their ids directly and do not assign id, so a missing
      // guideline never reaches the throw, and id stays at R.id.firmware_update_option until the
      // next required lookup.
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, R.id.guideline3);

      id = R.id.img_clipboard;
      ImageView imgClipboard = ViewBindings.findChildViewById(rootView, id);
      if (imgClipboard == null) {
        break missingId;
      }

      id = R.id.mac_address_description;
      TextView macAddressDescription = ViewBindings.findChildViewById(rootView, id);
      if (macAddressDescription == null) {
        break missingId;
      }

      id = R.id.manufacturing_date_description;
      TextView manufacturingDateDescription = ViewBindings.findChildViewById(rootView, id);
      if (manufacturingDateDescription == null) {
        break missingId;
      }

      id = R.id.robot_battery_image;
      ImageView robotBatteryImage = ViewBindings.findChildViewById(rootView, id);
      if (robotBatteryImage == null) {
        break missingId;
      }

      id = R.id.robot_battery_state;
      ImageView robotBatteryState = ViewBindings.findChildViewById(rootView, id);
      if (robotBatteryState == null) {
        break missingId;
      }

      // Optional as well.
      LinearLayout robotButtons = ViewBindings.findChildViewById(rootView, R.id.robot_buttons);

      // The robot_buttons lookup just above also leaves id untouched, so from here on id again
      // tracks only required views.
      id = R.id.robot_detail_layout;
      ConstraintLayout robotDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (robotDetailLayout == null) {
        break missingId;
      }

      id = R.id.robot_name_text_view;
      TextView robotNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (robotNameTextView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind is called as soon as the toolbar is found. Any exception it throws
      // propagates directly and is not turned into the missing-view message below, and the
      // turn_off_robot lookups and all after them are then skipped.
      StudentDialogFragmentToolbarBinding binding_toolbar = StudentDialogFragmentToolbarBinding.bind(toolbar);

      id = R.id.turn_off_robot;
      TextView turnOffRobot = ViewBindings.findChildViewById(rootView, id);
      if (turnOffRobot == null) {
        break missingId;
      }

      id = R.id.turn_off_robot_description;
      TextView turnOffRobotDescription = ViewBindings.findChildViewById(rootView, id);
      if (turnOffRobotDescription == null) {
        break missingId;
      }

      id = R.id.turn_off_robot_layout;
      ConstraintLayout turnOffRobotLayout = ViewBindings.findChildViewById(rootView, id);
      if (turnOffRobotLayout == null) {
        break missingId;
      }

      id = R.id.volume_control;
      SliderControl volumeControl = ViewBindings.findChildViewById(rootView, id);
      if (volumeControl == null) {
        break missingId;
      }

      id = R.id.volume_label;
      TextView volumeLabel = ViewBindings.findChildViewById(rootView, id);
      if (volumeLabel == null) {
        break missingId;
      }

      id = R.id.volume_section;
      LinearLayout volumeSection = ViewBindings.findChildViewById(rootView, id);
      if (volumeSection == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, so a wrong root type fails after every lookup
      // has passed. The nullable guideline and button values are passed on as found.
      return new FragmentRobotOptionsDialogBinding((ScrollView) rootView, boardRevisionDescription,
          disconnectRobot, findMyRobot, firmwareUpdate, firmwareUpdateDescription,
          firmwareUpdateLayout, firmwareUpdateOption, guideline2, guideline3, imgClipboard,
          macAddressDescription, manufacturingDateDescription, robotBatteryImage, robotBatteryState,
          robotButtons, robotDetailLayout, robotNameTextView, textView3, binding_toolbar,
          turnOffRobot, turnOffRobotDescription, turnOffRobotLayout, volumeControl, volumeLabel,
          volumeSection);
    }
    // getResourceName makes the message show the failing id in the package:type/entry form; an id
    // unknown to the resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
