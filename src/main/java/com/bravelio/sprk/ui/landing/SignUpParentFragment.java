/*
 * Runs the parent sign-up screen as a subclass of SignUpFragmentBase, supplying its layout, view
 * lookups, field validation and the final registration call. onViewCreated disables the continue
 * button and attaches text and checkbox listeners. onValueChanged checks the fields in a fixed
 * order: first name, last name, username, email, password, confirmation, signature, then the
 * consent boxes. It writes or clears the error on each TextInputLayout and stops at the first
 * failure or at the field its index names. shouldEnableContinue repeats the same checks without
 * touching the UI. submitSignUp reads the name and signature fields and passes them, with the
 * arguments it gets, to AccountManager.registerParent.
 */
package com.bravelio.sprk.ui.landing;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.bravelio.sprk.R;
import com.bravelio.sprk.util.StringUtils;

import unnamed.ActionLambda;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import unnamed.ConsentListener;
import unnamed.SignUpFragmentBase;
import unnamed.TaskDispatcher;
import unnamed.ValidationWatcher;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;
import unnamed.CommonHelpers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every hook override here re-reads the fragment's current view through getView, so it keeps no
 * copies of widgets or field text between calls.
 */
public final class SignUpParentFragment extends SignUpFragmentBase {
    /**
     * Set to true in the only constructor and returned by isAdult, so this screen always reports
     * an adult account.
     */
    public final boolean adult;
    /**
     * Fixed page label, returned by getPageName.
     */
    public final String screenName;

    /**
     * Fixes both public fields when the instance is built; they are final and never change
     * afterwards.
     */
    public SignUpParentFragment() {
        adult = true;
        screenName = "parent details";
    }

    @Override
    public final boolean isInstructor() {
        // Unconditionally true for this screen.
        return true;
    }

    @Override
    public final String getPageName() {
        return screenName;
    }

    /**
     * Validates fields in order, showing or clearing each field's error text, and returns at the
     * first failing field so later fields keep whatever error state they had. viewIndex stops the
     * run after a passing field: 1 after first name, 2 last name, 3 username, 4 email, 5 password,
     * 6 confirmation, 8 signature. Any value with no early return, such as 0 or 7, runs every
     * check through the consent boxes.
     */
    @Override
    public final void onValueChanged(int viewIndex) {
        // Minimum password length comes from an integer resource, so it can differ by
        // configuration; the password error message below also includes this value.
        int expectedPasswordLength = getResources().getInteger(R.integer.min_password_characters);
        View root;

        // getView is null before the view exists or after it is destroyed; each lookup then falls
        // through to a null Editable instead of throwing.
        root = this.getView();
        TextInputLayout usernameLayout;
        EditText usernameEdit;
        Editable usernameEditable;
        if (root != null && (usernameLayout = (TextInputLayout) root.findViewById(R.id.username_wrapper)) != null
                && (usernameEdit = usernameLayout.getEditText()) != null) {
            usernameEditable = usernameEdit.getText();
        } else {
            usernameEditable = null;
        }
        // String.valueOf on a null Editable gives the four-character text "null", so a missing
        // view or field gives a non-empty string here.
        String usernameRaw = String.valueOf(usernameEditable);
        // strip leading and trailing characters up to and including the space
        int usernameEnd = usernameRaw.length() - 1;
        int usernameStart = 0;
        boolean usernameStartFound = false;
        // Trims from both ends any char whose code is 32 or less. For "  bob\n" the start index
        // moves from 0 to 2, the flag flips, and then the end index moves from 6 to 4. Empty input
        // skips the loop because end starts at -1, and all-blank input ends with start past end.
        while (usernameStart <= usernameEnd) {
            boolean blank = Intrinsics.compare(
                    usernameRaw.charAt(usernameStartFound ? usernameEnd : usernameStart), 32) <= 0;
            if (!usernameStartFound) {
                if (!blank) {
                    usernameStartFound = true;
                    continue;
                }
                usernameStart++;
                continue;
            }
            if (!blank) {
                break;
            }
            usernameEnd--;
        }
        // The bounds found above go to CommonHelpers.substring together with the raw text;
        // shouldEnableContinue takes subSequence(start, end + 1) from the same bounds.
        String usernameText = CommonHelpers.substring(usernameEnd, 1, usernameStart, usernameRaw);

        root = this.getView();
        TextInputLayout emailLayout;
        EditText emailEdit;
        Editable emailEditable;
        if (root != null && (emailLayout = (TextInputLayout) root.findViewById(R.id.email_wrapper)) != null
                && (emailEdit = emailLayout.getEditText()) != null) {
            emailEditable = emailEdit.getText();
        } else {
            emailEditable = null;
        }
        String emailRaw = String.valueOf(emailEditable);
        int emailEnd = emailRaw.length() - 1;
        int emailStart = 0;
        boolean emailStartFound = false;
        // Same two-ended trim as the username, so spaces or line breaks around an address do not
        // break the email check.
        while (emailStart <= emailEnd) {
            boolean blank = Intrinsics.compare(
                    emailRaw.charAt(emailStartFound ? emailEnd : emailStart), 32) <= 0;
            if (!emailStartFound) {
                if (!blank) {
                    emailStartFound = true;
                    continue;
                }
                emailStart++;
                continue;
            }
            if (!blank) {
                break;
            }
            emailEnd--;
        }
        String emailText = CommonHelpers.substring(emailEnd, 1, emailStart, emailRaw);

        root = this.getView();
        TextInputLayout passwordLayout;
        EditText passwordEdit;
        Editable passwordEditable;
        if (root != null && (passwordLayout = (TextInputLayout) root.findViewById(R.id.password_wrapper)) != null
                && (passwordEdit = passwordLayout.getEditText()) != null) {
            passwordEditable = passwordEdit.getText();
        } else {
            passwordEditable = null;
        }
        // The password is not trimmed, so leading or trailing spaces count toward its length and
        // must appear in the confirmation too.
        String passwordText = String.valueOf(passwordEditable);

        root = this.getView();
        TextInputLayout password2Layout;
        EditText password2Edit;
        Editable password2Editable;
        if (root != null
                && (password2Layout = (TextInputLayout) root.findViewById(R.id.reenter_password_wrapper)) != null
                && (password2Edit = password2Layout.getEditText()) != null) {
            password2Editable = password2Edit.getText();
        } else {
            password2Editable = null;
        }
        // Read up front with the other texts but compared only after the password itself passes.
        String password2Text = String.valueOf(password2Editable);

        root = this.getView();
        TextInputLayout firstNameLayout;
        EditText firstNameEdit;
        Editable firstNameEditable;
        if (root != null
                && (firstNameLayout = (TextInputLayout) root.findViewById(R.id.first_name_wrapper)) != null
                && (firstNameEdit = firstNameLayout.getEditText()) != null) {
            firstNameEditable = firstNameEdit.getText();
        } else {
            firstNameEditable = null;
        }
        // The first name is checked without trimming, so text of only spaces counts as filled in.
        boolean firstNameTextEmpty = TextUtils.isEmpty(String.valueOf(firstNameEditable));
        // On failure it sets the message first and then enables the error display, and returns
        // before any later field is checked.
        if (firstNameTextEmpty) {
            root = this.getView();
            if (root != null) {
                TextInputLayout layout = (TextInputLayout) root.findViewById(R.id.first_name_wrapper);
                if (layout != null) {
                    layout.setError(getString(R.string.please_enter_a_first_name));
                }
            }
            root = this.getView();
            if (root != null) {
                TextInputLayout layout = (TextInputLayout) root.findViewById(R.id.first_name_wrapper);
                if (layout != null) {
                    layout.setErrorEnabled(true);
                }
            }
            return;
        }

        // Passing clears both the message and the enabled flag, so an error from an earlier
        // keystroke disappears.
        root = this.getView();
        if (root != null) {
            TextInputLayout layout = (TextInputLayout) root.findViewById(R.id.first_name_wrapper);
            if (layout != null) {
                layout.setError(null);
            }
        }
        root = this.getView();
        if (root != null) {
            TextInputLayout layout = (TextInputLayout) root.findViewById(R.id.first_name_wrapper);
            if (layout != null) {
                layout.setErrorEnabled(false);
            }
        }

        // Index 1 stops right after the first name.
        if (viewIndex == 1) {
            return;
        }

        root = this.getView();
        TextInputLayout lastNameLayout;
        EditText lastNameEdit;
        Editable lastNameEditable;
        if (root != null
                && (lastNameLayout = (TextInputLayout) root.findViewById(R.id.last_name_wrapper)) != null
                && (lastNameEdit = lastNameLayout.getEditText()) != null) {
            lastNameEditable = lastNameEdit.getText();
        } else {
            lastNameEditable = null;
        }
        // Same untrimmed emptiness rule as the first name.
        boolean lastNameTextEmpty = TextUtils.isEmpty(String.valueOf(lastNameEditable));
        if (lastNameTextEmpty) {
            root = this.getView();
            if (root != null) {
                TextInputLayout layout = (TextInputLayout) root.findViewById(R.id.last_name_wrapper);
                if (layout != null) {
                    layout.setError(getString(R.string.please_enter_a_last_name));
                }
            }
            root = this.getView();
            if (root != null) {
                TextInputLayout layout = (TextInputLayout) root.findViewById(R.id.last_name_wrapper);
                if (layout != null) {
                    layout.setErrorEnabled(true);
                }
            }
            return;
        }

        root = this.getView();
        if (root != null) {
            TextInputLayout layout = (TextInputLayout) root.findViewById(R.id.last_name_wrapper);
            if (layout != null) {
                layout.setError(null);
            }
        }
        root = this.getView();
        if (root != null) {
            TextInputLayout layout = (TextInputLayout) root.findViewById(R.id.last_name_wrapper);
            if (layout != null) {
                layout.setErrorEnabled(false);
            }
        }

        // Index 2 stops after the last name.
        if (viewIndex == 2) {
            return;
        }

        // The username was trimmed above, so a username of only blanks fails as empty.
        if (TextUtils.isEmpty(usernameText)) {
            root = this.getView();
            if (root != null) {
                TextInputLayout layout = (TextInputLayout) root.findViewById(R.id.username_wrapper);
                if (layout != null) {
                    layout.setError(getString(R.string.please_enter_a_user_name));
                }
            }
            root = this.getView();
            if (root != null) {
                TextInputLayout layout = (TextInputLayout) root.findViewById(R.id.username_wrapper);
                if (layout != null) {
                    layout.setErrorEnabled(true);
                }
            }
            return;
        }

        root = this.getView();
        if (root != null) {
            TextInputLayout layout = (TextInputLayout) root.findViewById(R.id.username_wrapper);
            if (layout != null) {
                layout.setError(null);
            }
        }
        root = this.getView();
        if (root != null) {
            TextInputLayout layout = (TextInputLayout) root.findViewById(R.id.username_wrapper);
            if (layout != null) {
                layout.setErrorEnabled(false);
            }
        }

        // Index 3 stops after the username.
        if (viewIndex == 3) {
            return;
        }

        // Empty or badly formed addresses get the same message; StringUtils.isValidEmailAddress
        // decides the format, and the empty check means it only sees non-empty text.
        if (!TextUtils.isEmpty(emailText) && StringUtils.isValidEmailAddress(emailText)) {
            root = this.getView();
            if (root != null) {
                TextInputLayout layout = (TextInputLayout) root.findViewById(R.id.email_wrapper);
                if (layout != null) {
                    layout.setError(null);
                }
            }
            root = this.getView();
            if (root != null) {
                TextInputLayout layout = (TextInputLayout) root.findViewById(R.id.email_wrapper);
                if (layout != null) {
                    layout.setErrorEnabled(false);
                }
            }
        } else {
            root = this.getView();
            if (root != null) {
                TextInputLayout layout = (TextInputLayout) root.findViewById(R.id.email_wrapper);
                if (layout != null) {
                    layout.setError(getString(R.string.please_enter_a_valid_email_address));
                }
            }
            root = this.getView();
            if (root != null) {
                TextInputLayout layout = (TextInputLayout) root.findViewById(R.id.email_wrapper);
                if (layout != null) {
                    layout.setErrorEnabled(true);
                }
            }
            return;
        }

        // Index 4 stops after the email.
        if (viewIndex == 4) {
            return;
        }

        // An empty password gets its own message, separate from the too-short case below.
        if (TextUtils.isEmpty(passwordText)) {
            root = this.getView();
            if (root != null) {
                TextInputLayout layout = (TextInputLayout) root.findViewById(R.id.password_wrapper);
                if (layout != null) {
                    layout.setError(getString(R.string.please_enter_a_password));
                }
            }
            root = this.getView();
            if (root != null) {
                TextInputLayout layout = (TextInputLayout) root.findViewById(R.id.password_wrapper);
                if (layout != null) {
                    layout.setErrorEnabled(true);
                }
            }
            return;
        }

        // Length is counted in chars. With a minimum of 8, "abc1234" (7 chars) shows the minimum
        // message and returns, while "abc12345" passes.
        if (passwordText.length() < expectedPasswordLength) {
            root = this.getView();
            if (root != null) {
                TextInputLayout layout = (TextInputLayout) root.findViewById(R.id.password_wrapper);
                if (layout != null) {
                    layout.setError(getString(R.string.error_password_minimum, expectedPasswordLength));
                }
            }
            root = this.getView();
            if (root != null) {
                TextInputLayout layout = (TextInputLayout) root.findViewById(R.id.password_wrapper);
                if (layout != null) {
                    layout.setErrorEnabled(true);
                }
            }
            return;
        }

        // The password error is cleared only once both the empty and the length checks pass.
        root = this.getView();
        if (root != null) {
            TextInputLayout layout = (TextInputLayout) root.findViewById(R.id.password_wrapper);
            if (layout != null) {
                layout.setError(null);
            }
        }
        root = this.getView();
        if (root != null) {
            TextInputLayout layout = (TextInputLayout) root.findViewById(R.id.password_wrapper);
            if (layout != null) {
                layout.setErrorEnabled(false);
            }
        }

        // Index 5 stops after the password.
        if (viewIndex == 5) {
            return;
        }

        // The match is exact and case-sensitive. The error goes on the re-entered field, not on
        // the password field.
        if (passwordText.equals(password2Text)) {
            root = this.getView();
            if (root != null) {
                TextInputLayout layout = (TextInputLayout) root.findViewById(R.id.reenter_password_wrapper);
                if (layout != null) {
                    layout.setError(null);
                }
            }
            root = this.getView();
            if (root != null) {
                TextInputLayout layout = (TextInputLayout) root.findViewById(R.id.reenter_password_wrapper);
                if (layout != null) {
                    layout.setErrorEnabled(false);
                }
            }
        } else {
            root = this.getView();
            if (root != null) {
                TextInputLayout layout = (TextInputLayout) root.findViewById(R.id.reenter_password_wrapper);
                if (layout != null) {
                    layout.setError(getString(R.string.passwords_do_not_match));
                }
            }
            root = this.getView();
            if (root != null) {
                TextInputLayout layout = (TextInputLayout) root.findViewById(R.id.reenter_password_wrapper);
                if (layout != null) {
                    layout.setErrorEnabled(true);
                }
            }
            return;
        }

        // Index 6 stops after the confirmation.
        if (viewIndex == 6) {
            return;
        }

        root = this.getView();
        TextInputLayout signatureLayout;
        EditText signatureEdit;
        Editable signatureEditable;
        if (root != null
                && (signatureLayout = (TextInputLayout) root.findViewById(R.id.signature_wrapper)) != null
                && (signatureEdit = signatureLayout.getEditText()) != null) {
            signatureEditable = signatureEdit.getText();
        } else {
            signatureEditable = null;
        }
        // The signature is untrimmed, like the names.
        boolean signatureTextEmpty = TextUtils.isEmpty(String.valueOf(signatureEditable));
        if (signatureTextEmpty) {
            root = this.getView();
            if (root != null) {
                TextInputLayout layout = (TextInputLayout) root.findViewById(R.id.signature_wrapper);
                if (layout != null) {
                    layout.setError(getString(R.string.please_enter_a_signature));
                }
            }
            root = this.getView();
            if (root != null) {
                TextInputLayout layout = (TextInputLayout) root.findViewById(R.id.signature_wrapper);
                if (layout != null) {
                    layout.setErrorEnabled(true);
                }
            }
            return;
        }

        root = this.getView();
        if (root != null) {
            TextInputLayout layout = (TextInputLayout) root.findViewById(R.id.signature_wrapper);
            if (layout != null) {
                layout.setError(null);
            }
        }
        root = this.getView();
        if (root != null) {
            TextInputLayout layout = (TextInputLayout) root.findViewById(R.id.signature_wrapper);
            if (layout != null) {
                layout.setErrorEnabled(false);
            }
        }

        // Index 8 stops after the signature; the consent boxes below are reached only for other
        // indexes.
        if (viewIndex == 8) {
            return;
        }

        // An unchecked terms or privacy box ends the method with no error text. A box missing from
        // the view is skipped and counts as passing.
        root = this.getView();
        if (root != null) {
            CheckBox checkBox = (CheckBox) root.findViewById(R.id.terms_of_use_checkbox);
            if (checkBox != null && !checkBox.isChecked()) {
                return;
            }
        }

        root = this.getView();
        if (root != null) {
            CheckBox checkBox = (CheckBox) root.findViewById(R.id.privacy_policy_checkbox);
            if (checkBox != null && !checkBox.isChecked()) {
                return;
            }
        }

        // The method ends after this box, and none of the consent boxes gets error text here.
        root = this.getView();
        if (root != null) {
            CheckBox checkBox = (CheckBox) root.findViewById(R.id.bravelio_software_consent);
            if (checkBox != null) {
                checkBox.isChecked();
            }
        }
    }

    @Override
    public final boolean isAdult() {
        // Always true, because the constructor sets the field and nothing reassigns it.
        return adult;
    }

    @Override
    public final void onNavigatedToVerify() {
        // Sends one analytics event named "parent registered" tied to the host activity, with null
        // as its third argument.
        AnalyticsService.track(new AnalyticsEvent(getActivity(), "parent registered", null));
    }

    /**
     * The username, email and password arrive as arguments, while first name, last name and
     * signature are read from the view here.
     */
    @Override
    public final void submitSignUp(String username, String email, String password) {
        FragmentActivity hostActivity = getActivity();
        // Without a host activity the fragment is detached, so it returns without registering
        // anything.
        if (hostActivity == null) {
            return;
        }
        View root;

        root = this.getView();
        TextInputLayout firstNameLayout;
        EditText firstNameEdit;
        Editable firstNameEditable;
        if (root != null
                && (firstNameLayout = (TextInputLayout) root.findViewById(R.id.first_name_wrapper)) != null
                && (firstNameEdit = firstNameLayout.getEditText()) != null) {
            firstNameEditable = firstNameEdit.getText();
        } else {
            firstNameEditable = null;
        }
        // Names are passed exactly as typed, untrimmed; with a missing field this becomes the text
        // "null".
        String firstName = String.valueOf(firstNameEditable);

        root = this.getView();
        TextInputLayout lastNameLayout;
        EditText lastNameEdit;
        Editable lastNameEditable;
        if (root != null
                && (lastNameLayout = (TextInputLayout) root.findViewById(R.id.last_name_wrapper)) != null
                && (lastNameEdit = lastNameLayout.getEditText()) != null) {
            lastNameEditable = lastNameEdit.getText();
        } else {
            lastNameEditable = null;
        }
        String lastName = String.valueOf(lastNameEditable);

        // Same lookup as the other fields written as nested null checks; any missing link leaves
        // the Editable null.
        Editable signatureEditable = null;
        root = this.getView();
        if (root != null) {
            TextInputLayout signatureLayout = (TextInputLayout) root.findViewById(R.id.signature_wrapper);
            if (signatureLayout != null) {
                EditText signatureEdit = signatureLayout.getEditText();
                if (signatureEdit != null) {
                    signatureEditable = signatureEdit.getText();
                }
            }
        }
        String signature = String.valueOf(signatureEditable);

        // The byte arguments are tags passed to the callback constructors; they are fixed values
        // and must be kept with them.
        ActionLambda actionLambda = new ActionLambda(this, (byte) 9);
        TaskDispatcher taskDispatcher = new TaskDispatcher(this, (byte) 29);
        // AccountManager submits it off the UI thread. The request gets the host activity plus the
        // two callback objects created just above.
        com.bravelio.sprk.account.AccountManager.Companion.registerParent(hostActivity, firstName, lastName, email, username, password, signature,
                false, actionLambda, taskDispatcher);
    }

    @Override
    public final int getLayoutId() {
        // The layout must contain every id that the lookups in this fragment use.
        return R.layout.fragment_signup_parent;
    }

    @Override
    public final Button findContinueButton(View view) {
        // ViewBindings.findChildViewById returns null when the id is not found, so the caller gets
        // null instead of an exception.
        return (Button) ViewBindings.findChildViewById(view, R.id.continue_signup_button);
    }

    @Override
    public final TextInputLayout findUsernameLayout(View view) {
        // Same wrapper id that onValueChanged reads the username from.
        return (TextInputLayout) ViewBindings.findChildViewById(view, R.id.username_wrapper);
    }

    @Override
    public final TextInputLayout findEmailLayout(View view) {
        return (TextInputLayout) ViewBindings.findChildViewById(view, R.id.email_wrapper);
    }

    @Override
    public final TextInputLayout findPasswordLayout(View view) {
        return (TextInputLayout) ViewBindings.findChildViewById(view, R.id.password_wrapper);
    }

    @Override
    public final TextInputLayout findFinalFieldLayout(View view) {
        // The re-entered password wrapper serves as the final field for the base class.
        return (TextInputLayout) ViewBindings.findChildViewById(view, R.id.reenter_password_wrapper);
    }

    @Override
    public final ConstraintLayout findPasswordStrengthLayout(View view) {
        // Uses a plain findViewById rather than ViewBindings, and casts the result to
        // ConstraintLayout.
        return (ConstraintLayout) view.findViewById(R.id.password_strong);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The base class setup runs first. The continue button is then disabled, so the user
        // starts with it off until a later check turns it on.
        super.onViewCreated(view, bundle);
        ((Button) view.findViewById(R.id.continue_signup_button)).setEnabled(false);

        // Only the first name, last name and signature get watchers here, with tags 0, 1 and 2; no
        // watchers are added here for the username, email or password fields.
        TextInputLayout firstNameLayout = (TextInputLayout) view.findViewById(R.id.first_name_wrapper);
        if (firstNameLayout != null) {
            TextView editText = firstNameLayout.getEditText();
            if (editText != null) {
                editText.addTextChangedListener(new ValidationWatcher(this, view, (byte) 0));
            }
        }

        TextInputLayout lastNameLayout = (TextInputLayout) view.findViewById(R.id.last_name_wrapper);
        if (lastNameLayout != null) {
            TextView editText = lastNameLayout.getEditText();
            if (editText != null) {
                editText.addTextChangedListener(new ValidationWatcher(this, view, (byte) 1));
            }
        }

        TextInputLayout signatureLayout = (TextInputLayout) view.findViewById(R.id.signature_wrapper);
        if (signatureLayout != null) {
            TextView editText = signatureLayout.getEditText();
            if (editText != null) {
                editText.addTextChangedListener(new ValidationWatcher(this, view, (byte) 2));
            }
        }

        ((CheckBox) view.findViewById(R.id.terms_of_use_checkbox))
                .setOnCheckedChangeListener(new ConsentListener(view, this, (byte) 0));
        ((CheckBox) view.findViewById(R.id.privacy_policy_checkbox))
                .setOnCheckedChangeListener(new ConsentListener(view, this, (byte) 1));
        // The terms and privacy boxes are used without a null check, so the layout must contain
        // them, while this consent box is optional.
        CheckBox consentCheckBox = (CheckBox) view.findViewById(R.id.bravelio_software_consent);
        if (consentCheckBox != null) {
            consentCheckBox.setOnCheckedChangeListener(new ConsentListener(view, this, (byte) 2));
        }
    }

    /**
     * Read-only check: it returns true only when every field passes the same rules
     * onValueChanged applies and all present consent boxes are checked. It sets no error
     * text.
     */
    @Override
    public final boolean shouldEnableContinue() {
        // The same resource minimum as onValueChanged. If the two minimums drifted apart, the
        // field errors and this result would disagree.
        int minPasswordLength = getResources().getInteger(R.integer.min_password_characters);
        // The view is looked up again before every field so that a detached fragment gives null
        // text instead of a stale widget.
        View root;

        root = this.getView();
        TextInputLayout usernameLayout;
        EditText usernameEdit;
        Editable usernameEditable;
        if (root != null && (usernameLayout = (TextInputLayout) root.findViewById(R.id.username_wrapper)) != null
                && (usernameEdit = usernameLayout.getEditText()) != null) {
            usernameEditable = usernameEdit.getText();
        } else {
            usernameEditable = null;
        }
        // Held as a CharSequence so the trim below can end with subSequence instead of the helper
        // call used in onValueChanged.
        CharSequence usernameRaw = String.valueOf(usernameEditable);
        // strip leading and trailing characters up to and including the space
        int usernameEnd = usernameRaw.length() - 1;
        int usernameStart = 0;
        boolean usernameStartFound = false;
        while (usernameStart <= usernameEnd) {
            boolean blank = Intrinsics.compare(
                    usernameRaw.charAt(usernameStartFound ? usernameEnd : usernameStart), 32) <= 0;
            if (!usernameStartFound) {
                if (!blank) {
                    usernameStartFound = true;
                    continue;
                }
                usernameStart++;
                continue;
            }
            if (!blank) {
                break;
            }
            usernameEnd--;
        }
        // subSequence takes an exclusive end, hence end + 1. For "  bob\n" that is subSequence(2,
        // 5), which gives "bob". All-blank input gives an empty string because start equals end +
        // 1.
        String username = usernameRaw.subSequence(usernameStart, usernameEnd + 1).toString();

        root = this.getView();
        TextInputLayout emailLayout;
        EditText emailEdit;
        Editable emailEditable;
        if (root != null && (emailLayout = (TextInputLayout) root.findViewById(R.id.email_wrapper)) != null
                && (emailEdit = emailLayout.getEditText()) != null) {
            emailEditable = emailEdit.getText();
        } else {
            emailEditable = null;
        }
        CharSequence emailRaw = String.valueOf(emailEditable);
        int emailEnd = emailRaw.length() - 1;
        int emailStart = 0;
        boolean emailStartFound = false;
        while (emailStart <= emailEnd) {
            boolean blank = Intrinsics.compare(
                    emailRaw.charAt(emailStartFound ? emailEnd : emailStart), 32) <= 0;
            if (!emailStartFound) {
                if (!blank) {
                    emailStartFound = true;
                    continue;
                }
                emailStart++;
                continue;
            }
            if (!blank) {
                break;
            }
            emailEnd--;
        }
        // Trimmed the same way as the username before the format check.
        String email = emailRaw.subSequence(emailStart, emailEnd + 1).toString();

        root = this.getView();
        TextInputLayout passwordLayout;
        EditText passwordEdit;
        Editable passwordEditable;
        if (root != null && (passwordLayout = (TextInputLayout) root.findViewById(R.id.password_wrapper)) != null
                && (passwordEdit = passwordLayout.getEditText()) != null) {
            passwordEditable = passwordEdit.getText();
        } else {
            passwordEditable = null;
        }
        // Kept untrimmed here too, so length and match checks treat spaces exactly as
        // onValueChanged does.
        String password = String.valueOf(passwordEditable);

        root = this.getView();
        TextInputLayout passwordConfirmLayout;
        EditText passwordConfirmEdit;
        Editable passwordConfirmEditable;
        if (root != null
                && (passwordConfirmLayout = (TextInputLayout) root.findViewById(R.id.reenter_password_wrapper)) != null
                && (passwordConfirmEdit = passwordConfirmLayout.getEditText()) != null) {
            passwordConfirmEditable = passwordConfirmEdit.getText();
        } else {
            passwordConfirmEditable = null;
        }
        // Read before the checks start, like every other field except the last name and signature.
        String passwordConfirm = String.valueOf(passwordConfirmEditable);

        root = this.getView();
        TextInputLayout firstNameLayout;
        EditText firstNameEdit;
        Editable firstNameEditable;
        if (root != null
                && (firstNameLayout = (TextInputLayout) root.findViewById(R.id.first_name_wrapper)) != null
                && (firstNameEdit = firstNameLayout.getEditText()) != null) {
            firstNameEditable = firstNameEdit.getText();
        } else {
            firstNameEditable = null;
        }
        // Checks run in the same order as onValueChanged and return false at the first
        // failure.
        if (TextUtils.isEmpty(String.valueOf(firstNameEditable))) {
            return false;
        }

        root = this.getView();
        TextInputLayout lastNameLayout;
        EditText lastNameEdit;
        Editable lastNameEditable;
        if (root != null
                && (lastNameLayout = (TextInputLayout) root.findViewById(R.id.last_name_wrapper)) != null
                && (lastNameEdit = lastNameLayout.getEditText()) != null) {
            lastNameEditable = lastNameEdit.getText();
        } else {
            lastNameEditable = null;
        }
        // A missing last name field reads as "null" and so passes this check.
        if (TextUtils.isEmpty(String.valueOf(lastNameEditable))) {
            return false;
        }

        // Empty means blank after trimming, so spaces alone fail.
        if (TextUtils.isEmpty(username)) {
            return false;
        }

        // One combined check matches the email branch in onValueChanged.
        if (TextUtils.isEmpty(email) || !StringUtils.isValidEmailAddress(email)) {
            return false;
        }

        if (TextUtils.isEmpty(password)) {
            return false;
        }
        // With a minimum of 8, a 7-char password returns false here even when it matches its
        // confirmation.
        if (password.length() < minPasswordLength) {
            return false;
        }
        // Exact, case-sensitive comparison with the re-entered text.
        if (!password.equals(passwordConfirm)) {
            return false;
        }

        Editable signatureEditable = null;
        root = this.getView();
        if (root != null) {
            TextInputLayout signatureLayout = (TextInputLayout) root.findViewById(R.id.signature_wrapper);
            if (signatureLayout != null) {
                EditText signatureEdit = signatureLayout.getEditText();
                if (signatureEdit != null) {
                    signatureEditable = signatureEdit.getText();
                }
            }
        }
        // Fails only on an empty signature; text of only spaces still passes.
        if (TextUtils.isEmpty(String.valueOf(signatureEditable))) {
            return false;
        }

        // Unlike onValueChanged, a failing box here gives false, which keeps continue disabled
        // wherever this result is used.
        root = this.getView();
        if (root != null) {
            CheckBox checkBox = (CheckBox) root.findViewById(R.id.terms_of_use_checkbox);
            if (checkBox != null && !checkBox.isChecked()) {
                return false;
            }
        }

        root = this.getView();
        if (root != null) {
            CheckBox checkBox = (CheckBox) root.findViewById(R.id.privacy_policy_checkbox);
            if (checkBox != null && !checkBox.isChecked()) {
                return false;
            }
        }

        // All three consent boxes must be checked when present; a missing box counts as passing.
        root = this.getView();
        if (root != null) {
            CheckBox checkBox = (CheckBox) root.findViewById(R.id.bravelio_software_consent);
            if (checkBox != null && !checkBox.isChecked()) {
                return false;
            }
        }
        // Reached only when every field and every present checkbox has passed.
        return true;
    }
}
