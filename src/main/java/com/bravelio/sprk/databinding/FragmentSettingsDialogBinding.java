/*
 * Connects the settings dialog layout to typed references. Either inflate turns the layout
 * resource into a view tree and passes its root to bind. bind finds each child by id, casts it and
 * hands every reference to the private constructor. Every reference is required, and the first one
 * not found stops bind with a NullPointerException that names its id. The root RelativeLayout is
 * exposed both through getRoot and as settingLayout. The toolbar field holds a nested
 * StudentDialogFragmentToolbarBinding built from the view found under the toolbar id, rather than
 * a view.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


/**
 * Instances come only from bind, because the constructor is private. All fields are final and set
 * once, so they describe the tree as it was when bind ran.
 */
public final class FragmentSettingsDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout, so a root of another type
   * throws a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acknowledgements;

  @NonNull
  public final TextView appVersionOs;

  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final TextView clearTermsOfUse;

  @NonNull
  public final TextView contactBravelioButton;

  @NonNull
  public final TextView displayFindMyRobot;

  @NonNull
  public final ImageView displayTextFindMyRobotToggle;

  @NonNull
  public final TextView displayTextToSpeech;

  /**
   * Typed as SwitchCompat, so the view under this id must be a SwitchCompat or a subclass,
   * otherwise the cast in bind fails.
   */
  @NonNull
  public final SwitchCompat displayTextToSpeechToggle;

  @NonNull
  public final ImageView dropDownCaret;

  @NonNull
  public final ImageView dropDownCaretPlatformMode;

  @NonNull
  public final TextView javascriptWikiButton;

  @NonNull
  public final ConstraintLayout lnGettingStarted;

  @NonNull
  public final LinearLayout lnSettingItem;

  @NonNull
  public final ConstraintLayout lnVersion;

  @NonNull
  public final TextView resetGettingStarted;

  @NonNull
  public final SwitchCompat resetGettingStartedToggle;

  @NonNull
  public final TextView sendLogs;

  /**
   * Same object as rootView: bind assigns the root directly instead of looking it up.
   */
  @NonNull
  public final RelativeLayout settingLayout;

  @NonNull
  public final TextView showDarkMode;

  @NonNull
  public final ConstraintLayout showDarkModeContainer;

  @NonNull
  public final Spinner showDarkModeSpinner;

  @NonNull
  public final RelativeLayout showDarkModeSpinnerContainer;

  @NonNull
  public final TextView showPlatformMode;

  @NonNull
  public final ConstraintLayout showPlatformModeContainer;

  @NonNull
  public final Spinner showPlatformModeSpinner;

  @NonNull
  public final RelativeLayout showPlatformModeSpinnerContainer;

  /**
   * Holds a nested binding rather than a view. The views inside the toolbar are reached through
   * this object's own fields.
   */
  @NonNull
  public final StudentDialogFragmentToolbarBinding toolbar;

  @NonNull
  public final TextView troubleshootingButton;

  /**
   * Argument order must match the call at the end of bind. Most parameters are TextView, so
   * swapping two of them would compile and silently attach the wrong view to a field.
   */
  private FragmentSettingsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acknowledgements, @NonNull TextView appVersionOs,
      @NonNull TextView appVersionText, @NonNull TextView clearTermsOfUse,
      @NonNull TextView contactBravelioButton, @NonNull TextView displayFindMyRobot,
      @NonNull ImageView displayTextFindMyRobotToggle, @NonNull TextView displayTextToSpeech,
      @NonNull SwitchCompat displayTextToSpeechToggle, @NonNull ImageView dropDownCaret,
      @NonNull ImageView dropDownCaretPlatformMode, @NonNull TextView javascriptWikiButton,
      @NonNull ConstraintLayout lnGettingStarted, @NonNull LinearLayout lnSettingItem,
      @NonNull ConstraintLayout lnVersion, @NonNull TextView resetGettingStarted,
      @NonNull SwitchCompat resetGettingStartedToggle, @NonNull TextView sendLogs,
      @NonNull RelativeLayout settingLayout, @NonNull TextView showDarkMode,
      @NonNull ConstraintLayout showDarkModeContainer, @NonNull Spinner showDarkModeSpinner,
      @NonNull RelativeLayout showDarkModeSpinnerContainer, @NonNull TextView showPlatformMode,
      @NonNull ConstraintLayout showPlatformModeContainer,
      @NonNull Spinner showPlatformModeSpinner,
      @NonNull RelativeLayout showPlatformModeSpinnerContainer,
      @NonNull StudentDialogFragmentToolbarBinding toolbar,
      @NonNull TextView troubleshootingButton) {
    this.rootView = rootView;
    this.acknowledgements = acknowledgements;
    this.appVersionOs = appVersionOs;
    this.appVersionText = appVersionText;
    this.clearTermsOfUse = clearTermsOfUse;
    this.contactBravelioButton = contactBravelioButton;
    this.displayFindMyRobot = displayFindMyRobot;
    this.displayTextFindMyRobotToggle = displayTextFindMyRobotToggle;
    this.displayTextToSpeech = displayTextToSpeech;
    this.displayTextToSpeechToggle = displayTextToSpeechToggle;
    this.dropDownCaret = dropDownCaret;
    this.dropDownCaretPlatformMode = dropDownCaretPlatformMode;
    this.javascriptWikiButton = javascriptWikiButton;
    this.lnGettingStarted = lnGettingStarted;
    this.lnSettingItem = lnSettingItem;
    this.lnVersion = lnVersion;
    this.resetGettingStarted = resetGettingStarted;
    this.resetGettingStartedToggle = resetGettingStartedToggle;
    this.sendLogs = sendLogs;
    this.settingLayout = settingLayout;
    this.showDarkMode = showDarkMode;
    this.showDarkModeContainer = showDarkModeContainer;
    this.showDarkModeSpinner = showDarkModeSpinner;
    this.showDarkModeSpinnerContainer = showDarkModeSpinnerContainer;
    this.showPlatformMode = showPlatformMode;
    this.showPlatformModeContainer = showPlatformModeContainer;
    this.showPlatformModeSpinner = showPlatformModeSpinner;
    this.showPlatformModeSpinnerContainer = showPlatformModeSpinnerContainer;
    this.toolbar = toolbar;
    this.troubleshootingButton = troubleshootingButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that settingLayout holds.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against a container, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always inflating with attach set to false lets the inflater build
    // layout params suited to parent's type. Attaching is done only by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_settings_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception comes after the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree whose root is a RelativeLayout containing every required id.
   * ViewBindings.findChildViewById does the searching beneath that root.
   */
  @NonNull
  public static FragmentSettingsDialogBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its id for the error message.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error code after it.
    // The method returns from inside the block only when every lookup succeeded.
    missingId: {
      // id is set before each lookup, so after a break it still names the view that failed.
      // Lookups run in this order and stop at the first miss, so only that one id is reported.
      id = R.id.acknowledgements;
      TextView acknowledgements = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (acknowledgements == null) {
        break missingId;
      }

      id = R.id.app_version_os;
      TextView appVersionOs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appVersionOs == null) {
        break missingId;
      }

      id = R.id.app_version_text;
      TextView appVersionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appVersionText == null) {
        break missingId;
      }

      id = R.id.clear_terms_of_use;
      TextView clearTermsOfUse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clearTermsOfUse == null) {
        break missingId;
      }

      id = R.id.contact_bravelio_button;
      TextView contactBravelioButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactBravelioButton == null) {
        break missingId;
      }

      id = R.id.display_find_my_robot;
      TextView displayFindMyRobot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (displayFindMyRobot == null) {
        break missingId;
      }

      id = R.id.display_text_find_my_robot_toggle;
      ImageView displayTextFindMyRobotToggle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (displayTextFindMyRobotToggle == null) {
        break missingId;
      }

      id = R.id.display_text_to_speech;
      TextView displayTextToSpeech = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (displayTextToSpeech == null) {
        break missingId;
      }

      id = R.id.display_text_to_speech_toggle;
      SwitchCompat displayTextToSpeechToggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (displayTextToSpeechToggle == null) {
        break missingId;
      }

      id = R.id.drop_down_caret;
      ImageView dropDownCaret = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dropDownCaret == null) {
        break missingId;
      }

      id = R.id.drop_down_caret_platform_mode;
      ImageView dropDownCaretPlatformMode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dropDownCaretPlatformMode == null) {
        break missingId;
      }

      id = R.id.javascript_wiki_button;
      TextView javascriptWikiButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (javascriptWikiButton == null) {
        break missingId;
      }

      id = R.id.lnGettingStarted;
      ConstraintLayout lnGettingStarted = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnGettingStarted == null) {
        break missingId;
      }

      id = R.id.lnSettingItem;
      LinearLayout lnSettingItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnSettingItem == null) {
        break missingId;
      }

      id = R.id.lnVersion;
      ConstraintLayout lnVersion = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnVersion == null) {
        break missingId;
      }

      id = R.id.reset_getting_started;
      TextView resetGettingStarted = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resetGettingStarted == null) {
        break missingId;
      }

      id = R.id.reset_getting_started_toggle;
      SwitchCompat resetGettingStartedToggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (resetGettingStartedToggle == null) {
        break missingId;
      }

      id = R.id.send_logs;
      TextView sendLogs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendLogs == null) {
        break missingId;
      }

      // The root itself becomes this field instead of being searched for, so it is never null. The
      // cast runs after the sendLogs check, so a root that is not a RelativeLayout throws a
      // ClassCastException here unless an earlier required view was already missing.
      RelativeLayout settingLayout = (RelativeLayout) rootView;

      id = R.id.show_dark_mode;
      TextView showDarkMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showDarkMode == null) {
        break missingId;
      }

      id = R.id.show_dark_mode_container;
      ConstraintLayout showDarkModeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (showDarkModeContainer == null) {
        break missingId;
      }

      id = R.id.show_dark_mode_spinner;
      Spinner showDarkModeSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (showDarkModeSpinner == null) {
        break missingId;
      }

      id = R.id.show_dark_mode_spinner_container;
      RelativeLayout showDarkModeSpinnerContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (showDarkModeSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.show_platform_mode;
      TextView showPlatformMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showPlatformMode == null) {
        break missingId;
      }

      id = R.id.show_platform_mode_container;
      ConstraintLayout showPlatformModeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (showPlatformModeContainer == null) {
        break missingId;
      }

      id = R.id.show_platform_mode_spinner;
      Spinner showPlatformModeSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (showPlatformModeSpinner == null) {
        break missingId;
      }

      id = R.id.show_platform_mode_spinner_container;
      RelativeLayout showPlatformModeSpinnerContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (showPlatformModeSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it becomes the root of the nested binding instead of being
      // stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before troubleshooting_button is looked up. Whatever that
      // nested bind does with the toolbar's own children therefore happens before the last check
      // in this method.
      StudentDialogFragmentToolbarBinding binding_toolbar = StudentDialogFragmentToolbarBinding.bind(toolbar);

      // Last required lookup. If it is missing, the toolbar binding built just above is discarded
      // along with the rest.
      id = R.id.troubleshooting_button;
      TextView troubleshootingButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (troubleshootingButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root reaches the new object twice,
      // as rootView and as settingLayout, and the nested toolbar binding takes the toolbar slot.
      return new FragmentSettingsDialogBinding((RelativeLayout) rootView, acknowledgements,
          appVersionOs, appVersionText, clearTermsOfUse, contactBravelioButton, displayFindMyRobot,
          displayTextFindMyRobotToggle, displayTextToSpeech, displayTextToSpeechToggle,
          dropDownCaret, dropDownCaretPlatformMode, javascriptWikiButton, lnGettingStarted,
          lnSettingItem, lnVersion, resetGettingStarted, resetGettingStartedToggle, sendLogs,
          settingLayout, showDarkMode, showDarkModeContainer, showDarkModeSpinner,
          showDarkModeSpinnerContainer, showPlatformMode, showPlatformModeContainer,
          showPlatformModeSpinner, showPlatformModeSpinnerContainer, binding_toolbar,
          troubleshootingButton);
    }
    // Turns the numeric id into its full resource name of the form package:type/entry. For
    // example, if send_logs is the first missing view, the message ends with a name like
    // package:id/send_logs. An id with no matching resource would make getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that handles a broken layout must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
