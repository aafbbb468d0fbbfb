/*
 * Shows a consent step for an already signed-in profile and hands the subscribe outcome back to
 * the host activity. Callers build its arguments with a profile and an AccountType. onViewCreated
 * reads the account type to pick the legal wording and passes it to the continue button's
 * listener. handleSubscribeResult dismisses the wait dialog and calls the GoogleSSOActivity
 * callback that fits the response.
 */
package com.bravelio.sprk.ui.landing;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.Serializable;

import com.bravelio.sprk.R;

import com.bravelio.sprk.account.model.Student;
import com.bravelio.sprk.model.ServerResponse;
import unnamed.AccountType;
import unnamed.BaseFragment;
import unnamed.MultiplexedClickListener;
import unnamed.LazyValue;
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment;
import com.bravelio.sprk.base.GoogleSSOActivity;
import unnamed.ViewModelCreator;
import com.bravelio.sprk.util.WidgetUtils;

public final class SubscribeToNewsletterFragment extends BaseLandingFragment {
   /** Arguments for an educator who has not accepted the privacy policy yet. */
   public static Bundle newInstanceEducator(com.bravelio.sprk.account.model.Instructor profile) {
      Bundle args = new Bundle();
      // onViewCreated reads the account type back under "key-account-type", so these key strings
      // must stay in step with it.
      args.putSerializable("key-profile", profile);
      args.putSerializable("key-account-type", AccountType.EXISTING_EDUCATOR);
      return args;
   }

   /** Arguments for a learner who has not accepted the privacy policy yet. */
   public static Bundle newInstanceLearner(com.bravelio.sprk.account.model.Student profile) {
      Bundle args = new Bundle();
      args.putSerializable("key-profile", profile);
      args.putSerializable("key-account-type", AccountType.EXISTING_LEARNER);
      return args;
   }

   /**
    * May be null; it is dismissed only while this fragment is added and not being removed.
    */
   public PleaseWaitDialogFragment dialog;
   public final String screenName = "subscribe to email updates";
   public final LazyValue lazyValue = new LazyValue(new ViewModelCreator(this, (byte) 4));

   /**
    * Routes the subscribe result to the host activity. If the host does not implement
    * GoogleSSOActivity, the result is dropped after the dialog is dismissed.
    */
   public final void handleSubscribeResult(ServerResponse subscribeResult) {
      FragmentActivity activity = this.getActivity();
      GoogleSSOActivity progressController = activity instanceof GoogleSSOActivity ? (GoogleSSOActivity)activity : null;
      // When the fragment is detached or leaving, the dialog is left alone, but the result below
      // is still routed to the host.
      if (this.isAdded() && !this.isRemoving()) {
         PleaseWaitDialogFragment dialogFragment = this.dialog;
         if (dialogFragment != null) {
            dialogFragment.dismiss();
         }
      }

      if (subscribeResult.isSuccessful()) {
         // A successful result carries the new profile. A student profile completes sign-up, and
         // any other profile takes the non-profile path.
         if (subscribeResult.getData() instanceof Student) {
            if (progressController != null) {
               progressController.onStudentLoginSuccess();
            }
         } else if (progressController != null) {
            progressController.onInstructorLoginSuccess();
         }
      } else if (progressController != null) {
         // A failed response goes to the host's error handler unchanged, with no handling of its
         // own here.
         progressController.onSsoLoginError(subscribeResult);
      }

   }

   @Override
   public final String getPageName() {
      return this.screenName;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_subscribe_to_newsletter, container, false);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      Serializable serializedType = this.requireArguments().getSerializable("key-account-type");
      // If the argument is missing the cast yields null, and that null reaches both the click
      // listener and the comparison below.
      final AccountType accountType = (AccountType)serializedType;
      Button continueButton = (Button)view.findViewById(R.id.continue_signup_button);
      if (continueButton != null) {
         continueButton.setOnClickListener(new MultiplexedClickListener(this, accountType, (byte) 14));
      }

      // Only NEW_PARENT gets the parent wording. Every other type, including EXISTING_EDUCATOR and
      // EXISTING_LEARNER from the two builders, and a null type, gets the instructor wording.
      String messageText = accountType == AccountType.NEW_PARENT ? this.getString(R.string.by_submitting_you_agree_to_our_terms_of_use) : this.getString(R.string.by_submitting_instructor_you_agree_to_our_terms_of_use);
      View warningView = view.findViewById(R.id.privacy_policy_warning);
      TextView warningText = (TextView)warningView;
      // The chosen wording is drawn in sprk_white in the privacy-policy warning view, whose cast
      // requires it to be a TextView.
      WidgetUtils.setSpannableText(warningText, messageText, R.color.sprk_white, false);
   }
}
