/*
 * Inflates a layout holding a RunProgramButton directly into a required parent and binds against
 * that parent, so the parent becomes the binding's root.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.RunProgramButton;


/**
 * A view binding for the {@code run_program_positioned.xml} file.
 */
public final class RunProgramPositionedBinding {
    /**
     * The root view of the {@code run_program_positioned.xml} file.
     */
    private final View rootView;

    /**
     * The start stop button of the {@code run_program_positioned.xml} file.
     */
    public final RunProgramButton startStopButton;

    private RunProgramPositionedBinding(
            View rootView,
            RunProgramButton startStopButton
    ) {
        this.rootView = rootView;
        this.startStopButton = startStopButton;
    }

    public static RunProgramPositionedBinding bind(final View view) {
        final var id = R.id.start_stop_button;

        final var startStopButton = (RunProgramButton) ViewBindings.findChildViewById(view, id);

        if (startStopButton != null) {
            // No cast is applied, so any View type is accepted as the root.
            return new RunProgramPositionedBinding(view, startStopButton);
        }

        final var resourceName = view.getResources().getResourceName(id);
        final var message = "Missing required view with ID: " + resourceName;
        throw new NullPointerException(message);
    }

    public static RunProgramPositionedBinding inflate(
            final LayoutInflater inflater,
            final ViewGroup parent
    ) {
        if (parent == null) {
            // The explicit check runs before inflation, so a null parent never reaches the
            // inflater.
            throw new NullPointerException("parent");
        }

        // With a non-null parent, this two-argument inflate attaches the inflated views to parent.
        inflater.inflate(R.layout.run_program_positioned, parent);

        // Binding the parent rather than the inflated view means start_stop_button is searched
        // under parent, and getRoot returns parent.
        return RunProgramPositionedBinding.bind(parent);
    }

    public View getRoot() {
        return rootView;
    }
}
