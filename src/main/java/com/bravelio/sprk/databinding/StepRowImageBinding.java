/*
 * Binds the step_row_image layout, a ConstraintLayout root holding an ImageView and two
 * Guidelines, and exposes all three as final fields. inflate creates the views and calls bind,
 * which checks image, left_guideline and right_guideline in that order. bind throws naming the
 * first one it cannot find, and returns a binding only when all three are present.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class StepRowImageBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final Guideline rightGuideline;

    private StepRowImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
                                @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline) {
        this.rootView = rootView;
        this.image = image;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StepRowImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StepRowImageBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params. addView does the attaching, so attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.step_row_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StepRowImageBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID, reported if that view is missing.
        int id;
        // id is overwritten before every lookup, so a break leaves it on the missing view. If
        // image is present but left_guideline is not, the message names left_guideline and
        // right_guideline is not searched.
        missingId:
        {
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.left_guideline;
            // Guideline views are found by ID like any other child. A view with this ID but of
            // another type throws ClassCastException instead of breaking out.
            Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = R.id.right_guideline;
            Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws.
            return new StepRowImageBinding((ConstraintLayout) rootView, image, leftGuideline,
                    rightGuideline);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
