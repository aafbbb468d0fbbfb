/*
 * Holds the four image views of the fragment_splash layout, whose root is a RelativeLayout.
 * inflate loads the layout and calls bind, which requires all four images and throws a
 * NullPointerException naming the first one missing, with edu_logo checked first.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bravelio.sprk.R;


public final class FragmentSplashBinding {
    public final ImageView eduLogo;

    public final ImageView bravelioEye;

    public final ImageView bravelioFace;

    public final ImageView bravelioText;

    private final RelativeLayout rootView;

    private FragmentSplashBinding(RelativeLayout rootView, ImageView eduLogo, ImageView bravelioEye,
                                  ImageView bravelioFace, ImageView bravelioText) {
        this.rootView = rootView;
        this.eduLogo = eduLogo;
        this.bravelioEye = bravelioEye;
        this.bravelioFace = bravelioFace;
        this.bravelioText = bravelioText;
    }

    public static FragmentSplashBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root gets no container layout params and is attached to
        // nothing.
        return inflate(inflater, null, false);
    }

    public static FragmentSplashBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, then adds the root by hand only when asked; parent must be non-null
        // in that case.
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSplashBinding bind(View rootView) {
        // Leaves the block with the id of the first missing required view.
        int id;
        // id is set before each lookup, so if, say, edu_logo is present but bravelio_face is
        // missing, id is R.id.bravelio_face after the break.
        missingId: {
            id = R.id.edu_logo;
            ImageView eduLogo = ViewBindings.findChildViewById(rootView, id);
            if (eduLogo == null) {
                break missingId;
            }

            id = R.id.bravelio_eye;
            ImageView bravelioEye = ViewBindings.findChildViewById(rootView, id);
            if (bravelioEye == null) {
                break missingId;
            }

            id = R.id.bravelio_face;
            ImageView bravelioFace = ViewBindings.findChildViewById(rootView, id);
            if (bravelioFace == null) {
                break missingId;
            }

            id = R.id.bravelio_text;
            ImageView bravelioText = ViewBindings.findChildViewById(rootView, id);
            if (bravelioText == null) {
                break missingId;
            }

            // Reached only when all four images exist; the cast throws ClassCastException if the
            // root is not a RelativeLayout.
            return new FragmentSplashBinding((RelativeLayout) rootView, eduLogo, bravelioEye, bravelioFace, bravelioText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
