/*
 * Wraps an inflated menu entry layout whose ConstraintLayout root holds one image child and one
 * text child, exposing both as final fields. The inflate overloads create the view detached, add
 * it to the parent only when asked, and pass it to bind, which finds each child by ID and throws
 * if one is absent.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


/**
 * A view binding for the {@code nav_programs_menu_layout.xml} file.
 */
public final class NavProgramsMenuLayoutBinding {
    private final ConstraintLayout rootView;

    /**
     * Returns the same object as getRootView, widened to View.
     */
    public View getRoot() {
        return getRootView();
    }

    /**
     * The root view of the {@code nav_programs_menu_layout.xml} file.
     */
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * The image view of the {@code nav_programs_menu_layout.xml} file.
     */
    public final AppCompatImageView programsImage;

    /**
     * The text view of the {@code nav_programs_menu_layout.xml} file.
     */
    public final AppCompatTextView programsText;

    private NavProgramsMenuLayoutBinding(
            ConstraintLayout rootView,
            AppCompatImageView programsImage,
            AppCompatTextView programsText
    ) {
        this.rootView = rootView;
        this.programsImage = programsImage;
        this.programsText = programsText;
    }

    public static NavProgramsMenuLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NavProgramsMenuLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Inflation always passes false so the returned view is the layout's own root rather than
        // the parent; the optional attach is done by hand just below.
        final var root = inflater.inflate(R.layout.nav_programs_menu_layout, parent, false);

        if (attachToRoot) {
            // parent must be non-null whenever attachToRoot is true, or this call throws.
            parent.addView(root);
        }

        return NavProgramsMenuLayoutBinding.bind(root);
    }

    public static NavProgramsMenuLayoutBinding bind(final View view) {
        // id is overwritten before each lookup, so when a lookup fails it still holds the missing
        // ID: if programs_image is found but programs_text is not, the message names
        // programs_text.
        var id = R.id.programs_image;

        final var programsImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);

        if (programsImage != null) {
            id = R.id.programs_text;

            final var programsText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);

            if (programsText != null) {
                return new NavProgramsMenuLayoutBinding((ConstraintLayout) view, programsImage, programsText);
            }
        }

        final var resourceName = view.getResources().getResourceName(id);
        final var message = "Missing required view with ID: " + resourceName;
        throw new NullPointerException(message);
    }
}
