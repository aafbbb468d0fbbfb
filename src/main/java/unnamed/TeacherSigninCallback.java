/*
 * Handles the results of teacher sign-in for the fragment, either moving the user to the next
 * screen or showing errors. Each instance is built with the fragment and a byte. Byte 0 treats the
 * argument as a completed username/password login, and any other byte ignores the argument and
 * handles an SSO login. Both paths read the outcome from the view model's login result rather than
 * from the argument, so that result must be set before invoke runs. Steps that go through the host
 * activity run only when it is a MainLandingActivity; otherwise they are skipped silently.
 */
package unnamed;

import com.bravelio.sprk.account.model.LoginCompleteResponse;
import com.bravelio.sprk.databinding.FragmentTeacherSigninBinding;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputLayout;
import com.bravelio.sprk.R;
import com.bravelio.sprk.account.model.Profile;
import com.bravelio.sprk.account.model.LoginProfileResponse;
import com.bravelio.sprk.account.model.Student;
import com.bravelio.sprk.account.model.Instructor;
import com.bravelio.sprk.ui.landing.MainLandingActivity;
import com.bravelio.sprk.ui.landing.TeacherSigninFragment;
import kotlin.Unit;
import timber.log.Timber;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.bravelio.sprk.model.ServerResponse;
import kotlin.jvm.functions.Function1;

public final class TeacherSigninCallback implements Function1<Object, Object> {
    // Selects which of the fragment's callbacks this instance handles
    public final byte switchId;
    /**
     * Fragment whose view model, view binding and navigation the callback drives; its
     * signInInProgress flag is written directly.
     */
    public final TeacherSigninFragment fragment;

    public TeacherSigninCallback(TeacherSigninFragment teacherSigninFragment, byte b) {
        this.switchId = b;
        this.fragment = teacherSigninFragment;
    }

    /**
     * Returns Unit.INSTANCE on every path, the Kotlin unit value for a function with no meaningful
     * result.
     */
    @Override
    public final Object invoke(Object result) {
        switch (this.switchId) {
            case 0:
                // Only the username and password come from the argument; they are passed on when
                // the account needs verification.
                LoginCompleteResponse loginCompleteResponse = (LoginCompleteResponse) result;
                // Cleared before any branch, so every outcome below, including the early returns,
                // resets the flag.
                this.fragment.signInInProgress = false;
                ServerResponse apiResult = this.fragment.getViewModel().getLoginResult();
                String username = loginCompleteResponse.getUsername();
                String password = loginCompleteResponse.getPassword();
                if (apiResult != null) {
                    if (apiResult.isSuccessful()) {
                        // Success opens the main activity and finishes the host activity, so the
                        // landing screens are not left behind it.
                        NavHostFragment.findNavController(this.fragment).navigate(R.id.mainActivity);
                        this.fragment.requireActivity().finish();
                        return Unit.INSTANCE;
                    }
                    // Codes 63 and 159 both lead to account verification; the boolean passed on is
                    // true only for 63, so 159 yields false.
                    if (apiResult.getErrorCode() == 63 || apiResult.getErrorCode() == 159) {
                        FragmentActivity hostActivity = this.fragment.getActivity();
                        // If getActivity is null or another type, nothing opens, but the method
                        // still returns without showing a dialog or field errors.
                        MainLandingActivity mainLandingActivity = hostActivity instanceof MainLandingActivity ? (MainLandingActivity) hostActivity : null;
                        if (mainLandingActivity != null) {
                            mainLandingActivity.openVerifyAccount(username, password, apiResult.getErrorCode() == 63);
                        }
                        return Unit.INSTANCE;
                    }
                }
                // Reached for a null result and for every failure other than 63 or 159; the log
                // shows the HTTP code, or null when there is no result.
                Timber.d("login error - code: " + (apiResult != null ? Integer.valueOf(apiResult.getHttpCode()) : null));
                // Code 31 shows the server's message under an invalid sign-in title; everything
                // else, including a null result, gets the generic error title.
                if (apiResult != null && apiResult.getErrorCode() == 31) {
                    DialogBuilder dialogBuilder = new DialogBuilder(this.fragment.getActivity());
                    dialogBuilder.setTitleResource(R.string.invalid_sign_in);
                    dialogBuilder.body = apiResult.getErrorMessage();
                    dialogBuilder.show(this.fragment.getParentFragmentManager());
                } else {
                    DialogBuilder dialogBuilder2 = new DialogBuilder(this.fragment.getActivity());
                    dialogBuilder2.setTitleResource(R.string.error);
                    String message;
                    // The body falls back to an empty string when there is no result or the server
                    // sent no message.
                    if (apiResult == null || (message = apiResult.getErrorMessage()) == null) {
                        message = "";
                    }
                    dialogBuilder2.body = message;
                    dialogBuilder2.show(this.fragment.getParentFragmentManager());
                }
                // Both field wrappers are marked after the dialog; the binding is checked each
                // time because it may be null.
                FragmentTeacherSigninBinding registryBuilder = this.fragment.viewBinding;
                if (registryBuilder != null) {
                    registryBuilder.teacherSigninUsernameWrapper.setError(this.fragment.getString(R.string.please_try_again));
                }
                FragmentTeacherSigninBinding registryBuilder2 = this.fragment.viewBinding;
                if (registryBuilder2 != null) {
                    registryBuilder2.teacherSigninPasswordWrapper.setError(this.fragment.getString(R.string.please_try_again));
                }
                return Unit.INSTANCE;
            default:
                // SSO path: the argument is ignored and the outcome comes only from the view
                // model's login result.
                ServerResponse apiResult2 = this.fragment.getViewModel().getLoginResult();
                // Default for a missing family name in the account type bundle.
                String familyNameOrEmpty = "";
                if (apiResult2 == null || !apiResult2.isSuccessful()) {
                    boolean needsAccountType = false;
                    FragmentTeacherSigninBinding registryBuilder5 = this.fragment.viewBinding;
                    if (registryBuilder5 != null) {
                        // The sign-in button is re-enabled on every failure before choosing where
                        // to go.
                        registryBuilder5.teacherSigninButton.setEnabled(true);
                    }
                    // Code 1103 leads to account type selection. Any other failure goes to
                    // onSsoLoginError, which may receive null.
                    if (apiResult2 != null && apiResult2.getErrorCode() == 1103) {
                        needsAccountType = true;
                    }
                    if (needsAccountType) {
                        FragmentActivity hostActivity2 = this.fragment.getActivity();
                        MainLandingActivity mainLandingActivity2 = hostActivity2 instanceof MainLandingActivity ? (MainLandingActivity) hostActivity2 : null;
                        if (mainLandingActivity2 != null) {
                            String ssoToken = this.fragment.getViewModel().getSsoToken();
                            String displayName = this.fragment.getViewModel().getDisplayName();
                            String givenName = this.fragment.getViewModel().getGivenName();
                            String familyName = this.fragment.getViewModel().getFamilyName();
                            String email = this.fragment.getViewModel().getEmail();
                            // Navigation needs both a token and an email; missing display, given
                            // or family names are sent as empty strings instead.
                            if (ssoToken != null && email != null) {
                                NavController navController = mainLandingActivity2.getNavController();
                                int destinationId = R.id.selectAccountTypeFragment;
                                Bundle bundle = new Bundle();
                                bundle.putString("key-sso-token", ssoToken);
                                bundle.putString("key-display-name", displayName == null ? "" : displayName);
                                bundle.putString("key-given-name", givenName == null ? "" : givenName);
                                if (familyName != null) {
                                    familyNameOrEmpty = familyName;
                                }
                                bundle.putString("key-family-name", familyNameOrEmpty);
                                bundle.putString("key-email", email);
                                navController.navigate(destinationId, bundle, null);
                            }
                        }
                    } else {
                        FragmentActivity hostActivity3 = this.fragment.getActivity();
                        MainLandingActivity mainLandingActivity3 = hostActivity3 instanceof MainLandingActivity ? (MainLandingActivity) hostActivity3 : null;
                        if (mainLandingActivity3 != null) {
                            // Any other failure, including a null result, is handed to the
                            // activity.
                            mainLandingActivity3.onSsoLoginError(apiResult2);
                        }
                    }
                } else {
                    // Success accepts two response shapes, each giving the role, the privacy flag,
                    // the account and whether it counts as a full account.
                    Object data = apiResult2.getData();
                    boolean isInstructor = false;
                    boolean privacyPolicyAccepted;
                    Profile account;
                    boolean fullAccount;
                    // An AuthResponse always counts as a full account, and instructor is decided
                    // by its user role.
                    if (data instanceof AuthResponse) {
                        if (((AuthResponse) apiResult2.getData()).getUserRole() == UserAccount.Role.INSTRUCTOR) {
                            isInstructor = true;
                        }
                        privacyPolicyAccepted = ((AuthResponse) apiResult2.getData()).isPrivacyPolicyAccepted();
                        // No account in the response, so start from an empty one of the matching role
                        if (isInstructor) {
                            account = new Instructor();
                        } else {
                            account = new Student();
                        }
                        fullAccount = true;
                    } else if (data instanceof LoginProfileResponse) {
                        // For a profile response, a Google SSO login counts as full, and the role
                        // comes from the class of the returned profile.
                        fullAccount = ((LoginProfileResponse) apiResult2.getData()).isGoogleSso();
                        account = ((LoginProfileResponse) apiResult2.getData()).getProfile();
                        isInstructor = account instanceof Instructor;
                        privacyPolicyAccepted = ((LoginProfileResponse) apiResult2.getData()).getPrivacyPolicyAccepted();
                    } else {
                        // Any other data counts as a non-instructor whose privacy policy is not
                        // accepted, so it reaches the student branch with a null account.
                        account = null;
                        privacyPolicyAccepted = false;
                        fullAccount = false;
                    }
                    // Instructors go to the main activity once the policy is accepted; otherwise
                    // the activity handles the policy with the instructor account and no student.
                    if (isInstructor) {
                        FragmentTeacherSigninBinding registryBuilder3 = this.fragment.viewBinding;
                        if (registryBuilder3 != null) {
                            registryBuilder3.teacherSigninButton.setEnabled(true);
                        }
                        if (privacyPolicyAccepted) {
                            NavHostFragment.findNavController(this.fragment).navigate(R.id.mainActivity);
                            this.fragment.requireActivity().finish();
                        } else {
                            FragmentActivity hostActivity4 = this.fragment.getActivity();
                            MainLandingActivity mainLandingActivity4 = hostActivity4 instanceof MainLandingActivity ? (MainLandingActivity) hostActivity4 : null;
                            if (mainLandingActivity4 != null) {
                                mainLandingActivity4.onPrivacyPolicyNotAccepted((Instructor) account, null);
                            }
                        }
                    } else {
                        FragmentTeacherSigninBinding registryBuilder4 = this.fragment.viewBinding;
                        if (registryBuilder4 != null) {
                            registryBuilder4.teacherSigninButton.setEnabled(true);
                        }
                        // Students with an accepted policy go to the main activity when the
                        // account is full, else to the fast class activity; for example, a profile
                        // response with isGoogleSso false leads to fastClassActivity.
                        if (privacyPolicyAccepted) {
                            if (fullAccount) {
                                NavHostFragment.findNavController(this.fragment).navigate(R.id.mainActivity);
                            } else {
                                NavHostFragment.findNavController(this.fragment).navigate(R.id.fastClassActivity);
                            }
                            this.fragment.requireActivity().finish();
                        } else {
                            FragmentActivity hostActivity5 = this.fragment.getActivity();
                            MainLandingActivity mainLandingActivity5 = hostActivity5 instanceof MainLandingActivity ? (MainLandingActivity) hostActivity5 : null;
                            if (mainLandingActivity5 != null) {
                                // Passes no instructor and the student account, which is null when
                                // the data was of neither known type.
                                mainLandingActivity5.onPrivacyPolicyNotAccepted(null, (Student) account);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
