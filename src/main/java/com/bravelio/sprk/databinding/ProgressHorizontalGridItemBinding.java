/*
 * Binds a layout made of a RelativeLayout root and one ProgressBar child at progress_bar. Both
 * inflate overloads build the root without a parent attachment, optionally add it to parent, and
 * end in bind, which throws NullPointerException if the bar cannot be found.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bravelio.sprk.R;


/**
 * A view binding for the {@code progress_horizontal_grid_item.xml} file.
 */
public final class ProgressHorizontalGridItemBinding {
    /**
     * The root view of the {@code progress_horizontal_grid_item.xml} file.
     */
    private final RelativeLayout rootView;

    /**
     * The progress bar of the {@code progress_horizontal_grid_item.xml} file.
     */
    public final ProgressBar progressBar;

    private ProgressHorizontalGridItemBinding(
            RelativeLayout rootView,
            ProgressBar progressBar
    ) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    public static ProgressHorizontalGridItemBinding bind(final View view) {
        // Only one child is required, so the error path can only ever report progress_bar.
        final var id = R.id.progress_bar;

        final var progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);

        if (progressBar != null) {
            // A root that is not a RelativeLayout throws ClassCastException, but only after the
            // bar lookup has succeeded.
            return new ProgressHorizontalGridItemBinding((RelativeLayout) view, progressBar);
        }

        final var resourceName = view.getResources().getResourceName(id);
        final var message = "Missing required view with ID: " + resourceName;
        throw new NullPointerException(message);
    }

    public RelativeLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return rootView;
    }

    public static ProgressHorizontalGridItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProgressHorizontalGridItemBinding inflate(
            final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToRoot
    ) {
        // false keeps the inflater from returning parent, so bind receives the layout's own root.
        final var root = inflater.inflate(R.layout.progress_horizontal_grid_item, parent, false);

        if (attachToRoot) {
            // Requires a non-null parent whenever attachToRoot is true.
            parent.addView(root);
        }

        return ProgressHorizontalGridItemBinding.bind(root);
    }
}
