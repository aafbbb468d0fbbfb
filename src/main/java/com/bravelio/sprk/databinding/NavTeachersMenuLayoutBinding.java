/*
 * Holds the views of an inflated menu entry whose ConstraintLayout root contains a required image
 * and a required text. Either inflate overload builds the root detached, attaches it manually if
 * asked, and then hands it to bind, which resolves the image first and the text second and stops
 * with NullPointerException at the first one missing.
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
 * A view binding for the {@code nav_teachers_menu_layout.xml} file.
 */
public final class NavTeachersMenuLayoutBinding {
    private final ConstraintLayout rootView;

    /**
     * Delegates to getRootView, so both return the one ConstraintLayout.
     */
    public View getRoot() {
        return getRootView();
    }

    /**
     * The root view of the {@code nav_teachers_menu_layout.xml} file.
     */
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * The image view of the {@code nav_teachers_menu_layout.xml} file.
     */
    public final AppCompatImageView teachersProgramImage;

    /**
     * The text view of the {@code nav_teachers_menu_layout.xml} file.
     */
    public final AppCompatTextView teachersProgramText;

    private NavTeachersMenuLayoutBinding(
            ConstraintLayout rootView,
            AppCompatImageView teachersProgramImage,
            AppCompatTextView teachersProgramText
    ) {
        this.rootView = rootView;
        this.teachersProgramImage = teachersProgramImage;
        this.teachersProgramText = teachersProgramText;
    }

    public static NavTeachersMenuLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NavTeachersMenuLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Inflating with attachToRoot false makes the inflater return the layout's root, which is
        // what bind needs; the attach step follows separately.
        final var root = inflater.inflate(R.layout.nav_teachers_menu_layout, parent, false);

        if (attachToRoot) {
            parent.addView(root);
        }

        return NavTeachersMenuLayoutBinding.bind(root);
    }

    public static NavTeachersMenuLayoutBinding bind(final View view) {
        // Reassigning id before the second lookup means the message below names whichever of
        // teachers_program_image or teachers_program_text was missing, with the image checked
        // first.
        var id = R.id.teachers_program_image;

        final var teachersProgramImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);

        if (teachersProgramImage != null) {
            id = R.id.teachers_program_text;

            final var teachersProgramText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);

            if (teachersProgramText != null) {
                // A root that is not a ConstraintLayout throws ClassCastException here, after both
                // lookups succeed.
                return new NavTeachersMenuLayoutBinding((ConstraintLayout) view, teachersProgramImage, teachersProgramText);
            }
        }

        final var resourceName = view.getResources().getResourceName(id);
        final var message = "Missing required view with ID: " + resourceName;
        // A missing child is signalled with NullPointerException carrying the full resource name
        // of its ID.
        throw new NullPointerException(message);
    }
}
