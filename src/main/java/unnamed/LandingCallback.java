/*
 * A Kotlin Function1 whose behavior is fixed by switchId at construction and which always acts on
 * one HomeLandingFragment. Id 0 takes a Boolean and replaces the fragment's tracked dialog,
 * showing a please-wait dialog when true. Id 1 takes a LoginCompleteResponse, reads the login
 * result from the fragment's view model, and either navigates on success, opens account
 * verification for two error codes, or shows an error dialog and marks both input fields. Any
 * other id ignores its argument and routes a login result by role, privacy policy acceptance and
 * access level, or on failure to account-type selection or the activity's SSO error handler. Every
 * branch returns Unit.
 */
package unnamed;

import com.bravelio.sprk.account.model.LoginCompleteResponse;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment;
import com.bravelio.sprk.account.model.LoginProfileResponse;

import com.bravelio.sprk.databinding.FragmentHomeLandingBinding;

import androidx.navigation.NavController;
import com.bravelio.sprk.model.ServerResponse;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputLayout;
import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.landing.HomeLandingFragment;
import com.bravelio.sprk.ui.landing.MainLandingActivity;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import timber.log.Timber;
import com.bravelio.sprk.util.ContextUtils;
import androidx.fragment.app.FragmentActivity;
import com.bravelio.sprk.account.model.Instructor;
import com.bravelio.sprk.account.model.Student;
import com.bravelio.sprk.account.model.Profile;

public final class LandingCallback implements Function1 {
   /**
    * Selects the branch of invoke: 0 and 1 have their own cases and any other value runs the
    * default branch.
    */
   public final byte switchId;
   public final HomeLandingFragment fragment;

   public LandingCallback(HomeLandingFragment fragment, byte switchId) {
      this.switchId = switchId;
      this.fragment = fragment;
   }

   /**
    * The argument is a Boolean for id 0, a LoginCompleteResponse for id 1, and is ignored for
    * every other id.
    */
   @Override
   public final Object invoke(Object value) {
      switch(this.switchId) {
         case 0: {
            // Dismisses the dialog currently tracked before replacing it, so the old one does not
            // stay on screen.
            DialogFragment currentDialog = this.fragment.dialog;
            if (currentDialog != null) {
               currentDialog.dismiss();
            }

            PleaseWaitDialogFragment waitDialog = null;
            // True shows the wait dialog; false leaves dialog null.
            if ((Boolean)value) {
               waitDialog = ContextUtils.showPleaseWaitDialog(this.fragment.getChildFragmentManager());
            }

            this.fragment.dialog = waitDialog;
            return Unit.INSTANCE;
         }
         case 1: {
            LoginCompleteResponse response = (LoginCompleteResponse)value;
            // Cleared before any outcome is handled, so every exit from this branch leaves
            // signingIn false.
            this.fragment.signingIn = false;
            // The outcome comes from the view model; the response only supplies the credentials
            // passed on to verification.
            ServerResponse result = this.fragment.getViewModel().getLoginResult();
            String username = response.getUsername();
            String password = response.getPassword();
            if (result != null) {
               if (result.isSuccessful()) {
                  // Success navigates to the main activity and finishes the hosting activity.
                  NavHostFragment.findNavController(this.fragment).navigate(R.id.mainActivity);
                  this.fragment.requireActivity().finish();
                  return Unit.INSTANCE;
               }

               // Error codes 63 and 159 both open account verification with the entered
               // credentials; the third argument is true only for 63, so 159 passes false.
               if (result.getErrorCode() == 63 || result.getErrorCode() == 159) {
                  FragmentActivity host = this.fragment.getActivity();
                  // When the host is not a MainLandingActivity, verification is skipped but the
                  // branch still returns without showing an error dialog.
                  MainLandingActivity activity = host instanceof MainLandingActivity ? (MainLandingActivity)host : null;
                  if (activity != null) {
                     activity.openVerifyAccount(username, password, result.getErrorCode() == 63);
                  }

                  return Unit.INSTANCE;
               }
            }

            // Logs the HTTP code, or the text null when there is no result; for example a 401
            // response logs login error - code: 401.
            StringBuilder message = new StringBuilder("login error - code: ");
            message.append(result != null ? Integer.valueOf(result.getHttpCode()) : null);
            Timber.d(message.toString());
            // Error code 31 shows an invalid sign-in dialog whose body is the server's message.
            if (result != null && result.getErrorCode() == 31) {
               DialogBuilder dialog = new DialogBuilder(this.fragment.getActivity());
               dialog.setTitleResource(R.string.invalid_sign_in);
               String errorMessage = result.getErrorMessage();
               // getClass acts as a null check here: a null message throws NullPointerException
               // before the dialog is built.
               errorMessage.getClass();
               dialog.body = errorMessage;
               dialog.show(this.fragment.getParentFragmentManager());
            } else {
               DialogBuilder dialog = new DialogBuilder(this.fragment.getActivity());
               dialog.setTitleResource(R.string.error);
               // Every other failure, including a missing result, shows a generic error dialog
               // whose body falls back to the empty string.
               String body = "";
               if (result != null) {
                  String errorMessage = result.getErrorMessage();
                  if (errorMessage != null) {
                     body = errorMessage;
                  }
               }

               dialog.body = body;
               dialog.show(this.fragment.getParentFragmentManager());
            }

            // After either dialog both fields receive the please-try-again error; the binding is
            // re-read and null-checked before each field.
            FragmentHomeLandingBinding binding = this.fragment.binding;
            if (binding != null) {
               binding.homeLandingPasswordWrapper.setError(this.fragment.getString(R.string.please_try_again));
            }

            binding = this.fragment.binding;
            if (binding != null) {
               binding.homeLandingUsernameWrapper.setError(this.fragment.getString(R.string.please_try_again));
            }

            return Unit.INSTANCE;
         }
         default: {
            // Reads the login result from the view model again; the argument is not consulted in
            // this branch.
            ServerResponse result = this.fragment.getViewModel().getLoginResult();
            if (result != null && result.isSuccessful()) {
               Object data = result.getData();
               boolean isInstructor = false;
               boolean privacyAccepted;
               boolean fullAccess;
               Profile user;
               // An AuthResponse decides the role from getUserRole and builds an empty Instructor
               // or Student profile; full access is always granted for it.
               if (data instanceof AuthResponse) {
                  Object roleData = result.getData();
                  roleData.getClass();
                  if (((AuthResponse)roleData).getUserRole() == UserAccount.Role.INSTRUCTOR) {
                     isInstructor = true;
                  }

                  Object policyData = result.getData();
                  policyData.getClass();
                  privacyAccepted = ((AuthResponse)policyData).isPrivacyPolicyAccepted();
                  if (isInstructor) {
                     user = new Instructor();
                  } else {
                     user = new Student();
                  }

                  fullAccess = true;
               } else if (data instanceof LoginProfileResponse) {
                  Object accessData = result.getData();
                  accessData.getClass();
                  fullAccess = ((LoginProfileResponse)accessData).isGoogleSso();
                  Object userData = result.getData();
                  userData.getClass();
                  user = ((LoginProfileResponse)userData).getProfile();
                  isInstructor = user instanceof Instructor;
                  Object policyData = result.getData();
                  policyData.getClass();
                  privacyAccepted = ((LoginProfileResponse)policyData).getPrivacyPolicyAccepted();
               } else {
                  user = null;
                  privacyAccepted = false;
                  fullAccess = false;
               }

               FragmentHomeLandingBinding binding = this.fragment.binding;
               // The sign-in button is re-enabled on both role paths before any navigation.
               if (isInstructor) {
                  if (binding != null) {
                     binding.homeLandingSignInButton.setEnabled(true);
                  }

                  // Instructors who accepted the policy always go to the main activity, whatever
                  // the access flag.
                  if (privacyAccepted) {
                     NavHostFragment.findNavController(this.fragment).navigate(R.id.mainActivity);
                     this.fragment.requireActivity().finish();
                  } else {
                     FragmentActivity host = this.fragment.getActivity();
                     MainLandingActivity activity = null;
                     if (host instanceof MainLandingActivity) {
                        activity = (MainLandingActivity)host;
                     }

                     if (activity != null) {
                        // getClass throws if user is null, enforcing a profile before the
                        // Instructor cast; the student slot is passed as null.
                        user.getClass();
                        activity.onPrivacyPolicyNotAccepted((Instructor)user, null);
                     }
                  }
               } else {
                  if (binding != null) {
                     binding.homeLandingSignInButton.setEnabled(true);
                  }

                  if (privacyAccepted) {
                     // Students go to the main activity only with full access, otherwise to the
                     // fast-class activity; for example a LoginProfileResponse with isGoogleSso
                     // false and the policy accepted lands in fastClassActivity.
                     if (fullAccess) {
                        NavHostFragment.findNavController(this.fragment).navigate(R.id.mainActivity);
                     } else {
                        NavHostFragment.findNavController(this.fragment).navigate(R.id.fastClassActivity);
                     }

                     // The hosting activity finishes after either destination.
                     this.fragment.requireActivity().finish();
                  } else {
                     FragmentActivity host = this.fragment.getActivity();
                     MainLandingActivity activity = null;
                     if (host instanceof MainLandingActivity) {
                        activity = (MainLandingActivity)host;
                     }

                     if (activity != null) {
                        // Same precondition: user must be non-null before the cast to
                        // Student.
                        user.getClass();
                        activity.onPrivacyPolicyNotAccepted(null, (Student)user);
                     }
                  }
               }
            } else {
               // Failure path: re-enables sign-in, then does nothing more when the host is not a
               // MainLandingActivity.
               FragmentHomeLandingBinding binding = this.fragment.binding;
               if (binding != null) {
                  binding.homeLandingSignInButton.setEnabled(true);
               }

               FragmentActivity host = this.fragment.getActivity();
               MainLandingActivity activity = null;
               if (host instanceof MainLandingActivity) {
                  activity = (MainLandingActivity)host;
               }

               if (activity != null) {
                  // Error code 1103 moves to account-type selection with the SSO details held by
                  // the view model; nothing happens if the token or the email is missing.
                  if (result != null && result.getErrorCode() == 1103) {
                     String ssoToken = this.fragment.getViewModel().getSsoToken();
                     String displayName = this.fragment.getViewModel().getDisplayName();
                     String givenName = this.fragment.getViewModel().getGivenName();
                     String familyName = this.fragment.getViewModel().getFamilyName();
                     String email = this.fragment.getViewModel().getEmail();
                     if (ssoToken != null && email != null) {
                        NavController navController = activity.getNavController();
                        Bundle args = new Bundle();
                        args.putString("key-sso-token", ssoToken);
                        // Optional name fields default to empty strings so the destination
                        // receives all five keys; token and email are already known to be
                        // non-null.
                        args.putString("key-display-name", displayName == null ? "" : displayName);
                        args.putString("key-given-name", givenName == null ? "" : givenName);
                        args.putString("key-family-name", familyName != null ? familyName : "");
                        args.putString("key-email", email);
                        navController.navigate(R.id.selectAccountTypeFragment, args, null);
                     }
                  } else {
                     // Every other failure, including a null result, goes to onSsoLoginError.
                     activity.onSsoLoginError(result);
                  }
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
