/*
 * A Kotlin one-argument callback whose byte type picks one of three reactions, each acting on the
 * sign-in fragment it was built with. Type 0 shows or hides the host's progress dialog. Type 1
 * handles a finished username and password login: on success it navigates to the main screen, and
 * on failure it opens account verification or an error dialog. Any other type handles a login
 * result that may need account-type selection from an SSO token or privacy-policy routing. Every
 * branch reads the outcome from the fragment's view model rather than from the argument, only
 * calls host methods when the host is a MainLandingActivity, and returns Unit.
 */
package unnamed;

import com.bravelio.sprk.account.model.LoginCompleteResponse;
import com.bravelio.sprk.databinding.FragmentStudentSigninBinding;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputLayout;
import com.bravelio.sprk.R;
import com.bravelio.sprk.account.model.Profile;
import com.bravelio.sprk.account.model.LoginProfileResponse;
import com.bravelio.sprk.account.model.Student;
import com.bravelio.sprk.account.model.Instructor;
import com.bravelio.sprk.ui.landing.MainLandingActivity;
import com.bravelio.sprk.ui.landing.StudentSigninFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import timber.log.Timber;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.model.ServerResponse;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Pair;

public final class StudentSigninListener implements Function1 {
    /**
     * Chooses the branch: 0 drives the progress dialog, 1 handles a completed login, and every
     * other value runs the default branch.
     */
    public final byte type;
    public final StudentSigninFragment fragment;

    public StudentSigninListener(StudentSigninFragment studentSigninFragment, byte b) {
        this.type = b;
        this.fragment = studentSigninFragment;
    }

    @Override
    public final Object invoke(Object result) {
        String errorMessageText;
        // Never changes, so the verification flag passed below is true exactly when the error code
        // is 63.
        boolean isAdult = true;
        boolean isInstructor = false;
        Unit unitValue = Unit.INSTANCE;
        MainLandingActivity mainLandingActivity = null;
        // Falls back to an empty body when the generic error dialog has no server message.
        String body = "";
        StudentSigninFragment studentSigninFragment = this.fragment;
        switch (this.type) {
            case 0:
                // In this branch the argument is a Boolean: true shows the dialog, false dismisses
                // it, and with any other host type nothing happens.
                Boolean showProgress = (Boolean) result;
                Object host = studentSigninFragment.getHost();
                if (host instanceof MainLandingActivity) {
                    mainLandingActivity = (MainLandingActivity) host;
                }
                if (mainLandingActivity != null) {
                    if (showProgress.booleanValue()) {
                        mainLandingActivity.showProgressDialog();
                    } else {
                        mainLandingActivity.dismissProgressDialog();
                    }
                }
                return unitValue;
            case 1:
                LoginCompleteResponse loginCompleteResponse = (LoginCompleteResponse) result;
                // Cleared before the outcome is inspected, so every result, success or failure,
                // lets the form be submitted again.
                studentSigninFragment.isSubmitting = false;
                // The argument only supplies the typed credentials; whether the login worked is
                // read from the view model's stored result, which may be null.
                ServerResponse value = studentSigninFragment.getViewModel().getLoginResult();
                String username = loginCompleteResponse.getUsername();
                String password = loginCompleteResponse.getPassword();
                if (value != null) {
                    if (value.isSuccessful()) {
                        // On success an analytics event is recorded, the app navigates to the main
                        // activity, and the landing activity is finished so it leaves the task.
                        AnalyticsService.track(new AnalyticsEvent(studentSigninFragment.getContext(), "sign in tapped", MapsKt.hashMapOf(new Pair("from", "onboarding"), new Pair("type", "clever"))));
                        NavHostFragment.findNavController(studentSigninFragment).navigate(R.id.mainActivity);
                        studentSigninFragment.requireActivity().finish();
                        return unitValue;
                    }
                    // Codes 63 and 159 both open account verification with the typed credentials;
                    // the last flag is true for 63 and false for 159.
                    if (value.getErrorCode() == 63 || value.getErrorCode() == 159) {
                        Object host2 = studentSigninFragment.getHost();
                        if (host2 instanceof MainLandingActivity) {
                            mainLandingActivity = (MainLandingActivity) host2;
                        }
                        if (mainLandingActivity != null) {
                            mainLandingActivity.openVerifyAccount(username, password, value.getErrorCode() != 63 ? false : isAdult);
                        }
                        return unitValue;
                    }
                }
                // Logs the HTTP code, or the text "null" when there is no stored result.
                Timber.e("login error - code: " + String.valueOf(value != null ? Integer.valueOf(value.getHttpCode()) : null));
                // A null result or any code except 31 gets the generic error title; code 31 gets
                // the invalid-sign-in title with the server message as body.
                if (value == null || value.getErrorCode() != 31) {
                    DialogBuilder dialogBuilder = new DialogBuilder(studentSigninFragment.getContext());
                    dialogBuilder.setTitleResource(R.string.error);
                    if (value != null && (errorMessageText = value.getErrorMessage()) != null) {
                        body = errorMessageText;
                    }
                    dialogBuilder.body = body;
                    dialogBuilder.show(studentSigninFragment.getParentFragmentManager());
                } else {
                    DialogBuilder dialogBuilder2 = new DialogBuilder(studentSigninFragment.getContext());
                    dialogBuilder2.setTitleResource(R.string.invalid_sign_in);
                    // Unlike the generic branch, the message is passed through here without the
                    // empty-string fallback.
                    String errorMessage = value.getErrorMessage();
                    dialogBuilder2.body = errorMessage;
                    dialogBuilder2.show(studentSigninFragment.getParentFragmentManager());
                }
                // Both input fields get the retry hint whichever dialog was shown; each one is
                // skipped when the binding is null.
                FragmentStudentSigninBinding settingsRepository = studentSigninFragment.binding;
                if (settingsRepository != null) {
                    settingsRepository.studentSigninUsernameWrapper.setError(studentSigninFragment.getString(R.string.please_try_again));
                }
                FragmentStudentSigninBinding settingsRepository2 = studentSigninFragment.binding;
                if (settingsRepository2 != null) {
                    settingsRepository2.studentSigninPasswordWrapper.setError(studentSigninFragment.getString(R.string.please_try_again));
                }
                return unitValue;
            default:
                // The Boolean argument is not read in this branch; the decision comes entirely
                // from the view model's stored result.
                Boolean enabled = (Boolean) result;
                ServerResponse value2 = studentSigninFragment.getViewModel().getLoginResult();
                if (value2 == null || !value2.isSuccessful()) {
                    FragmentStudentSigninBinding settingsRepository3 = studentSigninFragment.binding;
                    if (settingsRepository3 != null) {
                        // The sign-in button is re-enabled on both failure and success paths of
                        // this branch, provided the binding exists.
                        settingsRepository3.studentSigninButton.setEnabled(true);
                    }
                    Object host3 = studentSigninFragment.getHost();
                    MainLandingActivity mainLandingActivity2 = host3 instanceof MainLandingActivity ? (MainLandingActivity) host3 : null;
                    if (mainLandingActivity2 != null) {
                        // Error 1103 goes to account-type selection with the SSO identity, but
                        // only when both token and email are present; without them nothing
                        // happens. Every other failure, including a null result, goes to
                        // onSsoLoginError.
                        if (value2 != null && value2.getErrorCode() == 1103) {
                            String ssoToken = studentSigninFragment.getViewModel().getSsoToken();
                            String displayName = studentSigninFragment.getViewModel().getDisplayName();
                            String givenName = studentSigninFragment.getViewModel().getGivenName();
                            String familyName = studentSigninFragment.getViewModel().getFamilyName();
                            String email = studentSigninFragment.getViewModel().getEmail();
                            if (ssoToken != null && email != null) {
                                NavController navController = mainLandingActivity2.getNavController();
                                Bundle bundle = new Bundle();
                                bundle.putString("key-sso-token", ssoToken);
                                // Missing name parts are stored as empty strings so every key is
                                // present in the bundle; token and email were already checked
                                // non-null.
                                if (displayName == null) {
                                    displayName = "";
                                }
                                bundle.putString("key-display-name", displayName);
                                if (givenName == null) {
                                    givenName = "";
                                }
                                bundle.putString("key-given-name", givenName);
                                if (familyName == null) {
                                    familyName = "";
                                }
                                bundle.putString("key-family-name", familyName);
                                bundle.putString("key-email", email);
                                navController.navigate(R.id.selectAccountTypeFragment, bundle, null);
                            }
                        } else {
                            mainLandingActivity2.onSsoLoginError(value2);
                        }
                    }
                } else {
                    Object data = value2.getData();
                    boolean goToMain;
                    boolean isMainFlow;
                    Profile account;
                    // An AuthResponse gives only a role, so a fresh empty Instructor or Student is
                    // created; isMainFlow is true, so an accepted student always lands on the main
                    // activity.
                    if (data instanceof AuthResponse) {
                        if (((AuthResponse) value2.getData()).getUserRole() == UserAccount.Role.INSTRUCTOR) {
                            isInstructor = true;
                        }
                        goToMain = ((AuthResponse) value2.getData()).isPrivacyPolicyAccepted();
                        if (isInstructor) {
                            account = new Instructor();
                        } else {
                            account = new Student();
                        }
                        isMainFlow = true;
                    } else if (data instanceof LoginProfileResponse) {
                        isMainFlow = ((LoginProfileResponse) value2.getData()).isGoogleSso();
                        account = ((LoginProfileResponse) value2.getData()).getProfile();
                        isInstructor = account instanceof Instructor;
                        goToMain = ((LoginProfileResponse) value2.getData()).getPrivacyPolicyAccepted();
                    } else {
                        // Any other payload falls through to the student path with the policy
                        // treated as not accepted.
                        goToMain = false;
                        isMainFlow = false;
                        account = null;
                    }
                    FragmentStudentSigninBinding settingsRepository4 = studentSigninFragment.binding;
                    // Instructors who accepted the policy always go to the main activity;
                    // isMainFlow matters only for students.
                    if (isInstructor) {
                        if (settingsRepository4 != null) {
                            settingsRepository4.studentSigninButton.setEnabled(true);
                        }
                        if (goToMain) {
                            NavHostFragment.findNavController(studentSigninFragment).navigate(R.id.mainActivity);
                            studentSigninFragment.requireActivity().finish();
                        } else {
                            Object host4 = studentSigninFragment.getHost();
                            MainLandingActivity mainLandingActivity3 = host4 instanceof MainLandingActivity ? (MainLandingActivity) host4 : null;
                            if (mainLandingActivity3 != null) {
                                // Dereferencing account throws NullPointerException when no
                                // profile was resolved, before the host is called with the
                                // instructor.
                                account.getClass();
                                mainLandingActivity3.onPrivacyPolicyNotAccepted((Instructor) account, null);
                            }
                        }
                    } else {
                        if (settingsRepository4 != null) {
                            settingsRepository4.studentSigninButton.setEnabled(true);
                        }
                        if (goToMain) {
                            // For example, an accepted LoginProfileResponse student whose SSO flag
                            // is false goes to the fast-class activity, while the same student
                            // from an AuthResponse goes to the main activity.
                            if (isMainFlow) {
                                NavHostFragment.findNavController(studentSigninFragment).navigate(R.id.mainActivity);
                            } else {
                                NavHostFragment.findNavController(studentSigninFragment).navigate(R.id.fastClassActivity);
                            }
                            studentSigninFragment.requireActivity().finish();
                        } else {
                            Object host5 = studentSigninFragment.getHost();
                            MainLandingActivity mainLandingActivity4 = host5 instanceof MainLandingActivity ? (MainLandingActivity) host5 : null;
                            if (mainLandingActivity4 != null) {
                                account.getClass();
                                mainLandingActivity4.onPrivacyPolicyNotAccepted(null, (Student) account);
                            }
                        }
                    }
                }
                return unitValue;
        }
    }
}
