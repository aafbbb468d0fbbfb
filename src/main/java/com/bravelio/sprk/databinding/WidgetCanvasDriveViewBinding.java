/*
 * Gives typed access to a driving screen inflated into a caller-supplied parent. It covers a drive
 * control area, a sensor pager, graphs, a joystick and a keyboard driving view, a toggle between
 * them, keyboard speed up/down controls and a throttle slider. inflate needs a non-null parent,
 * attaches the layout to it and then binds the parent. bind must find all thirteen children before
 * it builds the binding, and it throws on the first one missing. getRoot returns the parent given
 * to inflate, or the view given to bind.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.DrivingJoystickView;
import com.bravelio.sprk.widget.DrivingKeyboardView;
import com.bravelio.sprk.widget.NoSwipeViewPager;
import com.bravelio.sprk.widget.SliderControl;


public final class WidgetCanvasDriveViewBinding {
    public final ConstraintLayout controlDrive;
    public final NoSwipeViewPager driveSensorContent;
    public final LinearLayout graphsDrive;
    public final DrivingJoystickView joystickView;
    public final SwitchCompat keyboardJoystickToggle;
    public final LinearLayout keyboardJoystickToggleLayout;
    public final LinearLayout keyboardSpeedControls;
    public final ImageView keyboardSpeedDown;
    public final LinearLayout keyboardSpeedLayout;
    public final ImageView keyboardSpeedUp;
    public final DrivingKeyboardView keyboardView;
    public final LinearLayout lnCanvasDrive;
    private final View rootView;
    public final SliderControl throttle;

    /**
     * Arguments are positional, and several share a type: five LinearLayouts and two ImageViews.
     * Swapping two of them still compiles but quietly binds the wrong views, so the order must
     * match the fields.
     */
    private WidgetCanvasDriveViewBinding(View rootView, ConstraintLayout controlDrive, NoSwipeViewPager driveSensorContent, LinearLayout graphsDrive, DrivingJoystickView joystickView, SwitchCompat keyboardJoystickToggle, LinearLayout keyboardJoystickToggleLayout, LinearLayout keyboardSpeedControls, ImageView keyboardSpeedDown, LinearLayout keyboardSpeedLayout, ImageView keyboardSpeedUp, DrivingKeyboardView keyboardView, LinearLayout lnCanvasDrive, SliderControl throttle) {
        this.rootView = rootView;
        this.controlDrive = controlDrive;
        this.driveSensorContent = driveSensorContent;
        this.graphsDrive = graphsDrive;
        this.joystickView = joystickView;
        this.keyboardJoystickToggle = keyboardJoystickToggle;
        this.keyboardJoystickToggleLayout = keyboardJoystickToggleLayout;
        this.keyboardSpeedControls = keyboardSpeedControls;
        this.keyboardSpeedDown = keyboardSpeedDown;
        this.keyboardSpeedLayout = keyboardSpeedLayout;
        this.keyboardSpeedUp = keyboardSpeedUp;
        this.keyboardView = keyboardView;
        this.lnCanvasDrive = lnCanvasDrive;
        this.throttle = throttle;
    }

    /**
     * The thirteen lookups run in a fixed order: controlDrive, drive_sensor_content, graphsDrive,
     * joystick_view, keyboard_joystick_toggle, its layout, keyboard_speed_controls,
     * keyboard_speed_down, keyboard_speed_layout, keyboard_speed_up, keyboard_view, lnCanvasDrive
     * and throttle. Each step runs only if every earlier one succeeded.
     */
    public static WidgetCanvasDriveViewBinding bind(View rootView) {
        // id is overwritten just before each lookup, so when the nesting falls through to the
        // throw it still holds the id that failed.
        int id = R.id.controlDrive;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout != null) {
            id = R.id.drive_sensor_content;
            NoSwipeViewPager noSwipeViewPager = (NoSwipeViewPager) ViewBindings.findChildViewById(rootView, id);
            if (noSwipeViewPager != null) {
                id = R.id.graphsDrive;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (linearLayout != null) {
                    id = R.id.joystick_view;
                    DrivingJoystickView drivingJoystickView = (DrivingJoystickView) ViewBindings.findChildViewById(rootView, id);
                    if (drivingJoystickView != null) {
                        id = R.id.keyboard_joystick_toggle;
                        SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
                        if (switchCompat != null) {
                            id = R.id.keyboard_joystick_toggle_layout;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (linearLayout2 != null) {
                                id = R.id.keyboard_speed_controls;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (linearLayout3 != null) {
                                    id = R.id.keyboard_speed_down;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (imageView != null) {
                                        id = R.id.keyboard_speed_layout;
                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (linearLayout4 != null) {
                                            id = R.id.keyboard_speed_up;
                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (imageView2 != null) {
                                                id = R.id.keyboard_view;
                                                DrivingKeyboardView drivingKeyboardView = (DrivingKeyboardView) ViewBindings.findChildViewById(rootView, id);
                                                if (drivingKeyboardView != null) {
                                                    id = R.id.lnCanvasDrive;
                                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (linearLayout5 != null) {
                                                        id = R.id.throttle;
                                                        SliderControl sliderControl = (SliderControl) ViewBindings.findChildViewById(rootView, id);
                                                        if (sliderControl != null) {
                                                            // rootView is passed on without a cast, so any View
                                                            // type works as the root. Only the children are cast
                                                            // to their widget types.
                                                            return new WidgetCanvasDriveViewBinding(rootView, constraintLayout, noSwipeViewPager, linearLayout, drivingJoystickView, switchCompat, linearLayout2, linearLayout3, imageView, linearLayout4, imageView2, drivingKeyboardView, linearLayout5, sliderControl);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name. For example, if throttle alone
        // is absent, all twelve earlier lookups succeed and the message names the throttle id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static WidgetCanvasDriveViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent is rejected up front with the message "parent", before anything is
        // inflated.
        if (parent != null) {
            // With a non-null parent, this inflate call attaches the layout's views to it. The
            // returned view is dropped, and parent is bound instead.
            inflater.inflate(R.layout.widget_canvas_drive_view, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    public View getRoot() {
        return this.rootView;
    }
}
