/*
 * Runs the teacher sign-in screen. onCreateView inflates the layout, checks that each required
 * view exists, and stores the binding. onViewCreated wires the buttons, the password key listener
 * and three view-model observers, and renders the terms text with tappable links. attemptSignIn
 * validates both fields, shows field errors, logs an analytics event and hands the credentials to
 * the view model, using signInInProgress to block repeat submissions. Lifecycle callbacks open the
 * custom-tab connection on pause and dispose it when the view is destroyed. On resume, the Google
 * sign-in button is hidden on Kindle devices; on other devices the Play-services check is handed
 * to the host activity.
 */
package com.bravelio.sprk.ui.landing;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravelio.sprk.R;
import com.bravelio.sprk.util.StringUtils;

import com.bravelio.sprk.util.customtab.CustomTabUtil;
import androidx.lifecycle.LifecycleOwner;
import unnamed.CharSequenceSearchKt;
import unnamed.SignInPlayServicesResult;
import unnamed.ChartDataObserver;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import unnamed.BaseFragment;
import unnamed.SprkSessionViewModel;
import unnamed.CommonHelpers;
import unnamed.ObserverWrapper;
import unnamed.TeacherSigninTask;
import unnamed.SigninClickListener;
import unnamed.LazyValue;
import unnamed.TeacherSigninCallback;
import com.bravelio.sprk.databinding.FragmentTeacherSigninBinding;
import com.bravelio.sprk.util.SingleLiveEvent;
import unnamed.SignInKeyListener;
import com.bravelio.sprk.base.GoogleSSOActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.util.Util;

/**
 * A non-landing page of the landing flow (isLandingScreen returns false), built on
 * BaseLandingFragment.
 */
public final class TeacherSigninFragment extends BaseLandingFragment {

    /**
     * Set only after onCreateView has found every required view, and cleared in onDestroyView.
     * Every use in this class checks it for null first, so callbacks arriving without a view do
     * nothing.
     */
    public FragmentTeacherSigninBinding viewBinding;
    /**
     * The view model is created on first getValue, not when the fragment is constructed.
     */
    public final LazyValue viewModelLazy = new LazyValue(new TeacherSigninTask(this, (byte) 0));
    /**
     * Guard against a second submission while one is running. Within this class it is cleared
     * again only on the validation-failure path of attemptSignIn.
     */
    public boolean signInInProgress;

    /**
     * Casts the lazily built value; each call returns whatever the LazyValue holds.
     */
    public final SprkSessionViewModel getViewModel() {
        return (SprkSessionViewModel)viewModelLazy.getValue();
    }

    /**
     * Reads, trims and validates the username and password. Sign-in starts only when both are
     * non-blank.
     */
    public final void attemptSignIn() {
        // A repeat tap while a request is in progress is ignored.
        if (signInInProgress) {
            return;
        }
        signInInProgress = true;
        FragmentTeacherSigninBinding binding = viewBinding;
        String username = String.valueOf(binding != null ? binding.teacherSigninUsername.getText() : null);

        // Trim leading and trailing characters up to and including the space character
        int endIndex = username.length() - 1;
        int startIndex = 0;
        boolean endOfString = false;
        // Two-phase scan controlled by endOfString. First startIndex moves forward past characters
        // with code 32 or less (space and control characters). Then endIndex moves back the same
        // way. Example "  ab ": startIndex stops at 2 on 'a', and endIndex moves from 4 to 3 on
        // 'b'. For an all-blank string, startIndex passes endIndex and the loop ends.
        while (startIndex <= endIndex) {
            boolean endupBeRight = Intrinsics.compare(username.charAt(!endOfString ? startIndex : endIndex), 32) <= 0;
            if (!endOfString) {
                if (!endupBeRight) {
                    endOfString = true;
                    continue;
                }
                startIndex++;
                continue;
            }
            if (!endupBeRight) {
                break;
            }
            endIndex--;
        }
        // startIndex is the first kept character and endIndex the last, as left by the scan above.
        // trimmedSource returns the text unchanged.
        String trimmedUsername = CommonHelpers.substring(endIndex, 1, startIndex, trimmedSource(username));
        binding = viewBinding;
        // The password is not trimmed, so leading and trailing spaces are part of what is sent.
        String password = String.valueOf(binding != null ? binding.teacherSigninPassword.getText() : null);
        CharSequence userCheck = trimmedUsername;
        boolean usernameError;
        boolean triggerError;
        // Both fields are checked separately, so both error messages can show at once. Setting the
        // error to null clears a message left from an earlier attempt.
        if (CharSequenceSearchKt.isBlankText(userCheck)) {
            binding = viewBinding;
            if (binding != null) {
                binding.teacherSigninUsernameWrapper.setError(this.getString(R.string.please_enter_a_user_name));
            }

            usernameError = true;
        } else {
            binding = viewBinding;
            if (binding != null) {
                binding.teacherSigninUsernameWrapper.setError((CharSequence)null);
            }

            usernameError = false;
        }

        if (CharSequenceSearchKt.isBlankText(password)) {
            binding = viewBinding;
            if (binding != null) {
                binding.teacherSigninPasswordWrapper.setError(this.getString(R.string.please_enter_a_password));
            }

            triggerError = true;
        } else {
            binding = viewBinding;
            if (binding != null) {
                binding.teacherSigninPasswordWrapper.setError((CharSequence)null);
            }

            triggerError = false;
        }

        // Analytics is sent only for a valid attempt and marks it as coming from the classroom
        // screen with the bravelio account type. The trimmed username is passed to the request.
        if (!usernameError && !triggerError) {
            AnalyticsService.track(new AnalyticsEvent(this.getContext(), "sign in tapped", MapsKt.hashMapOf(new Pair("from", "classroom"), new Pair("type", "bravelio"))));
            this.getViewModel().launchRequest(trimmedUsername, password, true);
        } else {
            // Clearing the flag lets the user correct the fields and tap again.
            signInInProgress = false;
        }
    }

    /**
     * Returns its argument as is.
     */
    private static String trimmedSource(String username) {
        return username;
    }

    @Override
    public final boolean isLandingScreen() {
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_teacher_signin, container, false);
        Guideline guideline20 = (Guideline)ViewBindings.findChildViewById(root, R.id.guideline20);
        Guideline guideline80 = (Guideline)ViewBindings.findChildViewById(root, R.id.guideline80);
        AppCompatImageView homeLandingLogoImage = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.home_landing_logo_image);
        AppCompatImageView imageBravelio = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.image_bravelio_robots);
        Guideline leftGuideline = (Guideline)ViewBindings.findChildViewById(root, R.id.left_guideline);
        AppCompatTextView legalText = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.legal_text);
        ViewBindings.findChildViewById(root, R.id.line_left);
        ViewBindings.findChildViewById(root, R.id.line_right);
        ConstraintLayout logoContainer = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.logo_container);
        // Id of the required view being checked; reported if it is missing
        int missingId = R.id.main_layout;
        // main_layout must exist before any other required view is checked.
        if ((ConstraintLayout)ViewBindings.findChildViewById(root, R.id.main_layout) != null) {
            Guideline middleGuideline = (Guideline)ViewBindings.findChildViewById(root, R.id.middle_guideline);
            Guideline rightGuideline = (Guideline)ViewBindings.findChildViewById(root, R.id.right_guideline);
            Guideline separatorLeft = (Guideline)ViewBindings.findChildViewById(root, R.id.separator_left);
            Guideline separatorRight = (Guideline)ViewBindings.findChildViewById(root, R.id.separator_right);
            AppCompatImageView bravelioLogo = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.bravelio_logo);
            // The layout root must be a ScrollView, or this cast throws ClassCastException.
            ScrollView teacherSigninLayout = (ScrollView)root;
            AppCompatTextView eduStorage = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.teacher_sign_in_edu_storage_text);
            ConstraintLayout teacherSigninLayout1 = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.teacher_sign_in_layout);
            missingId = R.id.teacher_sign_in_title;
            if ((AppCompatTextView)ViewBindings.findChildViewById(root, R.id.teacher_sign_in_title) != null) {
                missingId = R.id.teacher_signin_button;
                AppCompatButton signInButton2 = (AppCompatButton)ViewBindings.findChildViewById(root, R.id.teacher_signin_button);
                if (signInButton2 != null) {
                    missingId = R.id.teacher_signin_clever_sign_in;
                    View signInClever = ViewBindings.findChildViewById(root, R.id.teacher_signin_clever_sign_in);
                    if (signInClever != null) {
                        missingId = R.id.teacher_signin_create_account;
                        View signInAccess = ViewBindings.findChildViewById(root, R.id.teacher_signin_create_account);
                        if (signInAccess != null) {
                            AppCompatTextView signinEduStorage = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.teacher_signin_edu_storage_text);
                            missingId = R.id.teacher_signin_forgot_password;
                            AppCompatTextView signInPass = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.teacher_signin_forgot_password);
                            if (signInPass != null) {
                                missingId = R.id.teacher_signin_google_sign_in;
                                AppCompatButton signInGoogle = (AppCompatButton)ViewBindings.findChildViewById(root, R.id.teacher_signin_google_sign_in);
                                if (signInGoogle != null) {
                                    ConstraintLayout teacherSignIn = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.teacher_signin_layout);
                                    ViewBindings.findChildViewById(root, R.id.teacher_signin_line_bottom);
                                    ViewBindings.findChildViewById(root, R.id.teacher_signin_line_top);
                                    missingId = R.id.teacher_signin_password;
                                    TextInputEditText edit_text = (TextInputEditText)ViewBindings.findChildViewById(root, R.id.teacher_signin_password);
                                    if (edit_text != null) {
                                        missingId = R.id.teacher_signin_password_wrapper;
                                        TextInputLayout password = (TextInputLayout)ViewBindings.findChildViewById(root, R.id.teacher_signin_password_wrapper);
                                        if (password != null) {
                                            missingId = R.id.teacher_signin_separator_text;
                                            if (ViewBindings.findChildViewById(root, R.id.teacher_signin_separator_text) != null) {
                                                missingId = R.id.teacher_signin_username;
                                                TextInputEditText edit_text2 = (TextInputEditText)ViewBindings.findChildViewById(root, R.id.teacher_signin_username);
                                                if (edit_text2 != null) {
                                                    missingId = R.id.teacher_signin_username_wrapper;
                                                    TextInputLayout username = (TextInputLayout)ViewBindings.findChildViewById(root, R.id.teacher_signin_username_wrapper);
                                                    if (username != null) {
                                                        // The binding is created from the root only after
                                                        // every required view was found.
                                                        this.viewBinding = FragmentTeacherSigninBinding.bind(teacherSigninLayout);
                                                        return teacherSigninLayout;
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
        // Throws NullPointerException with the full resource name. For example, a missing password
        // field gives "Missing required view with ID: <package>:id/teacher_signin_password".
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        // Needed only for the return type, because the call above throws.
        return null;
    }

    @Override
    public final void onDestroyView() {
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            CustomTabUtil.getInstance().disposeConnection(activity);
        }
        super.onDestroyView();
        this.viewBinding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When Util.isRunningOnKindleDevice() is true, the transcoders button is hidden (8 is
        // View.GONE). Otherwise an error handler is given to the host, but only if the host is a
        // ProgressController.
        if (Util.isRunningOnKindleDevice()){
            FragmentTeacherSigninBinding binding = this.viewBinding;
            if (binding != null) {
                binding.teacherSigninGoogleSignIn.setVisibility(View.GONE);
            }
        }else {
            FragmentActivity activity = this.getActivity();
            GoogleSSOActivity progressController;
            // Only a GoogleSSOActivity host can run the Play-services check. With any other host
            // this branch does nothing.
            if ((activity instanceof GoogleSSOActivity)) {
                progressController = (GoogleSSOActivity) activity;
            } else {
                progressController = null;
            }

            if (progressController != null) {
                progressController.checkForGooglePlayServices(new SignInPlayServicesResult(this, (byte) 25));
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            CustomTabUtil.getInstance().initConnection(activity);
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTeacherSigninBinding binding = this.viewBinding;
        if (binding != null) {
            binding.teacherSigninCreateAccount.setOnClickListener(new SigninClickListener(this, (byte) 0));
        }

        binding = this.viewBinding;
        if (binding != null) {
            binding.teacherSigninCleverSignIn.setOnClickListener(new SigninClickListener(this, (byte) 1));
        }

        binding = this.viewBinding;
        if (binding != null) {
            binding.teacherSigninGoogleSignIn.setOnClickListener(new SigninClickListener(this, (byte) 2));
        }

        binding = this.viewBinding;
        if (binding != null) {
            binding.teacherSigninButton.setOnClickListener(new SigninClickListener(this, (byte) 3));
        }

        binding = this.viewBinding;
        if (binding != null) {
            binding.teacherSigninForgotPassword.setOnClickListener(new SigninClickListener(this, (byte) 4));
        }

        binding = this.viewBinding;
        if (binding != null) {
            binding.teacherSigninPassword.setOnKeyListener(new SignInKeyListener(this, (byte) 3));
        }

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are added fresh each time the view is recreated.
        this.getViewModel().message.observe(this.getViewLifecycleOwner(), new ChartDataObserver(this, (byte) 7));
        // The event and sync channels are SingleLiveEvent instances. Each gets its own
        // TeacherSigninCallback (tags 0 and 1) inside an ObserverWrapper with tag 27.
        SingleLiveEvent channel = this.getViewModel().event;
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        TeacherSigninCallback callback = new TeacherSigninCallback(this, (byte) 0);
        channel.observe(lifecycleOwner, new ObserverWrapper(callback, (byte) 27));
        channel = this.getViewModel().sync;
        lifecycleOwner = this.getViewLifecycleOwner();
        callback = new TeacherSigninCallback(this, (byte) 1);
        channel.observe(lifecycleOwner, new ObserverWrapper(callback, (byte) 27));
        String termsHtml = this.getString(R.string.by_continuing_you_agree_to_our_terms_of_use);
        // Parses the terms string as HTML with flags 63. The cast below relies on the result also
        // being Spannable.
        Spanned htmlSource = Html.fromHtml(termsHtml, 63);
        Spannable terms = (Spannable)htmlSource;
        // Underlines are removed in place on the spannable before it is shown.
        StringUtils.removeLinkUnderlines(terms);
        binding = this.viewBinding;
        if (binding != null) {
            TextView legalText = binding.legalText;
            if (legalText != null) {
                // Without LinkMovementMethod, the links in the legal text would be drawn but would
                // not respond to taps.
                legalText.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

        binding = this.viewBinding;
        if (binding != null) {
            TextView legalText = binding.legalText;
            if (legalText != null) {
                legalText.setText(terms);
            }
        }

    }
}
