/*
 * Runs one of several click actions after DebouncedClickListener has let the click through, with a
 * tag deciding how the stored target is used. Tag 1 asks a profile dialog to confirm sign-out. Tag
 * 2 reads and trims the sign-up form fields and submits them. Any other tag, including the 5 set
 * by the callback constructor, passes the clicked view to the target as a Function1. The target's
 * type has to match the tag, since each branch casts it.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.dialogs.ProfileDialogFragment;
import com.bravelio.sprk.ui.landing.VerifyLearnerAgeFragment;

import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.util.ContextUtils;
import androidx.fragment.app.FragmentActivity;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class TaggedClickHandler extends DebouncedClickListener {
    public final byte tag;
    /**
     * Its type depends on tag: ProfileDialogFragment for 1, SignUpFragmentBase for 2, and
     * Function1 for any other value.
     */
    public final Object target;

    public TaggedClickHandler(Object target, byte tag) {
        super();
        this.tag = tag;
        this.target = target;
    }

    /**
     * Passes interval to the DebouncedClickListener constructor and fixes tag at 5, so every click
     * goes to the default branch and invokes callback with the view.
     */
    public TaggedClickHandler(int interval, Function1 callback) {
        super(interval);
        this.tag = 5;
        this.target = callback;
    }

    @Override
    public final void onDebouncedClick(View it) {
        switch (this.tag) {
            case 1: {
                ProfileDialogFragment profileFragment = (ProfileDialogFragment) this.target;
                FragmentActivity activity = profileFragment.getActivity();
                // The confirmation dialog is built from string resources and shown in the profile
                // fragment's child fragment manager. cancelable is set to false, and pendingLayers
                // is set to a ProfileViewModelProvider for that fragment with code 2.
                DialogBuilder dialog = new DialogBuilder(activity);
                dialog.setTitleResource(R.string.sign_out);
                dialog.setBodyResource(R.string.are_you_sure_you_want_to_sign_out);
                dialog.setPositiveResource(R.string.go);
                dialog.setNegativeResource(R.string.cancel);
                dialog.pendingLayers = new ProfileViewModelProvider(profileFragment, (byte) 2);
                dialog.cancelable = false;
                dialog.show(profileFragment.getChildFragmentManager());
                break;
            }
            case 2: {
                SignUpFragmentBase signUpFragment = (SignUpFragmentBase) this.target;
                // Nothing happens, not even the loading dialog, unless shouldEnableContinue
                // returns true.
                if (signUpFragment.shouldEnableContinue()) {
                    FragmentManager fragmentManager = signUpFragment.getChildFragmentManager();
                    // The loading dialog is shown before the fields are read, so it is already
                    // visible when submitSignUp runs.
                    signUpFragment.pleaseWaitDialog = ContextUtils.showPleaseWaitDialog(fragmentManager);

                    // Each field is trimmed of leading and trailing characters up to ' '
                    TextInputLayout usernameLayout = signUpFragment.usernameLayout;
                    EditText usernameEditText;
                    Editable usernameText;
                    // A missing layout or EditText leaves usernameText null. String.valueOf then
                    // yields the four-letter text "null", which the trim loop keeps as it is.
                    if (usernameLayout != null && (usernameEditText = usernameLayout.getEditText()) != null) {
                        usernameText = usernameEditText.getText();
                    } else {
                        usernameText = null;
                    }
                    String username = String.valueOf(usernameText);
                    boolean isBlank;
                    int usernameEnd = username.length() - 1;
                    int usernameStart = 0;
                    boolean usernameStartFound = false;

                    // The loop first moves usernameStart past chars with code 32 or less, then
                    // moves usernameEnd back the same way. For "  bob " it stops with
                    // usernameStart 2 and usernameEnd 4. An empty field skips the loop with 0 and
                    // -1, and an all-blank one ends with usernameStart one past usernameEnd.
                    while (usernameStart <= usernameEnd) {
                        isBlank = Intrinsics.compare(
                                username.charAt(!usernameStartFound ? usernameStart : usernameEnd), 32) <= 0;

                        if (!usernameStartFound) {
                            if (!isBlank) {
                                usernameStartFound = true;
                            } else {
                                ++usernameStart;
                            }
                        } else {
                            if (!isBlank) {
                                break;
                            }

                            --usernameEnd;
                        }
                    }

                    // The two bounds from the loop, the constant 1 and the untrimmed string go to
                    // CommonHelpers.substring to produce the trimmed username.
                    String trimmedUsername = CommonHelpers.substring(usernameEnd, 1, usernameStart, username);
                    TextInputLayout emailLayout = signUpFragment.emailLayout;
                    EditText emailEditText;
                    Editable emailText;
                    if (emailLayout != null && (emailEditText = emailLayout.getEditText()) != null) {
                        emailText = emailEditText.getText();
                    } else {
                        emailText = null;
                    }

                    String email = String.valueOf(emailText);
                    int emailEnd = email.length() - 1;
                    int emailStart = 0;
                    boolean emailStartFound = false;

                    // Same two-phase scan as for the username: leading chars with code 32 or less
                    // are skipped first, then trailing ones.
                    while (emailStart <= emailEnd) {
                        isBlank = Intrinsics.compare(email.charAt(!emailStartFound ? emailStart : emailEnd), 32) <= 0;
                        if (!emailStartFound) {
                            if (!isBlank) {
                                emailStartFound = true;
                            } else {
                                ++emailStart;
                            }
                        } else {
                            if (!isBlank) {
                                break;
                            }

                            --emailEnd;
                        }
                    }

                    String trimmedEmail = CommonHelpers.substring(emailEnd, 1, emailStart, email);
                    // A missing layout or EditText leaves passwordText null, which String.valueOf
                    // also turns into "null".
                    Editable passwordText = null;
                    TextInputLayout passwordLayout = signUpFragment.passwordLayout;
                    if (passwordLayout != null) {
                        EditText passwordEditText = passwordLayout.getEditText();
                        if (passwordEditText != null) {
                            passwordText = passwordEditText.getText();
                        }
                    }

                    // The password is sent as typed, spaces at either end included, as it is
                    // handed on to the verify step.
                    String password = String.valueOf(passwordText);
                    // The trimmed username, the trimmed email and the untrimmed password go to
                    // submitSignUp while the please-wait dialog stored on the fragment is showing.
                    signUpFragment.submitSignUp(trimmedUsername, trimmedEmail, password);
                }

                break;
            }
            // Any other tag treats the target as a ResultCallback2 and passes it the
            // clicked view.
            default: {
                ((Function1) this.target).invoke(it);
            }
        }
    }
}
