/*
 * Gives typed access to the pointer and rose images inflated into a caller-supplied parent.
 * inflate needs a non-null parent, attaches the layout to it and binds the parent. bind looks up
 * pointer and then rose, so the parent is what getRoot returns.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bravelio.sprk.R;


public final class WidgetAnimatedCompassRoseBinding {
    public final ImageView pointer;
    public final ImageView rose;
    private final View rootView;

    private WidgetAnimatedCompassRoseBinding(View rootView, ImageView pointer, ImageView rose) {
        this.rootView = rootView;
        this.pointer = pointer;
        this.rose = rose;
    }

    public static WidgetAnimatedCompassRoseBinding bind(View rootView) {
        int id = R.id.pointer;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.rose;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 != null) {
                return new WidgetAnimatedCompassRoseBinding(rootView, imageView, imageView2);
            }
        }
        // If pointer is found but rose is not, id already holds the rose id, so the message names
        // rose. If pointer is missing, it names pointer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static WidgetAnimatedCompassRoseBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent != null) {
            inflater.inflate(R.layout.widget_animated_compass_rose, parent);
            // Binding the parent, rather than the return value of inflate, makes the parent the
            // stored root.
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    public View getRoot() {
        return this.rootView;
    }
}
