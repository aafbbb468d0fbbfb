/*
 * Holds typed references to the five views of the keyboard layout: four drive buttons (drive_0,
 * drive_180, drive_190 and drive_270) and a plain ImageView. inflate attaches the layout to a
 * required parent and calls bind on that parent. bind resolves the views in that order, casts each
 * one and builds the binding only when all five are found; otherwise it throws, naming the first
 * missing id.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.bravelio.sprk.R;


/**
 * Use this class to access any view for the layout file containing its respective
 * ids.
 */
public final class WidgetKeyboardViewBinding {

    private final View rootView;

    public final Button drive0;

    public final Button drive180;

    public final Button drive190;

    public final Button drive270;

    /**
     * Declared as ImageView, so any ImageView subclass in the layout passes the cast in bind.
     */
    public final ImageView driveRobot;

    /**
     * Private; bind calls it only with five non-null views.
     */
    private WidgetKeyboardViewBinding(View rootView, Button drive0, Button drive180,
            Button drive190, Button drive270, ImageView driveRobot) {
        this.rootView = rootView;
        this.drive0 = drive0;
        this.drive180 = drive180;
        this.drive190 = drive190;
        this.drive270 = drive270;
        this.driveRobot = driveRobot;
    }

    /**
     * When built by inflate, this is the parent passed in.
     */
    public View getRoot() {
        return rootView;
    }

    public static WidgetKeyboardViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // A null parent fails before inflating, because the views must be attached to it.
        if (parent == null) {
          throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.widget_keyboard_view, parent);
        // Binding parent means getRoot returns the caller's container.
        return bind(parent);
    }

    public static WidgetKeyboardViewBinding bind(View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            // The lookups stop at the first missing view, so later views are not searched.
            id = R.id.drive_0;
            Button drive0 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (drive0 == null) {
                break missingId;
            }

            id = R.id.drive_180;
            Button drive180 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (drive180 == null) {
                break missingId;
            }

            id = R.id.drive_190;
            Button drive190 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (drive190 == null) {
                break missingId;
            }

            id = R.id.drive_270;
            Button drive270 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (drive270 == null) {
                break missingId;
            }

            id = R.id.drive_robot;
            ImageView driveRobot = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (driveRobot == null) {
                break missingId;
            }

            // All five lookups succeeded here.
            return new WidgetKeyboardViewBinding(rootView, drive0, drive180, drive190, drive270, driveRobot);
        }
        // The break leaves id at the failed lookup, and getResourceName gives its full name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
