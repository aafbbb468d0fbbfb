/*
 * Gives typed access to the image and text views of the toast_custom layout. Both inflate
 * overloads build the layout and pass it to bind, which finds each required child or throws. The
 * root LinearLayout is stored twice, as rootView and as toastLayoutRoot.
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


public final class ToastCustomBinding {
    private final LinearLayout rootView;
    public final ImageView toastImage;
    public final LinearLayout toastLayoutRoot;
    public final TextView toastText;

    public static ToastCustomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static ToastCustomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing false here lets root supply layout parameters without adding the view. The add
        // happens below only when asked for, so a true flag with a null root fails at addView.
        View inflate = inflater.inflate(R.layout.toast_custom, root, false);
        if (attachToRoot) {
            root.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    private ToastCustomBinding(LinearLayout rootView, ImageView toastImage, LinearLayout toastLayoutRoot, TextView toastText) {
        this.rootView = rootView;
        this.toastImage = toastImage;
        this.toastLayoutRoot = toastLayoutRoot;
        this.toastText = toastText;
    }

    public static ToastCustomBinding bind(View rootView) {
        int id = R.id.toast_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            // The cast runs before the text lookup. A root that is not a LinearLayout therefore
            // throws ClassCastException even when toast_text is missing.
            LinearLayout linearLayout = (LinearLayout) rootView;
            int textId = R.id.toast_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, textId);
            if (textView != null) {
                return new ToastCustomBinding(linearLayout, imageView, linearLayout, textView);
            }
            // id always holds the last lookup, so the message names the first view not found. That
            // is toast_image when the image is absent, or toast_text when only the text is.
            id = textId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
