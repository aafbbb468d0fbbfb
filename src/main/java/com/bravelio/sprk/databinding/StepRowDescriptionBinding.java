/*
 * Binds the step_row_description layout, whose RelativeLayout root holds a hint TextView, three
 * ImageViews, a ConstraintLayout, a LinearLayout container and a single-description TextView, all
 * exposed as final fields. inflate turns the layout into views and calls bind. bind resolves the
 * seven children by ID one after another and throws on the first absent one, so callers never
 * receive a binding with a null field.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class StepRowDescriptionBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView hintLabel;
    @NonNull
    public final ImageView imgPlaySpeech;
    @NonNull
    public final ImageView imgRePlaySpeech;
    @NonNull
    public final ImageView imgVolume;
    /**
     * Declared as ConstraintLayout, so the view with ID lnTextSpeech must be that class or a
     * subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout lnTextSpeech;
    @NonNull
    public final LinearLayout multiDescriptionContainer;

    @NonNull
    public final TextView singleDescription;

    /**
     * Takes the already-verified views in field order. The constructor is private, so bind is the
     * only way to create an instance.
     */
    private StepRowDescriptionBinding(@NonNull RelativeLayout rootView, @NonNull TextView hintLabel,
                                      @NonNull ImageView imgPlaySpeech, @NonNull ImageView imgRePlaySpeech, @NonNull ImageView imgVolume,
                                      @NonNull ConstraintLayout lnTextSpeech,
                                      @NonNull LinearLayout multiDescriptionContainer, @NonNull TextView singleDescription) {
        this.rootView = rootView;
        this.hintLabel = hintLabel;
        this.imgPlaySpeech = imgPlaySpeech;
        this.imgRePlaySpeech = imgRePlaySpeech;
        this.imgVolume = imgVolume;
        this.lnTextSpeech = lnTextSpeech;
        this.multiDescriptionContainer = multiDescriptionContainer;
        this.singleDescription = singleDescription;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StepRowDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StepRowDescriptionBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, the inflater uses parent only for layout params. addView below does
        // the attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.step_row_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StepRowDescriptionBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID, reported if that view is missing.
        int id;
        // Each step sets id before its lookup, so a break leaves id on the view that was missing.
        // For example, if imgVolume is absent, lookups stop there, and lnTextSpeech,
        // multi_description_container and single_description are never searched.
        missingId:
        {
            id = R.id.hint_label;
            TextView hintLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintLabel == null) {
                break missingId;
            }

            id = R.id.imgPlaySpeech;
            ImageView imgPlaySpeech = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgPlaySpeech == null) {
                break missingId;
            }


            id = R.id.imgRePlaySpeech;
            ImageView imgRePlaySpeech = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgRePlaySpeech == null) {
                break missingId;
            }

            id = R.id.imgVolume;
            ImageView imgVolume = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgVolume == null) {
                break missingId;
            }

            id = R.id.lnTextSpeech;
            // This cast, like the others, throws ClassCastException rather than breaking out if a
            // view with that ID exists but has another type.
            ConstraintLayout lnTextSpeech = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (lnTextSpeech == null) {
                break missingId;
            }


            id = R.id.multi_description_container;
            LinearLayout multiDescriptionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (multiDescriptionContainer == null) {
                break missingId;
            }

            id = R.id.single_description;
            TextView singleDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (singleDescription == null) {
                break missingId;
            }

            // Reaching here means all seven lookups returned non-null. The root cast requires a
            // RelativeLayout.
            return new StepRowDescriptionBinding((RelativeLayout) rootView, hintLabel, imgPlaySpeech, imgRePlaySpeech, imgVolume, lnTextSpeech,
                    multiDescriptionContainer, singleDescription);
        }
        // Reached only through a break. The message carries the resolved resource name of the
        // first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
