/*
 * Holds the views of an inflated menu entry: a ConstraintLayout root with an image child and a
 * text child, both required. inflate creates the root without attaching it, attaches it by hand
 * when attachToRoot is true, then calls bind, which finds each child by ID and throws
 * NullPointerException naming the first one not found.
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
 * A view binding for the {@code nav_students_menu_layout.xml} file.
 */
public final class NavStudentsMenuLayoutBinding {
    private final ConstraintLayout rootView;

    /**
     * Same object as getRootView, returned as a plain View.
     */
    public View getRoot() {
        return getRootView();
    }

    /**
     * The root view of the {@code nav_students_menu_layout.xml} file.
     */
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * The image view of the {@code nav_students_menu_layout.xml} file.
     */
    public final AppCompatImageView studentsProgramImage;

    /**
     * The text view of the {@code nav_students_menu_layout.xml} file.
     */
    public final AppCompatTextView studentsProgramText;

    private NavStudentsMenuLayoutBinding(
            ConstraintLayout rootView,
            AppCompatImageView studentsProgramImage,
            AppCompatTextView studentsProgramText
    ) {
        this.rootView = rootView;
        this.studentsProgramImage = studentsProgramImage;
        this.studentsProgramText = studentsProgramText;
    }

    public static NavStudentsMenuLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NavStudentsMenuLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Passing false keeps root as the inflated layout's own view; letting the inflater attach
        // would make it return parent instead.
        final var root = inflater.inflate(R.layout.nav_students_menu_layout, parent, false);

        if (attachToRoot) {
            // When attachToRoot is true, a null parent throws here.
            parent.addView(root);
        }

        return NavStudentsMenuLayoutBinding.bind(root);
    }

    public static NavStudentsMenuLayoutBinding bind(final View view) {
        // id tracks the lookup in progress, so the final message names the ID that failed:
        // students_program_image if the image is absent, otherwise students_program_text.
        var id = R.id.students_program_image;

        final var studentsProgramImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);

        if (studentsProgramImage != null) {
            id = R.id.students_program_text;

            final var studentsProgramText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);

            if (studentsProgramText != null) {
                // The cast to ConstraintLayout runs only after both children are found, so a root
                // of another type throws ClassCastException only once the children are known to
                // exist.
                return new NavStudentsMenuLayoutBinding((ConstraintLayout) view, studentsProgramImage, studentsProgramText);
            }
        }

        final var resourceName = view.getResources().getResourceName(id);
        final var message = "Missing required view with ID: " + resourceName;
        throw new NullPointerException(message);
    }
}
