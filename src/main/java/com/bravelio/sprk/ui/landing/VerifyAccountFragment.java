/*
 * Shows the screen that tells a user whose account is not yet activated to use the emailed link,
 * with texts chosen by whether the user is an adult and whether an email address was passed in the
 * arguments. onCreateView checks and binds the layout, reads the username and password arguments
 * and wires the buttons, then onViewCreated reworks the view for a child and attaches the
 * view-model observers. An adult's verify button asks the session view model to sign in again, and
 * the model's busy flag drives a please-wait dialog kept in verificationDialog across onStart and
 * onPause. Each finished login goes to handleRegistrationResult, which shows an error dialog,
 * hands off to the host activity's privacy-policy step, or records analytics and finishes the
 * activity through onRegistrationSuccess.
 */
package com.bravelio.sprk.ui.landing;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.bravelio.sprk.R;
import com.bravelio.sprk.util.StringUtils;

import java.util.HashMap;

import me.grantland.widget.AutofitTextView;

import com.bravelio.sprk.account.model.LoginProfileResponse;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.model.ServerResponse;
import androidx.navigation.fragment.NavHostFragment;
import unnamed.AuthResponse;
import unnamed.BaseFragment;
import unnamed.MultiplexedClickListener;
import unnamed.DialogBuilder;
import unnamed.HomeClassroomMode;
import com.bravelio.sprk.account.model.Instructor;
import com.bravelio.sprk.account.model.Profile;
import com.bravelio.sprk.account.model.Student;
import unnamed.LazyValue;
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment;
import unnamed.PrefsManager;
import com.bravelio.sprk.databinding.FragmentVerifyAccountBinding;
import unnamed.SprkSessionViewModel;
import unnamed.UserAccount;
import unnamed.ViewModelCreator;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.util.WidgetUtils;

public final class VerifyAccountFragment extends BaseLandingFragment {
    /** Arguments for an account that is not activated yet (the same ones BaseActivity.openVerifyAccount passes). */
    public static Bundle newInstance(String username, String password, boolean isAdult) {
        // Only the adult flag varies here. key-is-instructor is always false and key-email-address
        // is never set, so onCreateView takes the branches whose intro starts with "when you
        // signed up". A null username or password is stored as given and becomes an empty string
        // when onCreateView reads it back.
        Bundle args = new Bundle();
        args.putString("key-username", username);
        args.putString("key-password", password);
        args.putBoolean("key-is-instructor", false);
        args.putBoolean("key-is-adult", isAdult);
        return args;
    }

    /**
     * Set from key-is-instructor in onCreateView; until then it holds the field default, false.
     */
    public boolean isInstructor;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; the Kotlin-style null checks throw if it is read outside that window.
     */
    public FragmentVerifyAccountBinding binding;
    /**
     * Holds the view-model creator; getViewModel resolves it on first use and returns the same
     * instance after that.
     */
    public final LazyValue viewModel$delegate = new LazyValue(new ViewModelCreator(this, (byte) 7));
    /**
     * Fixed once in the constructor and returned unchanged by getPageName.
     */
    public final String screenName;
    /**
     * Set while the view model reports a login in progress. The busy observer sets and clears it.
     * onPause dismisses the dialog but keeps the reference, and onStart shows it again if the
     * reference is still set. So a dialog hidden when the screen goes to the background comes back
     * when the screen returns.
     */
    public PleaseWaitDialogFragment verificationDialog;

    public final void handleRegistrationResult(ServerResponse apiResult) {
        // Starts true, and each payload branch that finds no instructor clears it, so it ends true
        // only for an INSTRUCTOR role or an Instructor profile.
        boolean instructorAccount = true;
        MainLandingActivity mainLandingActivity = null;
        // A null result and an unsuccessful one are handled alike: an error dialog titled
        // account-not-activated, with the server's message or the generic one when that message is
        // null, and no further routing.
        if (apiResult == null || !apiResult.isSuccessful()) {
            DialogBuilder dialogBuilder = new DialogBuilder(requireContext());
            dialogBuilder.setTitleResource(R.string.account_not_activated);
            String message;
            if (apiResult == null || (message = apiResult.getErrorMessage()) == null) {
                message = getString(R.string.error_generic);
            }
            dialogBuilder.body = message;
            dialogBuilder.show(getParentFragmentManager());
            return;
        }
        boolean privacyPolicyAccepted = false;
        // A payload that is already a Profile goes straight to the success path, with no role
        // or privacy-policy check.
        if (apiResult.getData() instanceof Profile) {
            Object data = apiResult.getData();
            onRegistrationSuccess((Profile) data);
            return;
        }
        boolean instructorData = false;
        // For an AuthResponse the role decides, and any role other than INSTRUCTOR counts as
        // student. For a LoginProfileResponse the profile type decides. Any other payload falls to
        // the student path with the policy flag still false. For example, a LoginProfileResponse
        // holding an Instructor profile with the policy not accepted ends in
        // onPrivacyPolicyNotAccepted(instructor, null).
        if (apiResult.getData() instanceof AuthResponse) {
            Object authData = apiResult.getData();
            if (((AuthResponse) authData).getUserRole() != UserAccount.Role.INSTRUCTOR) {
                instructorAccount = false;
            }
            if (((AuthResponse) authData).isPrivacyPolicyAccepted()) {
                privacyPolicyAccepted = true;
            }
        } else if (apiResult.getData() instanceof LoginProfileResponse) {
            Object responseData = apiResult.getData();
            if (((LoginProfileResponse) responseData).getProfile() instanceof Instructor) {
                instructorData = true;
            }
            Object acceptedData = apiResult.getData();
            if (((LoginProfileResponse) acceptedData).getPrivacyPolicyAccepted()) {
                privacyPolicyAccepted = true;
            }
            instructorAccount = instructorData;
        } else {
            instructorAccount = false;
        }
        // With the policy accepted, success runs with a new empty profile of the type found.
        // Otherwise the host MainLandingActivity gets the profile in the slot for its type and
        // null in the other slot. Under any other host activity nothing more happens.
        if (instructorAccount) {
            if (privacyPolicyAccepted) {
                onRegistrationSuccess(new Instructor());
                return;
            }
            Instructor instructor = new Instructor();
            FragmentActivity hostActivity = getActivity();
            if (hostActivity instanceof MainLandingActivity) {
                mainLandingActivity = (MainLandingActivity) hostActivity;
            }
            if (mainLandingActivity != null) {
                mainLandingActivity.onPrivacyPolicyNotAccepted(instructor, (Student) null);
                return;
            }
            return;
        }
        // The student path mirrors the instructor one. For example, an AuthResponse with a student
        // role and the policy accepted calls onRegistrationSuccess(new Student()), while an
        // unknown payload type reaches onPrivacyPolicyNotAccepted(null, student).
        if (privacyPolicyAccepted) {
            onRegistrationSuccess(new Student());
            return;
        }
        Student studentProfile = new Student();
        FragmentActivity hostActivity = getActivity();
        if (hostActivity instanceof MainLandingActivity) {
            mainLandingActivity = (MainLandingActivity) hostActivity;
        }
        if (mainLandingActivity != null) {
            mainLandingActivity.onPrivacyPolicyNotAccepted((Instructor) null, studentProfile);
        }
    }

    public final void onRegistrationSuccess(Profile account) {
        // The stored user mode picks the from value: CLASSROOM gives classroom, and every other
        // mode, guest modes included, gives home.
        int classroomMode = PrefsManager.getUserMode(requireActivity()) == HomeClassroomMode.CLASSROOM ? 1 : 0;
        String from = classroomMode != 0 ? "classroom" : "home";
        // This event fires on every success, before the event for the account type. For example,
        // in classroom mode it is sent with from=classroom and type=bravelio.
        AnalyticsService.track(new AnalyticsEvent(requireActivity(), "sign in tapped", MapsKt.hashMapOf(new Pair("from", from), new Pair("type", "bravelio"))));
        // Only Instructor and Student profiles send a second event; any other Profile subtype
        // sends just the sign-in event.
        if (account instanceof Instructor) {
            AnalyticsService.track(new AnalyticsEvent(getActivity(), "instructor registration completed", null));
        } else if (account instanceof Student) {
            HashMap map = new HashMap<>();
            // needs verification is "no" only when mActive equals Boolean.TRUE; false or null both
            // give "yes".
            map.put("needs verification", Intrinsics.areEqual(((Student) account).getMActive(), Boolean.TRUE) ? "no" : "yes");
            AnalyticsService.track(new AnalyticsEvent(getActivity(), "student registration completed", map));
        }
        // reportError gets the same main-activity id that the doThisLater handler uses. After that
        // the host activity is finished, but only if the fragment is still attached.
        reportError(R.id.mainActivity);
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy; the next onCreateView binds
        // a fresh one.
        binding = null;
    }

    @Override
    public final String getPageName() {
        return this.screenName;
    }

    public VerifyAccountFragment() {
        // Runs before any arguments are read, so the name depends only on isInstructor's value at
        // construction.
        this.screenName = this.isInstructor ? "instructor verify" : "student age check";
    }

    @Override
    public final void onStart() {
        super.onStart();
        PleaseWaitDialogFragment pleaseWaitDialogFragment = this.verificationDialog;
        // The isAdded check keeps an already shown dialog from being added a second time under the
        // same tag.
        if (pleaseWaitDialogFragment != null && !pleaseWaitDialogFragment.isAdded()) {
            pleaseWaitDialogFragment.show(getChildFragmentManager(), "PleaseWaitDialogFragment");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        MainLandingActivity mainLandingActivity = null;
        // The back icon depends on ContextUtils.isDataAvailable: ic_back when it returns true,
        // ic_back_black otherwise. A host that is not a MainLandingActivity is left unchanged in
        // both cases.
        if (ContextUtils.isDataAvailable(requireContext())) {
            FragmentActivity hostActivity = getActivity();
            if (hostActivity instanceof MainLandingActivity) {
                mainLandingActivity = (MainLandingActivity) hostActivity;
            }
            if (mainLandingActivity != null) {
                mainLandingActivity.setBackIcon(R.drawable.ic_back);
                return;
            }
            return;
        }
        FragmentActivity hostActivity = getActivity();
        if (hostActivity instanceof MainLandingActivity) {
            mainLandingActivity = (MainLandingActivity) hostActivity;
        }
        if (mainLandingActivity != null) {
            mainLandingActivity.setBackIcon(R.drawable.ic_back_black);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // For a child this runs after onCreateView and overrides part of what it set. The intro,
        // parent email and instructions are hidden, even where onCreateView had shown the parent
        // email, and the ask-your-parent text is shown in their place.
        if (!getArguments().getBoolean("key-is-adult")) {
            FragmentVerifyAccountBinding settingsRepository = this.binding;
            if (settingsRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            settingsRepository.introLabel.setVisibility(View.GONE);
            settingsRepository = this.binding;
            if (settingsRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            settingsRepository.parentEmail.setVisibility(View.GONE);
            settingsRepository = this.binding;
            if (settingsRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            settingsRepository.instructions.setVisibility(View.GONE);
            settingsRepository = this.binding;
            if (settingsRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            settingsRepository.askYourParent.setVisibility(View.VISIBLE);
            settingsRepository = this.binding;
            if (settingsRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView requirementText = settingsRepository.askYourParent;
            String requirement = getString(R.string.guardian_help_screen_requirement);
            WidgetUtils.setSpannableText(requirementText, requirement, R.color.sprk_blue, true);
            settingsRepository = this.binding;
            if (settingsRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The new label matches the verify button's click handler in onCreateView, which pops
            // the back stack for a child instead of signing in.
            settingsRepository.verifyAccountButton.setText(getString(R.string.go_back_to_sign_in));
            settingsRepository = this.binding;
            if (settingsRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The later button keeps its guest handler and only changes its label here.
            settingsRepository.doThisLaterButton.setText(getString(R.string.continue_without_an_account));
        }
        // These observers are tied to the view lifecycle, so they detach when the view is
        // destroyed and are added again with each new view.
        // message is the login's busy flag; event and sync tell that a login finished.
        getViewModel().message.observe(getViewLifecycleOwner(), loading -> {
            // Only an explicit true shows the dialog; false and null both dismiss it. Dismissing
            // with state loss allowed keeps this from throwing when the flag changes after state
            // has been saved.
            if (Boolean.TRUE.equals(loading)) {
                this.verificationDialog = ContextUtils.showPleaseWaitDialog(getChildFragmentManager());
            } else if (this.verificationDialog != null) {
                this.verificationDialog.dismissAllowingStateLoss();
                this.verificationDialog = null;
            }
        });
        // Both listeners ignore the emitted value and read the view model's current login result,
        // so either signal runs the same handling. A null login result at that point shows the
        // error dialog.
        getViewModel().event.observe(getViewLifecycleOwner(), result -> handleRegistrationResult(getViewModel().getLoginResult()));
        getViewModel().sync.observe(getViewLifecycleOwner(), result -> handleRegistrationResult(getViewModel().getLoginResult()));
    }

    @Override
    public final void onPause() {
        // The dialog is dismissed here, but the field keeps its reference so that onStart can show
        // it again.
        PleaseWaitDialogFragment pleaseWaitDialogFragment = this.verificationDialog;
        if (pleaseWaitDialogFragment != null) {
            pleaseWaitDialogFragment.dismissAllowingStateLoss();
        }
        MainLandingActivity mainLandingActivity = null;
        // The back icon is reset to ic_back when leaving, whichever icon onResume chose.
        FragmentActivity hostActivity = getActivity();
        if (hostActivity instanceof MainLandingActivity) {
            mainLandingActivity = (MainLandingActivity) hostActivity;
        }
        if (mainLandingActivity != null) {
            mainLandingActivity.setBackIcon(R.drawable.ic_back);
        }
        super.onPause();
    }

    public final SprkSessionViewModel getViewModel() {
        // The first call creates the model through ViewModelCreator, and later calls get the same
        // cached value back, cast to the session view model.
        return (SprkSessionViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int missingId;
        View inflate = inflater.inflate(R.layout.fragment_verify_account, container, false);
        // Each required view is looked up in turn, and viewId is updated before each lookup, so
        // the error at the end names the first view that is missing. The three extra guidelines
        // are looked up but not required.
        int viewId = R.id.almost_image;
        ImageView almostImage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.almost_image);
        if (almostImage != null) {
            viewId = R.id.ask_your_parent;
            TextView askYourParent = (TextView) ViewBindings.findChildViewById(inflate, R.id.ask_your_parent);
            if (askYourParent != null) {
                viewId = R.id.center_guideline;
                if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.center_guideline)) != null) {
                    ViewBindings.findChildViewById(inflate, R.id.center_guideline25);
                    ViewBindings.findChildViewById(inflate, R.id.center_guideline75);
                    ViewBindings.findChildViewById(inflate, R.id.center_hGuideline);
                    viewId = R.id.do_this_later_button;
                    Button doThisLaterButton = (Button) ViewBindings.findChildViewById(inflate, R.id.do_this_later_button);
                    if (doThisLaterButton != null) {
                        viewId = R.id.instructions;
                        TextView instructions = (TextView) ViewBindings.findChildViewById(inflate, R.id.instructions);
                        if (instructions != null) {
                            viewId = R.id.intro_label;
                            TextView introLabel = (TextView) ViewBindings.findChildViewById(inflate, R.id.intro_label);
                            if (introLabel != null) {
                                viewId = R.id.main_layout;
                                if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.main_layout)) != null) {
                                    viewId = R.id.parent_email;
                                    AutofitTextView parentEmail = (AutofitTextView) ViewBindings.findChildViewById(inflate, R.id.parent_email);
                                    if (parentEmail != null) {
                                        viewId = R.id.resend_email_button;
                                        TextView resendEmailButton = (TextView) ViewBindings.findChildViewById(inflate, R.id.resend_email_button);
                                        if (resendEmailButton != null) {
                                            viewId = R.id.title;
                                            TextView title = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                            if (title != null) {
                                                viewId = R.id.verify_account_button;
                                                Button verifyAccountButton = (Button) ViewBindings.findChildViewById(inflate, R.id.verify_account_button);
                                                if (verifyAccountButton != null) {
                                                    // The binding is created only after every required
                                                    // view has been found, so its fields can be used
                                                    // without further checks.
                                                    this.binding = FragmentVerifyAccountBinding.bind(inflate);
                                                    String username = getArguments().getString("key-username");
                                                    // A missing username or password argument becomes an
                                                    // empty string. An empty username also hides the
                                                    // resend button further down.
                                                    String password = "";
                                                    if (username == null) {
                                                        username = password;
                                                    }
                                                    String passwordArgument = getArguments().getString("key-password");
                                                    if (passwordArgument != null) {
                                                        password = passwordArgument;
                                                    }
                                                    this.isInstructor = getArguments().getBoolean("key-is-instructor");
                                                    // The title follows the adult flag. Only a child
                                                    // gets the parent-help image, replacing the layout's
                                                    // default.
                                                    if (getArguments().getBoolean("key-is-adult")) {
                                                        title.setText(R.string.you_are_almost_done);
                                                    } else {
                                                        title.setText(R.string.waiting_for_parent_approval);
                                                        FragmentVerifyAccountBinding currentBinding = this.binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        currentBinding.almostImage.setImageResource(R.drawable.ic_parent_help);
                                                    }
                                                    // The parent email is hidden by default and shown
                                                    // only for a child when key-email-address is
                                                    // present. Four text cases follow, chosen by whether
                                                    // the email is known and whether the user is an
                                                    // adult.
                                                    parentEmail.setVisibility(View.GONE);
                                                    if (getArguments().containsKey("key-email-address")) {
                                                        if (getArguments().getBoolean("key-is-adult")) {
                                                            introLabel.setText(R.string.we_sent_you_an_email_at);
                                                            String activationText = getString(R.string.activate_your_account_by_clicking_the_link_in_the_email_check_white_list);
                                                            // The activation string is parsed as HTML in legacy
                                                            // mode and its link underlines are removed.
                                                            // LinkMovementMethod makes the links tappable. Links
                                                            // are coloured sprk_blue when the email is known and
                                                            // title_black in the branch below.
                                                            Spannable activationSpans = (Spannable) Html.fromHtml(activationText, 0);
                                                            StringUtils.removeLinkUnderlines(activationSpans);
                                                            instructions.setLinkTextColor(requireActivity().getColor(R.color.sprk_blue));
                                                            instructions.setMovementMethod(LinkMovementMethod.getInstance());
                                                            instructions.setText(activationSpans);
                                                        } else {
                                                            parentEmail.setVisibility(View.VISIBLE);
                                                            parentEmail.setText(getArguments().getString("key-email-address"));
                                                            introLabel.setText(R.string.we_sent_an_email_to_your_parent);
                                                            instructions.setText(R.string.please_ask_them_to_check_their_email);
                                                        }
                                                    } else if (getArguments().getBoolean("key-is-adult")) {
                                                        introLabel.setText(R.string.when_you_signed_up_for_your_account_we_sent_you_an_email);
                                                        String activationText = getString(R.string.activate_your_account_by_clicking_the_link_in_the_email_check_white_list);
                                                        Spannable activationSpans = (Spannable) Html.fromHtml(activationText, 0);
                                                        StringUtils.removeLinkUnderlines(activationSpans);
                                                        instructions.setLinkTextColor(requireActivity().getColor(R.color.title_black));
                                                        instructions.setMovementMethod(LinkMovementMethod.getInstance());
                                                        instructions.setText(activationSpans);
                                                    } else {
                                                        introLabel.setText(R.string.when_you_signed_up_for_your_account_we_sent_an_email_to_your_parent);
                                                        instructions.setText(R.string.please_ask_them_to_check_their_email);
                                                    }
                                                    // The listeners hold the username and password
                                                    // values read above. They do not read the arguments
                                                    // again when clicked.
                                                    // An adult signs in again once the email link is used; a
                                                    // child's button (relabelled in onViewCreated) goes back
                                                    // to sign-in.
                                                    final String signInName = username;
                                                    final String signInPassword = password;
                                                    // The adult flag is read from the arguments again at
                                                    // click time, while the username and password come
                                                    // from the values captured above. launchRequest
                                                    // always gets true as its third argument here.
                                                    verifyAccountButton.setOnClickListener(v -> {
                                                        if (getArguments().getBoolean("key-is-adult")) {
                                                            getViewModel().launchRequest(signInName, signInPassword, true);
                                                        } else {
                                                            NavHostFragment.findNavController(this).popBackStack();
                                                        }
                                                    });
                                                    // Later goes on as a home guest, as the landing's guest
                                                    // button does.
                                                    doThisLaterButton.setOnClickListener(v -> {
                                                        // The guest mode is stored before reportError and
                                                        // finish run, and the host activity is required
                                                        // here, so a detached fragment throws.
                                                        PrefsManager.setUserMode(requireContext(), HomeClassroomMode.GUEST_HOME);
                                                        reportError(R.id.mainActivity);
                                                        requireActivity().finish();
                                                    });
                                                    // The resend link appears only for an adult with a
                                                    // non-empty username. For example, an adult opened
                                                    // with a null username gets an empty string and no
                                                    // resend link. The listener receives the username
                                                    // read above.
                                                    if (TextUtils.isEmpty(username) || !getArguments().getBoolean("key-is-adult")) {
                                                        resendEmailButton.setVisibility(View.GONE);
                                                    } else {
                                                        resendEmailButton.setText(Html.fromHtml(getString(R.string.dont_see_the_email_resend_it), 0));
                                                        resendEmailButton.setVisibility(View.VISIBLE);
                                                        resendEmailButton.setOnClickListener(new MultiplexedClickListener(this, username, (byte) 16));
                                                    }
                                                    // Any non-null error is shown as a toast of its
                                                    // toString text; null values are ignored.
                                                    getViewModel().error.observe(getViewLifecycleOwner(), error -> {
                                                        if (error != null) {
                                                            ContextUtils.showToast(requireContext(), error.toString());
                                                        }
                                                    });
                                                    getViewModel().navigation.observe(getViewLifecycleOwner(), destination -> {
                                                        // Only Integer values are passed on to reportError;
                                                        // values of any other type are ignored.
                                                        if (destination instanceof Integer) {
                                                            reportError((Integer) destination);
                                                        }
                                                    });
                                                    // The binding was set above, so this returns its
                                                    // root, the view inflated at the start of this
                                                    // method.
                                                    FragmentVerifyAccountBinding currentBinding = this.binding;
                                                    if (currentBinding != null) {
                                                        View view = currentBinding.getRoot();
                                                        return view;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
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
        missingId = viewId;
        // Reached only when a required view is missing. throwJavaNpe throws a NullPointerException
        // naming that view's resource, so the return after it never completes.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        return null;
    }
}
