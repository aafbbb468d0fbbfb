package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


/**
 * A view binding for the {@code onboarding_bg_page_0.xml} file.
 */
public final class OnboardingBgPage0Binding {
    private final ConstraintLayout rootView;

    public View getRoot() {
        return getRootView();
    }

    /**
     * The root view of the {@code onboarding_bg_page_0.xml} file.
     */
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * The bolt image of the {@code onboarding_bg_page_0.xml} file.
     */
    public final ImageView imageViewBolt;

    /**
     * The circuit image of the {@code onboarding_bg_page_0.xml} file.
     */
    public final ImageView imageViewCircuit;

    /**
     * The mini image of the {@code onboarding_bg_page_0.xml} file.
     */
    public final ImageView imageViewMini;

    /**
     * The ollie image of the {@code onboarding_bg_page_0.xml} file.
     */
    public final ImageView imageViewOllie;

    /**
     * The rvr image of the {@code onboarding_bg_page_0.xml} file.
     */
    public final ImageView imageViewRVR;

    /**
     * The bravelio image of the {@code onboarding_bg_page_0.xml} file.
     */
    public final ImageView imageViewBravelio;

    /**
     * The page of the {@code onboarding_bg_page_0.xml} file.
     */
    public final ConstraintLayout onboardingPage0;

    /**
     * The logo of the {@code onboarding_bg_page_0.xml} file.
     */
    public final ImageView bravelioLogo;

    private OnboardingBgPage0Binding(
            ConstraintLayout rootView,
            ImageView imageViewBolt,
            ImageView imageViewCircuit,
            ImageView imageViewMini,
            ImageView imageViewOllie,
            ImageView imageViewRVR,
            ImageView imageViewBravelio,
            ConstraintLayout onboardingPage0,
            ImageView bravelioLogo
    ) {
        this.rootView = rootView;
        this.imageViewBolt = imageViewBolt;
        this.imageViewCircuit = imageViewCircuit;
        this.imageViewMini = imageViewMini;
        this.imageViewOllie = imageViewOllie;
        this.imageViewRVR = imageViewRVR;
        this.imageViewBravelio = imageViewBravelio;
        this.onboardingPage0 = onboardingPage0;
        this.bravelioLogo = bravelioLogo;
    }

    public static OnboardingBgPage0Binding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OnboardingBgPage0Binding inflate(
            final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToRoot
    ) {
        // The inflater never attaches, so the root handed to bind is this layout's own
        // ConstraintLayout. A true attachToRoot needs a non-null parent for addView.
        final var root = inflater.inflate(R.layout.onboarding_bg_page_0, parent, false);

        if (attachToRoot) {
            parent.addView(root);
        }

        return OnboardingBgPage0Binding.bind(root);
    }

    /**
     * Seven views are required, checked in this order: imageViewBolt, imageViewCircuit,
     * imageViewMini, imageViewOllie, imageViewRVR, imageViewBravelio, bravelio_logo. id is reassigned
     * before each lookup, and the first null stops the chain. For example, if imageViewMini is
     * missing, the message names imageViewMini, and Ollie, RVR, Bravelio and the logo are never
     * looked up.
     */
    public static OnboardingBgPage0Binding bind(final View view) {
        var id = R.id.imageViewBolt;

        final var imageViewBolt = (ImageView) ViewBindings.findChildViewById(view, id);

        if (imageViewBolt != null) {
            id = R.id.imageViewCircuit;

            final var imageViewCircuit = (ImageView) ViewBindings.findChildViewById(view, id);

            if (imageViewCircuit != null) {
                id = R.id.imageViewMini;

                final var imageViewMini = (ImageView) ViewBindings.findChildViewById(view, id);

                if (imageViewMini != null) {
                    id = R.id.imageViewOllie;

                    final var imageViewOllie = (ImageView) ViewBindings.findChildViewById(view, id);

                    if (imageViewOllie != null) {
                        id = R.id.imageViewRVR;

                        final var imageViewRVR = (ImageView) ViewBindings.findChildViewById(view, id);

                        if (imageViewRVR != null) {
                            id = R.id.imageViewBravelio;

                            final var imageViewBravelio = (ImageView) ViewBindings.findChildViewById(view, id);

                            if (imageViewBravelio != null) {
                                // onboardingPage0 is the root view itself, not a looked-up child,
                                // so it can never be reported as missing. The cast runs before the
                                // bravelio_logo lookup, so a root that is not a ConstraintLayout
                                // throws ClassCastException here, ahead of the logo check.
                                final var onboardingPage0 = (ConstraintLayout) view;

                                id = R.id.bravelio_logo;

                                final var bravelioLogo = (ImageView) ViewBindings.findChildViewById(view, id);

                                if (bravelioLogo != null) {
                                    // rootView and onboardingPage0 are the same object.
                                    return new OnboardingBgPage0Binding(
                                            (ConstraintLayout) view,
                                            imageViewBolt,
                                            imageViewCircuit,
                                            imageViewMini,
                                            imageViewOllie,
                                            imageViewRVR,
                                            imageViewBravelio,
                                            onboardingPage0,
                                            bravelioLogo
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }

        final var resourceName = view.getResources().getResourceName(id);
        final var message = "Missing required view with ID: " + resourceName;
        throw new NullPointerException(message);
    }
}
