/*
 * Holds final references to the views of one inflated screen: a root RelativeLayout, nested
 * panels, rows and columns, icons and text, plus interactive widgets. These include a driving
 * joystick, a driving keyboard, two cartesian joysticks, a colour wheel, a calibration view, two
 * slider controls, two switches, two Lottie animations and a progress bar. There is no logic here.
 * The constructor stores each argument once and the fields never change afterwards, so code
 * reaching a view through this object always sees the instance it was built with.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.bravelio.sprk.widget.CalibrationView;
import com.bravelio.sprk.widget.CartesianJoystickView;
import com.bravelio.sprk.widget.ColourWheel;
import com.bravelio.sprk.widget.DrivingJoystickView;
import com.bravelio.sprk.widget.DrivingKeyboardView;
import com.bravelio.sprk.widget.SliderControl;

public final class RobotPickerBinding {

    /**
     * Set from the constructor's first parameter, root; it is the only field whose name differs
     * from its argument.
     */
    public final RelativeLayout rootLayout;

    public final ImageView icon;

    public final LinearLayout container;

    public final TextView title;

    public final RelativeLayout topPanel;

    public final RelativeLayout bottomPanel;

    public final ImageView topIcon;

    public final ImageView bottomIcon;

    /**
     * One of four ConstraintLayout fields, with footerLayout, keyboardLayout and footerContainer;
     * since they share a type, only argument position decides which view lands here.
     */
    public final ConstraintLayout contentLayout;

    public final TextView subtitle;

    public final TextView caption;

    public final ImageView actionIcon;

    public final View divider;

    /**
     * First of two SliderControl fields; valueSlider is the other, passed near the end of the
     * argument list next to valueText.
     */
    public final SliderControl sliderControl;

    public final ImageView closeIcon;

    public final LinearLayout optionsContainer;

    public final RelativeLayout optionsPanel;

    /**
     * calibrationView, cardView and colourWheel are each the only field of their type, so a
     * misplaced argument for them fails to compile.
     */
    public final CalibrationView calibrationView;

    public final MaterialCardView cardView;

    public final ImageView helpIcon;

    public final ColourWheel colourWheel;

    public final ImageView sideIcon;

    public final RelativeLayout sidePanel;

    public final View sideDivider;

    public final RelativeLayout footerPanel;

    public final ConstraintLayout footerLayout;

    public final ImageView footerIcon;

    public final ImageView footerArrow;

    public final FrameLayout frameContainer;

    /**
     * drivingJoystick and drivingKeyboard likewise have unique types, unlike the paired joysticks
     * further down.
     */
    public final DrivingJoystickView drivingJoystick;

    /**
     * leftColumn and rightColumn are adjacent LinearLayout arguments, as are bottomLeftRow,
     * bottomRightRow and controlsRow; swapping any of them still compiles.
     */
    public final LinearLayout leftColumn;

    public final LinearLayout rightColumn;

    /**
     * Paired with secondModeSwitch; both are SwitchCompat, so the order in the call is the only
     * thing that separates them.
     */
    public final SwitchCompat modeSwitch;

    public final LinearLayout bottomLeftRow;

    public final LinearLayout bottomRightRow;

    public final LinearLayout controlsRow;

    public final DrivingKeyboardView drivingKeyboard;

    public final ConstraintLayout keyboardLayout;

    /**
     * primaryAnimation and secondaryAnimation arrive as consecutive LottieAnimationView arguments
     * in that order.
     */
    public final LottieAnimationView primaryAnimation;

    public final LottieAnimationView secondaryAnimation;

    public final View overlayView;

    public final TextView statusText;

    public final ProgressBar progressBar;

    public final SwitchCompat secondModeSwitch;

    /**
     * Two CartesianJoystickView fields come from adjacent arguments; the first argument goes here
     * and the next to secondCartesianJoystick.
     */
    public final CartesianJoystickView cartesianJoystick;

    public final CartesianJoystickView secondCartesianJoystick;

    public final SliderControl valueSlider;

    public final TextView valueText;

    public final ConstraintLayout footerContainer;

    /**
     * Stores its arguments unchanged with no null checks, so a null argument becomes a null field.
     * Several neighbouring parameters share a type (topPanel and bottomPanel, topIcon and
     * bottomIcon, footerIcon and footerArrow), so callers must keep the exact order.
     */
    public RobotPickerBinding(
            RelativeLayout root,
            ImageView icon,
            LinearLayout container,
            TextView title,
            RelativeLayout topPanel,
            RelativeLayout bottomPanel,
            ImageView topIcon,
            ImageView bottomIcon,
            ConstraintLayout contentLayout,
            TextView subtitle,
            TextView caption,
            ImageView actionIcon,
            View divider,
            SliderControl sliderControl,
            ImageView closeIcon,
            LinearLayout optionsContainer,
            RelativeLayout optionsPanel,
            CalibrationView calibrationView,
            MaterialCardView cardView,
            ImageView helpIcon,
            ColourWheel colourWheel,
            ImageView sideIcon,
            View sideIconUnused,
            RelativeLayout sidePanel,
            View sideDivider,
            RelativeLayout footerPanel,
            ConstraintLayout footerLayout,
            ImageView footerIcon,
            ImageView footerArrow,
            FrameLayout frameContainer,
            DrivingJoystickView drivingJoystick,
            LinearLayout leftColumn,
            LinearLayout rightColumn,
            SwitchCompat modeSwitch,
            LinearLayout bottomLeftRow,
            LinearLayout bottomRightRow,
            LinearLayout controlsRow,
            DrivingKeyboardView drivingKeyboard,
            ConstraintLayout keyboardLayout,
            LottieAnimationView primaryAnimation,
            LottieAnimationView secondaryAnimation,
            View overlayView,
            TextView statusText,
            ProgressBar progressBar,
            SwitchCompat secondModeSwitch,
            CartesianJoystickView cartesianJoystick,
            CartesianJoystickView secondCartesianJoystick,
            SliderControl valueSlider,
            TextView valueText,
            ConstraintLayout footerContainer) {
        this.rootLayout = root;
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.topIcon = topIcon;
        this.bottomIcon = bottomIcon;
        this.contentLayout = contentLayout;
        this.subtitle = subtitle;
        this.caption = caption;
        this.actionIcon = actionIcon;
        this.divider = divider;
        this.sliderControl = sliderControl;
        this.closeIcon = closeIcon;
        this.optionsContainer = optionsContainer;
        this.optionsPanel = optionsPanel;
        this.calibrationView = calibrationView;
        this.cardView = cardView;
        this.helpIcon = helpIcon;
        this.colourWheel = colourWheel;
        this.sideIcon = sideIcon;
        this.sidePanel = sidePanel;
        this.sideDivider = sideDivider;
        this.footerPanel = footerPanel;
        this.footerLayout = footerLayout;
        this.footerIcon = footerIcon;
        this.footerArrow = footerArrow;
        this.frameContainer = frameContainer;
        this.drivingJoystick = drivingJoystick;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.modeSwitch = modeSwitch;
        this.bottomLeftRow = bottomLeftRow;
        this.bottomRightRow = bottomRightRow;
        this.controlsRow = controlsRow;
        this.drivingKeyboard = drivingKeyboard;
        this.keyboardLayout = keyboardLayout;
        this.primaryAnimation = primaryAnimation;
        this.secondaryAnimation = secondaryAnimation;
        this.overlayView = overlayView;
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.secondModeSwitch = secondModeSwitch;
        this.cartesianJoystick = cartesianJoystick;
        this.secondCartesianJoystick = secondCartesianJoystick;
        this.valueSlider = valueSlider;
        this.valueText = valueText;
        this.footerContainer = footerContainer;
    }

}
