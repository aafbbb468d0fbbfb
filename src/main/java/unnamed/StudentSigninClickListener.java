/*
 * Handles taps on the three sign-in buttons of a StudentSigninFragment, choosing the button by the
 * kind byte given to the constructor. Each branch first checks a per-method flag on the host
 * BaseActivity; when that method is turned off, it shows the host's feature-managed dialog
 * instead. When the method is on, it checks for network data, showing an error dialog if there is
 * none, and otherwise starts the sign-in: a custom tab for Clever, the host's Google SSO flow, or
 * the fragment's own trySignIn.
 */
package unnamed;

import com.bravelio.sprk.util.customtab.CustomTabUtil;
import com.bravelio.sprk.account.AccountManager;

import com.bravelio.sprk.databinding.FragmentStudentSigninBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.GoogleSSOActivity;
import com.bravelio.sprk.ui.landing.StudentSigninFragment;
import kotlin.collections.MapsKt;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import androidx.fragment.app.FragmentActivity;
import kotlin.Pair;

public final class StudentSigninClickListener implements View.OnClickListener {
    /**
     * Selects the action: 0 starts Clever sign-in, 1 starts Google sign-in, and any other value
     * runs the standard sign-in.
     */
    public final byte kind;
    public final StudentSigninFragment fragment;

    public StudentSigninClickListener(StudentSigninFragment studentSigninFragment, byte i) {
        this.kind = i;
        this.fragment = studentSigninFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        // Shared by all three branches. It stays null unless the host activity is a BaseActivity,
        // and only then does it receive the feature-managed dialog call.
        BaseActivity baseActivityCompat = null;

        switch (kind) {

            case 0:

                FragmentActivity activity = fragment.getActivity();
                BaseActivity baseActivityCompat2 = activity instanceof BaseActivity ? (BaseActivity) activity : null;

                // Only a BaseActivity host with Clever disabled is stopped here. A host of any
                // other type skips this check and goes straight on to tracking and sign-in.
                if (baseActivityCompat2 != null && !baseActivityCompat2.cleverSignInEnabled) {

                    FragmentActivity activity2 = fragment.getActivity();

                    if (activity2 instanceof BaseActivity) {

                        baseActivityCompat = (BaseActivity) activity2;
                    }

                    if (baseActivityCompat != null) {

                        baseActivityCompat.showFeatureManagedDialog();
                    }

                    return;
                }

                // The tap is recorded before the network check, so it is counted even when the
                // device is offline.
                AnalyticsService.track(new AnalyticsEvent(fragment.getContext(), "sign in tapped", MapsKt.hashMapOf(new Pair("from", "classroom"), new Pair("type", "clever"))));

                if (!ContextUtils.isDataAvailable(fragment.getContext())) {

                    DialogBuilder createOkDialog = new DialogBuilder(fragment.getContext());
                    createOkDialog.setTitleResource(R.string.error);
                    createOkDialog.setBodyResource(R.string.error_no_network_try_again);
                    createOkDialog.show(fragment.getParentFragmentManager());

                } else {

                    FragmentActivity activity3 = fragment.getActivity();
                    // The custom tab receives the Clever sign-in URL together with a
                    // StudentSigninTask built with code 1 for this fragment.
                    CustomTabUtil.getInstance().openCustomTab(activity3, AccountManager.getCleverSignInUrl(), new StudentSigninTask(fragment, (byte) 1));
                }

                return;

            case 1:

                FragmentActivity activity4 = fragment.getActivity();

                // Unlike case 0, the cast has no instanceof check, so this branch requires the
                // host to be a BaseActivity.
                if (((BaseActivity) activity4).googleSignInEnabled) {

                    FragmentStudentSigninBinding settingsRepository = fragment.binding;

                    if (settingsRepository != null) {

                        // Disabling the button keeps a second tap from starting another sign-in
                        // while this one runs. The binding may be null when the fragment has no
                        // view.
                        settingsRepository.studentSigninGoogleSignIn.setEnabled(false);
                    }

                    if (!ContextUtils.isDataAvailable(fragment.getContext())) {

                        DialogBuilder createOkDialog2 = new DialogBuilder(fragment.getContext());

                        createOkDialog2.setTitleResource(R.string.error);
                        createOkDialog2.setBodyResource(R.string.error_no_network_try_again);
                        createOkDialog2.show(fragment.getParentFragmentManager());

                        FragmentStudentSigninBinding settingsRepository2 = fragment.binding;

                        if (settingsRepository2 != null) {

                            // The offline path enables the button again, because no sign-in was
                            // started.
                            settingsRepository2.studentSigninGoogleSignIn.setEnabled(true);
                        }

                    } else {

                        FragmentActivity activity5 = fragment.getActivity();

                        GoogleSSOActivity progressController = activity5 instanceof GoogleSSOActivity

                                ? (GoogleSSOActivity) activity5 : null;

                        // A host that is not a GoogleSSOActivity starts nothing here.
                        if (progressController != null) {

                            // Google sign-in runs only when the host is a GoogleSSOActivity. The
                            // same activity is passed into the VerifyAgeBinding, which is built
                            // with code 25.
                            progressController.signInGoogleSSO(new VerifyAgeBinding(progressController, fragment, (byte) 25));
                        }
                    }

                } else {

                    FragmentActivity activity6 = fragment.getActivity();

                    if (activity6 instanceof BaseActivity) {

                        baseActivityCompat = (BaseActivity) activity6;
                    }

                    if (baseActivityCompat != null) {

                        baseActivityCompat.showFeatureManagedDialog();
                    }
                }

                return;

            default:

                FragmentActivity activity7 = fragment.getActivity();

                // Every kind other than 0 and 1 lands here, with the same unchecked BaseActivity
                // cast as case 1.
                if (((BaseActivity) activity7).standardSignInEnabled) {

                    fragment.trySignIn();

                } else {

                    FragmentActivity activity8 = fragment.getActivity();

                    if (activity8 instanceof BaseActivity) {

                        baseActivityCompat = (BaseActivity) activity8;
                    }

                    if (baseActivityCompat != null) {

                        baseActivityCompat.showFeatureManagedDialog();
                    }
                }
        }
    }
}
