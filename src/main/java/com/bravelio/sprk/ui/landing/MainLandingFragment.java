/*
 * Builds the first landing screen with two user buttons and a legal notice, and reports itself as
 * a landing screen. onCreateView inflates the layout, checks that the required child views exist
 * and stores a view binding. onViewCreated then uses that binding to attach listeners to the
 * home-user and school-user buttons, observe the session view model's message, and render the
 * legal text with clickable links. While the fragment is resumed it shows the host activity's back
 * button, and onPause hides it again and removes the stored user-mode preference. The binding
 * lives only from onCreateView to onDestroyView, so every use checks it for null.
 */
package com.bravelio.sprk.ui.landing;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bravelio.sprk.R;
import com.bravelio.sprk.util.StringUtils;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.BaseFragment;
import unnamed.ChartDataObserver;
import com.bravelio.sprk.databinding.FragmentMainLandingBinding;
import androidx.fragment.app.FragmentActivity;
import unnamed.LazyValue;
import unnamed.MainLandingClickListener;
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment;
import unnamed.PrefsManager;
import unnamed.SprkSessionViewModel;
import unnamed.TaskDispatcher;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class MainLandingFragment extends BaseLandingFragment {

    /**
     * Only dismissed here, in onDestroy; it stays null unless other code assigns it.
     */
    public PleaseWaitDialogFragment pleaseWaitDialog;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    public FragmentMainLandingBinding binding;
    /**
     * Created when the fragment is constructed, with this fragment and a byte selector;
     * onViewCreated reads its value as the session view model.
     */
    public final LazyValue viewModel = new LazyValue(new TaskDispatcher(this, (byte) 1));

    @Override
    public final boolean isLandingScreen() {
        // Always true for this screen.
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater _layoutInflater, ViewGroup _viewGroup, Bundle _bundle) {
        // getClass() dereferences the inflater, so a null inflater fails here with a
        // NullPointerException before any inflation.
        _layoutInflater.getClass();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View _view = _layoutInflater.inflate(R.layout.fragment_main_landing, _viewGroup, false);
        Integer _id = null;

        // Lookups without a null check are optional; only the checked ids make the method fail.
        Guideline guideline20 = (Guideline) ViewBindings.findChildViewById(_view, R.id.guideline20);
        Guideline guideline80 = (Guideline) ViewBindings.findChildViewById(_view, R.id.guideline80);
        AppCompatImageView homeLandingLogoImage = (AppCompatImageView) ViewBindings.findChildViewById(_view, R.id.home_landing_logo_image);
        AppCompatImageView imageBravelioRobots = (AppCompatImageView) ViewBindings.findChildViewById(_view, R.id.image_bravelio_robots);
        Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(_view, R.id.left_guideline);
        AppCompatTextView legalText = (AppCompatTextView) ViewBindings.findChildViewById(_view, R.id.legal_text);
        ConstraintLayout logoContainer = (ConstraintLayout) ViewBindings.findChildViewById(_view, R.id.logo_container);
        // Each required id is checked in turn, and throwJavaNpe raises a NullPointerException
        // whose message names the first missing view's resource.
        if ((AppCompatTextView) ViewBindings.findChildViewById(_view, R.id.main_landing_classroom_details) == null) {
            _id = R.id.main_landing_classroom_details;
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(_view.getResources().getResourceName(_id)));
            return null;
        }
        if ((AppCompatImageView) ViewBindings.findChildViewById(_view, R.id.main_landing_classroom_image) == null) {
            _id = R.id.main_landing_classroom_image;
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(_view.getResources().getResourceName(_id)));
            return null;
        }
        if ((ConstraintLayout) ViewBindings.findChildViewById(_view, R.id.main_landing_classroom_layout) == null) {
            _id = R.id.main_landing_classroom_layout;
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(_view.getResources().getResourceName(_id)));
            return null;
        }
        if ((AppCompatTextView) ViewBindings.findChildViewById(_view, R.id.main_landing_classroom_title) == null) {
            _id = R.id.main_landing_classroom_title;
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(_view.getResources().getResourceName(_id)));
            return null;
        }
        ConstraintLayout mainLandingContainer = (ConstraintLayout) ViewBindings.findChildViewById(_view, R.id.main_landing_container);
        // The layout's root must be a ScrollView, or this cast throws ClassCastException.
        ScrollView _scrollView = (ScrollView) _view;
        if ((AppCompatTextView) ViewBindings.findChildViewById(_view, R.id.main_landing_home_details) == null) {
            _id = R.id.main_landing_home_details;
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(_view.getResources().getResourceName(_id)));
            return null;
        }
        if ((AppCompatImageView) ViewBindings.findChildViewById(_view, R.id.main_landing_home_image) == null) {
            _id = R.id.main_landing_home_image;
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(_view.getResources().getResourceName(_id)));
            return null;
        }
        ConstraintLayout mainLandingHomeLayout = (ConstraintLayout) ViewBindings.findChildViewById(_view, R.id.main_landing_home_layout);
        if ((AppCompatTextView) ViewBindings.findChildViewById(_view, R.id.main_landing_home_title) == null) {
            _id = R.id.main_landing_home_title;
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(_view.getResources().getResourceName(_id)));
            return null;
        }
        AppCompatButton mainLandingHomeUserButton = (AppCompatButton) ViewBindings.findChildViewById(_view, R.id.main_landing_home_user_button);
        if (mainLandingHomeUserButton == null) {
            _id = R.id.main_landing_home_user_button;
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(_view.getResources().getResourceName(_id)));
            return null;
        }
        AppCompatImageView mainLandingLogoImage = (AppCompatImageView) ViewBindings.findChildViewById(_view, R.id.main_landing_logo_image);
        AppCompatButton mainLandingSchoolUserButton = (AppCompatButton) ViewBindings.findChildViewById(_view, R.id.main_landing_school_user_button);
        if (mainLandingSchoolUserButton == null) {
            _id = R.id.main_landing_school_user_button;
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(_view.getResources().getResourceName(_id)));
            return null;
        }
        if ((ConstraintLayout) ViewBindings.findChildViewById(_view, R.id.main_layout) == null) {
            _id = R.id.main_layout;
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(_view.getResources().getResourceName(_id)));
            return null;
        }
        Guideline middleGuideline = (Guideline) ViewBindings.findChildViewById(_view, R.id.middle_guideline);
        Guideline middleGuideline65 = (Guideline) ViewBindings.findChildViewById(_view, R.id.middle_guideline65);
        Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(_view, R.id.right_guideline);
        ConstraintLayout signInView = (ConstraintLayout) ViewBindings.findChildViewById(_view, R.id.sign_in_view);
        // Binding from the root ScrollView lets the generated class resolve its child fields once
        // the required-view checks have passed.
        this.binding = FragmentMainLandingBinding.bind(_scrollView);
        _scrollView.getClass();
        return _scrollView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        PleaseWaitDialogFragment dialog = this.pleaseWaitDialog;
        // Null when no wait dialog was ever shown, so there is nothing to dismiss.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Dropping the binding releases the destroyed view hierarchy while the fragment object
        // itself stays alive.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The back button belongs to the host activity and not to this fragment's layout.
        FragmentActivity _fragmentActivity = getActivity();
        AppCompatActivity activity = null;
        // Under any other host activity nothing is changed.
        if (_fragmentActivity instanceof MainLandingActivity) {
            activity = (MainLandingActivity) _fragmentActivity;
        }

        if (activity != null) {
            // findViewById can return null if the host layout has no such view, hence the check.
            ImageView backButton = (ImageView) activity.findViewById(R.id.main_landing_back);
            if (backButton != null) {
                backButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Runs on every pause, so a user mode chosen earlier does not survive leaving this screen.
        SharedPreferences.Editor editor = PrefsManager.INSTANCE.getEditor(this.requireContext(), false);

        if (editor != null) {
            editor.remove("key-user-mode");
            // commit() writes synchronously, so the key is gone before the next screen reads
            // preferences.
            editor.commit();
        }

        // Mirrors onResume, so the back button is visible only while this fragment is resumed.
        FragmentActivity fragmentActivity = this.getActivity();
        AppCompatActivity activity = null;
        if (fragmentActivity instanceof MainLandingActivity) {
            activity = (MainLandingActivity) fragmentActivity;
        }

        if (activity != null) {
            ImageView backButton = (ImageView) activity.findViewById(R.id.main_landing_back);
            if (backButton != null) {
                backButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Fails fast with a NullPointerException if the framework passes a null view.
        view.getClass();
        super.onViewCreated(view, bundle);

        FragmentMainLandingBinding state = this.binding;
        if (state != null) {
            // The home-user and school-user buttons share one listener class and are told apart by
            // the byte passed with the fragment.
            state.mainLandingHomeUserButton.setOnClickListener(new MainLandingClickListener(this, (byte) 0));
        }

        state = this.binding;
        if (state != null) {
            // If the binding were null the listener would be skipped silently rather than
            // throwing.
            state.mainLandingSchoolUserButton.setOnClickListener(new MainLandingClickListener(this, (byte) 1));
        }

        ((SprkSessionViewModel) this.viewModel.getValue()).message.observe(this.getViewLifecycleOwner(), new ChartDataObserver(this, (byte) 3));

        // The string resource holds HTML markup, which is parsed here into styled text.
        String _String = this.getString(R.string.by_continuing_you_agree_to_our_terms_of_use);
        _String.getClass();
        // FROM_HTML_MODE_COMPACT separates block elements with single line breaks instead of blank
        // lines.
        Spanned _Spanned = Html.fromHtml(_String, Html.FROM_HTML_MODE_COMPACT);
        _Spanned.getClass();
        // The cast assumes fromHtml returns mutable spans, so that removeLinkUnderlines can change
        // them in place.
        Spannable _Spannable = (Spannable) _Spanned;
        // The spans are changed before the text is set, so the TextView never displays the
        // underlined version.
        StringUtils.removeLinkUnderlines(_Spannable);

        // LinkMovementMethod makes the parsed link spans clickable; without it taps on the links
        // do nothing.
        state = this.binding;
        if (state != null) {
            TextView _TextView = state.legalText;
            if (_TextView != null) {
                _TextView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

        // The legal text view is an optional lookup in onCreateView, so it is checked for null
        // before the text is set.
        state = this.binding;
        if (state != null) {
            TextView _TextView = state.legalText;
            if (_TextView != null) {
                _TextView.setText(_Spannable);
            }
        }
    }
}
