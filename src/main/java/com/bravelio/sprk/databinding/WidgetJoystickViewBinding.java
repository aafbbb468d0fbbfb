/*
 * Binds the joystick layout's two image views, puck and wheel. inflate attaches the layout to a
 * required parent and binds that parent; bind finds both views by id and throws, naming the
 * missing id, if either is absent.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bravelio.sprk.R;


/**
 * Use this class to access any view for the layout file containing its respective
 * ids.
 */
public final class WidgetJoystickViewBinding {

    private final View rootView;

    public final ImageView puck;

    public final ImageView wheel;

    /**
     * Private; bind is the only caller and has already checked both views for null.
     */
    private WidgetJoystickViewBinding(View rootView, ImageView puck, ImageView wheel) {
        this.rootView = rootView;
        this.puck = puck;
        this.wheel = wheel;
    }

    /**
     * After inflate, this is the parent given to it.
     */
    public View getRoot() {
        return rootView;
    }

    public static WidgetJoystickViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Checked first, so a null parent fails before anything is inflated.
        if (parent == null) {
          throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.widget_joystick_view, parent);
        return bind(parent);
    }

    public static WidgetJoystickViewBinding bind(View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            // puck is looked up before wheel, so if both are missing the message names puck.
            id = R.id.puck;
            ImageView puck = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (puck == null) {
                break missingId;
            }

            id = R.id.wheel;
            ImageView wheel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (wheel == null) {
                break missingId;
            }

            return new WidgetJoystickViewBinding(rootView, puck, wheel);
        }
        // id holds the failed lookup's id, since the break skips the return.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
