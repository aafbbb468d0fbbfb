/*
 * Gives typed access to the views of the fragment_robot_options layout: the deep-sleep, disconnect
 * and firmware-update rows, the firmware label, the card, and a volume slider with its label and
 * section. inflate builds the tree and passes the root to bind. bind looks up each id in order and
 * hands the toolbar view to DialogFragmentToolbarBinding.bind, so the toolbar's own children are
 * bound by that class. At the first absent required view it throws a NullPointerException naming
 * that id. The root must be a RelativeLayout, but unlike FragmentProgramsMineBinding it is
 * reachable only through getRoot.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.SliderControl;


public final class FragmentRobotOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout deepSleepButton;

  @NonNull
  public final View deepSleepDivider;

  @NonNull
  public final LinearLayout disconnectRobotButton;

  @NonNull
  public final TextView firmwareVersionLabel;

  @NonNull
  public final CardView robotOptionsCard;

  /**
   * This holds the nested binding built from the view with id toolbar, not the view itself, so
   * reach the toolbar's children through this object.
   */
  @NonNull
  public final DialogFragmentToolbarBinding toolbar;

  @NonNull
  public final LinearLayout updateFirmwareButton;

  /**
   * The volume slider is a SliderControl; findChildViewById's result is cast to this type where it
   * is assigned, so a view of another class under volume_control fails with ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final SliderControl volumeControl;

  @NonNull
  public final TextView volumeLabel;

  @NonNull
  public final LinearLayout volumeSection;

  private FragmentRobotOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout deepSleepButton, @NonNull View deepSleepDivider,
      @NonNull LinearLayout disconnectRobotButton, @NonNull TextView firmwareVersionLabel,
      @NonNull CardView robotOptionsCard, @NonNull DialogFragmentToolbarBinding toolbar,
      @NonNull LinearLayout updateFirmwareButton, @NonNull SliderControl volumeControl,
      @NonNull TextView volumeLabel, @NonNull LinearLayout volumeSection) {
    this.rootView = rootView;
    this.deepSleepButton = deepSleepButton;
    this.deepSleepDivider = deepSleepDivider;
    this.disconnectRobotButton = disconnectRobotButton;
    this.firmwareVersionLabel = firmwareVersionLabel;
    this.robotOptionsCard = robotOptionsCard;
    this.toolbar = toolbar;
    this.updateFirmwareButton = updateFirmwareButton;
    this.volumeControl = volumeControl;
    this.volumeLabel = volumeLabel;
    this.volumeSection = volumeSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRobotOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRobotOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand only when asked, so bind always receives the layout
    // root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_robot_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRobotOptionsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the throw below, keeping in id the lookup that failed. For
    // example, if firmware_version_label is absent, the three views found before it are dropped
    // and the message names firmware_version_label.
    missingId: {
      id = R.id.deep_sleep_button;
      LinearLayout deepSleepButton = ViewBindings.findChildViewById(rootView, id);
      if (deepSleepButton == null) {
        break missingId;
      }

      id = R.id.deep_sleep_divider;
      View deepSleepDivider = ViewBindings.findChildViewById(rootView, id);
      if (deepSleepDivider == null) {
        break missingId;
      }

      id = R.id.disconnect_robot_button;
      LinearLayout disconnectRobotButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectRobotButton == null) {
        break missingId;
      }

      id = R.id.firmware_version_label;
      TextView firmwareVersionLabel = ViewBindings.findChildViewById(rootView, id);
      if (firmwareVersionLabel == null) {
        break missingId;
      }

      id = R.id.robot_options_card;
      CardView robotOptionsCard = ViewBindings.findChildViewById(rootView, id);
      if (robotOptionsCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is passed to the nested binding's own bind. Only its
      // absence here is reported under R.id.toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups. Any exception it throws is not caught here,
      // so it propagates as it is, not through the throw below, and update_firmware_button and the
      // ids after it are never checked.
      DialogFragmentToolbarBinding binding_toolbar = DialogFragmentToolbarBinding.bind(toolbar);

      id = R.id.update_firmware_button;
      LinearLayout updateFirmwareButton = ViewBindings.findChildViewById(rootView, id);
      if (updateFirmwareButton == null) {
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

      // The root is cast to RelativeLayout only at this point, so a root of the wrong type fails
      // here, after all lookups have succeeded.
      return new FragmentRobotOptionsBinding((RelativeLayout) rootView, deepSleepButton,
          deepSleepDivider, disconnectRobotButton, firmwareVersionLabel, robotOptionsCard,
          binding_toolbar, updateFirmwareButton, volumeControl, volumeLabel, volumeSection);
    }
    // getResourceName gives the package:type/entry form of the failing id; an id the resources do
    // not know raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
