/*
 * Gives typed access to a joystick made of a pad and a puck, plus four arrow images for up, down,
 * left and right. These are inflated into a caller-supplied parent. inflate needs a non-null
 * parent, attaches the layout to it and binds the parent. bind finds all six images or throws.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bravelio.sprk.R;


public final class WidgetCartesianJoystickViewBinding {
    public final ImageView keyboardDown;
    public final ImageView keyboardLeft;
    public final ImageView keyboardRight;
    public final ImageView keyboardUp;
    public final ImageView pad;
    public final ImageView puck;
    private final View rootView;

    /**
     * All six parameters are ImageViews and are matched only by position. Reordering them compiles
     * but assigns, for example, the puck image to pad.
     */
    private WidgetCartesianJoystickViewBinding(View rootView, ImageView keyboardDown, ImageView keyboardLeft, ImageView keyboardRight, ImageView keyboardUp, ImageView pad, ImageView puck) {
        this.rootView = rootView;
        this.keyboardDown = keyboardDown;
        this.keyboardLeft = keyboardLeft;
        this.keyboardRight = keyboardRight;
        this.keyboardUp = keyboardUp;
        this.pad = pad;
        this.puck = puck;
    }

    /**
     * Lookups go keyboard_down, keyboard_left, keyboard_right, keyboard_up, pad, puck. If all four
     * arrows are found but pad is missing, id holds the pad id at the throw, and puck is never
     * searched.
     */
    public static WidgetCartesianJoystickViewBinding bind(View rootView) {
        int id = R.id.keyboard_down;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.keyboard_left;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 != null) {
                id = R.id.keyboard_right;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView3 != null) {
                    id = R.id.keyboard_up;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView4 != null) {
                        id = R.id.pad;
                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageView5 != null) {
                            id = R.id.puck;
                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imageView6 != null) {
                                return new WidgetCartesianJoystickViewBinding(rootView, imageView, imageView2, imageView3, imageView4, imageView5, imageView6);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static WidgetCartesianJoystickViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflating with a non-null parent attaches the views to it. A null parent is rejected
        // with the message "parent".
        if (parent != null) {
            inflater.inflate(R.layout.widget_cartesian_joystick_view, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    public View getRoot() {
        return this.rootView;
    }
}
