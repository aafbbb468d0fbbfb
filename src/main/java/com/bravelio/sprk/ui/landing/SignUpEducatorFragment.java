/*
 * Drives the educator sign-up screen. The form holds first and last name, username, email,
 * password and its re-entry, school name, signature and three consent checkboxes, and all of them
 * are found through the stored root view. onValueChanged walks those fields in one fixed order,
 * shows an error on the first field that fails and stops there; shouldEnableContinue runs the same
 * checks without touching the UI and reports whether everything passes. onViewCreated must run
 * first, since it stores the root view, caches the two name layouts, disables the continue button
 * and attaches change watchers and checkbox listeners bound to this fragment. submitSignUp
 * combines the form's names, signature and school name with a caller-supplied username, email and
 * token and hands them to AccountManager's instructor registration, while the remaining overrides
 * give SignUpFragmentBase this screen's layout id, page name, view lookups and an analytics event.
 */
package com.bravelio.sprk.ui.landing;

import android.content.Context;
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
import com.bravelio.sprk.R;
import com.bravelio.sprk.util.StringUtils;


import unnamed.ActionLambda;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import unnamed.CallbackLambda;
import unnamed.CheckboxListener;
import unnamed.SignUpFragmentBase;
import unnamed.CommonHelpers;
import unnamed.TextChangeWatcher;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.account.AccountManager;
import com.bravelio.sprk.account.AccountManager.Companion;
import androidx.core.view.ViewCompat;

/**
 * Final subclass of SignUpFragmentBase for the instructor path. It declares no constructor, and
 * every field below except the two constants stays null until onViewCreated assigns it.
 */
public final class SignUpEducatorFragment extends SignUpFragmentBase {
    /**
     * Root of the inflated layout, set in onViewCreated. Every read of it in the validation
     * methods and in submitSignUp is null-checked, so before onViewCreated those methods read no
     * field text and set no error.
     */
    public View rootView;

    /**
     * Cached in onViewCreated and read by submitSignUp to get the first name. The validation
     * methods look the same layout up again through rootView instead.
     */
    public TextInputLayout firstNameLayout;
    /**
     * Same role as firstNameLayout, for the last name.
     */
    public TextInputLayout lastNameLayout;

    /**
     * Returned by getPageName as this screen's name.
     */
    public final String screenName = "instructor details";
    /**
     * Constant true, returned by isInstructor.
     */
    public final boolean isEducatorFlow = true;

    /**
     * Answers from the isEducatorFlow constant, so it is always true.
     */
    @Override
    public final boolean isInstructor() {
        return isEducatorFlow;
    }

    // Validates the fields in form order; the given step is the last field that gets checked.
    @Override
    public final void onValueChanged(int step) {
        // The minimum password length comes from an integer resource and is read on every call. It
        // is used both for the length test and as the format argument of the too-short message.
        int pwRequirements = getResources().getInteger(R.integer.min_password_characters);
        View view = rootView;
        TextInputLayout layout;
        EditText editText;
        Editable text;
        // All field values are read up front, before any check, so each call re-reads the whole
        // form even when it stops at the first field. When rootView, the layout or its EditText is
        // missing, text is null, and String.valueOf turns that into the four letters null, which
        // the later isEmpty checks treat as filled.
        if (view != null
                && (layout = (TextInputLayout) view.findViewById(R.id.username_wrapper)) != null
                && (editText = layout.getEditText()) != null) {
            text = editText.getText();
        } else {
            text = null;
        }
        String usernameRaw = String.valueOf(text);
        // Trim leading and trailing characters up to and including the space
        int end = usernameRaw.length() - 1;
        int start = 0;
        boolean startFound = false;
        // While startFound is false, the loop tests charAt(start) and advances start. Once a
        // character above code 32 is found, it switches to testing charAt(end) and moves end down.
        // For "  bob \n", start stops at 2 and end walks from 6 to 5 and stops at 4, which keeps
        // indexes 2 to 4, "bob". Empty input gives end = -1, so the loop never runs, and all-blank
        // input leaves start = end + 1, an empty range.
        while (start <= end) {
            // Intrinsics.compare orders the two ints, so a result of 0 or less means the character
            // code is 32 or lower. That covers space, tab, newline and the other control
            // characters.
            boolean blank = Intrinsics.compare(usernameRaw.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!blank) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!blank) {
                break;
            }
            end--;
        }
        // The trimmed bounds, start and end inclusive, are passed to CommonHelpers.substring.
        // shouldEnableContinue takes the same range with subSequence(start, end + 1).
        String username = CommonHelpers.substring(end, 1, start, usernameRaw);
        view = rootView;
        if (view != null
                && (layout = (TextInputLayout) view.findViewById(R.id.email_wrapper)) != null
                && (editText = layout.getEditText()) != null) {
            text = editText.getText();
        } else {
            text = null;
        }
        String emailRaw = String.valueOf(text);
        // The same trim loop as for the username runs on the email text. The password, the
        // re-entered password and the school name below are taken untrimmed.
        end = emailRaw.length() - 1;
        start = 0;
        startFound = false;
        while (start <= end) {
            boolean blank = Intrinsics.compare(emailRaw.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!blank) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!blank) {
                break;
            }
            end--;
        }
        String email = CommonHelpers.substring(end, 1, start, emailRaw);
        view = rootView;
        if (view != null
                && (layout = (TextInputLayout) view.findViewById(R.id.password_wrapper)) != null
                && (editText = layout.getEditText()) != null) {
            text = editText.getText();
        } else {
            text = null;
        }
        // Passwords are measured and compared untrimmed, so spaces count toward the minimum length
        // and must match exactly.
        String password = String.valueOf(text);
        view = rootView;
        if (view != null
                && (layout = (TextInputLayout) view.findViewById(R.id.reenter_password_wrapper)) != null
                && (editText = layout.getEditText()) != null) {
            text = editText.getText();
        } else {
            text = null;
        }
        String reenterPassword = String.valueOf(text);
        view = rootView;
        if (view != null
                && (layout = (TextInputLayout) view.findViewById(R.id.school_name_wrapper)) != null
                && (editText = layout.getEditText()) != null) {
            text = editText.getText();
        } else {
            text = null;
        }
        // School name is read raw and only its emptiness is checked, so a value made only of
        // spaces passes.
        String schoolNameText = String.valueOf(text);
        view = rootView;
        if (view != null
                && (layout = (TextInputLayout) view.findViewById(R.id.first_name_wrapper)) != null
                && (editText = layout.getEditText()) != null) {
            text = editText.getText();
        } else {
            text = null;
        }
        // The names are tested only for emptiness and without trimming, so a single space counts
        // as a first name.
        boolean firstNameEmpty = TextUtils.isEmpty(String.valueOf(text));
        view = rootView;
        // Every text field below follows this pattern: a failing field gets its message set, its
        // error enabled and the method returns. A passing field has its message cleared and its
        // error disabled before the next step test, so earlier errors vanish as the user fixes
        // fields.
        if (firstNameEmpty) {
            if (view != null) {
                layout = (TextInputLayout) view.findViewById(R.id.first_name_wrapper);
                if (layout != null) {
                    layout.setError(getString(R.string.please_enter_a_first_name));
                }
            }
            view = rootView;
            if (view != null) {
                layout = (TextInputLayout) view.findViewById(R.id.first_name_wrapper);
                if (layout != null) {
                    layout.setErrorEnabled(true);
                    return;
                }
            }
        } else {
            if (view != null) {
                layout = (TextInputLayout) view.findViewById(R.id.first_name_wrapper);
                if (layout != null) {
                    layout.setError(null);
                }
            }
            view = rootView;
            if (view != null) {
                layout = (TextInputLayout) view.findViewById(R.id.first_name_wrapper);
                if (layout != null) {
                    layout.setErrorEnabled(false);
                }
            }
            // The step gates stop the walk after a given field: step 1 after first name, 2 after
            // last name, 3 username, 4 email, 5 password, 6 re-entered password, 7 school name and
            // 8 signature. Any other value goes on to the checkboxes. For example,
            // onValueChanged(3) with both names filled and a blank username shows the username
            // error; with the username filled, it returns without looking at the email.
            if (step != 1) {
                view = rootView;
                if (view != null
                        && (layout = (TextInputLayout) view.findViewById(R.id.last_name_wrapper)) != null
                        && (editText = layout.getEditText()) != null) {
                    text = editText.getText();
                } else {
                    text = null;
                }
                boolean lastNameEmpty = TextUtils.isEmpty(String.valueOf(text));
                view = rootView;
                if (lastNameEmpty) {
                    if (view != null) {
                        layout = (TextInputLayout) view.findViewById(R.id.last_name_wrapper);
                        if (layout != null) {
                            layout.setError(getString(R.string.please_enter_a_last_name));
                        }
                    }
                    view = rootView;
                    if (view != null) {
                        layout = (TextInputLayout) view.findViewById(R.id.last_name_wrapper);
                        if (layout != null) {
                            layout.setErrorEnabled(true);
                            return;
                        }
                    }
                } else {
                    if (view != null) {
                        layout = (TextInputLayout) view.findViewById(R.id.last_name_wrapper);
                        if (layout != null) {
                            layout.setError(null);
                        }
                    }
                    view = rootView;
                    if (view != null) {
                        layout = (TextInputLayout) view.findViewById(R.id.last_name_wrapper);
                        if (layout != null) {
                            layout.setErrorEnabled(false);
                        }
                    }
                    if (step != 2) {
                        // Username is checked in trimmed form, so input made only of whitespace
                        // gets please_enter_a_user_name.
                        boolean usernameEmpty = TextUtils.isEmpty(username);
                        view = rootView;
                        if (usernameEmpty) {
                            if (view != null) {
                                layout = (TextInputLayout) view.findViewById(R.id.username_wrapper);
                                if (layout != null) {
                                    layout.setError(getString(R.string.please_enter_a_user_name));
                                }
                            }
                            view = rootView;
                            if (view != null) {
                                layout = (TextInputLayout) view.findViewById(R.id.username_wrapper);
                                if (layout != null) {
                                    layout.setErrorEnabled(true);
                                    return;
                                }
                            }
                        } else {
                            if (view != null) {
                                layout = (TextInputLayout) view.findViewById(R.id.username_wrapper);
                                if (layout != null) {
                                    layout.setError(null);
                                }
                            }
                            view = rootView;
                            if (view != null) {
                                layout = (TextInputLayout) view.findViewById(R.id.username_wrapper);
                                if (layout != null) {
                                    layout.setErrorEnabled(false);
                                }
                            }
                            if (step != 3) {
                                // The email must be non-empty after trimming and pass
                                // StringUtils.isValidEmailAddress. The failure branch is the else
                                // at the end of this method, and because nothing follows it on
                                // that path, a bad email ends the pass without an explicit return.
                                if (!TextUtils.isEmpty(email) && StringUtils.isValidEmailAddress(email)) {
                                    view = rootView;
                                    if (view != null) {
                                        layout = (TextInputLayout) view.findViewById(R.id.email_wrapper);
                                        if (layout != null) {
                                            layout.setError(null);
                                        }
                                    }
                                    view = rootView;
                                    if (view != null) {
                                        layout = (TextInputLayout) view.findViewById(R.id.email_wrapper);
                                        if (layout != null) {
                                            layout.setErrorEnabled(false);
                                        }
                                    }
                                    if (step != 4) {
                                        // The password has two failure messages, tested in order:
                                        // empty first, then shorter than the resource minimum. If
                                        // the resource held 8, a 7-character password would get
                                        // error_password_minimum formatted with 8, while an empty
                                        // one gets please_enter_a_password.
                                        boolean passwordEmpty = TextUtils.isEmpty(password);
                                        view = rootView;
                                        if (passwordEmpty) {
                                            if (view != null) {
                                                layout = (TextInputLayout) view.findViewById(R.id.password_wrapper);
                                                if (layout != null) {
                                                    layout.setError(getString(R.string.please_enter_a_password));
                                                }
                                            }
                                            view = rootView;
                                            if (view != null) {
                                                layout = (TextInputLayout) view.findViewById(R.id.password_wrapper);
                                                if (layout != null) {
                                                    layout.setErrorEnabled(true);
                                                    return;
                                                }
                                            }
                                        } else if (password.length() < pwRequirements) {
                                            if (view != null) {
                                                layout = (TextInputLayout) view.findViewById(R.id.password_wrapper);
                                                if (layout != null) {
                                                    layout.setError(getString(R.string.error_password_minimum,
                                                            pwRequirements));
                                                }
                                            }
                                            view = rootView;
                                            if (view != null) {
                                                layout = (TextInputLayout) view.findViewById(R.id.password_wrapper);
                                                if (layout != null) {
                                                    layout.setErrorEnabled(true);
                                                    return;
                                                }
                                            }
                                        } else {
                                            if (view != null) {
                                                layout = (TextInputLayout) view.findViewById(R.id.password_wrapper);
                                                if (layout != null) {
                                                    layout.setError(null);
                                                }
                                            }
                                            view = rootView;
                                            if (view != null) {
                                                layout = (TextInputLayout) view.findViewById(R.id.password_wrapper);
                                                if (layout != null) {
                                                    layout.setErrorEnabled(false);
                                                }
                                            }
                                            if (step != 5) {
                                                // The comparison is an exact, case-sensitive
                                                // String.equals. An empty re-entry fails unless the
                                                // password is also empty, and an empty password was
                                                // already rejected above.
                                                boolean passwordsMatch = password.equals(reenterPassword);
                                                view = rootView;
                                                if (!passwordsMatch) {
                                                    if (view != null) {
                                                        layout = (TextInputLayout) view.findViewById(R.id.reenter_password_wrapper);
                                                        if (layout != null) {
                                                            layout.setError(getString(R.string.passwords_do_not_match));
                                                        }
                                                    }
                                                    view = rootView;
                                                    if (view != null) {
                                                        layout = (TextInputLayout) view.findViewById(R.id.reenter_password_wrapper);
                                                        if (layout != null) {
                                                            layout.setErrorEnabled(true);
                                                            return;
                                                        }
                                                    }
                                                } else {
                                                    if (view != null) {
                                                        layout = (TextInputLayout) view.findViewById(R.id.reenter_password_wrapper);
                                                        if (layout != null) {
                                                            layout.setError(null);
                                                        }
                                                    }
                                                    view = rootView;
                                                    if (view != null) {
                                                        layout = (TextInputLayout) view.findViewById(R.id.reenter_password_wrapper);
                                                        if (layout != null) {
                                                            layout.setErrorEnabled(false);
                                                        }
                                                    }
                                                    if (step != 6) {
                                                        boolean schoolNameEmpty = TextUtils.isEmpty(schoolNameText);
                                                        view = rootView;
                                                        if (schoolNameEmpty) {
                                                            if (view != null) {
                                                                layout = (TextInputLayout) view.findViewById(R.id.school_name_wrapper);
                                                                if (layout != null) {
                                                                    layout.setError(getString(R.string.please_enter_a_school_name));
                                                                }
                                                            }
                                                            view = rootView;
                                                            if (view != null) {
                                                                layout = (TextInputLayout) view.findViewById(R.id.school_name_wrapper);
                                                                if (layout != null) {
                                                                    layout.setErrorEnabled(true);
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            if (view != null) {
                                                                layout = (TextInputLayout) view.findViewById(R.id.school_name_wrapper);
                                                                if (layout != null) {
                                                                    layout.setError(null);
                                                                }
                                                            }
                                                            view = rootView;
                                                            if (view != null) {
                                                                layout = (TextInputLayout) view.findViewById(R.id.school_name_wrapper);
                                                                if (layout != null) {
                                                                    layout.setErrorEnabled(false);
                                                                }
                                                            }
                                                            if (step != 7) {
                                                                // The signature is read only at this point, after
                                                                // the school name passes, unlike the fields read at
                                                                // the top. A missing signature view again yields the
                                                                // text null, which passes the empty check.
                                                                view = rootView;
                                                                if (view != null
                                                                        && (layout = (TextInputLayout) view.findViewById(R.id.signature_wrapper))
                                                                        != null
                                                                        && (editText = layout.getEditText()) != null) {
                                                                    text = editText.getText();
                                                                } else {
                                                                    text = null;
                                                                }
                                                                boolean signatureEmpty = TextUtils.isEmpty(String.valueOf(text));
                                                                view = rootView;
                                                                if (signatureEmpty) {
                                                                    if (view != null) {
                                                                        layout = (TextInputLayout) view.findViewById(R.id.signature_wrapper);
                                                                        if (layout != null) {
                                                                            layout.setError(getString(R.string.please_enter_a_signature));
                                                                        }
                                                                    }
                                                                    view = rootView;
                                                                    if (view != null) {
                                                                        layout = (TextInputLayout) view.findViewById(R.id.signature_wrapper);
                                                                        if (layout != null) {
                                                                            layout.setErrorEnabled(true);
                                                                            return;
                                                                        }
                                                                    }
                                                                } else {
                                                                    if (view != null) {
                                                                        layout = (TextInputLayout) view.findViewById(R.id.signature_wrapper);
                                                                        if (layout != null) {
                                                                            layout.setError(null);
                                                                        }
                                                                    }
                                                                    view = rootView;
                                                                    if (view != null) {
                                                                        layout = (TextInputLayout) view.findViewById(R.id.signature_wrapper);
                                                                        if (layout != null) {
                                                                            layout.setErrorEnabled(false);
                                                                        }
                                                                    }
                                                                    if (step != 8) {
                                                                        // Past step 8 the checkboxes are tested, but they
                                                                        // have no error display. An unchecked terms or
                                                                        // privacy box just ends the pass, and every error
                                                                        // shown was already set by the text fields.
                                                                        view = rootView;
                                                                        if (view != null) {
                                                                            CompoundButton button = (CheckBox) view.findViewById(R.id.terms_of_use_checkbox);
                                                                            if (button != null && !button.isChecked()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                        view = rootView;
                                                                        if (view != null) {
                                                                            CompoundButton button = (CheckBox) view.findViewById(R.id.privacy_policy_checkbox);
                                                                            if (button != null && !button.isChecked()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                        view = rootView;
                                                                        if (view != null) {
                                                                            CompoundButton button = (CheckBox) view.findViewById(R.id.bravelio_software_consent);
                                                                            if (button != null) {
                                                                                button.isChecked();
                                                                                return;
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
                                } else {
                                    // A blank or invalid email lands here. The error is set and
                                    // enabled, and the method ends because this else is the last
                                    // statement on the path, so no step value past 4 reaches the
                                    // password checks while the email is bad.
                                    view = rootView;
                                    if (view != null) {
                                        layout = (TextInputLayout) view.findViewById(R.id.email_wrapper);
                                        if (layout != null) {
                                            layout.setError(getString(R.string.please_enter_a_valid_email_address));
                                        }
                                    }
                                    view = rootView;
                                    if (view != null) {
                                        layout = (TextInputLayout) view.findViewById(R.id.email_wrapper);
                                        if (layout != null) {
                                            layout.setErrorEnabled(true);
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

    /**
     * This applies the same checks in the same order as onValueChanged but shows no errors.
     * It returns true only when every field passes and all three checkboxes are checked. A
     * checkbox absent from the view counts as checked. Change both methods together when a field
     * or rule changes.
     */
    @Override
    public final boolean shouldEnableContinue() {
        // pwReq is read from the same resource as in onValueChanged, so both methods judge
        // password length against one value.
        int pwReq = getResources().getInteger(R.integer.min_password_characters);
        View view = rootView;
        Editable signatureText = null;
        TextInputLayout layout;
        EditText editText;
        Editable text;
        if (view != null
                && (layout = (TextInputLayout) view.findViewById(R.id.username_wrapper)) != null
                && (editText = layout.getEditText()) != null) {
            text = editText.getText();
        } else {
            text = null;
        }
        CharSequence usernameString = String.valueOf(text);
        // Trim leading and trailing characters up to and including the space
        int end = usernameString.length() - 1;
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            boolean blank = Intrinsics.compare(usernameString.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!blank) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!blank) {
                break;
            }
            end--;
        }
        // end is the last index kept, hence end + 1 as the exclusive bound. For "  ann " the loop
        // leaves start 2 and end 4, and subSequence(2, 5) gives "ann".
        String username = usernameString.subSequence(start, end + 1).toString();
        view = rootView;
        if (view != null
                && (layout = (TextInputLayout) view.findViewById(R.id.email_wrapper)) != null
                && (editText = layout.getEditText()) != null) {
            text = editText.getText();
        } else {
            text = null;
        }
        CharSequence emailString = String.valueOf(text);
        end = emailString.length() - 1;
        start = 0;
        startFound = false;
        while (start <= end) {
            boolean blank = Intrinsics.compare(emailString.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!blank) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!blank) {
                break;
            }
            end--;
        }
        String email = emailString.subSequence(start, end + 1).toString();
        view = rootView;
        if (view != null
                && (layout = (TextInputLayout) view.findViewById(R.id.password_wrapper)) != null
                && (editText = layout.getEditText()) != null) {
            text = editText.getText();
        } else {
            text = null;
        }
        String password = String.valueOf(text);
        view = rootView;
        if (view != null
                && (layout = (TextInputLayout) view.findViewById(R.id.reenter_password_wrapper)) != null
                && (editText = layout.getEditText()) != null) {
            text = editText.getText();
        } else {
            text = null;
        }
        String reenterPassword = String.valueOf(text);
        view = rootView;
        if (view != null
                && (layout = (TextInputLayout) view.findViewById(R.id.school_name_wrapper)) != null
                && (editText = layout.getEditText()) != null) {
            text = editText.getText();
        } else {
            text = null;
        }
        String schoolName = String.valueOf(text);
        view = rootView;
        if (view != null
                && (layout = (TextInputLayout) view.findViewById(R.id.first_name_wrapper)) != null
                && (editText = layout.getEditText()) != null) {
            text = editText.getText();
        } else {
            text = null;
        }
        // The names are tested only after username, email, password and school name have been
        // read. The first empty name returns false, and an empty first name skips even the
        // last-name lookup.
        if (TextUtils.isEmpty(String.valueOf(text))) {
            return false;
        }
        view = rootView;
        if (view != null
                && (layout = (TextInputLayout) view.findViewById(R.id.last_name_wrapper)) != null
                && (editText = layout.getEditText()) != null) {
            text = editText.getText();
        } else {
            text = null;
        }
        if (TextUtils.isEmpty(String.valueOf(text))) {
            return false;
        }
        if (TextUtils.isEmpty(username)) {
            return false;
        }
        // Every later check sits inside this branch, so a blank or invalid email reaches the final
        // return false without any other field being examined.
        if (!TextUtils.isEmpty(email) && StringUtils.isValidEmailAddress(email)) {
            if (TextUtils.isEmpty(password)) {
                return false;
            }
            // String.length counts UTF-16 chars, so a character outside the basic plane counts as
            // two toward the minimum.
            if (password.length() < pwReq) {
                return false;
            }
            if (!password.equals(reenterPassword)) {
                return false;
            }
            if (TextUtils.isEmpty(schoolName)) {
                return false;
            }
            // The signature is fetched only once the school name passes. signatureText starts as
            // null, so if any part of the lookup is missing, String.valueOf gives the text null
            // and the empty test passes.
            view = rootView;
            if (view != null) {
                layout = (TextInputLayout) view.findViewById(R.id.signature_wrapper);
                if (layout != null) {
                    editText = layout.getEditText();
                    if (editText != null) {
                        signatureText = editText.getText();
                    }
                }
            }
            if (TextUtils.isEmpty(String.valueOf(signatureText))) {
                return false;
            }
            view = rootView;
            if (view != null) {
                CompoundButton button = (CheckBox) view.findViewById(R.id.terms_of_use_checkbox);
                if (button != null && !button.isChecked()) {
                    return false;
                }
            }
            view = rootView;
            if (view != null) {
                CompoundButton button = (CheckBox) view.findViewById(R.id.privacy_policy_checkbox);
                if (button != null && !button.isChecked()) {
                    return false;
                }
            }
            view = rootView;
            if (view != null) {
                CompoundButton consent = (CheckBox) view.findViewById(R.id.bravelio_software_consent);
                if (consent != null && !consent.isChecked()) {
                    return false;
                }
            }
            // Reaching this line means every text check passed and no present checkbox is
            // unchecked.
            return true;
        }
        // The email was blank after trimming or failed isValidEmailAddress.
        return false;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The superclass call runs first, and rootView is still null for its whole duration.
        super.onViewCreated(view, savedInstanceState);
        // This is stored first because both validation methods and submitSignUp reach every
        // field through rootView.
        this.rootView = view;
        // First and last name layouts are cached here and read back in submitSignUp. The
        // other fields are looked up from rootView on each use.
        this.firstNameLayout = (TextInputLayout) view.findViewById(R.id.first_name_wrapper);
        this.lastNameLayout = (TextInputLayout) view.findViewById(R.id.last_name_wrapper);
        // continueButton is a field of SignUpFragmentBase. It starts disabled, so on a fresh form
        // it cannot be pressed until code enables it again.
        View button = this.continueButton;
        if (button != null) {
            button.setEnabled(false);
        }

        TextInputLayout layout = this.firstNameLayout;
        if (layout != null) {
            TextView editText = layout.getEditText();
            if (editText != null) {
                // Each TextChangeWatcher gets this fragment and a tag. The tags are 0 for first
                // name, 1 for last name, 2 for school name and 3 for signature.
                editText.addTextChangedListener(new TextChangeWatcher(this, (byte) 0));
            }
        }

        layout = this.lastNameLayout;
        if (layout != null) {
            TextView editText = layout.getEditText();
            if (editText != null) {
                editText.addTextChangedListener(new TextChangeWatcher(this, (byte) 1));
            }
        }

        layout = (TextInputLayout) view.findViewById(R.id.school_name_wrapper);
        if (layout != null) {
            TextView editText = layout.getEditText();
            if (editText != null) {
                editText.addTextChangedListener(new TextChangeWatcher(this, (byte) 2));
            }
        }

        // After the signature watcher, the three checkboxes get CheckboxListener tags 0 to 2 for
        // terms, privacy and software consent. Those lookups are cast and dereferenced with no
        // null check, so the layout must contain all three or onViewCreated throws.
        layout = (TextInputLayout) view.findViewById(R.id.signature_wrapper);
        if (layout != null) {
            TextView editText = layout.getEditText();
            if (editText != null) {
                editText.addTextChangedListener(new TextChangeWatcher(this, (byte) 3));
            }
        }

        ((CheckBox) view.findViewById(R.id.terms_of_use_checkbox))
                .setOnCheckedChangeListener(new CheckboxListener(this, (byte) 0));
        ((CheckBox) view.findViewById(R.id.privacy_policy_checkbox))
                .setOnCheckedChangeListener(new CheckboxListener(this, (byte) 1));
        ((CheckBox) view.findViewById(R.id.bravelio_software_consent))
                .setOnCheckedChangeListener(new CheckboxListener(this, (byte) 2));
    }

    @Override
    public final void submitSignUp(String username, String email, String token) {
        Companion companion = AccountManager.Companion;
        Context context = getContext();
        // Without a Context the registration is skipped entirely, and neither lambda is created or
        // called.
        if (context == null) {
            return;
        }
        // The names are read from the layouts cached in onViewCreated, not through rootView. If
        // either cache or its EditText is null, the value sent is the text null.
        TextInputLayout layout = this.firstNameLayout;
        Editable schoolNameText = null;
        EditText editText;
        Editable text;
        if (layout != null && (editText = layout.getEditText()) != null) {
            text = editText.getText();
        } else {
            text = null;
        }
        // No validation happens here. The values are sent untrimmed, exactly as the fields hold
        // them at call time.
        String firstName = String.valueOf(text);
        layout = this.lastNameLayout;
        if (layout != null && (editText = layout.getEditText()) != null) {
            text = editText.getText();
        } else {
            text = null;
        }
        String lastName = String.valueOf(text);
        View view = this.rootView;
        if (view != null
                && (layout = (TextInputLayout) view.findViewById(R.id.signature_wrapper)) != null
                && (editText = layout.getEditText()) != null) {
            text = editText.getText();
        } else {
            text = null;
        }
        String signature = String.valueOf(text);
        view = this.rootView;
        if (view != null) {
            layout = (TextInputLayout) view.findViewById(R.id.school_name_wrapper);
            if (layout != null) {
                editText = layout.getEditText();
                if (editText != null) {
                    schoolNameText = editText.getText();
                }
            }
        }
        // schoolNameText stays null when rootView, the layout or its EditText is missing, and
        // String.valueOf then produces the text null as the school name sent.
        String schoolName = String.valueOf(schoolNameText);
        ActionLambda action = new ActionLambda(this, (byte) 7);
        CallbackLambda callback = new CallbackLambda(this, (byte) 27);
        // Username, email and token come from the caller, not from the form. Names, signature and
        // school name are read from the form at this moment. AccountManager runs the registration on
        // its network pool; the action (tag 7) gets an error, the callback (tag 27) the success.
        com.bravelio.sprk.account.AccountManager.Companion.registerInstructorWithPassword(context, firstName, lastName, username, email, token, signature,
                schoolName, false, action, callback);
    }

    @Override
    public final boolean isAdult() {
        // Constant: the educator path always reports an adult.
        return true;
    }

    @Override
    public final String getPageName() {
        return screenName;
    }

    @Override
    public final void onNavigatedToVerify() {
        // Records the instructor registered analytics event, passing the activity that getActivity
        // returns at this moment and a null third argument.
        AnalyticsService.track(new AnalyticsEvent(getActivity(), "instructor registered", null));
    }

    @Override
    public final int getLayoutId() {
        // This layout must hold every R.id looked up in this class; the find methods below throw
        // if theirs are missing.
        return R.layout.fragment_signup_educator;
    }

    @Override
    public final Button findContinueButton(View view) {
        // requireViewById throws IllegalArgumentException when the id is absent, rather than
        // returning null as findViewById does.
        return (Button) ViewCompat.requireViewById(view, R.id.continue_signup_button);
    }

    @Override
    public final TextInputLayout findUsernameLayout(View view) {
        // Same lookup as in the validation methods, but it throws instead of yielding null when
        // the wrapper is absent.
        return (TextInputLayout) ViewCompat.requireViewById(view, R.id.username_wrapper);
    }

    @Override
    public final TextInputLayout findEmailLayout(View view) {
        return (TextInputLayout) ViewCompat.requireViewById(view, R.id.email_wrapper);
    }

    @Override
    public final TextInputLayout findPasswordLayout(View view) {
        return (TextInputLayout) ViewCompat.requireViewById(view, R.id.password_wrapper);
    }

    @Override
    public final TextInputLayout findFinalFieldLayout(View view) {
        // The final-field layout is the re-entered password, not the signature or school name,
        // even though those fields come later in validation.
        return (TextInputLayout) ViewCompat.requireViewById(view, R.id.reenter_password_wrapper);
    }

    @Override
    public final ConstraintLayout findPasswordStrengthLayout(View view) {
        // Plain findViewById here, so a layout without password_strong gets null back instead of
        // an exception.
        return (ConstraintLayout) view.findViewById(R.id.password_strong);
    }
}
