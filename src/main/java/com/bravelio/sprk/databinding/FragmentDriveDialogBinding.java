/*
 * Turns the fragment_drive_dialog layout into one object that holds typed references to its views,
 * so callers can use fields instead of repeated id lookups and casts. Control flows from either
 * inflate overload, which creates the view tree, into bind, which resolves each id below the root.
 * bind hands every reference to the private constructor, and the resulting fields stay fixed for
 * the life of the object. Any required view that is absent stops binding with a
 * NullPointerException naming its id. The four @Nullable fields may legitimately stay null, so
 * callers must check them before use.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.CalibrationView;
import com.bravelio.sprk.widget.CartesianJoystickView;
import com.bravelio.sprk.widget.ColourWheel;
import com.bravelio.sprk.widget.DrivingJoystickView;
import com.bravelio.sprk.widget.DrivingKeyboardView;
import com.bravelio.sprk.widget.SliderControl;


public final class FragmentDriveDialogBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind casts it to
   * RelativeLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aimCloseButton;

  @NonNull
  public final LinearLayout aimContent;

  @NonNull
  public final TextView aimControls;

  @NonNull
  public final RelativeLayout aimHintContainer;

  @NonNull
  public final RelativeLayout aimHintContainerKeyboard;

  @NonNull
  public final ImageView aimIconBottom;

  @NonNull
  public final ImageView aimIconTop;

  @NonNull
  public final ConstraintLayout aimRobot;

  @NonNull
  public final TextView aimRobotTowardsYou;

  @NonNull
  public final TextView aimingRobotHint;

  @NonNull
  public final TextView aimingRobotHintKeyboard;

  @NonNull
  public final ImageView autoAimButton;

  /**
   * Typed as plain View, so bind applies no cast and any view class with this id is accepted.
   */
  @NonNull
  public final View background;

  @NonNull
  public final SliderControl brightnessSlider;

  @NonNull
  public final ImageView calibrateButton;

  @NonNull
  public final ImageView calibrateButtonKeyboard;

  @NonNull
  public final ImageView calibrateButtonKeyboardLeft;

  @NonNull
  public final ImageView calibrateButtonKeyboardRight;

  @NonNull
  public final LinearLayout calibrateKeyboardLayout;

  @NonNull
  public final FrameLayout calibrationArea;

  @NonNull
  public final RelativeLayout calibrationContainer;

  @NonNull
  public final CalibrationView calibrationView;

  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ColourWheel colorWheel;

  @NonNull
  public final ImageView colourUnsupportedLogo;

  /**
   * May be null: bind looks this id up without a null check, so a layout without it still binds
   * and callers must test before use.
   */
  @Nullable
  public final View colourWheelCenterPoint;

  @NonNull
  public final RelativeLayout controlTouchArea;

  /**
   * Nullable for the same reason as colourWheelCenterPoint; only the id is required to match, not
   * a particular view subclass.
   */
  @Nullable
  public final View controlTouchArea2;

  /**
   * Nullable, but still cast to RelativeLayout in bind, so a view with this id of another type
   * fails with ClassCastException instead of binding as null.
   */
  @Nullable
  public final RelativeLayout controlsSection;

  @NonNull
  public final ConstraintLayout displayAnimations;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgDisplay;

  @NonNull
  public final ImageView imgLinked;

  @NonNull
  public final FrameLayout instructionsSection;

  @NonNull
  public final DrivingJoystickView joystickView;

  @NonNull
  public final LinearLayout keyboardBoostSlowLayout;

  @NonNull
  public final LinearLayout keyboardBrightnessControls;

  @NonNull
  public final ImageView keyboardBrightnessDown;

  @NonNull
  public final ImageView keyboardBrightnessUp;

  @NonNull
  public final SwitchCompat keyboardJoystickToggle;

  @NonNull
  public final LinearLayout keyboardJoystickToggleLayout;

  @NonNull
  public final LinearLayout keyboardSpeedControls;

  @NonNull
  public final ImageView keyboardSpeedDown;

  @NonNull
  public final LinearLayout keyboardSpeedLayout;

  @NonNull
  public final ImageView keyboardSpeedUp;

  @NonNull
  public final DrivingKeyboardView keyboardView;

  @NonNull
  public final ConstraintLayout lnColorParent;

  @NonNull
  public final ConstraintLayout lnLedColor;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LottieAnimationView lottieViewAim;

  /**
   * Nullable plain View, resolved without a missing-id check like the other optional fields.
   */
  @Nullable
  public final View mainUiMask;

  @NonNull
  public final TextView placeRobotOnTheGround;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final SwitchCompat reverseDriveToggle;

  @NonNull
  public final CartesianJoystickView rvrRotationRateThrottle;

  @NonNull
  public final CartesianJoystickView rvrSpeedThrottle;

  @NonNull
  public final SliderControl throttle;

  @NonNull
  public final TextView titleDisplay;

  @NonNull
  public final TextView titleLedColor;

  @NonNull
  public final ConstraintLayout vColor;

  /**
   * Private, so instances come only from bind, after every required lookup has succeeded. Each
   * argument is stored by reference with no checks or copies, so the fields and the live view tree
   * refer to the same objects. The argument order must match the call in bind exactly, because
   * many parameters share a type and a swap would still compile.
   */
  private FragmentDriveDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView aimCloseButton, @NonNull LinearLayout aimContent,
      @NonNull TextView aimControls, @NonNull RelativeLayout aimHintContainer,
      @NonNull RelativeLayout aimHintContainerKeyboard, @NonNull ImageView aimIconBottom,
      @NonNull ImageView aimIconTop, @NonNull ConstraintLayout aimRobot,
      @NonNull TextView aimRobotTowardsYou, @NonNull TextView aimingRobotHint,
      @NonNull TextView aimingRobotHintKeyboard, @NonNull ImageView autoAimButton,
      @NonNull View background, @NonNull SliderControl brightnessSlider,
      @NonNull ImageView calibrateButton, @NonNull ImageView calibrateButtonKeyboard,
      @NonNull ImageView calibrateButtonKeyboardLeft,
      @NonNull ImageView calibrateButtonKeyboardRight,
      @NonNull LinearLayout calibrateKeyboardLayout, @NonNull FrameLayout calibrationArea,
      @NonNull RelativeLayout calibrationContainer, @NonNull CalibrationView calibrationView,
      @NonNull MaterialCardView cardImage, @NonNull ImageView closeButton,
      @NonNull ColourWheel colorWheel, @NonNull ImageView colourUnsupportedLogo,
      @Nullable View colourWheelCenterPoint, @NonNull RelativeLayout controlTouchArea,
      @Nullable View controlTouchArea2, @Nullable RelativeLayout controlsSection,
      @NonNull ConstraintLayout displayAnimations, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ImageView imgDisplay, @NonNull ImageView imgLinked,
      @NonNull FrameLayout instructionsSection, @NonNull DrivingJoystickView joystickView,
      @NonNull LinearLayout keyboardBoostSlowLayout,
      @NonNull LinearLayout keyboardBrightnessControls,
      @NonNull ImageView keyboardBrightnessDown, @NonNull ImageView keyboardBrightnessUp,
      @NonNull SwitchCompat keyboardJoystickToggle,
      @NonNull LinearLayout keyboardJoystickToggleLayout,
      @NonNull LinearLayout keyboardSpeedControls, @NonNull ImageView keyboardSpeedDown,
      @NonNull LinearLayout keyboardSpeedLayout, @NonNull ImageView keyboardSpeedUp,
      @NonNull DrivingKeyboardView keyboardView, @NonNull ConstraintLayout lnColorParent,
      @NonNull ConstraintLayout lnLedColor, @NonNull LottieAnimationView lottieView,
      @NonNull LottieAnimationView lottieViewAim, @Nullable View mainUiMask,
      @NonNull TextView placeRobotOnTheGround, @NonNull ProgressBar progressbar,
      @NonNull SwitchCompat reverseDriveToggle,
      @NonNull CartesianJoystickView rvrRotationRateThrottle,
      @NonNull CartesianJoystickView rvrSpeedThrottle, @NonNull SliderControl throttle,
      @NonNull TextView titleDisplay, @NonNull TextView titleLedColor,
      @NonNull ConstraintLayout vColor) {
    this.rootView = rootView;
    this.aimCloseButton = aimCloseButton;
    this.aimContent = aimContent;
    this.aimControls = aimControls;
    this.aimHintContainer = aimHintContainer;
    this.aimHintContainerKeyboard = aimHintContainerKeyboard;
    this.aimIconBottom = aimIconBottom;
    this.aimIconTop = aimIconTop;
    this.aimRobot = aimRobot;
    this.aimRobotTowardsYou = aimRobotTowardsYou;
    this.aimingRobotHint = aimingRobotHint;
    this.aimingRobotHintKeyboard = aimingRobotHintKeyboard;
    this.autoAimButton = autoAimButton;
    this.background = background;
    this.brightnessSlider = brightnessSlider;
    this.calibrateButton = calibrateButton;
    this.calibrateButtonKeyboard = calibrateButtonKeyboard;
    this.calibrateButtonKeyboardLeft = calibrateButtonKeyboardLeft;
    this.calibrateButtonKeyboardRight = calibrateButtonKeyboardRight;
    this.calibrateKeyboardLayout = calibrateKeyboardLayout;
    this.calibrationArea = calibrationArea;
    this.calibrationContainer = calibrationContainer;
    this.calibrationView = calibrationView;
    this.cardImage = cardImage;
    this.closeButton = closeButton;
    this.colorWheel = colorWheel;
    this.colourUnsupportedLogo = colourUnsupportedLogo;
    this.colourWheelCenterPoint = colourWheelCenterPoint;
    this.controlTouchArea = controlTouchArea;
    this.controlTouchArea2 = controlTouchArea2;
    this.controlsSection = controlsSection;
    this.displayAnimations = displayAnimations;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imgDisplay = imgDisplay;
    this.imgLinked = imgLinked;
    this.instructionsSection = instructionsSection;
    this.joystickView = joystickView;
    this.keyboardBoostSlowLayout = keyboardBoostSlowLayout;
    this.keyboardBrightnessControls = keyboardBrightnessControls;
    this.keyboardBrightnessDown = keyboardBrightnessDown;
    this.keyboardBrightnessUp = keyboardBrightnessUp;
    this.keyboardJoystickToggle = keyboardJoystickToggle;
    this.keyboardJoystickToggleLayout = keyboardJoystickToggleLayout;
    this.keyboardSpeedControls = keyboardSpeedControls;
    this.keyboardSpeedDown = keyboardSpeedDown;
    this.keyboardSpeedLayout = keyboardSpeedLayout;
    this.keyboardSpeedUp = keyboardSpeedUp;
    this.keyboardView = keyboardView;
    this.lnColorParent = lnColorParent;
    this.lnLedColor = lnLedColor;
    this.lottieView = lottieView;
    this.lottieViewAim = lottieViewAim;
    this.mainUiMask = mainUiMask;
    this.placeRobotOnTheGround = placeRobotOnTheGround;
    this.progressbar = progressbar;
    this.reverseDriveToggle = reverseDriveToggle;
    this.rvrRotationRateThrottle = rvrRotationRateThrottle;
    this.rvrSpeedThrottle = rvrSpeedThrottle;
    this.throttle = throttle;
    this.titleDisplay = titleDisplay;
    this.titleLedColor = titleLedColor;
    this.vColor = vColor;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, typically used as the view a fragment
   * or dialog returns from its view-creation callback.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment. Without a parent, the inflater has no container to
   * build layout params from, so attributes on the layout's root that depend on the parent may not
   * take effect until the view is added somewhere.
   */
  @NonNull
  public static FragmentDriveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. If attachToParent is true, parent must be non-null:
   * parent.addView is called directly, so a null parent throws NullPointerException after
   * inflation has already happened.
   */
  @NonNull
  public static FragmentDriveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the inflater returns the layout's
    // own root rather than parent. Passing parent still lets the inflater build layout params for
    // the root from it.
    View root = inflater.inflate(R.layout.fragment_drive_dialog, parent, false);
    // Attaching by hand keeps root pointing at the inflated RelativeLayout, which bind requires;
    // had the inflater attached it, the return value would have been parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing required view throws only after the root has
    // already joined parent.
    return bind(root);
  }

  /**
   * Can bind a tree that was inflated elsewhere, as long as its root is a RelativeLayout and it
   * holds every required id. Each required view is looked up in turn, and the first one absent
   * aborts the whole bind. No partial binding is ever returned.
   */
  @NonNull
  public static FragmentDriveDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is assigned before each required lookup so that,
    // after a break out of the labeled block, it still names the view that was missing.
    int id;
    // Labeled block used as a single exit for failures: each failed required lookup breaks here
    // and skips the constructor call, landing on the code that builds the error message.
    missingId: {
      // Lookups go through ViewBindings.findChildViewById, which searches below rootView rather
      // than matching rootView itself. Each result is cast to the field type, so a view of the
      // wrong class throws ClassCastException, not the missing-id exception.
      id = R.id.aim_close_button;
      ImageView aimCloseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (aimCloseButton == null) {
        break missingId;
      }

      id = R.id.aim_content;
      LinearLayout aimContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (aimContent == null) {
        break missingId;
      }

      id = R.id.aim_controls;
      TextView aimControls = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aimControls == null) {
        break missingId;
      }

      id = R.id.aim_hint_container;
      RelativeLayout aimHintContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (aimHintContainer == null) {
        break missingId;
      }

      id = R.id.aim_hint_container_keyboard;
      RelativeLayout aimHintContainerKeyboard =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (aimHintContainerKeyboard == null) {
        break missingId;
      }

      id = R.id.aim_icon_bottom;
      ImageView aimIconBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (aimIconBottom == null) {
        break missingId;
      }

      id = R.id.aim_icon_top;
      ImageView aimIconTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (aimIconTop == null) {
        break missingId;
      }

      id = R.id.aim_robot;
      ConstraintLayout aimRobot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (aimRobot == null) {
        break missingId;
      }

      id = R.id.aim_robot_towards_you;
      TextView aimRobotTowardsYou = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aimRobotTowardsYou == null) {
        break missingId;
      }

      id = R.id.aiming_robot_hint;
      TextView aimingRobotHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aimingRobotHint == null) {
        break missingId;
      }

      id = R.id.aiming_robot_hint_keyboard;
      TextView aimingRobotHintKeyboard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aimingRobotHintKeyboard == null) {
        break missingId;
      }

      id = R.id.auto_aim_button;
      ImageView autoAimButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (autoAimButton == null) {
        break missingId;
      }

      // No cast is applied, since the field is a plain View; only presence is checked.
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.brightness_slider;
      SliderControl brightnessSlider = (SliderControl) ViewBindings.findChildViewById(rootView, id);
      if (brightnessSlider == null) {
        break missingId;
      }

      id = R.id.calibrate_button;
      ImageView calibrateButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (calibrateButton == null) {
        break missingId;
      }

      id = R.id.calibrate_button_keyboard;
      ImageView calibrateButtonKeyboard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (calibrateButtonKeyboard == null) {
        break missingId;
      }

      id = R.id.calibrate_button_keyboard_left;
      ImageView calibrateButtonKeyboardLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (calibrateButtonKeyboardLeft == null) {
        break missingId;
      }

      id = R.id.calibrate_button_keyboard_right;
      ImageView calibrateButtonKeyboardRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (calibrateButtonKeyboardRight == null) {
        break missingId;
      }

      id = R.id.calibrate_keyboard_layout;
      LinearLayout calibrateKeyboardLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (calibrateKeyboardLayout == null) {
        break missingId;
      }

      id = R.id.calibration_area;
      FrameLayout calibrationArea = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (calibrationArea == null) {
        break missingId;
      }

      id = R.id.calibration_container;
      RelativeLayout calibrationContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (calibrationContainer == null) {
        break missingId;
      }

      id = R.id.calibration_view;
      CalibrationView calibrationView = (CalibrationView) ViewBindings.findChildViewById(rootView, id);
      if (calibrationView == null) {
        break missingId;
      }

      // This id and several later ones (imageView, imgDisplay, lnColorParent, lottieView, vColor)
      // use camelCase resource names, so their R.id constants differ in style from the snake_case
      // ids around them. The lookups work the same way.
      id = R.id.cardImage;
      MaterialCardView cardImage = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.color_wheel;
      ColourWheel colorWheel = (ColourWheel) ViewBindings.findChildViewById(rootView, id);
      if (colorWheel == null) {
        break missingId;
      }

      id = R.id.colour_unsupported_logo;
      ImageView colourUnsupportedLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (colourUnsupportedLogo == null) {
        break missingId;
      }

      // Optional: not present in every layout variant
      View colourWheelCenterPoint =
          ViewBindings.findChildViewById(rootView, R.id.colour_wheel_center_point);

      // Required views resume here, so id is reassigned before the lookup, and the optional lookup
      // above leaves id unchanged.
      id = R.id.control_touch_area;
      RelativeLayout controlTouchArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (controlTouchArea == null) {
        break missingId;
      }

      // Optional lookup that passes R.id directly and never assigns id. A null result is kept as
      // is, and a later failure is still reported against the id of that later view.
      View controlTouchArea2 =
          ViewBindings.findChildViewById(rootView, R.id.control_touch_area_2);

      // Optional, but cast before the null is kept. A null reference passes the cast, while a
      // present view of another class throws ClassCastException.
      RelativeLayout controlsSection =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.controls_section);

      id = R.id.display_animations;
      ConstraintLayout displayAnimations = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (displayAnimations == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgDisplay;
      ImageView imgDisplay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDisplay == null) {
        break missingId;
      }

      id = R.id.imgLinked;
      ImageView imgLinked = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLinked == null) {
        break missingId;
      }

      id = R.id.instructions_section;
      FrameLayout instructionsSection = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (instructionsSection == null) {
        break missingId;
      }

      // The joystick view and the keyboard view further down are both required, so a layout that
      // drops either input widget fails to bind rather than leaving that field null.
      id = R.id.joystick_view;
      DrivingJoystickView joystickView = (DrivingJoystickView) ViewBindings.findChildViewById(rootView, id);
      if (joystickView == null) {
        break missingId;
      }

      id = R.id.keyboard_boost_slow_layout;
      LinearLayout keyboardBoostSlowLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyboardBoostSlowLayout == null) {
        break missingId;
      }

      id = R.id.keyboard_brightness_controls;
      LinearLayout keyboardBrightnessControls =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyboardBrightnessControls == null) {
        break missingId;
      }

      id = R.id.keyboard_brightness_down;
      ImageView keyboardBrightnessDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (keyboardBrightnessDown == null) {
        break missingId;
      }

      id = R.id.keyboard_brightness_up;
      ImageView keyboardBrightnessUp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (keyboardBrightnessUp == null) {
        break missingId;
      }

      // A SwitchCompat cast. A plain platform Switch with this id fails the cast, because
      // SwitchCompat does not extend it.
      id = R.id.keyboard_joystick_toggle;
      SwitchCompat keyboardJoystickToggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (keyboardJoystickToggle == null) {
        break missingId;
      }

      id = R.id.keyboard_joystick_toggle_layout;
      LinearLayout keyboardJoystickToggleLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyboardJoystickToggleLayout == null) {
        break missingId;
      }

      id = R.id.keyboard_speed_controls;
      LinearLayout keyboardSpeedControls = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyboardSpeedControls == null) {
        break missingId;
      }

      id = R.id.keyboard_speed_down;
      ImageView keyboardSpeedDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (keyboardSpeedDown == null) {
        break missingId;
      }

      id = R.id.keyboard_speed_layout;
      LinearLayout keyboardSpeedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyboardSpeedLayout == null) {
        break missingId;
      }

      id = R.id.keyboard_speed_up;
      ImageView keyboardSpeedUp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (keyboardSpeedUp == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      DrivingKeyboardView keyboardView = (DrivingKeyboardView) ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.lnColorParent;
      ConstraintLayout lnColorParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnColorParent == null) {
        break missingId;
      }

      id = R.id.lnLedColor;
      ConstraintLayout lnLedColor = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnLedColor == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.lottie_view_aim;
      LottieAnimationView lottieViewAim =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieViewAim == null) {
        break missingId;
      }

      // Optional like the other uncounted lookups; id still holds the previous required id, which
      // was already found, so any null here goes unreported.
      View mainUiMask = ViewBindings.findChildViewById(rootView, R.id.main_ui_mask);

      id = R.id.place_robot_on_the_ground;
      TextView placeRobotOnTheGround = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeRobotOnTheGround == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.reverse_drive_toggle;
      SwitchCompat reverseDriveToggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (reverseDriveToggle == null) {
        break missingId;
      }

      // Both throttles below share the CartesianJoystickView type, so the casts alone would not
      // catch their ids being swapped in the layout; only the ids keep them apart.
      id = R.id.rvr_rotation_rate_throttle;
      CartesianJoystickView rvrRotationRateThrottle =
          (CartesianJoystickView) ViewBindings.findChildViewById(rootView, id);
      if (rvrRotationRateThrottle == null) {
        break missingId;
      }

      id = R.id.rvr_speed_throttle;
      CartesianJoystickView rvrSpeedThrottle =
          (CartesianJoystickView) ViewBindings.findChildViewById(rootView, id);
      if (rvrSpeedThrottle == null) {
        break missingId;
      }

      id = R.id.throttle;
      SliderControl throttle = (SliderControl) ViewBindings.findChildViewById(rootView, id);
      if (throttle == null) {
        break missingId;
      }

      id = R.id.title_display;
      TextView titleDisplay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleDisplay == null) {
        break missingId;
      }

      id = R.id.title_led_color;
      TextView titleLedColor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLedColor == null) {
        break missingId;
      }

      id = R.id.vColor;
      ConstraintLayout vColor = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vColor == null) {
        break missingId;
      }

      // Reached only when every required lookup returned non-null; the four optional references
      // are passed through as found, null or not. rootView is cast here, at the very end, so a
      // non-RelativeLayout root is detected only after all child lookups succeed.
      return new FragmentDriveDialogBinding((RelativeLayout) rootView, aimCloseButton, aimContent,
          aimControls, aimHintContainer, aimHintContainerKeyboard, aimIconBottom, aimIconTop,
          aimRobot, aimRobotTowardsYou, aimingRobotHint, aimingRobotHintKeyboard, autoAimButton,
          background, brightnessSlider, calibrateButton, calibrateButtonKeyboard,
          calibrateButtonKeyboardLeft, calibrateButtonKeyboardRight, calibrateKeyboardLayout,
          calibrationArea, calibrationContainer, calibrationView, cardImage, closeButton,
          colorWheel, colourUnsupportedLogo, colourWheelCenterPoint, controlTouchArea,
          controlTouchArea2, controlsSection, displayAnimations, imageView, imageView2, imgDisplay,
          imgLinked, instructionsSection, joystickView, keyboardBoostSlowLayout,
          keyboardBrightnessControls, keyboardBrightnessDown, keyboardBrightnessUp,
          keyboardJoystickToggle, keyboardJoystickToggleLayout, keyboardSpeedControls,
          keyboardSpeedDown, keyboardSpeedLayout, keyboardSpeedUp, keyboardView, lnColorParent,
          lnLedColor, lottieView, lottieViewAim, mainUiMask, placeRobotOnTheGround, progressbar,
          reverseDriveToggle, rvrRotationRateThrottle, rvrSpeedThrottle, throttle, titleDisplay,
          titleLedColor, vColor);
    }
    // Reached only through a break, so id is the required view that was absent. getResourceName
    // returns the full "package:type/entry" form; for example, if aim_content were missing, the
    // message would end in the app package followed by ":id/aim_content".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, not a checked exception, so inflate and bind declare nothing
    // and callers see the error at runtime. A bind that fails produces no object at all, so none
    // of the views it already found are ever exposed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
