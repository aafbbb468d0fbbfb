/*
 * Drives the learner sign-up form on top of SignUpFragmentBase. The override hooks give the base
 * class this form's layout, views and flags, and this class adds a first-name field and two
 * consent checkboxes. onViewCreated stores the first-name wrapper in firstNameLayout and attaches
 * a text watcher and checkbox listeners. onValueChanged shows per-field errors, and
 * shouldEnableContinue returns a single yes or no, both from the same ordered checks: first name,
 * trimmed username, trimmed email, password length, matching confirmation, then the checkboxes.
 * submitSignUp passes the entered values, the birth-date argument and the isAdult flag to
 * AccountManager.Companion.registerStudent.
 */
package com.bravelio.sprk.ui.landing;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.bravelio.sprk.util.StringUtils;


import unnamed.ActionLambda;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import unnamed.CheckboxListener;
import unnamed.MultiTextWatcher;
import org.joda.time.MutableDateTime;
import unnamed.SignUpFragmentBase;
import unnamed.TaskDispatcher;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.account.AccountManager;
import com.bravelio.sprk.account.AccountManager.Companion;
import unnamed.CommonHelpers;
import androidx.core.view.ViewCompat;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two fragment arguments decide behaviour here: key-is-age-of-consent is read by isAdult on every
 * call, and key-birthdate is read once in submitSignUp.
 */
public final class SignUpLearnerFragment extends SignUpFragmentBase {
   /**
    * Null until onViewCreated assigns it, and still null if the layout has no first_name_wrapper.
    * Every reader null-checks it, so a missing wrapper lets the first-name check pass in both
    * onValueChanged and shouldEnableContinue.
    */
   public TextInputLayout firstNameLayout;
   /**
    * Fixed analytics page name, returned as is by getPageName.
    */
   public final String screenName = "student details";

   /**
    * Adults get the base class's choice of edit text. Everyone else gets email_et, or null if that
    * id is missing or is not an EditText, because instanceof is false for a null lookup.
    */
   @Override
   public final EditText getActionEditText(View view) {
      if (this.isAdult()) {
         return super.getActionEditText(view);
      }
      View emailView = view.findViewById(com.bravelio.sprk.R.id.email_et);
      if (emailView instanceof EditText) {
         return (EditText) emailView;
      }
      return null;
   }

   /**
    * ViewCompat.requireViewById throws IllegalArgumentException when the id is absent. This finder
    * and the other requireViewById finders below therefore fail at once on a layout lacking that
    * id, instead of returning null.
    */
   @Override
   public final TextInputLayout findFinalFieldLayout(View view) {
      return (TextInputLayout)ViewCompat.requireViewById(view, com.bravelio.sprk.R.id.reenter_password_wrapper);
   }

   /**
    * Returns one layout for every learner, so adult and non-adult differences come only from the
    * isAdult checks in the other methods.
    */
   @Override
   public final int getLayoutId() {
      return com.bravelio.sprk.R.layout.fragment_signup_learner_adult;
   }

   @Override
   public final Button findContinueButton(View view) {
      return (Button)ViewCompat.requireViewById(view, com.bravelio.sprk.R.id.continue_signup_button);
   }

   @Override
   public final TextInputLayout findEmailLayout(View view) {
      return (TextInputLayout)ViewCompat.requireViewById(view, com.bravelio.sprk.R.id.email_wrapper);
   }

   @Override
   public final TextInputLayout findPasswordLayout(View view) {
      return (TextInputLayout)ViewCompat.requireViewById(view, com.bravelio.sprk.R.id.password_wrapper);
   }

   /**
    * Unlike the other finders, this uses plain findViewById, so it returns null rather than
    * throwing when password_strong is absent.
    */
   @Override
   public final ConstraintLayout findPasswordStrengthLayout(View rootView) {
      return (ConstraintLayout)rootView.findViewById(com.bravelio.sprk.R.id.password_strong);
   }

   @Override
   public final TextInputLayout findUsernameLayout(View view) {
      return (TextInputLayout)ViewCompat.requireViewById(view, com.bravelio.sprk.R.id.username_wrapper);
   }

   /**
    * requireArguments throws IllegalStateException when the fragment has no arguments bundle. A
    * bundle without the key gives false. The value is read again on every call and never cached.
    */
   @Override
   public final boolean isAdult() {
      return this.requireArguments().getBoolean("key-is-age-of-consent", false);
   }

   @Override
   public final boolean isInstructor() {
      return false;
   }

   /**
    * Validates the fields in a fixed order and stops at the first field with an error, after
    * showing that error. type sets where a clean pass stops: first name is always checked, 1 stops
    * after it, 3 after username, 4 after email, 5 after password and 6 after the confirmation. For
    * example, type 4 with valid first name, username and email clears those three errors and
    * leaves the password field untouched. Any other type runs through to the terms checkbox.
    */
   @Override
   public final void onValueChanged(int type) {
      // Read from resources on every call, so each check uses the current resource value.
      int minPasswordLength = this.getResources().getInteger(com.bravelio.sprk.R.integer.min_password_characters);
      View usernameRoot = this.getView();
      TextInputLayout usernameWrapper;
      EditText usernameEditText;
      Editable usernameText;
      // Each lookup in this chain may be null. When any step fails, String.valueOf receives null
      // and produces the four-letter text "null", which is not empty and so passes the emptiness
      // checks below.
      if (usernameRoot != null && (usernameWrapper = (TextInputLayout)usernameRoot.findViewById(com.bravelio.sprk.R.id.username_wrapper)) != null
            && (usernameEditText = usernameWrapper.getEditText()) != null) {
         usernameText = usernameEditText.getText();
      } else {
         usernameText = null;
      }
      String rawUsername = String.valueOf(usernameText);
      // Trims characters up to and including the space character from both ends
      int usernameEnd = rawUsername.length() - 1;
      int usernameStart = 0;
      int usernameTrimmingEnd = 0;
      // Two phases share one loop: while usernameTrimmingEnd is 0 it advances usernameStart past
      // leading characters at or below code 32, and it switches once it meets a visible character.
      // After that it walks usernameEnd back over trailing ones. For "  ab " the loop ends with
      // start 2 and end 3. For an all-blank value start passes end and the loop stops.
      while (usernameStart <= usernameEnd) {
         int isBlank;
         if (Intrinsics.compare(rawUsername.charAt(usernameTrimmingEnd == 0 ? usernameStart : usernameEnd), 32) <= 0) {
            isBlank = 1;
         } else {
            isBlank = 0;
         }
         if (usernameTrimmingEnd == 0) {
            if (isBlank == 0) {
               usernameTrimmingEnd = 1;
               continue;
            }
            usernameStart++;
            continue;
         }
         if (isBlank == 0) {
            break;
         }
         usernameEnd--;
      }
      // Receives the trimmed bounds found by the loop. shouldEnableContinue cuts the same bounds
      // with subSequence(start, end + 1).
      String username = CommonHelpers.substring(usernameEnd, 1, usernameStart, rawUsername);
      View emailRoot = this.getView();
      TextInputLayout emailWrapper;
      EditText emailEditText;
      Editable emailText;
      if (emailRoot != null && (emailWrapper = (TextInputLayout)emailRoot.findViewById(com.bravelio.sprk.R.id.email_wrapper)) != null
            && (emailEditText = emailWrapper.getEditText()) != null) {
         emailText = emailEditText.getText();
      } else {
         emailText = null;
      }
      String rawEmail = String.valueOf(emailText);
      // Same two-phase trim as for the username, applied to the email text.
      int emailEnd = rawEmail.length() - 1;
      int emailStart = 0;
      int emailTrimmingEnd = 0;
      while (emailStart <= emailEnd) {
         int isBlank;
         if (Intrinsics.compare(rawEmail.charAt(emailTrimmingEnd == 0 ? emailStart : emailEnd), 32) <= 0) {
            isBlank = 1;
         } else {
            isBlank = 0;
         }
         if (emailTrimmingEnd == 0) {
            if (isBlank == 0) {
               emailTrimmingEnd = 1;
               continue;
            }
            emailStart++;
            continue;
         }
         if (isBlank == 0) {
            break;
         }
         emailEnd--;
      }
      String email = CommonHelpers.substring(emailEnd, 1, emailStart, rawEmail);
      View passwordRoot = this.getView();
      TextInputLayout passwordWrapper;
      EditText passwordEditText;
      Editable passwordText;
      if (passwordRoot != null && (passwordWrapper = (TextInputLayout)passwordRoot.findViewById(com.bravelio.sprk.R.id.password_wrapper)) != null
            && (passwordEditText = passwordWrapper.getEditText()) != null) {
         passwordText = passwordEditText.getText();
      } else {
         passwordText = null;
      }
      // The password and its confirmation are not trimmed, so spaces count toward the length rule
      // and must match exactly.
      String passString = String.valueOf(passwordText);
      View confirmRoot = this.getView();
      TextInputLayout confirmWrapper;
      EditText confirmEditText;
      Editable confirmText;
      if (confirmRoot != null
            && (confirmWrapper = (TextInputLayout)confirmRoot.findViewById(com.bravelio.sprk.R.id.reenter_password_wrapper)) != null
            && (confirmEditText = confirmWrapper.getEditText()) != null) {
         confirmText = confirmEditText.getText();
      } else {
         confirmText = null;
      }
      String confirmString = String.valueOf(confirmText);
      TextInputLayout firstNameWrapper = this.firstNameLayout;
      EditText firstNameEditText;
      Editable firstNameText;
      if (firstNameWrapper != null && (firstNameEditText = firstNameWrapper.getEditText()) != null) {
         firstNameText = firstNameEditText.getText();
      } else {
         firstNameText = null;
      }
      // First name is only tested for emptiness, without trimming, so a value of a single space
      // passes.
      boolean firstNameEmpty = TextUtils.isEmpty(String.valueOf(firstNameText));
      TextInputLayout firstNameErrorLayout = this.firstNameLayout;
      // On error the method shows the message and returns, so no later field is validated or
      // cleared on this call.
      if (firstNameEmpty) {
         if (firstNameErrorLayout != null) {
            firstNameErrorLayout.setError(this.getString(com.bravelio.sprk.R.string.please_enter_a_first_name));
         }
         TextInputLayout firstNameEnableLayout = this.firstNameLayout;
         if (firstNameEnableLayout != null) {
            firstNameEnableLayout.setErrorEnabled(true);
            return;
         }
      } else {
         if (firstNameErrorLayout != null) {
            firstNameErrorLayout.setError(null);
         }
         TextInputLayout firstNameEnableLayout = this.firstNameLayout;
         if (firstNameEnableLayout != null) {
            firstNameEnableLayout.setErrorEnabled(false);
         }
         // A type of 1 ends the cascade here, after first name, and leaves the username error as
         // it was.
         if (type != 1) {
            boolean usernameEmpty = TextUtils.isEmpty(username);
            View usernameErrorRoot = this.getView();
            // Username is judged after trimming, so input made only of spaces counts as empty.
            if (usernameEmpty) {
               if (usernameErrorRoot != null) {
                  TextInputLayout wrapper = (TextInputLayout)usernameErrorRoot.findViewById(com.bravelio.sprk.R.id.username_wrapper);
                  if (wrapper != null) {
                     wrapper.setError(this.getString(com.bravelio.sprk.R.string.please_enter_a_user_name));
                  }
               }
               View usernameEnableRoot = this.getView();
               if (usernameEnableRoot != null) {
                  TextInputLayout wrapper = (TextInputLayout)usernameEnableRoot.findViewById(com.bravelio.sprk.R.id.username_wrapper);
                  if (wrapper != null) {
                     wrapper.setErrorEnabled(true);
                     return;
                  }
               }
            } else {
               if (usernameErrorRoot != null) {
                  TextInputLayout wrapper = (TextInputLayout)usernameErrorRoot.findViewById(com.bravelio.sprk.R.id.username_wrapper);
                  if (wrapper != null) {
                     wrapper.setError(null);
                  }
               }
               View usernameEnableRoot = this.getView();
               if (usernameEnableRoot != null) {
                  TextInputLayout wrapper = (TextInputLayout)usernameEnableRoot.findViewById(com.bravelio.sprk.R.id.username_wrapper);
                  if (wrapper != null) {
                     wrapper.setErrorEnabled(false);
                  }
               }
               // A type of 3 stops after the username, so the email field keeps whatever error it
               // had.
               if (type != 3) {
                  // Both conditions must hold to clear the email error. Otherwise the else branch
                  // further down shows the valid-email message.
                  if (!TextUtils.isEmpty(email) && StringUtils.isValidEmailAddress(email)) {
                     View emailErrorRoot = this.getView();
                     if (emailErrorRoot != null) {
                        TextInputLayout wrapper = (TextInputLayout)emailErrorRoot.findViewById(com.bravelio.sprk.R.id.email_wrapper);
                        if (wrapper != null) {
                           wrapper.setError(null);
                        }
                     }
                     View emailEnableRoot = this.getView();
                     if (emailEnableRoot != null) {
                        TextInputLayout wrapper = (TextInputLayout)emailEnableRoot.findViewById(com.bravelio.sprk.R.id.email_wrapper);
                        if (wrapper != null) {
                           wrapper.setErrorEnabled(false);
                        }
                     }
                     // A type of 4 stops after the email, before any password check.
                     if (type != 4) {
                        boolean passwordEmpty = TextUtils.isEmpty(passString);
                        View passwordErrorRoot = this.getView();
                        // Password errors come in two steps: empty gets its own message, and a
                        // non-empty value shorter than the resource minimum gets a message
                        // formatted with that minimum.
                        if (passwordEmpty) {
                           if (passwordErrorRoot != null) {
                              TextInputLayout wrapper = (TextInputLayout)passwordErrorRoot.findViewById(com.bravelio.sprk.R.id.password_wrapper);
                              if (wrapper != null) {
                                 wrapper.setError(this.getString(com.bravelio.sprk.R.string.please_enter_a_password));
                              }
                           }
                           View passwordEnableRoot = this.getView();
                           if (passwordEnableRoot != null) {
                              TextInputLayout wrapper = (TextInputLayout)passwordEnableRoot.findViewById(com.bravelio.sprk.R.id.password_wrapper);
                              if (wrapper != null) {
                                 wrapper.setErrorEnabled(true);
                                 return;
                              }
                           }
                        } else if (passString.length() < minPasswordLength) {
                           if (passwordErrorRoot != null) {
                              TextInputLayout wrapper = (TextInputLayout)passwordErrorRoot.findViewById(com.bravelio.sprk.R.id.password_wrapper);
                              if (wrapper != null) {
                                 wrapper.setError(this.getString(com.bravelio.sprk.R.string.error_password_minimum,
                                       minPasswordLength));
                              }
                           }
                           View passwordEnableRoot = this.getView();
                           if (passwordEnableRoot != null) {
                              TextInputLayout wrapper = (TextInputLayout)passwordEnableRoot.findViewById(com.bravelio.sprk.R.id.password_wrapper);
                              if (wrapper != null) {
                                 wrapper.setErrorEnabled(true);
                                 return;
                              }
                           }
                        } else {
                           if (passwordErrorRoot != null) {
                              TextInputLayout wrapper = (TextInputLayout)passwordErrorRoot.findViewById(com.bravelio.sprk.R.id.password_wrapper);
                              if (wrapper != null) {
                                 wrapper.setError(null);
                              }
                           }
                           View passwordEnableRoot = this.getView();
                           if (passwordEnableRoot != null) {
                              TextInputLayout wrapper = (TextInputLayout)passwordEnableRoot.findViewById(com.bravelio.sprk.R.id.password_wrapper);
                              if (wrapper != null) {
                                 wrapper.setErrorEnabled(false);
                              }
                           }
                           // A type of 5 stops after the password, so the confirmation error is
                           // left alone.
                           if (type != 5) {
                              // Exact, case-sensitive comparison of the untrimmed texts. "Secret1"
                              // and "secret1" do not match.
                              boolean passwordsMatch = passString.equals(confirmString);
                              View confirmErrorRoot = this.getView();
                              if (!passwordsMatch) {
                                 if (confirmErrorRoot != null) {
                                    TextInputLayout wrapper = (TextInputLayout)confirmErrorRoot.findViewById(com.bravelio.sprk.R.id.reenter_password_wrapper);
                                    if (wrapper != null) {
                                       wrapper.setError(this.getString(com.bravelio.sprk.R.string.passwords_do_not_match));
                                    }
                                 }
                                 View confirmEnableRoot = this.getView();
                                 if (confirmEnableRoot != null) {
                                    TextInputLayout wrapper = (TextInputLayout)confirmEnableRoot.findViewById(com.bravelio.sprk.R.id.reenter_password_wrapper);
                                    if (wrapper != null) {
                                       wrapper.setErrorEnabled(true);
                                       return;
                                    }
                                 }
                              } else {
                                 if (confirmErrorRoot != null) {
                                    TextInputLayout wrapper = (TextInputLayout)confirmErrorRoot.findViewById(com.bravelio.sprk.R.id.reenter_password_wrapper);
                                    if (wrapper != null) {
                                       wrapper.setError(null);
                                    }
                                 }
                                 View confirmEnableRoot = this.getView();
                                 if (confirmEnableRoot != null) {
                                    TextInputLayout wrapper = (TextInputLayout)confirmEnableRoot.findViewById(com.bravelio.sprk.R.id.reenter_password_wrapper);
                                    if (wrapper != null) {
                                       wrapper.setErrorEnabled(false);
                                    }
                                 }
                                 // A type of 6 stops after the confirmation. Only other types
                                 // reach the checkbox stage.
                                 if (type != 6) {
                                    // No error text is shown for the checkboxes. An unchecked
                                    // terms box only ends the method early.
                                    View termsRoot = this.getView();
                                    if (termsRoot != null) {
                                       CompoundButton checkBox = (CheckBox)termsRoot.findViewById(com.bravelio.sprk.R.id.terms_of_use_checkbox);
                                       if (checkBox != null && !checkBox.isChecked()) {
                                          return;
                                       }
                                    }
                                    View privacyRoot = this.getView();
                                    if (privacyRoot != null) {
                                       CompoundButton checkBox = (CheckBox)privacyRoot.findViewById(com.bravelio.sprk.R.id.privacy_policy_checkbox);
                                       if (checkBox != null) {
                                          checkBox.isChecked();
                                          return;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  } else {
                     // Reached when the email is empty or fails StringUtils.isValidEmailAddress.
                     // Both cases get the same message, and the password fields are not checked on
                     // this call.
                     View emailErrorRoot = this.getView();
                     if (emailErrorRoot != null) {
                        TextInputLayout wrapper = (TextInputLayout)emailErrorRoot.findViewById(com.bravelio.sprk.R.id.email_wrapper);
                        if (wrapper != null) {
                           wrapper.setError(this.getString(com.bravelio.sprk.R.string.please_enter_a_valid_email_address));
                        }
                     }
                     View emailEnableRoot = this.getView();
                     if (emailEnableRoot != null) {
                        TextInputLayout wrapper = (TextInputLayout)emailEnableRoot.findViewById(com.bravelio.sprk.R.id.email_wrapper);
                        if (wrapper != null) {
                           wrapper.setErrorEnabled(true);
                        }
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public final void submitSignUp(String username, String email, String passwordString) {
      Companion analytics = AccountManager.Companion;
      Context context = this.getContext();
      // Without a context nothing is registered and neither action nor dispatcher is passed on.
      if (context == null) {
         return;
      }
      TextInputLayout firstNameWrapper = this.firstNameLayout;
      EditText firstNameEditText;
      Editable firstNameText;
      if (firstNameWrapper != null && (firstNameEditText = firstNameWrapper.getEditText()) != null) {
         firstNameText = firstNameEditText.getText();
      } else {
         firstNameText = null;
      }
      // First name is sent untrimmed, unlike the username and email that callers pass in.
      String firstName = String.valueOf(firstNameText);
      BaseBundle arguments = this.getArguments();
      // BaseBundle.getLong returns 0 when the key is missing, so a bundle without key-birthdate
      // yields epoch millis 0. Only a missing bundle produces a null Long here.
      Long birthDate = arguments != null ? Long.valueOf(arguments.getLong("key-birthdate")) : null;
      // Joda reads a Long instant as milliseconds since the epoch, and toDateTime later produces
      // the immutable value sent with the request.
      MutableDateTime dateTime = new MutableDateTime(birthDate);
      // Read from the arguments at submit time and passed with the request as the adult flag.
      boolean adult = this.isAdult();
      ActionLambda action = new ActionLambda(this, (byte) 8);
      TaskDispatcher dispatcher = new TaskDispatcher(this, (byte) 28);
      analytics.getClass();
      // AccountManager hands the sign-up to the network pool with the adult flag as read at this
      // moment and the password exactly as passed in.
      com.bravelio.sprk.account.AccountManager.Companion.registerStudent(context, firstName, username, email, passwordString, dateTime.toDateTime(), adult, false, action, dispatcher);
   }

   /**
    * Both branches send the same "student registered" event. Only "needs verification" differs:
    * "no" for adults and "yes" otherwise.
    */
   @Override
   public final void onNavigatedToVerify() {
      if (this.isAdult()) {
         AnalyticsService.track(new AnalyticsEvent(this.getActivity(), "student registered", MapsKt.hashMapOf(new Pair("needs verification", "no"))));
         return;
      }
      AnalyticsService.track(new AnalyticsEvent(this.getActivity(), "student registered", MapsKt.hashMapOf(new Pair("needs verification", "yes"))));
   }

   @Override
   public final boolean shouldEnableContinue() {
      int minPasswordLength = this.getResources().getInteger(com.bravelio.sprk.R.integer.min_password_characters);
      View usernameRoot = this.getView();
      // Left null unless every lookup below succeeds, in which case String.valueOf later turns the
      // null into the text "null".
      Editable confirmText = null;
      TextInputLayout usernameWrapper;
      EditText usernameEditText;
      Editable usernameText;
      if (usernameRoot != null && (usernameWrapper = (TextInputLayout)usernameRoot.findViewById(com.bravelio.sprk.R.id.username_wrapper)) != null
            && (usernameEditText = usernameWrapper.getEditText()) != null) {
         usernameText = usernameEditText.getText();
      } else {
         usernameText = null;
      }
      CharSequence rawUsername = String.valueOf(usernameText);
      // Trims characters up to and including the space character from both ends
      int usernameEnd = rawUsername.length() - 1;
      int usernameStart = 0;
      int usernameTrimmingEnd = 0;
      // Same two-phase trim as in onValueChanged: skip leading characters at or below code 32,
      // then trailing ones.
      while (usernameStart <= usernameEnd) {
         int isBlank;
         if (Intrinsics.compare(rawUsername.charAt(usernameTrimmingEnd == 0 ? usernameStart : usernameEnd), 32) <= 0) {
            isBlank = 1;
         } else {
            isBlank = 0;
         }
         if (usernameTrimmingEnd == 0) {
            if (isBlank == 0) {
               usernameTrimmingEnd = 1;
               continue;
            }
            usernameStart++;
            continue;
         }
         if (isBlank == 0) {
            break;
         }
         usernameEnd--;
      }
      // end is inclusive, hence the + 1. For " bob " the loop ends at start 1 and end 3, giving
      // "bob". All-blank input ends with start equal to end + 1, which gives an empty string.
      String username = rawUsername.subSequence(usernameStart, usernameEnd + 1).toString();
      View emailRoot = this.getView();
      TextInputLayout emailWrapper;
      EditText emailEditText;
      Editable emailText;
      if (emailRoot != null && (emailWrapper = (TextInputLayout)emailRoot.findViewById(com.bravelio.sprk.R.id.email_wrapper)) != null
            && (emailEditText = emailWrapper.getEditText()) != null) {
         emailText = emailEditText.getText();
      } else {
         emailText = null;
      }
      CharSequence rawEmail = String.valueOf(emailText);
      int emailEnd = rawEmail.length() - 1;
      int emailStart = 0;
      int emailTrimmingEnd = 0;
      while (emailStart <= emailEnd) {
         int isBlank;
         if (Intrinsics.compare(rawEmail.charAt(emailTrimmingEnd == 0 ? emailStart : emailEnd), 32) <= 0) {
            isBlank = 1;
         } else {
            isBlank = 0;
         }
         if (emailTrimmingEnd == 0) {
            if (isBlank == 0) {
               emailTrimmingEnd = 1;
               continue;
            }
            emailStart++;
            continue;
         }
         if (isBlank == 0) {
            break;
         }
         emailEnd--;
      }
      String email = rawEmail.subSequence(emailStart, emailEnd + 1).toString();
      View passwordRoot = this.getView();
      TextInputLayout passwordWrapper;
      EditText passwordEditText;
      Editable passwordText;
      if (passwordRoot != null && (passwordWrapper = (TextInputLayout)passwordRoot.findViewById(com.bravelio.sprk.R.id.password_wrapper)) != null
            && (passwordEditText = passwordWrapper.getEditText()) != null) {
         passwordText = passwordEditText.getText();
      } else {
         passwordText = null;
      }
      String passString = String.valueOf(passwordText);
      View confirmRoot = this.getView();
      if (confirmRoot != null) {
         TextInputLayout confirmWrapper = (TextInputLayout)confirmRoot.findViewById(com.bravelio.sprk.R.id.reenter_password_wrapper);
         if (confirmWrapper != null) {
            EditText confirmEditText = confirmWrapper.getEditText();
            if (confirmEditText != null) {
               confirmText = confirmEditText.getText();
            }
         }
      }
      String confirmString = String.valueOf(confirmText);
      TextInputLayout firstNameWrapper = this.firstNameLayout;
      EditText firstNameEditText;
      // The first-name check only applies when the wrapper and its edit text exist. If either is
      // missing it is skipped rather than failing.
      if (firstNameWrapper != null && (firstNameEditText = firstNameWrapper.getEditText()) != null
            && TextUtils.isEmpty(firstNameEditText.getText())) {
         return false;
      }
      if (TextUtils.isEmpty(username)) {
         return false;
      }
      // Every remaining check sits inside this branch, so an empty or invalid email falls through
      // to the final false.
      if (!TextUtils.isEmpty(email) && StringUtils.isValidEmailAddress(email)) {
         if (TextUtils.isEmpty(passString)) {
            return false;
         }
         // Same resource minimum and untrimmed length as in onValueChanged, so the button state
         // and the error text agree.
         if (passString.length() < minPasswordLength) {
            return false;
         }
         if (!passString.equals(confirmString)) {
            return false;
         }
         // A checkbox blocks only when it is found and unchecked. A checkbox missing from the view
         // does not block.
         View termsRoot = this.getView();
         if (termsRoot != null) {
            CompoundButton checkBox = (CheckBox)termsRoot.findViewById(com.bravelio.sprk.R.id.terms_of_use_checkbox);
            if (checkBox != null && !checkBox.isChecked()) {
               return false;
            }
         }
         View privacyRoot = this.getView();
         if (privacyRoot != null) {
            CompoundButton checkBox = (CheckBox)privacyRoot.findViewById(com.bravelio.sprk.R.id.privacy_policy_checkbox);
            if (checkBox != null && !checkBox.isChecked()) {
               return false;
            }
         }
         // Reached only with a non-empty first name (or no first-name field), a non-blank
         // username, a valid email, a long enough matching password and no unchecked box found.
         return true;
      }
      return false;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      // super runs first so the base class can set up its views before this fragment adds its own
      // wiring.
      super.onViewCreated(view, savedInstanceState);
      View firstNameWrapper = view.findViewById(com.bravelio.sprk.R.id.first_name_wrapper);
      // A null lookup casts to null without error, leaving firstNameLayout null, and the null
      // checks below cover that case.
      this.firstNameLayout = (TextInputLayout)firstNameWrapper;
      View continueView = this.continueButton;
      if (continueView != null) {
         // continueButton is a base-class field. It is disabled here, so the form opens disabled
         // even if fields already hold text.
         continueView.setEnabled(false);
      }
      TextInputLayout layout = this.firstNameLayout;
      if (layout != null) {
         TextView editText = layout.getEditText();
         if (editText != null) {
            // Only the first-name field gets a watcher here. The byte argument is passed to
            // MultiTextWatcher unchanged.
            editText.addTextChangedListener(new MultiTextWatcher(this, (byte) 7));
         }
      }
      ((CheckBox)view.findViewById(com.bravelio.sprk.R.id.terms_of_use_checkbox))
            .setOnCheckedChangeListener(new CheckboxListener(this, (byte) 0));
      ((CheckBox)view.findViewById(com.bravelio.sprk.R.id.privacy_policy_checkbox))
            .setOnCheckedChangeListener(new CheckboxListener(this, (byte) 1));
   }

   @Override
   public final String getPageName() {
      return this.screenName;
   }
}
