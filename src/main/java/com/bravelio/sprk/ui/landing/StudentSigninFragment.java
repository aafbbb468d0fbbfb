/*
 * Presents the student username and password sign-in form, validates what was typed and hands the
 * credentials to the session view model. onCreateView inflates the layout, checks that each
 * required view exists and builds the binding. onViewCreated then uses that binding to wire three
 * buttons, a key listener on the password field, three view-model observers and the legal text
 * with tappable links. trySignIn reads the fields, shows an error under each blank field and uses
 * isSubmitting to drop repeated calls. The binding is cleared in onDestroyView, so each use of it
 * checks for null first.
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

import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import unnamed.BaseFragment;
import unnamed.CharSequenceSearchKt;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LazyValue;
import com.bravelio.sprk.util.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import unnamed.ObserverWrapper;
import unnamed.SignInPlayServicesResult;
import com.bravelio.sprk.util.customtab.CustomTabUtil;
import com.bravelio.sprk.base.GoogleSSOActivity;
import com.bravelio.sprk.databinding.FragmentStudentSigninBinding;
import unnamed.SignInKeyListener;
import unnamed.SprkSessionViewModel;
import unnamed.CommonHelpers;
import unnamed.StudentSigninClickListener;
import unnamed.StudentSigninListener;
import unnamed.StudentSigninTask;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.util.Util;

public final class StudentSigninFragment extends BaseLandingFragment {
   /**
    * Set only when onCreateView finds every required view, and reset to null in onDestroyView;
    * null outside that window.
    */
   public FragmentStudentSigninBinding binding;
   /**
    * Resolved on first use through getViewModel, whose cast requires the produced value to be a
    * SprkSessionViewModel.
    */
   public final LazyValue viewModelLazy = new LazyValue(new StudentSigninTask(this, (byte) 0));
   /**
    * Guard against double submission, set at the start of trySignIn. This class resets it only
    * when validation fails, so after a request is launched it stays set here.
    */
   public boolean isSubmitting;

   public final SprkSessionViewModel getViewModel() {
      return (SprkSessionViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public final boolean isLandingScreen() {
      return false;
   }

   public final void trySignIn() {
      // Calls made while a submission is still marked in progress, such as a second quick tap,
      // return without doing anything.
      if (!this.isSubmitting) {
         this.isSubmitting = true;
         FragmentStudentSigninBinding currentBinding = this.binding;
         String usernameStr = String.valueOf(currentBinding != null ? currentBinding.studentSigninUsername.getText() : null);
         // Trim characters up to and including the space from both ends
         int startIndex = 0;
         // Trims the username by hand. The loop first moves startIndex past leading characters
         // whose code is at most 32 (space and control characters), then moves endIndex back past
         // trailing ones. It stops at the first non-blank character from each side, or when the
         // indices cross.
         int endIndex = usernameStr.length() - 1;
         boolean startFound = false;

         // Worked example: for "  ab " (length 5) startIndex moves 0 to 2 and stops at 'a', then
         // endIndex moves 4 to 3 and stops at 'b'. An all-blank input such as "   " ends with
         // startIndex 3 past endIndex 2.
         while(startIndex <= endIndex) {
            int index = !startFound ? startIndex : endIndex;
            boolean match = Intrinsics.compare(usernameStr.charAt(index), 32) <= 0;
            if (!startFound) {
               if (!match) {
                  startFound = true;
               } else {
                  ++startIndex;
               }
            } else {
               if (!match) {
                  break;
               }

               --endIndex;
            }
         }

         String username = CommonHelpers.substring(endIndex, 1, startIndex, usernameStr);
         currentBinding = this.binding;
         // The password is not trimmed, so leading and trailing spaces are sent as typed.
         String password = String.valueOf(currentBinding != null ? currentBinding.studentSigninPassword.getText() : null);
         boolean usernameBlank = CharSequenceSearchKt.isBlankText(username);
         currentBinding = this.binding;
         // Both fields are checked before deciding, so the user sees an error on each blank field
         // at once rather than only the first.
         boolean hasError;
         if (usernameBlank) {
            if (currentBinding != null) {
               currentBinding.studentSigninUsernameWrapper.setError(this.getString(R.string.please_enter_a_user_name));
            }
            hasError = true;
         } else {
            if (currentBinding != null) {
               // Clears an error left from an earlier attempt once the field has content.
               currentBinding.studentSigninUsernameWrapper.setError((CharSequence)null);
            }
            hasError = false;
         }

         // The password branch can set hasError but never resets it, so a username error from
         // above still blocks submission.
         boolean passwordBlank = CharSequenceSearchKt.isBlankText(password);
         currentBinding = this.binding;
         if (passwordBlank) {
            if (currentBinding != null) {
               currentBinding.studentSigninPasswordWrapper.setError(this.getString(R.string.please_enter_a_password));
            }
            hasError = true;
         } else if (currentBinding != null) {
            currentBinding.studentSigninPasswordWrapper.setError((CharSequence)null);
         }

         if (hasError) {
            // Release the guard so the user can correct the fields and try again.
            this.isSubmitting = false;
         } else {
            // The tap is logged with from=classroom and type=bravelio only after both fields pass,
            // just before the request is launched.
            AnalyticsService.track(new AnalyticsEvent(this.requireContext(), "sign in tapped", MapsKt.hashMapOf(new Pair("from", "classroom"), new Pair("type", "bravelio"))));
            this.getViewModel().launchRequest(username, password, true);
         }
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflated without attaching to the container; the fragment manager attaches the returned
      // view.
      View rootView = inflater.inflate(R.layout.fragment_student_signin, container, false);
      // Views whose ids never go into missingId are looked up but not checked, so they may be
      // absent without failing creation.
      Guideline guideline20Landscape = (Guideline)ViewBindings.findChildViewById(rootView, R.id.guideline20);
      Guideline guideline80Portrait = (Guideline)ViewBindings.findChildViewById(rootView, R.id.guideline80);
      AppCompatImageView homeLandingImage = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.home_landing_logo_image);
      AppCompatImageView image = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.image_bravelio_robots);
      Guideline signInLeftGuideline = (Guideline)ViewBindings.findChildViewById(rootView, R.id.left_guideline);
      AppCompatTextView legalText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.legal_text);
      // The results are discarded, so these two lookups do not affect the outcome.
      ViewBindings.findChildViewById(rootView, R.id.line_left);
      ViewBindings.findChildViewById(rootView, R.id.line_right);
      ConstraintLayout logoContainer = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.logo_container);
      // Id of the required view that is checked next, reported if it is missing
      int missingId = R.id.main_layout;
      ConstraintLayout mainLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.main_layout);
      // Each required view nests one level deeper, and missingId is updated before each lookup. A
      // failure therefore falls through to the throw with the id of the first absent view.
      if (mainLayout != null) {
         Guideline signInMiddleGuideline = (Guideline)ViewBindings.findChildViewById(rootView, R.id.middle_guideline);
         Guideline guideline50Landscape = (Guideline)ViewBindings.findChildViewById(rootView, R.id.middle_guideline50);
         Guideline signInRightGuideline = (Guideline)ViewBindings.findChildViewById(rootView, R.id.right_guideline);
         Guideline signInSeparatorLeftGuideline = (Guideline)ViewBindings.findChildViewById(rootView, R.id.separator_left);
         Guideline signInSeparatorRightGuideline = (Guideline)ViewBindings.findChildViewById(rootView, R.id.separator_right);
         AppCompatImageView bravelioLogo = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.bravelio_logo);
         ConstraintLayout studentSignInLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.student_sign_in_layout);
         AppCompatTextView signinHeading = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.student_sign_in_title);
         Guideline guideline50Portrait = (Guideline)ViewBindings.findChildViewById(rootView, R.id.student_signin_50_guideline);
         missingId = R.id.student_signin_button;
         AppCompatButton signInSigninBtn = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.student_signin_button);
         if (signInSigninBtn != null) {
            missingId = R.id.student_signin_clever_sign_in;
            AppCompatButton signInCleverBtn = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.student_signin_clever_sign_in);
            if (signInCleverBtn != null) {
               missingId = R.id.student_signin_edu_storage_text;
               AppCompatTextView signInEduStorageLabel = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.student_signin_edu_storage_text);
               if (signInEduStorageLabel != null) {
                  // The layout's root must be a ScrollView, otherwise this cast throws
                  // ClassCastException.
                  ScrollView scrollView = (ScrollView)rootView;
                  missingId = R.id.student_signin_google_sign_in;
                  AppCompatButton signInGoogleBtn = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.student_signin_google_sign_in);
                  if (signInGoogleBtn != null) {
                     ConstraintLayout fragmentSigninContainer = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.student_signin_layout);
                     Guideline studentSigninLeftGuideline = (Guideline)ViewBindings.findChildViewById(rootView, R.id.student_signin_left_guideline);
                     ViewBindings.findChildViewById(rootView, R.id.student_signin_line_bottom);
                     ViewBindings.findChildViewById(rootView, R.id.student_signin_line_top);
                     missingId = R.id.student_signin_password;
                     TextInputEditText signInPassword = (TextInputEditText)ViewBindings.findChildViewById(rootView, R.id.student_signin_password);
                     if (signInPassword != null) {
                        missingId = R.id.student_signin_password_wrapper;
                        TextInputLayout signInPasswordLabel = (TextInputLayout)ViewBindings.findChildViewById(rootView, R.id.student_signin_password_wrapper);
                        if (signInPasswordLabel != null) {
                           Guideline studentSigninRightGuideline = (Guideline)ViewBindings.findChildViewById(rootView, R.id.student_signin_right_guideline);
                           missingId = R.id.student_signin_separator_text;
                           if (ViewBindings.findChildViewById(rootView, R.id.student_signin_separator_text) != null) {
                              AppCompatTextView signInTitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.student_signin_title);
                              missingId = R.id.student_signin_username;
                              TextInputEditText signInUsernameField = (TextInputEditText)ViewBindings.findChildViewById(rootView, R.id.student_signin_username);
                              if (signInUsernameField != null) {
                                 missingId = R.id.student_signin_username_wrapper;
                                 TextInputLayout signInUsernameLabel = (TextInputLayout)ViewBindings.findChildViewById(rootView, R.id.student_signin_username_wrapper);
                                 if (signInUsernameLabel != null) {
                                    // Only reached after every required view was found.
                                    this.binding = FragmentStudentSigninBinding.bind(scrollView);
                                    return scrollView;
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

      // Throws a NullPointerException whose message names the resource of missingId, for example
      // ending in "id/student_signin_password" when that field is absent; the return below is
      // never reached.
      Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
      return null;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Drops the binding with the view, so later callbacks such as trySignIn see null and skip
      // view updates.
      this.binding = null;
   }

   @Override
   public final void onResume() {
      super.onResume();
      // On Kindle devices the Google button is hidden outright. On other devices the host activity
      // runs the Play services check and reports to SignInPlayServicesResult.
      if (Util.isRunningOnKindleDevice()) {
         FragmentStudentSigninBinding currentBinding = this.binding;
         if (currentBinding != null) {
            currentBinding.studentSigninGoogleSignIn.setVisibility(View.GONE);
         }
      } else {
         FragmentActivity activity = this.getActivity();
         // Only a host that is a GoogleSSOActivity can run the check; any other host skips it.
         GoogleSSOActivity progressController = activity instanceof GoogleSSOActivity ? (GoogleSSOActivity)activity : null;
         if (progressController != null) {
            progressController.checkForGooglePlayServices(new SignInPlayServicesResult(this, (byte) 16));
         }
      }

   }

   @Override
   public final void onStart() {
      super.onStart();
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         // Paired with disposeConnection in onStop, so the connection lives from start to stop of
         // this fragment.
         CustomTabUtil.getInstance().initConnection(activity);
      }

   }

   @Override
   public final void onStop() {
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         // Disposed before super.onStop, mirroring onStart, where it is opened after
         // super.onStart.
         CustomTabUtil.getInstance().disposeConnection(activity);
      }

      super.onStop();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      FragmentStudentSigninBinding currentBinding = this.binding;
      if (currentBinding != null) {
         // The three button listeners are the same class with different byte tags; what each runs
         // is decided inside StudentSigninClickListener.
         currentBinding.studentSigninCleverSignIn.setOnClickListener(new StudentSigninClickListener(this, (byte) 0));
      }

      currentBinding = this.binding;
      if (currentBinding != null) {
         currentBinding.studentSigninGoogleSignIn.setOnClickListener(new StudentSigninClickListener(this, (byte) 1));
      }

      currentBinding = this.binding;
      if (currentBinding != null) {
         currentBinding.studentSigninButton.setOnClickListener(new StudentSigninClickListener(this, (byte) 2));
      }

      currentBinding = this.binding;
      if (currentBinding != null) {
         currentBinding.studentSigninPassword.setOnKeyListener(new SignInKeyListener(this, (byte) 2));
      }

      // Each observer is bound to the view lifecycle owner, so it is removed when the view is
      // destroyed and registered again for a recreated view instead of piling up.
      MutableLiveData message = this.getViewModel().message;
      LifecycleOwner messageOwner = this.getViewLifecycleOwner();
      StudentSigninListener messageListener = new StudentSigninListener(this, (byte) 0);
      message.observe(messageOwner, new ObserverWrapper(messageListener, (byte)26));
      SingleLiveEvent event = this.getViewModel().event;
      LifecycleOwner eventOwner = this.getViewLifecycleOwner();
      StudentSigninListener eventListener = new StudentSigninListener(this, (byte) 1);
      event.observe(eventOwner, new ObserverWrapper(eventListener, (byte)26));
      SingleLiveEvent sync = this.getViewModel().sync;
      LifecycleOwner syncOwner = this.getViewLifecycleOwner();
      StudentSigninListener syncListener = new StudentSigninListener(this, (byte) 2);
      sync.observe(syncOwner, new ObserverWrapper(syncListener, (byte)26));
      String rawText = this.getString(R.string.by_continuing_you_agree_to_our_terms_of_use);
      Spanned text = Html.fromHtml(rawText, 63);
      // The cast requires the parsed text to be Spannable, since removeLinkUnderlines changes its
      // spans in place before it is shown.
      Spannable spannableText = (Spannable)text;
      StringUtils.removeLinkUnderlines(spannableText);
      currentBinding = this.binding;
      if (currentBinding != null) {
         TextView legalView = currentBinding.legalText;
         if (legalView != null) {
            // Without LinkMovementMethod the links in the legal text would be drawn but would not
            // respond to taps.
            legalView.setMovementMethod(LinkMovementMethod.getInstance());
         }
      }

      currentBinding = this.binding;
      if (currentBinding != null) {
         TextView legalView = currentBinding.legalText;
         if (legalView != null) {
            legalView.setText(spannableText);
         }
      }

   }
}
