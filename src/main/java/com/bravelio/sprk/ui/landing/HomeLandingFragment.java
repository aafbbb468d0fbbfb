/*
 * Runs the home landing screen, where a user signs in with a username and password or uses one of
 * the other options. onCreateView checks the required child views and keeps a binding.
 * onViewCreated wires the quick-start, create-account, Google, sign-in and forgot-password
 * buttons, a key listener on the password field, and observers on three view-model streams.
 * onResume stores the user mode and shows or hides the Google option. validateAndSignIn trims and
 * checks the two fields and shows an error under each blank one; only when both are filled does it
 * log an analytics event and pass the credentials to the session view model. The signingIn flag
 * keeps attempts from overlapping, and the binding is cleared in onDestroyView.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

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
import androidx.fragment.app.DialogFragment;
import com.bravelio.sprk.base.models.IPlayServicesResult;
import unnamed.BaseFragment;
import unnamed.CharSequenceSearchKt;
import com.bravelio.sprk.databinding.FragmentHomeLandingBinding;
import unnamed.DelegateHolder;
import com.bravelio.sprk.util.SingleLiveEvent;
import androidx.lifecycle.LifecycleOwner;
import unnamed.HomeClassroomMode;
import unnamed.HomeLandingClickListener;
import unnamed.LandingCallback;
import unnamed.LazyInitializer;
import unnamed.LazyValue;
import androidx.lifecycle.MutableLiveData;
import unnamed.ObserverWrapper;
import unnamed.PrefsManager;
import com.bravelio.sprk.base.GoogleSSOActivity;
import unnamed.SignInKeyListener;
import unnamed.SprkSessionViewModel;
import unnamed.CommonHelpers;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.util.Util;

public final class HomeLandingFragment extends BaseLandingFragment {
   /**
    * Set on entry to validateAndSignIn, and in this class cleared only when validation fails
    * there. While it is true, further calls return immediately.
    */
   public boolean signingIn;
   public FragmentHomeLandingBinding binding;
   /**
    * Read only in onPause, where a non-null dialog is dismissed. Nothing in this class assigns the
    * field, so it stays null unless other code sets it.
    */
   public DialogFragment dialog;
   /**
    * getViewModel reads its value and casts it to SprkSessionViewModel. If the delegate yields
    * another type, that read throws ClassCastException.
    */
   public final LazyValue viewModelDelegate;

   public HomeLandingFragment() {
      LazyInitializer origin = new LazyInitializer(this, (byte)25);
      this.viewModelDelegate = new LazyValue(origin);
   }

   @Override
   public final boolean isLandingScreen() {
      return true;
   }

   public final SprkSessionViewModel getViewModel() {
      // Each call reads the delegate again, and the message, event and sync streams in
      // onViewCreated are taken from the object it returns.
      return (SprkSessionViewModel)this.viewModelDelegate.getValue();
   }

   public final void validateAndSignIn() {
      // ignore repeated requests while a sign-in attempt is running
      if (this.signingIn) {
         return;
      }
      // The flag is set before any field is read, so a call made while this one is validating, or
      // after a request has been launched, returns at the guard.
      this.signingIn = true;
      FragmentHomeLandingBinding currentBinding = this.binding;
      TextInputEditText usernameEntry;
      if (currentBinding != null) {
         usernameEntry = currentBinding.homeLandingUsername;
      } else {
         usernameEntry = null;
      }

      if (usernameEntry == null) {
         usernameEntry = null;
      }

      String rawUsername = String.valueOf(usernameEntry != null ? usernameEntry.getText() : null);
      // trim leading and trailing whitespace from the user name
      int end = rawUsername.length() - 1;
      int start = 0;
      boolean startFound = false;
      // The loop trims from both ends. It first advances start past leading characters, then moves
      // end back past trailing ones, and any character with a code of 32 or below counts as
      // whitespace, so control characters are trimmed as well. For "  bob ", start moves from 0 to
      // 2 and end moves from 5 to 4, leaving positions 2 to 4.
      while (start <= end) {
         boolean isWhitespace;
         // Which end is tested depends on startFound: the start index until the first kept
         // character is found, and the end index afterwards.
         if (Intrinsics.compare(rawUsername.charAt(!startFound ? start : end), 32) <= 0) {
            isWhitespace = true;
         } else {
            isWhitespace = false;
         }

         if (!startFound) {
            if (!isWhitespace) {
               startFound = true;
               // continue does not advance start. It tests again with startFound now true, so the
               // next test reads the character at end.
               continue;
            }

            start++;
            continue;
         }

         if (!isWhitespace) {
            break;
         }

         // For an empty string the loop never runs, because end starts at -1. For "   " it stops
         // with start at 3 and end at 2, so start ends past end and the kept span is empty.
         end--;
      }

      // start and end mark the kept span inclusively, and the helper receives them together with
      // the constant 1.
      String username = CommonHelpers.substring(end, 1, start, rawUsername);
      currentBinding = this.binding;
      TextInputEditText passwordEntry;
      if (currentBinding != null) {
         passwordEntry = currentBinding.homeLandingPassword;
      } else {
         passwordEntry = null;
      }

      if (passwordEntry == null) {
         passwordEntry = null;
      }

      // The password is not trimmed, so spaces inside or around it are passed on as typed. The
      // blank check below is the only test applied to it.
      String password = String.valueOf(passwordEntry != null ? passwordEntry.getText() : null);
      int hasError;
      // Both fields are checked before the method returns, so both errors can show at once. The
      // password check only ever sets hasError to 1 and never resets it, so a username error still
      // blocks the request when the password is filled.
      if (CharSequenceSearchKt.isBlankText(username)) {
         currentBinding = this.binding;
         if (currentBinding != null) {
            // The error text is set before the error state is enabled. The clearing branch does
            // the reverse: it disables the error state, then removes the text.
            currentBinding.homeLandingUsernameWrapper.setError(this.getString(R.string.please_enter_a_user_name));
         }

         currentBinding = this.binding;
         if (currentBinding != null) {
            currentBinding.homeLandingUsernameWrapper.setErrorEnabled(true);
         }

         hasError = 1;
      } else {
         currentBinding = this.binding;
         if (currentBinding != null) {
            currentBinding.homeLandingUsernameWrapper.setErrorEnabled(false);
         }

         currentBinding = this.binding;
         if (currentBinding != null) {
            // Passing null removes an error left from an earlier failed attempt once the field has
            // content.
            currentBinding.homeLandingUsernameWrapper.setError((CharSequence)null);
         }

         hasError = 0;
      }

      if (CharSequenceSearchKt.isBlankText(password)) {
         currentBinding = this.binding;
         if (currentBinding != null) {
            currentBinding.homeLandingPasswordWrapper.setError(this.getString(R.string.please_enter_a_password));
         }

         currentBinding = this.binding;
         if (currentBinding != null) {
            currentBinding.homeLandingPasswordWrapper.setErrorEnabled(true);
         }

         hasError = 1;
      } else {
         currentBinding = this.binding;
         if (currentBinding != null) {
            currentBinding.homeLandingPasswordWrapper.setErrorEnabled(false);
         }

         currentBinding = this.binding;
         if (currentBinding != null) {
            currentBinding.homeLandingPasswordWrapper.setError((CharSequence)null);
         }
      }

      // When validation fails, the guard flag is reset so the user can correct the fields and try
      // again. Without the reset, every later call would return at the guard.
      if (hasError != 0) {
         this.signingIn = false;
         return;
      }

      // The analytics event is sent only after both fields pass. It carries a "from" value of
      // "home" and a fixed "type" value, and it uses the fragment's context, which requireContext
      // demands be attached.
      AnalyticsService.track(new AnalyticsEvent(this.requireContext(), "sign in tapped", MapsKt.hashMapOf(new Pair("from", "home"), new Pair("type", "bravelio"))));
      // On this path signingIn stays true after the request is launched, so any further call
      // returns at the guard while the flag remains set.
      this.getViewModel().launchRequest(username, password, true);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Only the views tracked through missingId are required. Guidelines, images and lines are
      // looked up without a null check, and most are not used. The binding is made from the root
      // (FragmentHomeLandingBinding.bind).
      View view = inflater.inflate(R.layout.fragment_home_landing, container, false);
      Guideline guideline20 = (Guideline)ViewBindings.findChildViewById(view, R.id.guideline20);
      Guideline guideline80 = (Guideline)ViewBindings.findChildViewById(view, R.id.guideline80);
      AppCompatButton appleSignIn = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.home_landing_apple_sign_in);
      ConstraintLayout landingContainer = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.home_landing_container);
      // id of the view that is checked next, reported if it is missing
      int missingId = R.id.home_landing_create_account;
      AppCompatTextView createAccount = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.home_landing_create_account);
      if (createAccount != null) {
         missingId = R.id.home_landing_edu_storage_text;
         if ((AppCompatTextView)ViewBindings.findChildViewById(view, R.id.home_landing_edu_storage_text) != null) {
            missingId = R.id.home_landing_forgot_password;
            AppCompatTextView forgotPassword = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.home_landing_forgot_password);
            if (forgotPassword != null) {
               // The root is cast to ScrollView only after three lookups succeed. Any other root
               // type throws ClassCastException here.
               ScrollView root = (ScrollView)view;
               missingId = R.id.home_landing_google_sign_in;
               AppCompatButton googleSignIn = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.home_landing_google_sign_in);
               if (googleSignIn != null) {
                  Guideline landingLeftGuideline = (Guideline)ViewBindings.findChildViewById(view, R.id.home_landing_left_guideline);
                  ViewBindings.findChildViewById(view, R.id.home_landing_line_bottom);
                  ViewBindings.findChildViewById(view, R.id.home_landing_line_top);
                  AppCompatImageView logoImage = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.home_landing_logo_image);
                  Guideline middleGuideline = (Guideline)ViewBindings.findChildViewById(view, R.id.home_landing_middle_guideline);
                  missingId = R.id.home_landing_other_options;
                  RelativeLayout otherOptions = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.home_landing_other_options);
                  if (otherOptions != null) {
                     missingId = R.id.home_landing_password;
                     TextInputEditText passwordField = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.home_landing_password);
                     if (passwordField != null) {
                        missingId = R.id.home_landing_password_wrapper;
                        TextInputLayout passwordWrapper = (TextInputLayout)ViewBindings.findChildViewById(view, R.id.home_landing_password_wrapper);
                        if (passwordWrapper != null) {
                           missingId = R.id.home_landing_quick_start_button;
                           AppCompatButton quickStartButton = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.home_landing_quick_start_button);
                           if (quickStartButton != null) {
                              missingId = R.id.home_landing_quick_start_description;
                              if ((AppCompatTextView)ViewBindings.findChildViewById(view, R.id.home_landing_quick_start_description) != null) {
                                 missingId = R.id.home_landing_quick_start_image;
                                 if ((AppCompatImageView)ViewBindings.findChildViewById(view, R.id.home_landing_quick_start_image) != null) {
                                    missingId = R.id.home_landing_quick_start_layout;
                                    if ((ConstraintLayout)ViewBindings.findChildViewById(view, R.id.home_landing_quick_start_layout) != null) {
                                       missingId = R.id.home_landing_quick_start_title;
                                       if ((AppCompatTextView)ViewBindings.findChildViewById(view, R.id.home_landing_quick_start_title) != null) {
                                          Guideline rightGuideline = (Guideline)ViewBindings.findChildViewById(view, R.id.home_landing_right_guideline);
                                          missingId = R.id.home_landing_separator;
                                          if ((RelativeLayout)ViewBindings.findChildViewById(view, R.id.home_landing_separator) != null) {
                                             missingId = R.id.home_landing_separator_text;
                                             if ((AppCompatTextView)ViewBindings.findChildViewById(view, R.id.home_landing_separator_text) != null) {
                                                missingId = R.id.home_landing_sign_in_button;
                                                AppCompatButton signInButton = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.home_landing_sign_in_button);
                                                if (signInButton != null) {
                                                   LinearLayout signInButtonLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.home_landing_sign_in_button_layout);
                                                   missingId = R.id.home_landing_sign_in_layout;
                                                   if ((ConstraintLayout)ViewBindings.findChildViewById(view, R.id.home_landing_sign_in_layout) != null) {
                                                      missingId = R.id.home_landing_sign_in_title;
                                                      if ((AppCompatTextView)ViewBindings.findChildViewById(view, R.id.home_landing_sign_in_title) != null) {
                                                         missingId = R.id.home_landing_username;
                                                         TextInputEditText usernameField = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.home_landing_username);
                                                         if (usernameField != null) {
                                                            missingId = R.id.home_landing_username_wrapper;
                                                            TextInputLayout usernameWrapper = (TextInputLayout)ViewBindings.findChildViewById(view, R.id.home_landing_username_wrapper);
                                                            if (usernameWrapper != null) {
                                                               AppCompatImageView robotsImg = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.image_bravelio_robots);
                                                               Guideline leftGuideline = (Guideline)ViewBindings.findChildViewById(view, R.id.left_guideline);
                                                               missingId = R.id.legal_text;
                                                               AppCompatTextView legalText = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.legal_text);
                                                               if (legalText != null) {
                                                                  ViewBindings.findChildViewById(view, R.id.line_left);
                                                                  ViewBindings.findChildViewById(view, R.id.line_right);
                                                                  ConstraintLayout logoContainer = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.logo_container);
                                                                  missingId = R.id.main_layout;
                                                                  if ((ConstraintLayout)ViewBindings.findChildViewById(view, R.id.main_layout) != null) {
                                                                     Guideline middleGuideline50 = (Guideline)ViewBindings.findChildViewById(view, R.id.middle_guideline50);
                                                                     Guideline rightGuideline2 = (Guideline)ViewBindings.findChildViewById(view, R.id.right_guideline);
                                                                     Guideline separatorLeft = (Guideline)ViewBindings.findChildViewById(view, R.id.separator_left);
                                                                     Guideline separatorRight = (Guideline)ViewBindings.findChildViewById(view, R.id.separator_right);
                                                                     AppCompatImageView bravelioLogo = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.bravelio_logo);
                                                                     // This line runs only after all 21 required lookups
                                                                     // succeed, and the binding is built from the same
                                                                     // root that is returned.
                                                                     this.binding = FragmentHomeLandingBinding.bind(root);
                                                                     return root;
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

      // The message names the first required view in check order that was not found, in
      // package:type/entry form. For example, a layout missing both the password wrapper and the
      // legal text reports only the password wrapper. The throw ends the method.
      String resourceName = view.getResources().getResourceName(missingId);
      Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(resourceName));
      return null;
   }

   @Override
   public final void onPause() {
      super.onPause();
      // An open dialog is dismissed when the screen pauses (as the landing activity does).
      DialogFragment currentDialog = this.dialog;
      if (currentDialog != null) {
         // Dismissing leaves the field set, so a later pause calls dismiss on the same dialog
         // again.
         currentDialog.dismiss();
      }

   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      this.binding = null;
   }

   @Override
   public final void onResume() {
      super.onResume();
      // A stored GUEST_HOME mode is kept. Any other mode is overwritten with HOME, and this
      // happens on every resume, not only the first one.
      if (PrefsManager.getUserMode(this.requireContext()) != HomeClassroomMode.GUEST_HOME) {
         PrefsManager prefs = PrefsManager.INSTANCE;
         PrefsManager.setUserMode(this.requireContext(), HomeClassroomMode.HOME);
      }

      // In restricted mode the Google button and the other-options row are hidden; 8 is View.GONE.
      // Otherwise, and only when the host activity is a GoogleSSOActivity, a result listener is
      // registered on it.
      if (Util.isRunningOnKindleDevice()) {
         FragmentHomeLandingBinding currentBinding = this.binding;
         if (currentBinding != null) {
            // The Google button and the other-options row are hidden through the binding only when
            // it exists, and nothing here shows them again on a later resume.
            currentBinding.homeLandingGoogleSignIn.setVisibility(View.GONE);
         }

         currentBinding = this.binding;
         if (currentBinding != null) {
            currentBinding.homeLandingOtherOptions.setVisibility(View.GONE);
         }
      } else {
         // getActivity may return null or a host of another type. In either case no Play services
         // check is made, and the Google button keeps whatever visibility it already had.
         FragmentActivity activity = this.getActivity();
         GoogleSSOActivity controller;
         if (activity instanceof GoogleSSOActivity) {
            controller = (GoogleSSOActivity)activity;
         } else {
            controller = null;
         }

         if (controller != null) {
            // DelegateHolder kind 25 holds the three outcomes: hide the Google button when the
            // services are unsupported, show it when they are up to date or updatable.
            final DelegateHolder holder = new DelegateHolder(this, (byte)25);
            controller.checkForGooglePlayServices(new IPlayServicesResult() {
               @Override
               public void onPlayServicesNotSupported() {
                  holder.onHideAction();
               }

               @Override
               public void onPlayServicesUpToDate() {
                  holder.onShowAction();
               }

               @Override
               public void onPlayServicesUpdateAvailable(android.app.Dialog dialog) {
                  // instanceof is false for null, so a null dialog or one that is not an
                  // AlertDialog goes to onShowAction instead of onDialogClosed.
                  if (dialog instanceof android.app.AlertDialog) {
                     holder.onDialogClosed((android.app.AlertDialog) dialog);
                  } else {
                     holder.onShowAction();
                  }
               }
            });
         }
      }

   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      FragmentHomeLandingBinding currentBinding = this.binding;
      if (currentBinding != null) {
         // Each button gets its own HomeLandingClickListener, built from this fragment and a
         // distinct kind from 0 to 4. Each listener is attached only if the binding is present.
         currentBinding.homeLandingQuickStartButton.setOnClickListener(new HomeLandingClickListener(this, (byte)0));
      }

      currentBinding = this.binding;
      if (currentBinding != null) {
         currentBinding.homeLandingCreateAccount.setOnClickListener(new HomeLandingClickListener(this, (byte)1));
      }

      currentBinding = this.binding;
      if (currentBinding != null) {
         currentBinding.homeLandingGoogleSignIn.setOnClickListener(new HomeLandingClickListener(this, (byte)2));
      }

      currentBinding = this.binding;
      if (currentBinding != null) {
         currentBinding.homeLandingSignInButton.setOnClickListener(new HomeLandingClickListener(this, (byte)3));
      }

      currentBinding = this.binding;
      if (currentBinding != null) {
         currentBinding.homeLandingForgotPassword.setOnClickListener(new HomeLandingClickListener(this, (byte)4));
      }

      currentBinding = this.binding;
      if (currentBinding != null) {
         // Key events in the password field go to a SignInKeyListener of kind 1, built from this
         // fragment.
         currentBinding.homeLandingPassword.setOnKeyListener(new SignInKeyListener(this, (byte)1));
      }

      // The observers are bound to the view lifecycle owner, so LiveData stops delivering to them
      // when this view is destroyed and a new view registers fresh ones here. The three callbacks,
      // kinds 0 to 2, are each wrapped in ObserverWrapper kind 11 and receive the message, event
      // and sync streams in that order.
      MutableLiveData message = this.getViewModel().message;
      LifecycleOwner owner = this.getViewLifecycleOwner();
      LandingCallback callback = new LandingCallback(this, (byte)0);
      message.observe(owner, new ObserverWrapper(callback, (byte)11));
      SingleLiveEvent event = this.getViewModel().event;
      owner = this.getViewLifecycleOwner();
      callback = new LandingCallback(this, (byte)1);
      event.observe(owner, new ObserverWrapper(callback, (byte)11));
      SingleLiveEvent sync = this.getViewModel().sync;
      owner = this.getViewLifecycleOwner();
      callback = new LandingCallback(this, (byte)2);
      sync.observe(owner, new ObserverWrapper(callback, (byte)11));
      String terms = this.getString(R.string.by_continuing_you_agree_to_our_terms_of_use);
      // The terms string is parsed as HTML with the flag value given. The cast requires a
      // Spannable result so that removeLinkUnderlines can change its spans in place before the
      // text is shown.
      Spanned spanned = Html.fromHtml(terms, 63);
      Spannable spannable = (Spannable)spanned;
      StringUtils.removeLinkUnderlines(spannable);
      currentBinding = this.binding;
      if (currentBinding != null) {
         // LinkMovementMethod makes the links in the legal text respond to taps. Without it the
         // spans are drawn but clicks on them do nothing.
         currentBinding.legalText.setMovementMethod(LinkMovementMethod.getInstance());
      }

      currentBinding = this.binding;
      if (currentBinding != null) {
         currentBinding.legalText.setText(spannable);
      }
   }
}
