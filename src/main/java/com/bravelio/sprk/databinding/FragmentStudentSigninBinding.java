/*
 * Holds typed references to the views of the fragment_student_signin layout, whose root is a
 * ScrollView. Callers either inflate the layout through one of the inflate methods, which then
 * hand the root to bind, or call bind directly on a view tree already inflated from that layout.
 * bind looks up each view by ID under the root and passes them all to the private constructor, so
 * every instance comes from bind and its fields never change afterwards. Views marked Nullable may
 * be absent and stay null; a missing view marked NonNull stops binding with a NullPointerException
 * naming its ID.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravelio.sprk.R;


/**
 * Only bind calls the private constructor, so a live instance always has every NonNull field set.
 */
public final class FragmentStudentSigninBinding {
    /**
     * The inflated root; it is the same object as studentSigninFragmentScrollView, since bind
     * assigns both from the one rootView argument.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Fields marked Nullable, like this one, hold null when the bound tree has no view with that
     * ID; bind does not fail for them, so callers must null-check before use.
     */
    @Nullable
    public final Guideline guideline20;

    @Nullable
    public final Guideline guideline80;

    @Nullable
    public final AppCompatImageView homeLandingLogoImage;

    @Nullable
    public final AppCompatImageView imageBravelioRobots;

    @Nullable
    public final Guideline leftGuideline;

    @Nullable
    public final AppCompatTextView legalText;

    @Nullable
    public final View lineLeft;

    @Nullable
    public final View lineRight;

    @Nullable
    public final ConstraintLayout logoContainer;

    /**
     * Required, and the first required view bind checks, so a tree lacking it is reported with
     * this ID even if other required views are also missing.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @Nullable
    public final Guideline middleGuideline50;

    @Nullable
    public final Guideline rightGuideline;

    @Nullable
    public final Guideline separatorLeft;

    @Nullable
    public final Guideline separatorRight;

    @Nullable
    public final AppCompatImageView bravelioLogo;

    @Nullable
    public final ConstraintLayout studentSignInLayout;

    @Nullable
    public final AppCompatTextView studentSignInTitle;

    @Nullable
    public final Guideline studentSignin50Guideline;

    @NonNull
    public final AppCompatButton studentSigninButton;

    @NonNull
    public final AppCompatButton studentSigninCleverSignIn;

    @NonNull
    public final AppCompatTextView studentSigninEduStorageText;

    /**
     * Not looked up by ID; bind casts the root itself into this field.
     */
    @NonNull
    public final ScrollView studentSigninFragmentScrollView;

    @NonNull
    public final AppCompatButton studentSigninGoogleSignIn;

    @Nullable
    public final ConstraintLayout studentSigninLayout;

    @Nullable
    public final Guideline studentSigninLeftGuideline;

    @Nullable
    public final View studentSigninLineBottom;

    @Nullable
    public final View studentSigninLineTop;

    /**
     * Required, as are the username field and both wrappers, so bind fails if any of these four
     * text-input views is absent.
     */
    @NonNull
    public final TextInputEditText studentSigninPassword;

    @NonNull
    public final TextInputLayout studentSigninPasswordWrapper;

    @Nullable
    public final Guideline studentSigninRightGuideline;

    /**
     * Declared as plain View, so bind accepts a view of any class under this ID without a cast.
     */
    @NonNull
    public final View studentSigninSeparatorText;

    @Nullable
    public final AppCompatTextView studentSigninTitle;

    @NonNull
    public final TextInputEditText studentSigninUsername;

    @NonNull
    public final TextInputLayout studentSigninUsernameWrapper;

    /**
     * Inflates with no parent and leaves the result unattached; with a null parent LayoutInflater
     * does not build layout params for the root from its layout attributes.
     */
    @NonNull
    public static FragmentStudentSigninBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with attachToParent false, so the null parent is never touched.
        return inflate(inflater, null, false);
    }

    /**
     * Returns the same ScrollView as getRootScrollView, widened to View.
     */
    @NonNull
    public View getRoot() {
        return getRootScrollView();
    }

    @NonNull
    public static FragmentStudentSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's layout params from parent
        // while returning the layout's own root rather than the parent; bind needs that root,
        // since it casts it to ScrollView.
        View root = inflater.inflate(R.layout.fragment_student_signin, parent, false);
        // When attachToParent is true, parent must be non-null; the root is added before bind
        // runs, so a binding failure still leaves it in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ScrollView getRootScrollView() {
        return rootView;
    }

    /**
     * Only stores each argument; all checks happen in bind before this runs.
     */
    private FragmentStudentSigninBinding(@NonNull ScrollView rootView, @Nullable Guideline guideline20,
            @Nullable Guideline guideline80, @Nullable AppCompatImageView homeLandingLogoImage,
            @Nullable AppCompatImageView imageBravelioRobots, @Nullable Guideline leftGuideline,
            @Nullable AppCompatTextView legalText, @Nullable View lineLeft, @Nullable View lineRight,
            @Nullable ConstraintLayout logoContainer, @NonNull ConstraintLayout mainLayout,
            @Nullable Guideline middleGuideline50, @Nullable Guideline rightGuideline,
            @Nullable Guideline separatorLeft, @Nullable Guideline separatorRight,
            @Nullable AppCompatImageView bravelioLogo, @Nullable ConstraintLayout studentSignInLayout,
            @Nullable AppCompatTextView studentSignInTitle,
            @Nullable Guideline studentSignin50Guideline, @NonNull AppCompatButton studentSigninButton,
            @NonNull AppCompatButton studentSigninCleverSignIn,
            @NonNull AppCompatTextView studentSigninEduStorageText,
            @NonNull ScrollView studentSigninFragmentScrollView,
            @NonNull AppCompatButton studentSigninGoogleSignIn,
            @Nullable ConstraintLayout studentSigninLayout,
            @Nullable Guideline studentSigninLeftGuideline, @Nullable View studentSigninLineBottom,
            @Nullable View studentSigninLineTop, @NonNull TextInputEditText studentSigninPassword,
            @NonNull TextInputLayout studentSigninPasswordWrapper,
            @Nullable Guideline studentSigninRightGuideline,
            @NonNull View studentSigninSeparatorText, @Nullable AppCompatTextView studentSigninTitle,
            @NonNull TextInputEditText studentSigninUsername,
            @NonNull TextInputLayout studentSigninUsernameWrapper) {
        this.rootView = rootView;
        this.guideline20 = guideline20;
        this.guideline80 = guideline80;
        this.homeLandingLogoImage = homeLandingLogoImage;
        this.imageBravelioRobots = imageBravelioRobots;
        this.leftGuideline = leftGuideline;
        this.legalText = legalText;
        this.lineLeft = lineLeft;
        this.lineRight = lineRight;
        this.logoContainer = logoContainer;
        this.mainLayout = mainLayout;
        this.middleGuideline50 = middleGuideline50;
        this.rightGuideline = rightGuideline;
        this.separatorLeft = separatorLeft;
        this.separatorRight = separatorRight;
        this.bravelioLogo = bravelioLogo;
        this.studentSignInLayout = studentSignInLayout;
        this.studentSignInTitle = studentSignInTitle;
        this.studentSignin50Guideline = studentSignin50Guideline;
        this.studentSigninButton = studentSigninButton;
        this.studentSigninCleverSignIn = studentSigninCleverSignIn;
        this.studentSigninEduStorageText = studentSigninEduStorageText;
        this.studentSigninFragmentScrollView = studentSigninFragmentScrollView;
        this.studentSigninGoogleSignIn = studentSigninGoogleSignIn;
        this.studentSigninLayout = studentSigninLayout;
        this.studentSigninLeftGuideline = studentSigninLeftGuideline;
        this.studentSigninLineBottom = studentSigninLineBottom;
        this.studentSigninLineTop = studentSigninLineTop;
        this.studentSigninPassword = studentSigninPassword;
        this.studentSigninPasswordWrapper = studentSigninPasswordWrapper;
        this.studentSigninRightGuideline = studentSigninRightGuideline;
        this.studentSigninSeparatorText = studentSigninSeparatorText;
        this.studentSigninTitle = studentSigninTitle;
        this.studentSigninUsername = studentSigninUsername;
        this.studentSigninUsernameWrapper = studentSigninUsernameWrapper;
    }

    /**
     * Any view tree inflated from fragment_student_signin can be passed; bind keeps no state, so
     * binding the same tree again builds a new instance with fresh lookups.
     */
    @NonNull
    public static FragmentStudentSigninBinding bind(@NonNull View rootView) {
        // Optional views may be null; a missing required view ends in an exception naming its ID.
        int id;
        // Labeled block: each required-view check breaks out of it on null, skipping the return
        // and falling to the lookup of the resource name held in id. The label and the later
        // String share a name, which Java allows since labels have their own namespace.
        missingId: {
            // Optional lookups do not assign id, so id always holds the ID of the latest required
            // view looked up. Each cast throws ClassCastException if the view found under that ID
            // has another class.
            Guideline guideline20 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline20);

            Guideline guideline80 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline80);

            AppCompatImageView homeLandingLogoImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.home_landing_logo_image);

            AppCompatImageView imageBravelioRobots = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image_bravelio_robots);

            Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.left_guideline);

            AppCompatTextView legalText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.legal_text);

            View lineLeft = ViewBindings.findChildViewById(rootView, R.id.line_left);

            View lineRight = ViewBindings.findChildViewById(rootView, R.id.line_right);

            ConstraintLayout logoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.logo_container);

            // id is set before the lookup so that, if it fails, the break leaves this ID in place
            // for the error message.
            id = R.id.main_layout;
            ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            // The first null required view ends the search; later views are not looked up at all.
            if (mainLayout == null) {
                break missingId;
            }

            Guideline middleGuideline50 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.middle_guideline50);

            Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.right_guideline);

            Guideline separatorLeft = (Guideline) ViewBindings.findChildViewById(rootView, R.id.separator_left);

            Guideline separatorRight = (Guideline) ViewBindings.findChildViewById(rootView, R.id.separator_right);

            AppCompatImageView bravelioLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.bravelio_logo);

            ConstraintLayout studentSignInLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.student_sign_in_layout);

            AppCompatTextView studentSignInTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.student_sign_in_title);

            Guideline studentSignin50Guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.student_signin_50_guideline);

            id = R.id.student_signin_button;
            AppCompatButton studentSigninButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (studentSigninButton == null) {
                break missingId;
            }

            id = R.id.student_signin_clever_sign_in;
            AppCompatButton studentSigninCleverSignIn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (studentSigninCleverSignIn == null) {
                break missingId;
            }

            id = R.id.student_signin_edu_storage_text;
            AppCompatTextView studentSigninEduStorageText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (studentSigninEduStorageText == null) {
                break missingId;
            }

            // The root serves as this view; the cast throws ClassCastException when bind is given
            // a root other than a ScrollView, after the lookups above have already run.
            ScrollView studentSigninFragmentScrollView = (ScrollView) rootView;

            id = R.id.student_signin_google_sign_in;
            AppCompatButton studentSigninGoogleSignIn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (studentSigninGoogleSignIn == null) {
                break missingId;
            }

            ConstraintLayout studentSigninLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.student_signin_layout);

            Guideline studentSigninLeftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.student_signin_left_guideline);

            View studentSigninLineBottom = ViewBindings.findChildViewById(rootView, R.id.student_signin_line_bottom);

            View studentSigninLineTop = ViewBindings.findChildViewById(rootView, R.id.student_signin_line_top);

            id = R.id.student_signin_password;
            TextInputEditText studentSigninPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (studentSigninPassword == null) {
                break missingId;
            }

            id = R.id.student_signin_password_wrapper;
            TextInputLayout studentSigninPasswordWrapper = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (studentSigninPasswordWrapper == null) {
                break missingId;
            }

            Guideline studentSigninRightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.student_signin_right_guideline);

            id = R.id.student_signin_separator_text;
            View studentSigninSeparatorText = ViewBindings.findChildViewById(rootView, id);
            if (studentSigninSeparatorText == null) {
                break missingId;
            }

            AppCompatTextView studentSigninTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.student_signin_title);

            id = R.id.student_signin_username;
            TextInputEditText studentSigninUsername = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (studentSigninUsername == null) {
                break missingId;
            }

            id = R.id.student_signin_username_wrapper;
            TextInputLayout studentSigninUsernameWrapper = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (studentSigninUsernameWrapper == null) {
                break missingId;
            }

            // Reached only when every required view was found; casts rootView again for the
            // rootView field, which is the same object as studentSigninFragmentScrollView.
            return new FragmentStudentSigninBinding((ScrollView) rootView, guideline20, guideline80, homeLandingLogoImage, imageBravelioRobots, leftGuideline, legalText, lineLeft, lineRight, logoContainer, mainLayout, middleGuideline50, rightGuideline, separatorLeft, separatorRight, bravelioLogo, studentSignInLayout, studentSignInTitle, studentSignin50Guideline, studentSigninButton, studentSigninCleverSignIn, studentSigninEduStorageText, studentSigninFragmentScrollView, studentSigninGoogleSignIn, studentSigninLayout, studentSigninLeftGuideline, studentSigninLineBottom, studentSigninLineTop, studentSigninPassword, studentSigninPasswordWrapper, studentSigninRightGuideline, studentSigninSeparatorText, studentSigninTitle, studentSigninUsername, studentSigninUsernameWrapper);
        }
        // Turns the numeric ID into its full resource name; for example, if every earlier required
        // view exists but student_signin_password is absent, id still holds
        // R.id.student_signin_password and the message ends with that name in package:id/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
