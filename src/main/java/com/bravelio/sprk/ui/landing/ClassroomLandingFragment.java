/*
 * Inflates the classroom landing layout, checks that its required child views exist, and keeps a
 * holder of the root scroll view, three buttons and the legal text for as long as the view exists.
 * Once the view is created, each of the holder's three buttons gets a listener of one shared type,
 * told apart by a selector byte. The legal text shows terms parsed from HTML, with clickable links
 * that have no underline. The holder lives from onCreateView to onDestroyView, so every use reads
 * it again and skips its work when it is null. Each time the screen resumes, the stored user mode
 * is set to classroom.
 */
package com.bravelio.sprk.ui.landing;

import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bravelio.sprk.R;
import com.bravelio.sprk.util.StringUtils;

import unnamed.ActionButtonsHolder;
import unnamed.BaseFragment;
import unnamed.ClassroomLandingClickListener;
import unnamed.HomeClassroomMode;
import unnamed.PrefsManager;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class ClassroomLandingFragment extends BaseLandingFragment {
    /**
     * Set by onCreateView and cleared by onDestroyView, so it is null whenever no view exists;
     * this is why each use in onViewCreated checks it first.
     */
    public ActionButtonsHolder binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, because the fragment
        // framework attaches whatever this method returns.
        View view = inflater.inflate(R.layout.fragment_classroom_landing, container, false);
        // Tracks the id of the required view currently being looked up, for the error message
        int missingId = R.id.class_code_layout;
        // A lookup guarded by a null check is required and updates missingId first. A lookup with
        // no check, such as the option container, the descriptions or the guidelines, may return
        // null without stopping inflation.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.class_code_layout) != null) {
            // Reached only once the class code layout is found. The layout's root must be a
            // ScrollView, or this cast throws ClassCastException.
            ScrollView rootView = (ScrollView) view;
            missingId = R.id.classroom_landing_quick_start_button;
            AppCompatButton quickStartButton = (AppCompatButton) ViewBindings.findChildViewById(view,
                    R.id.classroom_landing_quick_start_button);
            if (quickStartButton != null) {
                missingId = R.id.classroom_landing_students_button;
                AppCompatButton studentsButton = (AppCompatButton) ViewBindings.findChildViewById(view,
                        R.id.classroom_landing_students_button);
                if (studentsButton != null) {
                    missingId = R.id.classroom_landing_teachers_button;
                    AppCompatButton teachersButton = (AppCompatButton) ViewBindings.findChildViewById(view,
                            R.id.classroom_landing_teachers_button);
                    if (teachersButton != null) {
                        ConstraintLayout classOptionContainer = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                R.id.classroom_option_container);
                        AppCompatTextView quickStartDescription = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                R.id.classroom_quick_start_description);
                        AppCompatTextView quickStartDetails = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                R.id.classroom_quick_start_details);
                        // In the quick start card only the image and the title are required; the
                        // description and details lookups above are not checked.
                        missingId = R.id.classroom_quick_start_image;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.classroom_quick_start_image) != null) {
                            missingId = R.id.classroom_quick_start_title;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.classroom_quick_start_title) != null) {
                                AppCompatTextView studentDescription = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                        R.id.classroom_student_description);
                                AppCompatTextView studentsDetails = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                        R.id.classroom_students_details);
                                missingId = R.id.classroom_students_image;
                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.classroom_students_image)
                                        != null) {
                                    missingId = R.id.classroom_students_title;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.classroom_students_title)
                                            != null) {
                                        AppCompatTextView teacherDescription = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                R.id.classroom_teacher_description);
                                        AppCompatImageView teacherImage = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                R.id.classroom_teacher_image);
                                        AppCompatTextView teachersDetails = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                R.id.classroom_teachers_details);
                                        AppCompatImageView teachersImage = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                R.id.classroom_teachers_image);
                                        missingId = R.id.classroom_teachers_title;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view,
                                                R.id.classroom_teachers_title) != null) {
                                            Guideline guideline20 = (Guideline) ViewBindings.findChildViewById(view,
                                                    R.id.guideline20);
                                            Guideline guideline80 = (Guideline) ViewBindings.findChildViewById(view,
                                                    R.id.guideline80);
                                            Guideline quickStartGuideline = (Guideline) ViewBindings.findChildViewById(view,
                                                    R.id.guideline_quick_start);
                                            Guideline studentsGuideline = (Guideline) ViewBindings.findChildViewById(view,
                                                    R.id.guideline_students);
                                            Guideline teachersGuideline = (Guideline) ViewBindings.findChildViewById(view,
                                                    R.id.guideline_teachers);
                                            AppCompatImageView landingLogoImage = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                    R.id.home_landing_logo_image);
                                            AppCompatImageView robotsImage = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                    R.id.image_bravelio_robots);
                                            Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(view,
                                                    R.id.left_guideline);
                                            missingId = R.id.legal_text;
                                            AppCompatTextView legalText = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                    R.id.legal_text);
                                            if (legalText != null) {
                                                ConstraintLayout logoContainer = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                        R.id.logo_container);
                                                missingId = R.id.main_layout;
                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.main_layout)
                                                        != null) {
                                                    Guideline middleGuideline = (Guideline) ViewBindings.findChildViewById(view,
                                                            R.id.middle_guideline);
                                                    missingId = R.id.parent_button;
                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view,
                                                            R.id.parent_button) != null) {
                                                        Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(view,
                                                                R.id.right_guideline);
                                                        missingId = R.id.sign_in_view;
                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view,
                                                                R.id.sign_in_view) != null) {
                                                            AppCompatImageView bravelioLogo = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                                    R.id.bravelio_logo);
                                                            // Built only after every required view was found, so
                                                            // the holder never gets a null from a required
                                                            // lookup.
                                                            this.binding = new ActionButtonsHolder(rootView, quickStartButton,
                                                                    studentsButton, teachersButton, legalText);
                                                            // Returns the root scroll view, which is the same
                                                            // object as the inflated view.
                                                            return rootView;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required lookup fails, and missingId still holds the id that was
        // checked last. For example, if the students button is absent, the message carries the
        // resource name of classroom_landing_students_button. throwJavaNpe throws, so the null
        // return below never runs.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the holder after the superclass has torn down the view, so no view references
        // outlive the view.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Selector bytes 0, 1 and 2 tell apart the listeners for the three holder buttons. Keep
        // them in step with the listener type if buttons are added or reordered.
        ActionButtonsHolder holder = this.binding;
        if (holder != null) {
            holder.stopButton.setOnClickListener(new ClassroomLandingClickListener(this, (byte) 0));
        }

        holder = this.binding;
        if (holder != null) {
            holder.pauseButton.setOnClickListener(new ClassroomLandingClickListener(this, (byte) 1));
        }

        holder = this.binding;
        if (holder != null) {
            holder.playButton.setOnClickListener(new ClassroomLandingClickListener(this, (byte) 2));
        }

        // The terms string is parsed as HTML into spans. The cast below expects the parsed result
        // to also be Spannable, and throws ClassCastException if it is not.
        String termsText = this.getString(R.string.by_continuing_you_agree_to_our_terms_of_use);
        Spanned termsHtml = Html.fromHtml(termsText, 63);
        Spannable spanned = (Spannable) termsHtml;
        // Called before setText, on the same object that is later displayed.
        StringUtils.removeLinkUnderlines(spanned);
        holder = this.binding;
        if (holder != null) {
            // LinkMovementMethod lets taps on the link spans in the legal text reach their
            // targets; without it the links would render but not respond.
            holder.titleView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        holder = this.binding;
        if (holder != null) {
            holder.titleView.setText(spanned);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume rather than once, so coming back to this screen from elsewhere sets
        // classroom mode again.
        PrefsManager.setUserMode(this.requireContext(), HomeClassroomMode.CLASSROOM);
    }
}
