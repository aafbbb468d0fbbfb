/*
 * Handles taps on the home landing screen, with a byte actionId fixed at construction choosing
 * what onClick does. Case 0 logs a guest sign-in event, stores guest-home user mode, navigates to
 * the main activity and finishes the landing host. Cases 1 to 3 and the default case first require
 * the host activity to be a BaseActivity and read one of its feature flags. When the flag is on
 * they run the action: account-type selection, Google SSO, fragment sign-in validation, or opening
 * the forgot-password link. When it is off they show the feature-managed dialog instead.
 */
package unnamed;

import androidx.navigation.fragment.NavHostFragment;
import com.bravelio.sprk.account.AccountManager;
import com.bravelio.sprk.base.GoogleSSOActivity;

import com.bravelio.sprk.databinding.FragmentHomeLandingBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.ui.landing.HomeLandingFragment;
import androidx.fragment.app.FragmentManager;
import kotlin.collections.MapsKt;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import androidx.fragment.app.FragmentActivity;
import kotlin.Pair;

public final class HomeLandingClickListener implements View.OnClickListener {

    /**
     * Fragment whose host activity, binding, context and navigation every branch reads; set once
     * in the constructor.
     */
    public final HomeLandingFragment fragment;
    /**
     * Values 0 to 3 have their own cases, and any other value falls to the default branch, which
     * opens the forgot-password link.
     */
    public final byte actionId;

    public HomeLandingClickListener(HomeLandingFragment fragment, byte actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Local alias of the fragment, handed to the Google sign-in callback in case 2.
        HomeLandingFragment homeLandingFragment = fragment;

        // actionId selects which button of the landing screen was tapped
        switch (actionId) {
            case 0:
                // The event records from=home and type=guest, and it is tracked before the user
                // mode changes or any navigation happens.
                AnalyticsService.track(new AnalyticsEvent(fragment.requireContext(), "sign in tapped", MapsKt.hashMapOf(new Pair("from", "home"), new Pair("type", "guest"))));
                // Guest-home mode is stored before navigating, so it is already saved when the
                // main activity destination opens.
                PrefsManager.INSTANCE.setUserMode(fragment.requireContext(), HomeClassroomMode.GUEST_HOME);
                NavHostFragment.findNavController(fragment).navigate(R.id.mainActivity);
                // Finishing the host after navigate removes the landing activity, so back from the
                // main screen does not return to it.
                fragment.getActivity().finish();
                return;
            case 1:
                // If the host is not a BaseActivity this case does nothing at all, because the
                // feature flags live on BaseActivity.
                if (fragment.getActivity() instanceof BaseActivity) {
                    FragmentActivity host = fragment.getActivity();
                    if (((BaseActivity) host).accountCreationEnabled) {
                        // Navigates with no arguments bundle and no navigation options.
                        fragment.getNavController().navigate(R.id.selectAccountTypeFragment, null, null);
                    } else {
                        FragmentActivity hostActivity = fragment.getActivity();
                        // The host is fetched again and cast by hand: hostObj stays null unless
                        // the activity is a BaseActivity, and the null check below then skips the
                        // dialog. Every disabled branch repeats this pattern.
                        Object hostObj = null;
                        if (hostActivity instanceof BaseActivity) {
                            hostObj = hostActivity;
                        }

                        BaseActivity baseActivity = (BaseActivity) hostObj;
                        if (baseActivity != null) {
                            baseActivity.showFeatureManagedDialog();
                        }
                    }
                }
                return;
            case 2:
                if (fragment.getActivity() instanceof BaseActivity) {
                    FragmentActivity host = fragment.getActivity();
                    if (((BaseActivity) host).googleSignInEnabled) {
                        FragmentHomeLandingBinding binding = fragment.binding;
                        if (binding != null) {
                            // The button is disabled first, so further taps do nothing while
                            // sign-in is attempted. This handler re-enables it only when the
                            // network check fails. The binding is null-checked before use.
                            binding.homeLandingGoogleSignIn.setEnabled(false);
                        }
                        // With no data connection, an error dialog asks the user to try again, and
                        // the button is turned back on.
                        if (!ContextUtils.isDataAvailable(fragment.requireContext())) {
                            DialogBuilder dialog = new DialogBuilder(fragment.requireContext());
                            dialog.setTitleResource(R.string.error);
                            dialog.setBodyResource(R.string.error_no_network_try_again);
                            dialog.show(fragment.requireActivity().getSupportFragmentManager());
                            // The binding is read again and null-checked before the button is
                            // re-enabled.
                            FragmentHomeLandingBinding currentBinding = fragment.binding;
                            if (currentBinding != null) {
                                currentBinding.homeLandingGoogleSignIn.setEnabled(true);
                            }

                        } else {
                            FragmentActivity hostActivity = fragment.getActivity();
                            // If the host is not a GoogleSSOActivity, nothing more happens and
                            // the button stays disabled.
                            if (hostActivity instanceof GoogleSSOActivity) {
                                GoogleSSOActivity progressController = (GoogleSSOActivity) hostActivity;
                                if (progressController != null) {
                                    // Starts Google SSO on the host activity, with a result
                                    // callback built from that activity and this fragment.
                                    progressController.signInGoogleSSO(new VerifyAgeBinding(progressController, homeLandingFragment, (byte) 10));
                                }
                            }
                        }
                    } else {
                        FragmentActivity hostActivity = fragment.getActivity();
                        Object hostObj = null;
                        if (hostActivity instanceof BaseActivity) {
                            hostObj = hostActivity;
                        }

                        BaseActivity baseActivity = (BaseActivity) hostObj;
                        if (baseActivity != null) {
                            baseActivity.showFeatureManagedDialog();
                        }
                    }
                }
                return;
            case 3:
                if (fragment.getActivity() instanceof BaseActivity) {
                    FragmentActivity host = fragment.getActivity();
                    // Case 3 and the default case are both gated by standardSignInEnabled.
                    if (((BaseActivity) host).standardSignInEnabled) {
                        // Input validation and the actual sign-in call are handled inside the
                        // fragment.
                        fragment.validateAndSignIn();
                    } else {
                        FragmentActivity hostActivity = fragment.getActivity();
                        Object hostObj = null;
                        if (hostActivity instanceof BaseActivity) {
                            hostObj = hostActivity;
                        }

                        BaseActivity baseActivity = (BaseActivity) hostObj;
                        if (baseActivity != null) {
                            baseActivity.showFeatureManagedDialog();
                        }
                    }
                }
                return;
            default:
                if (fragment.getActivity() instanceof BaseActivity) {
                    FragmentActivity host = fragment.getActivity();
                    if (((BaseActivity) host).standardSignInEnabled) {
                        FragmentActivity activity = fragment.getActivity();
                        // The forgot-password URL from AccountManager is opened through
                        // ContextUtils, with the activity, its support fragment manager and false.
                        FragmentManager fragmentActivity = fragment.requireActivity().getSupportFragmentManager();

                        // concat adds no separator, so the path keeps its leading slash.
                        ContextUtils.openLink(activity, fragmentActivity, AccountManager.getForgotPasswordUrl(), false);
                    } else {
                        FragmentActivity hostActivity = fragment.getActivity();
                        Object hostObj = null;
                        if (hostActivity instanceof BaseActivity) {
                            hostObj = hostActivity;
                        }

                        BaseActivity baseActivity = (BaseActivity) hostObj;
                        if (baseActivity != null) {
                            baseActivity.showFeatureManagedDialog();
                        }
                    }
                }
                return;
        }
    }
}
