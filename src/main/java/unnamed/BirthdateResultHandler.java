/*
 * Reacts to results for the learner age check screen, and one class serves two callbacks chosen by
 * handlerType. One role takes a Boolean and swaps the fragment's please-wait dialog in or out. The
 * other takes an AgeVerificationResponse, reads the birthdate from the fragment's date picker, and
 * then either navigates to the next sign-up screen with a bundle of arguments or shows an error
 * dialog. Both roles read and write state that the fragment owns (its dialog and its binding), and
 * the response role expects the binding to be set.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;


import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.landing.VerifyLearnerAgeFragment;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment;
import com.bravelio.sprk.account.model.AgeVerificationResponse;
import com.bravelio.sprk.databinding.FragmentVerifyLearnerAgeBinding;
import androidx.navigation.NavController;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BirthdateResultHandler implements Function1 {
   /**
    * Zero selects the wait-dialog role in invoke, and any other value selects the response role.
    */
   public final byte handlerType;
   public final VerifyLearnerAgeFragment fragment;

   public BirthdateResultHandler(VerifyLearnerAgeFragment fragment, byte handlerType) {
      this.handlerType = handlerType;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object result) {
      if (this.handlerType == 0) {
         Boolean showProgress = (Boolean)result;
         VerifyLearnerAgeFragment fragment = this.fragment;
         PleaseWaitDialogFragment dialog = fragment.dialog;
         // The old dialog is dismissed before a new one is shown, so repeated calls never stack
         // two dialogs; a false result leaves fragment.dialog null.
         if (dialog != null) {
            dialog.dismiss();
         }

         PleaseWaitDialogFragment waitDialog = null;
         // result must be a non-null Boolean, because it is unboxed here.
         if (showProgress) {
            waitDialog = ContextUtils.showPleaseWaitDialog(fragment.requireActivity().getSupportFragmentManager());
         }

         fragment.dialog = waitDialog;
         return Unit.INSTANCE;
      } else {
         AgeVerificationResponse response = (AgeVerificationResponse)result;
         VerifyLearnerAgeFragment fragment = this.fragment;
         FragmentVerifyLearnerAgeBinding binding = fragment.binding;
         if (binding != null) {
            // Each read of the binding is null-checked again, and if any read finds null, control
            // falls through to the exception at the end instead of returning.
            int year = binding.datePicker.getYear();
            binding = fragment.binding;
            if (binding != null) {
               // DatePicker months count from 0 and Joda LocalDate months count from 1, so picking
               // March gives getMonth() 2 and month 3.
               int month = binding.datePicker.getMonth() + 1;
               binding = fragment.binding;
               if (binding != null) {
                  int dayOfMonth = binding.datePicker.getDayOfMonth();
                  // This is midnight of that day in the default time zone, and its epoch millis is
                  // what the later bundles carry as key-birthdate.
                  DateTime birthdate = new LocalDate(year, month, dayOfMonth).toDateTimeAtStartOfDay();
                  if (response.getSuccess()) {
                     NavController navigator;
                     Bundle bundle;
                     if (fragment.getSafeArguments().containsKey("key-sso-token")) {
                        if (response.isAgeOfConsent()) {
                           navigator = fragment.getNavController();
                           String givenName = fragment.getSafeArguments().getString("key-given-name");
                           // Each missing string becomes empty, so the next screen always finds
                           // all four keys present.
                           if (givenName == null) {
                              givenName = "";
                           }

                           String displayName = fragment.getSafeArguments().getString("key-display-name");
                           if (displayName == null) {
                              displayName = "";
                           }

                           String email = fragment.getSafeArguments().getString("key-email");
                           if (email == null) {
                              email = "";
                           }

                           String ssoToken = fragment.getSafeArguments().getString("key-sso-token");
                           if (ssoToken == null) {
                              ssoToken = "";
                           }

                           bundle = new Bundle();
                           bundle.putString("key-given-name", givenName);
                           bundle.putString("key-display-name", displayName);
                           bundle.putString("key-email", email);
                           bundle.putString("key-sso-token", ssoToken);
                           bundle.putLong("key-birthdate", birthdate.getMillis());
                           bundle.putSerializable("key-account-type", AccountType.NEW_LEARNER);
                           navigator.navigate(R.id.subscribeToNewsletterFragment, bundle, null);
                        } else {
                           // Under the age of consent, the Google account's details and the
                           // birthdate go on to the parent's email step, which registers the learner.
                           bundle = new Bundle(fragment.getSafeArguments());
                           bundle.putBoolean("key-is-adult", false);
                           bundle.putLong("key-birthdate", birthdate.getMillis());
                           fragment.getNavController().navigate(R.id.enterParentEmailFragment, bundle, null);
                        }
                     } else {
                        bundle = new Bundle();
                        // Without an SSO token, an adult goes to the sign-up form with only the
                        // birthdate and the consent flag. A learner under the age of consent goes
                        // to account verification with key-is-adult false and no birthdate.
                        if (response.isAgeOfConsent()) {
                           bundle.putLong("key-birthdate", birthdate.getMillis());
                           bundle.putBoolean("key-is-age-of-consent", true);
                           fragment.getNavController().navigate(R.id.signUpLearnerFragment, bundle, null);
                        } else {
                           bundle.putBoolean("key-is-adult", false);
                           navigator = fragment.getNavController();
                           navigator.navigate(R.id.verifyAccountFragment, bundle, null);
                        }
                     }
                  } else {
                     // A failed check with code 2000 still goes on to account verification and
                     // passes the response's age of consent as key-is-adult. Any other failure,
                     // including a null code, shows an error dialog.
                     Integer code = response.getCode();
                     if (code != null && code.intValue() == 2000) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("key-is-adult", response.isAgeOfConsent());
                        fragment.getNavController().navigate(R.id.verifyAccountFragment, bundle, null);
                     } else {
                        Context context = fragment.requireContext();
                        DialogBuilder dialogBuilder = new DialogBuilder(context);
                        dialogBuilder.setTitleResource(R.string.error);
                        String message = response.getMessage();
                        // A response with no message falls back to the generic try-again text.
                        if (message == null) {
                           message = fragment.getString(R.string.unknown_error_try_again);
                        }

                        dialogBuilder.body = message;
                        dialogBuilder.show(fragment.requireActivity().getSupportFragmentManager());
                     }
                  }

                  return Unit.INSTANCE;
               }
            }
         }

         // This is reached only when the binding was null at one of the reads. The Kotlin
         // intrinsic throws UninitializedPropertyAccessException naming binding, so the throw
         // after it never runs.
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }
}
