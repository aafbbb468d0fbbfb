/*
 * Gives typed access to the image and name text of the view_connect_robot layout. The inflate
 * overloads build the layout and pass it to bind. bind finds both children and stores the root
 * LinearLayout twice, as rootView and as viewConnectRobot.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelio.sprk.R;


public final class ViewConnectRobotBinding {
    public final ImageView mainConnectImage;
    public final TextView mainRobotName;
    private final LinearLayout rootView;
    public final LinearLayout viewConnectRobot;

    public static ViewConnectRobotBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static ViewConnectRobotBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing false keeps the inflater from attaching the view. The manual addView below runs
        // only for attachToRoot, and needs a non-null root then.
        View inflate = inflater.inflate(R.layout.view_connect_robot, root, false);
        if (attachToRoot) {
            root.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    private ViewConnectRobotBinding(LinearLayout rootView, ImageView mainConnectImage, TextView mainRobotName, LinearLayout viewConnectRobot) {
        this.rootView = rootView;
        this.mainConnectImage = mainConnectImage;
        this.mainRobotName = mainRobotName;
        this.viewConnectRobot = viewConnectRobot;
    }

    public static ViewConnectRobotBinding bind(View rootView) {
        int id = R.id.main_connect_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            int nameId = R.id.main_robot_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, nameId);
            if (textView != null) {
                // The cast comes after both lookups succeed, so a missing child is reported before
                // any ClassCastException. The same object fills both the rootView and
                // viewConnectRobot slots.
                LinearLayout linearLayout = (LinearLayout) rootView;
                return new ViewConnectRobotBinding(linearLayout, imageView, textView, linearLayout);
            }
            // With the image found but not the text, id switches to the name id, so the message
            // names main_robot_name.
            id = nameId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
