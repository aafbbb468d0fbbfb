/*
 * Handles taps on the teacher sign-in screen, with one listener class serving several controls
 * through the byte action fixed at construction. Each branch looks up the host activity and, when
 * it is a BaseActivity, reads that branch's enabled flag, showing the feature-managed dialog when
 * the flag is off. Action 0 navigates to account type selection, 1 opens Clever sign-in in a
 * custom tab, 2 starts Google SSO, 3 calls attemptSignIn on the fragment, and any other value
 * opens the forgot-password page under the base URL. If the host is not a BaseActivity, every
 * branch except 1 does nothing.
 */
package unnamed;

import com.bravelio.sprk.base.GoogleSSOActivity;

import com.bravelio.sprk.util.customtab.CustomTabUtil;
import com.bravelio.sprk.account.AccountManager;

import com.bravelio.sprk.databinding.FragmentTeacherSigninBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.ui.landing.TeacherSigninFragment;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import androidx.fragment.app.FragmentActivity;
import kotlin.Pair;

public final class SigninClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch; values outside 0 to 3 fall to the default forgot-password
     * branch.
     */
    public final byte action;
    /**
     * Fragment whose activity, navigation controller, context, view binding and fragment manager
     * the branches use.
     */
    public final TeacherSigninFragment fragment;

    public SigninClickListener(TeacherSigninFragment fragment, byte action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        byte action = this.action;
        TeacherSigninFragment teacherSigninFragment = this.fragment;
        // Both stay null unless the host activity passes the matching instanceof check, so the
        // null checks below skip the call rather than throw.
        BaseActivity baseActivity = null;
        GoogleSSOActivity holder = null;
        switch (action) {
            case 0: {
                if (teacherSigninFragment.getActivity() instanceof BaseActivity) {
                    if (((BaseActivity) teacherSigninFragment.getActivity()).accountCreationEnabled) {
                        // navigate is called with no arguments bundle and no navigation options.
                        teacherSigninFragment.getNavController().navigate(R.id.selectAccountTypeFragment, null, null);
                    } else {
                        FragmentActivity activity = teacherSigninFragment.getActivity();
                        if (activity instanceof BaseActivity) {
                            baseActivity = (BaseActivity) activity;
                        }
                        if (baseActivity != null) {
                            baseActivity.showFeatureManagedDialog();
                        }
                    }
                }
                return;
            }
            case 1: {
                // The tap is tracked before the feature flag is read, so it is recorded even when
                // Clever sign-in is disabled and the dialog is shown instead.
                AnalyticsService.track(new AnalyticsEvent(teacherSigninFragment.requireContext(), "sign in tapped",
                        MapsKt.hashMapOf(new Pair("from", "classroom"), new Pair("type", "clever"))));
                if (teacherSigninFragment.getActivity() instanceof BaseActivity) {
                    if (!((BaseActivity) teacherSigninFragment.getActivity()).cleverSignInEnabled) {
                        FragmentActivity activity = teacherSigninFragment.getActivity();
                        if (activity instanceof BaseActivity) {
                            baseActivity = (BaseActivity) activity;
                        }
                        if (baseActivity != null) {
                            baseActivity.showFeatureManagedDialog();
                        }
                        return;
                    }
                }
                // Reached when the flag is on or when the host is not a BaseActivity at all; with
                // no data connection an error dialog asks to try again and no tab opens.
                if (!ContextUtils.isDataAvailable(teacherSigninFragment.getContext())) {
                    DialogBuilder dialogBuilder = new DialogBuilder(teacherSigninFragment.getContext());
                    dialogBuilder.setTitleResource(R.string.error);
                    dialogBuilder.setBodyResource(R.string.error_no_network_try_again);
                    dialogBuilder.show(teacherSigninFragment.getParentFragmentManager());
                } else {
                    FragmentActivity activity = teacherSigninFragment.getActivity();
                    // The task, built on the fragment with tag 1, is handed to openCustomTab
                    // together with the Clever sign-in URL.
                    TeacherSigninTask teacherSigninTask = new TeacherSigninTask(teacherSigninFragment, (byte) 1);
                    CustomTabUtil.getInstance().openCustomTab(activity, AccountManager.Companion.getCleverSignInUrl(), teacherSigninTask);
                }
                return;
            }
            case 2: {
                if (teacherSigninFragment.getActivity() instanceof BaseActivity) {
                    if (((BaseActivity) teacherSigninFragment.getActivity()).googleSignInEnabled) {
                        FragmentTeacherSigninBinding binding = teacherSigninFragment.viewBinding;
                        if (binding != null) {
                            // Disabling happens before the network check, and only the no-network
                            // path below turns the button back on; when the binding is null both
                            // steps are skipped.
                            binding.teacherSigninGoogleSignIn.setEnabled(false);
                        }
                        if (!ContextUtils.isDataAvailable(teacherSigninFragment.getContext())) {
                            DialogBuilder dialogBuilder = new DialogBuilder(teacherSigninFragment.getContext());
                            dialogBuilder.setTitleResource(R.string.error);
                            dialogBuilder.setBodyResource(R.string.error_no_network_try_again);
                            dialogBuilder.show(teacherSigninFragment.getParentFragmentManager());
                            FragmentTeacherSigninBinding currentBinding = teacherSigninFragment.viewBinding;
                            if (currentBinding != null) {
                                currentBinding.teacherSigninGoogleSignIn.setEnabled(true);
                            }
                        } else {
                            FragmentActivity activity = teacherSigninFragment.getActivity();
                            if (activity instanceof GoogleSSOActivity) {
                                holder = (GoogleSSOActivity) activity;
                            }
                            // Nothing runs if the host is not a GoogleSSOActivity, and the
                            // button then stays disabled.
                            if (holder != null) {
                                // signInGoogleSSO gets a VerifyAgeBinding built from the activity
                                // and the fragment with tag 27.
                                holder.signInGoogleSSO(new VerifyAgeBinding(holder, teacherSigninFragment, (byte) 27));
                            }
                        }
                    } else {
                        FragmentActivity activity = teacherSigninFragment.getActivity();
                        if (activity instanceof BaseActivity) {
                            baseActivity = (BaseActivity) activity;
                        }
                        if (baseActivity != null) {
                            baseActivity.showFeatureManagedDialog();
                        }
                    }
                }
                return;
            }
            case 3: {
                if (teacherSigninFragment.getActivity() instanceof BaseActivity) {
                    if (((BaseActivity) teacherSigninFragment.getActivity()).standardSignInEnabled) {
                        // attemptSignIn runs only when standard sign-in is enabled on a
                        // BaseActivity host.
                        teacherSigninFragment.attemptSignIn();
                    } else {
                        FragmentActivity activity = teacherSigninFragment.getActivity();
                        if (activity instanceof BaseActivity) {
                            baseActivity = (BaseActivity) activity;
                        }
                        if (baseActivity != null) {
                            baseActivity.showFeatureManagedDialog();
                        }
                    }
                }
                return;
            }
            // Reuses the standardSignInEnabled flag, so turning standard sign-in off also blocks
            // the forgot-password link.
            default: {
                if (teacherSigninFragment.getActivity() instanceof BaseActivity) {
                    if (((BaseActivity) teacherSigninFragment.getActivity()).standardSignInEnabled) {
                        FragmentActivity activity = teacherSigninFragment.getActivity();
                        FragmentManager fragmentManager = teacherSigninFragment.getParentFragmentManager();
                        // baseUrl must be set before this tap (SprkApplication.onCreate); if it is
                        // not, the uninitialized-property error is thrown.
                        String string = SprkApplication.getBaseUrl();
                        // The relative path is appended to the base URL as is, and openLink
                        // receives the activity and parent fragment manager with it.
                        ContextUtils.openLink(activity, fragmentManager, string.concat("/account/forgot_password/"));
                    } else {
                        FragmentActivity activity = teacherSigninFragment.getActivity();
                        if (activity instanceof BaseActivity) {
                            baseActivity = (BaseActivity) activity;
                        }
                        if (baseActivity != null) {
                            baseActivity.showFeatureManagedDialog();
                        }
                    }
                }
                return;
            }
        }
    }
}
