/*
 * Offers students two paths on a landing screen: sign in with an account, or enter a class code.
 * onCreateView inflates the layout, checks the required views and keeps a binding. onViewCreated
 * attaches listeners to both buttons, watches the class-code field, observes two LiveData values
 * of the activity-scoped StudentClassCodeViewModel and renders the legal text with clickable
 * links. The binding exists only between onCreateView and onDestroyView, so each use checks it
 * first.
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
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bravelio.sprk.R;
import com.bravelio.sprk.util.StringUtils;

import unnamed.BaseFragment;
import unnamed.LazyValue;
import unnamed.MultiTextWatcher;
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment;
import androidx.lifecycle.ViewModelProvider;
import unnamed.StudentLandingCallback;
import unnamed.StudentLandingClickListener;
import com.bravelio.sprk.databinding.FragmentStudentLandingBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class StudentLandingFragment extends BaseLandingFragment {

    /**
     * Dismissed in onDestroy when it has been assigned.
     */
    public PleaseWaitDialogFragment pleaseWaitDialog;
    /**
     * Null outside the view lifecycle, so each use in onViewCreated is guarded.
     */
    public FragmentStudentLandingBinding binding;
    /** The class-code view model, shared through the activity with the class-code screens and dialogs. */
    public final StudentClassCodeViewModel getClassCodeViewModel() {
        // A new provider is built on each call, but scoping to the activity returns the same view
        // model instance every time.
        return new ViewModelProvider(requireActivity()).get(StudentClassCodeViewModel.class);
    }

    @Override
    public final boolean isLandingScreen() {
        // Always true for this screen.
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater _layoutInflater, ViewGroup _viewGroup, Bundle _bundle) {
        _layoutInflater.getClass();
        // attachToRoot is false because the fragment manager attaches the returned view.
        View _view = _layoutInflater.inflate(R.layout.fragment_student_landing, _viewGroup, false);

        Integer _id = null;
        // Required views are checked in order, and the first missing one throws a
        // NullPointerException naming its resource; unchecked lookups may be absent.
        if (ViewBindings.findChildViewById(_view, R.id.account_sign_in_details) == null) {
            _id = R.id.account_sign_in_details;
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(_view.getResources().getResourceName(_id)));
            return null;
        }

        if ((AppCompatImageView) ViewBindings.findChildViewById(_view, R.id.account_sign_in_image) == null) {
            _id = R.id.account_sign_in_image;
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(_view.getResources().getResourceName(_id)));
            return null;
        }

        if ((AppCompatTextView) ViewBindings.findChildViewById(_view, R.id.account_sign_in_title) == null) {
            _id = R.id.account_sign_in_title;
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(_view.getResources().getResourceName(_id)));
            return null;
        }

        // The class-code field is required because onViewCreated attaches its text watcher
        // directly.
        EditText classCode = (EditText) ViewBindings.findChildViewById(_view, R.id.class_code);
        if (classCode == null) {
            _id = R.id.class_code;
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(_view.getResources().getResourceName(_id)));
            return null;
        }

        ConstraintLayout classCodeContainer = (ConstraintLayout) ViewBindings.findChildViewById(_view, R.id.class_code_container);
        if ((AppCompatTextView) ViewBindings.findChildViewById(_view, R.id.class_code_details) == null) {
            _id = R.id.class_code_details;
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(_view.getResources().getResourceName(_id)));
            return null;
        }

        ConstraintLayout classCodeGraphicContainer = (ConstraintLayout) ViewBindings.findChildViewById(_view, R.id.class_code_graphic_container);
        if ((AppCompatImageView) ViewBindings.findChildViewById(_view, R.id.class_code_image) == null) {
            _id = R.id.class_code_image;
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(_view.getResources().getResourceName(_id)));
            return null;
        }

        if ((ConstraintLayout) ViewBindings.findChildViewById(_view, R.id.class_code_layout) == null) {
            _id = R.id.class_code_layout;
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(_view.getResources().getResourceName(_id)));
            return null;
        }

        if ((AppCompatTextView) ViewBindings.findChildViewById(_view, R.id.enter_class_code_title) == null) {
            _id = R.id.enter_class_code_title;
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(_view.getResources().getResourceName(_id)));
            return null;
        }

        Guideline guideline20 = (Guideline) ViewBindings.findChildViewById(_view, R.id.guideline20);
        Guideline guideline80 = (Guideline) ViewBindings.findChildViewById(_view, R.id.guideline80);
        AppCompatImageView homeLandingLogoImage = (AppCompatImageView) ViewBindings.findChildViewById(_view, R.id.home_landing_logo_image);
        AppCompatImageView imageBravelioRobots = (AppCompatImageView) ViewBindings.findChildViewById(_view, R.id.image_bravelio_robots);
        Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(_view, R.id.left_guideline);
        AppCompatTextView legalText = (AppCompatTextView) ViewBindings.findChildViewById(_view, R.id.legal_text);
        ConstraintLayout logoContainer = (ConstraintLayout) ViewBindings.findChildViewById(_view, R.id.logo_container);
        if ((ConstraintLayout) ViewBindings.findChildViewById(_view, R.id.main_layout) == null) {
            _id = R.id.main_layout;
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(_view.getResources().getResourceName(_id)));
            return null;
        }

        Guideline middleGuideline = (Guideline) ViewBindings.findChildViewById(_view, R.id.middle_guideline);
        Guideline middleGuideline50 = (Guideline) ViewBindings.findChildViewById(_view, R.id.middle_guideline50);
        Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(_view, R.id.right_guideline);
        if ((ConstraintLayout) ViewBindings.findChildViewById(_view, R.id.sign_in_view) == null) {
            _id = R.id.sign_in_view;
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(_view.getResources().getResourceName(_id)));
            return null;
        }

        AppCompatImageView bravelioLogo = (AppCompatImageView) ViewBindings.findChildViewById(_view, R.id.bravelio_logo);
        // Both buttons are required because onViewCreated sets their listeners without extra null
        // checks.
        AppCompatButton userSignInButton = (AppCompatButton) ViewBindings.findChildViewById(_view, R.id.student_landing_account_sign_in_button);
        if (userSignInButton == null) {
            _id = R.id.student_landing_account_sign_in_button;
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(_view.getResources().getResourceName(_id)));
            return null;
        }

        AppCompatButton classCodeButton = (AppCompatButton) ViewBindings.findChildViewById(_view, R.id.student_landing_class_code_button);
        if (classCodeButton == null) {
            _id = R.id.student_landing_class_code_button;
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(_view.getResources().getResourceName(_id)));
            return null;
        }

        ConstraintLayout studentLandingContainer = (ConstraintLayout) ViewBindings.findChildViewById(_view, R.id.student_landing_container);
        // The root must be a ScrollView or the cast throws.
        ScrollView _ScrollView = (ScrollView) _view;
        // Binding follows the last required-view check, so the generated fields for those views
        // are present.
        this.binding = FragmentStudentLandingBinding.bind(_ScrollView);

        _ScrollView.getClass();
        return _ScrollView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Null if no wait dialog was created.
        PleaseWaitDialogFragment dialog = this.pleaseWaitDialog;

        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Releases the view hierarchy, after which binding-guarded code does nothing.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View _view, Bundle _bundle) {
        _view.getClass();
        super.onViewCreated(_view, _bundle);

        // Both buttons use StudentLandingClickListener, told apart by the byte passed with the
        // fragment.
        if (this.binding != null) {
            this.binding.studentLandingClassCodeButton.setOnClickListener(new StudentLandingClickListener(this, (byte) 0));
        }

        // Stays disabled until a class code is typed in
        if (this.binding != null) {
            this.binding.studentLandingClassCodeButton.setEnabled(false);
        }

        if (this.binding != null) {
            // The watcher on the class-code field is created with this fragment and selector 8.
            this.binding.classCode.addTextChangedListener(new MultiTextWatcher(this, (byte) 8));
        }

        if (this.binding != null) {
            // Attached after the class-code wiring; the order does not affect behaviour.
            this.binding.studentLandingAccountSignInButton.setOnClickListener(new StudentLandingClickListener(this, (byte) 1));
        }

        // Both observers attach to the activity's class-code view model: the progress flag and the
        // class-code lookup result. They are bound to the view lifecycle, so they detach when the
        // view is destroyed.
        StudentClassCodeViewModel classCodeViewModel = getClassCodeViewModel();
        // The first observer is bound to the progress flag.
        classCodeViewModel.getFastClassProgress().observe(this.getViewLifecycleOwner(), new StudentLandingCallback(this, (byte) 0));
        // This uses getGetFastClassInfo, unlike the class-code screen, which observes
        // getFastClassInfo.
        classCodeViewModel.getGetFastClassInfo().observe(this.getViewLifecycleOwner(), new StudentLandingCallback(this, (byte) 1));

        // The string resource holds HTML markup, parsed here with compact block spacing.
        String _String = this.getString(R.string.by_continuing_you_agree_to_our_terms_of_use);
        _String.getClass();
        Spanned _Spanned = Html.fromHtml(_String, Html.FROM_HTML_MODE_COMPACT);
        _Spanned.getClass();
        // Cast to Spannable so that removeLinkUnderlines can change the spans in place before
        // display.
        Spannable _Spannable = (Spannable) _Spanned;
        StringUtils.removeLinkUnderlines(_Spannable);

        // LinkMovementMethod makes the link spans respond to taps; it is set before the text.
        if (this.binding != null) {
            AppCompatTextView legalText = this.binding.legalText;
            if (legalText != null) {
                legalText.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

        // The legal text view is an optional lookup, so it is null-checked before the text is set.
        if (this.binding != null) {
            AppCompatTextView legalText = this.binding.legalText;
            if (legalText != null) {
                legalText.setText(_Spannable);
            }
        }
    }
}
