/*
 * Holds typed references to the four views of the keyboard aim layout: a LinearLayout, the
 * drive_190 and drive_270 buttons and an AppCompatImageView. inflate attaches the layout to a
 * required parent and passes that parent to bind. bind looks up each view by id, casts it and
 * builds the binding only if every lookup succeeds, so callers can use the fields without null
 * checks.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


/**
 * Use this class to access any view for the layout file containing its respective
 * ids.
 */
public final class WidgetKeyboardAimViewBinding {

    private final View rootView;

    public final LinearLayout aimView;

    public final Button drive190;

    public final Button drive270;

    /**
     * Typed as AppCompatImageView, so the view with the drive_robot id must be that class or a
     * subclass; a plain ImageView fails the cast in bind.
     */
    public final AppCompatImageView driveRobot;

    /**
     * Private; bind calls it only after all four lookups have succeeded.
     */
    private WidgetKeyboardAimViewBinding(View rootView, LinearLayout aimView, Button drive190,
            Button drive270, AppCompatImageView driveRobot) {
        this.rootView = rootView;
        this.aimView = aimView;
        this.drive190 = drive190;
        this.drive270 = drive270;
        this.driveRobot = driveRobot;
    }

    /**
     * For bindings made by inflate, returns the parent that was passed in.
     */
    public View getRoot() {
        return rootView;
    }

    public static WidgetKeyboardAimViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // Rejected before inflating because the layout's views are attached directly to parent.
        if (parent == null) {
          throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.widget_keyboard_aim_view, parent);
        return bind(parent);
    }

    public static WidgetKeyboardAimViewBinding bind(View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            // Lookups run in field order, and the exception names the first view that is missing.
            id = R.id.aim_view;
            LinearLayout aimView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (aimView == null) {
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
            AppCompatImageView driveRobot = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (driveRobot == null) {
                break missingId;
            }

            // Reached only when no lookup broke out of the block.
            return new WidgetKeyboardAimViewBinding(rootView, aimView, drive190, drive270, driveRobot);
        }
        // Only a break gets here, and the message shows the full name of the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
