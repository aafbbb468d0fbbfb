/*
 * Shows the account-type choice with learner, teacher and parent buttons. onCreateView inflates
 * the layout, checks the required child views in a fixed order and binds only when all are
 * present. onViewCreated then attaches the three button listeners and fills the legal text from an
 * HTML string resource, with clickable links that have no underline. onDestroyView clears the
 * binding, so view access is valid only between these calls. newInstanceGoogleSSO builds the
 * argument bundle for a Google sign-in that has no app account yet.
 */
package com.bravelio.sprk.ui.landing;

import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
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

import com.bravelio.sprk.databinding.FragmentSelectAccountTypeBinding;
import unnamed.SelectAccountTypeClickListener;
import unnamed.BaseFragment;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class SelectAccountTypeFragment extends BaseLandingFragment {
    /** Arguments for a Google account that has no app account yet: the given ones (or none) plus the token and names. */
    public static Bundle newInstanceGoogleSSO(Bundle arguments, String ssoToken, String displayName, String givenName, String familyName, String email) {
        // When a Bundle is passed, that same object is filled and returned, so the caller's bundle
        // gains these keys; null gets a fresh Bundle.
        Bundle args = arguments != null ? arguments : new Bundle();
        // putString accepts null values, so absent names are stored as null under their keys and
        // not omitted.
        args.putString("key-sso-token", ssoToken);
        args.putString("key-display-name", displayName);
        args.putString("key-given-name", givenName);
        args.putString("key-family-name", familyName);
        args.putString("key-email", email);
        return args;
    }

    /**
     * Non-null only between a successful onCreateView and onDestroyView.
     */
    public FragmentSelectAccountTypeBinding binding;
    /**
     * Returned by getPageName.
     */
    public final String screenName = "choose account provider";

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_select_account_type, viewGroup, false);
        // missingId tracks the view currently being checked, so the thrown message names the first
        // required view that is absent.
        int missingId = R.id.account_learner_details;
        // The text and image views are only checked for presence here; the binding supplies them
        // later.
        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.account_learner_details) != null) {
            missingId = R.id.account_parent_details;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.account_parent_details) != null) {
                missingId = R.id.account_parent_image;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.account_parent_image) != null) {
                    missingId = R.id.account_parent_title;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.account_parent_title) != null) {
                        missingId = R.id.account_student_image;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.account_student_image) != null) {
                            missingId = R.id.account_student_title;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.account_student_title) != null) {
                                missingId = R.id.account_teacher_details;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.account_teacher_details) != null) {
                                    missingId = R.id.account_teacher_image;
                                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.account_teacher_image) != null) {
                                        missingId = R.id.account_teacher_title;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.account_teacher_title) != null) {
                                            missingId = R.id.account_type_learner_button;
                                            // The three buttons are kept in locals for their null
                                            // checks; onViewCreated reaches them through the
                                            // binding.
                                            AppCompatButton learnerButton = (AppCompatButton) ViewBindings.findChildViewById(view,
                                                    R.id.account_type_learner_button);
                                            if (learnerButton != null) {
                                                missingId = R.id.account_type_parent_button;
                                                AppCompatButton parentButton = (AppCompatButton) ViewBindings.findChildViewById(view,
                                                        R.id.account_type_parent_button);
                                                if (parentButton != null) {
                                                    missingId = R.id.account_type_teacher_button;
                                                    AppCompatButton teacherButton = (AppCompatButton) ViewBindings.findChildViewById(view,
                                                            R.id.account_type_teacher_button);
                                                    if (teacherButton != null) {
                                                        missingId = R.id.educator_button;
                                                        // educator_button is required, but the guidelines
                                                        // and images looked up after it are not
                                                        // null-checked, so the layout may omit them.
                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.educator_button) != null) {
                                                            Guideline guideline20 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline20);
                                                            Guideline guideline80 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline80);
                                                            AppCompatImageView logoImage = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                                    R.id.home_landing_logo_image);
                                                            AppCompatImageView robotsImage = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                                    R.id.image_bravelio_robots);
                                                            // learner_button is required, while the left
                                                            // guideline after it is optional.
                                                            missingId = R.id.learner_button;
                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.learner_button) != null) {
                                                                Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(view,
                                                                        R.id.left_guideline);
                                                                missingId = R.id.legal_text;
                                                                // legal_text is required because onViewCreated sets
                                                                // its content.
                                                                AppCompatTextView legalText = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                        R.id.legal_text);
                                                                if (legalText != null) {
                                                                    // logo_container is optional, while main_layout
                                                                    // below is required.
                                                                    ConstraintLayout logoContainer = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                                            R.id.logo_container);
                                                                    missingId = R.id.main_layout;
                                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.main_layout) != null) {
                                                                        Guideline middleGuideline = (Guideline) ViewBindings.findChildViewById(view,
                                                                                R.id.middle_guideline);
                                                                        // parent_button is the last required view;
                                                                        // everything looked up after it is optional.
                                                                        missingId = R.id.parent_button;
                                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.parent_button) != null) {
                                                                            Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(view,
                                                                                    R.id.right_guideline);
                                                                            // The inflated root must be a ScrollView, or this
                                                                            // cast throws ClassCastException.
                                                                            ScrollView scrollView = (ScrollView) view;
                                                                            ConstraintLayout optionContainer = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                                                    R.id.select_account_option_container);
                                                                            ConstraintLayout signupContainer = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                                                    R.id.signup_option_container);
                                                                            AppCompatImageView bravelioLogo = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                                                    R.id.bravelio_logo);
                                                                            // The binding is stored only when every required
                                                                            // check above has passed.
                                                                            binding = FragmentSelectAccountTypeBinding.bind(scrollView);
                                                                            return scrollView;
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
                    }
                }
            }
        }
        // throwJavaNpe always throws, so the null return is never reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // Each listener is the same class with a different byte argument: 0 goes on the learner
        // button, 1 on the teacher button and 2 on the parent button.
        if (binding != null) binding.accountTypeLearnerButton.setOnClickListener(new SelectAccountTypeClickListener(this, (byte) 0));
        if (binding != null) binding.accountTypeTeacherButton.setOnClickListener(new SelectAccountTypeClickListener(this, (byte) 1));
        if (binding != null) binding.accountTypeParentButton.setOnClickListener(new SelectAccountTypeClickListener(this, (byte) 2));

        // FROM_HTML_MODE_COMPACT separates block elements with single line breaks.
        var spanned = Html.fromHtml(
            getString(R.string.by_continuing_you_agree_to_our_terms_of_use),
            Html.FROM_HTML_MODE_COMPACT
        );
        // The cast requires the returned Spanned to also be Spannable, so that
        // removeLinkUnderlines can change its spans in place.
        var replacedSpanner = (Spannable) spanned;
        StringUtils.removeLinkUnderlines(replacedSpanner);

        // Without LinkMovementMethod, links in the text would show but not respond to taps.
        if (binding != null) binding.legalText.setMovementMethod(LinkMovementMethod.getInstance());
        if (binding != null) binding.legalText.setText(replacedSpanner);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding drops view references once the view is destroyed; the null checks
        // in onViewCreated guard each access.
        binding = null;
    }

    @Override
    public final String getPageName() {
        return screenName;
    }
}
