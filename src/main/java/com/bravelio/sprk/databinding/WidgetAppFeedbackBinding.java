/*
 * Gives typed access to a message text and yes/no buttons in the widget_app_feedback layout, whose
 * root must be a RelativeLayout. The inflate overloads build the layout and pass it to bind. bind
 * finds message, no_button and yes_button in that order and throws on the first one missing.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.bravelio.sprk.R;


import me.grantland.widget.AutofitTextView;

public final class WidgetAppFeedbackBinding {
    public final AutofitTextView message;
    public final Button noButton;
    private final RelativeLayout rootView;
    public final Button yesButton;

    public static WidgetAppFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static WidgetAppFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout is inflated unattached so that root only contributes layout parameters.
        // addView runs afterwards only when attachToRoot is true, which needs a non-null root.
        View inflate = inflater.inflate(R.layout.widget_app_feedback, root, false);
        if (attachToRoot) {
            root.addView(inflate);
        }
        return bind(inflate);
    }

    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    private WidgetAppFeedbackBinding(RelativeLayout rootView, AutofitTextView message, Button noButton, Button yesButton) {
        this.rootView = rootView;
        this.message = message;
        this.noButton = noButton;
        this.yesButton = yesButton;
    }

    public static WidgetAppFeedbackBinding bind(View rootView) {
        int id = R.id.message;
        AutofitTextView autofitTextView = (AutofitTextView) ViewBindings.findChildViewById(rootView, id);
        if (autofitTextView != null) {
            // Reassigning id before each lookup keeps the error message in step with the view
            // being searched for.
            id = R.id.no_button;
            Button button = (Button) ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = R.id.yes_button;
                Button button2 = (Button) ViewBindings.findChildViewById(rootView, id);
                if (button2 != null) {
                    // The RelativeLayout cast happens only once all three children are found. A
                    // root of another type throws ClassCastException, not the missing-view error.
                    return new WidgetAppFeedbackBinding((RelativeLayout) rootView, autofitTextView, button, button2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
