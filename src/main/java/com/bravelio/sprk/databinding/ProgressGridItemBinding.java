/*
 * Binds a layout whose RelativeLayout root holds one ProgressBar, found by the progress_bar ID in
 * bind. inflate creates the root detached, adds it to the parent only on request, and then binds
 * it.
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
 * A view binding for the {@code progress_grid_item.xml} file.
 */
public final class ProgressGridItemBinding {
    /**
     * The root view of the {@code progress_grid_item.xml} file.
     */
    private final RelativeLayout rootView;

    /**
     * The progress bar of the {@code progress_grid_item.xml} file.
     */
    public final ProgressBar progressBar;

    private ProgressGridItemBinding(
            RelativeLayout rootView,
            ProgressBar progressBar
    ) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    public static ProgressGridItemBinding bind(final View view) {
        // With a single lookup, id can stay final, and any failure message always names
        // progress_bar.
        final var id = R.id.progress_bar;

        final var progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);

        if (progressBar != null) {
            // The root cast runs only after the bar is found, so a missing bar is reported before
            // a wrongly typed root.
            return new ProgressGridItemBinding((RelativeLayout) view, progressBar);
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

    public static ProgressGridItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProgressGridItemBinding inflate(
            final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToRoot
    ) {
        // Inflating with false returns the layout's own root instead of the parent; a true
        // attachToRoot then requires a non-null parent.
        final var root = inflater.inflate(R.layout.progress_grid_item, parent, false);

        if (attachToRoot) {
            parent.addView(root);
        }

        return ProgressGridItemBinding.bind(root);
    }
}
