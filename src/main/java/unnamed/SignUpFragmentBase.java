/*
 * Base class for sign-up screens: subclasses supply the layout id and find the field wrappers, and
 * this class wires them together. onViewCreated caches the wrappers in fields, attaches a text
 * watcher per field, hooks the continue button and the keyboard action, and marks required hints.
 * showPasswordStrength colours four strength bars and shows a message. After a submit, a server
 * result leads either to showSignUpError or to navigateToVerifyAccount, and both first dismiss
 * pleaseWaitDialog. onResume and onDestroyView set the host activity's back icon when the host is
 * a MainLandingActivity.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.landing.MainLandingActivity;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import androidx.core.content.ContextCompat;
import com.bravelio.sprk.util.ContextUtils;
import androidx.fragment.app.FragmentActivity;
import com.bravelio.sprk.util.WidgetUtils;
import androidx.navigation.fragment.NavHostFragment;
import com.bravelio.sprk.model.ServerResponse;

public abstract class SignUpFragmentBase extends BaseFragment {
    /**
     * Looked up by a fixed id in onViewCreated, separately from the button that findContinueButton
     * returns; that other button is the one that gets the click and editor-action wiring.
     */
    public Button continueButton;
    public TextInputLayout usernameLayout;
    public TextInputLayout emailLayout;
    public TextInputLayout passwordLayout;
    /**
     * Its edit text serves as the keyboard action field in getActionEditText, and its hint gets
     * two asterisks instead of one.
     */
    public TextInputLayout finalFieldLayout;
    /**
     * Holds the bars length1 to length4 and the tv_weak_password text; while it is null,
     * showPasswordStrength changes nothing.
     */
    public ConstraintLayout passwordStrengthLayout;
    /**
     * Dismissed at the start of both result paths when non-null, so the wait dialog closes whether
     * sign-up failed or succeeded.
     */
    public com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment pleaseWaitDialog;

    /**
     * Inflated by onCreateView without attaching to the container, which leaves the fragment
     * framework to add the view.
     */
    public abstract int getLayoutId();

    /**
     * Resets all bars to the bordered style, then fills the first N bars for strength 1 to 4. For
     * example, strength 3 fills bars 1 to 3 with the okay colour and leaves bar 4 bordered. Any
     * other value, such as the 0 passed from onViewCreated, leaves all four bars reset. messageRes
     * is always shown in tv_weak_password, which is passed to ViewUtils.animateIn with 800.
     */
    public final void showPasswordStrength(int strength, int messageRes) {
        View lengthView1;
        View lengthView2;
        View lengthView3;
        View lengthView4;
        // A bar stays null when the layout or its id is missing, and every later step skips a null
        // bar.
        ConstraintLayout constraintLayout = this.passwordStrengthLayout;
        TextView weakPasswordView = null;
        if (constraintLayout == null) {
            lengthView1 = null;
        } else {
            lengthView1 = constraintLayout.findViewById(R.id.length1);
        }
        ConstraintLayout constraintLayout2 = this.passwordStrengthLayout;
        if (constraintLayout2 == null) {
            lengthView2 = null;
        } else {
            lengthView2 = constraintLayout2.findViewById(R.id.length2);
        }
        ConstraintLayout constraintLayout3 = this.passwordStrengthLayout;
        if (constraintLayout3 == null) {
            lengthView3 = null;
        } else {
            lengthView3 = constraintLayout3.findViewById(R.id.length3);
        }
        ConstraintLayout constraintLayout4 = this.passwordStrengthLayout;
        if (constraintLayout4 == null) {
            lengthView4 = null;
        } else {
            lengthView4 = constraintLayout4.findViewById(R.id.length4);
        }
        // Reset all four strength bars before highlighting the current level
        if (lengthView1 != null) {
            lengthView1.setBackgroundResource(R.drawable.blue_border_button);
        }
        if (lengthView2 != null) {
            lengthView2.setBackgroundResource(R.drawable.blue_border_button);
        }
        if (lengthView3 != null) {
            lengthView3.setBackgroundResource(R.drawable.blue_border_button);
        }
        if (lengthView4 != null) {
            lengthView4.setBackgroundResource(R.drawable.blue_border_button);
        }
        if (lengthView1 != null) {
            Context context = getContext();
            // A detached fragment has no context, and then the tint list is cleared to null
            // instead of failing.
            lengthView1.setBackgroundTintList(context == null ? null : ContextCompat.getColorStateList(context, R.color.color_pass_border));
        }
        if (lengthView2 != null) {
            Context context = getContext();
            lengthView2.setBackgroundTintList(context == null ? null : ContextCompat.getColorStateList(context, R.color.color_pass_border));
        }
        if (lengthView3 != null) {
            Context context = getContext();
            lengthView3.setBackgroundTintList(context == null ? null : ContextCompat.getColorStateList(context, R.color.color_pass_border));
        }
        if (lengthView4 != null) {
            Context context = getContext();
            lengthView4.setBackgroundTintList(context == null ? null : ContextCompat.getColorStateList(context, R.color.color_pass_border));
        }
        // The branches fill one bar with the too-short colour, two with the weak colour, three
        // with the okay colour, or all four with the good colour.
        if (strength == 1) {
            if (lengthView1 != null) {
                lengthView1.setBackgroundResource(R.drawable.blue_background_rounded_corners);
                Context context = getContext();
                lengthView1.setBackgroundTintList(context == null ? null : ContextCompat.getColorStateList(context, R.color.color_pass_too_short));
            }
        } else if (strength != 2) {
            if (strength != 3) {
                if (strength == 4) {
                    if (lengthView1 != null) {
                        lengthView1.setBackgroundResource(R.drawable.blue_background_rounded_corners);
                        Context context = getContext();
                        lengthView1.setBackgroundTintList(context == null ? null : ContextCompat.getColorStateList(context, R.color.color_pass_good));
                    }
                    if (lengthView2 != null) {
                        lengthView2.setBackgroundResource(R.drawable.blue_background_rounded_corners);
                        Context context = getContext();
                        lengthView2.setBackgroundTintList(context == null ? null : ContextCompat.getColorStateList(context, R.color.color_pass_good));
                    }
                    if (lengthView3 != null) {
                        lengthView3.setBackgroundResource(R.drawable.blue_background_rounded_corners);
                        Context context = getContext();
                        lengthView3.setBackgroundTintList(context == null ? null : ContextCompat.getColorStateList(context, R.color.color_pass_good));
                    }
                    if (lengthView4 != null) {
                        lengthView4.setBackgroundResource(R.drawable.blue_background_rounded_corners);
                        Context context = getContext();
                        lengthView4.setBackgroundTintList(context == null ? null : ContextCompat.getColorStateList(context, R.color.color_pass_good));
                    }
                }
            } else {
                if (lengthView1 != null) {
                    lengthView1.setBackgroundResource(R.drawable.blue_background_rounded_corners);
                    Context context = getContext();
                    lengthView1.setBackgroundTintList(context == null ? null : ContextCompat.getColorStateList(context, R.color.color_pass_okay));
                }
                if (lengthView2 != null) {
                    lengthView2.setBackgroundResource(R.drawable.blue_background_rounded_corners);
                    Context context = getContext();
                    lengthView2.setBackgroundTintList(context == null ? null : ContextCompat.getColorStateList(context, R.color.color_pass_okay));
                }
                if (lengthView3 != null) {
                    lengthView3.setBackgroundResource(R.drawable.blue_background_rounded_corners);
                    Context context = getContext();
                    lengthView3.setBackgroundTintList(context == null ? null : ContextCompat.getColorStateList(context, R.color.color_pass_okay));
                }
            }
        } else {
            if (lengthView1 != null) {
                lengthView1.setBackgroundResource(R.drawable.blue_background_rounded_corners);
                Context context = getContext();
                lengthView1.setBackgroundTintList(context == null ? null : ContextCompat.getColorStateList(context, R.color.color_pass_weak));
            }
            if (lengthView2 != null) {
                lengthView2.setBackgroundResource(R.drawable.blue_background_rounded_corners);
                Context context = getContext();
                lengthView2.setBackgroundTintList(context == null ? null : ContextCompat.getColorStateList(context, R.color.color_pass_weak));
            }
        }
        // Looked up again here because the bars above are the only views cached in locals.
        ConstraintLayout constraintLayout5 = this.passwordStrengthLayout;
        if (constraintLayout5 != null) {
            weakPasswordView = (TextView) constraintLayout5.findViewById(R.id.tv_weak_password);
        }
        if (weakPasswordView != null) {
            weakPasswordView.setText(getString(messageRes));
            ViewUtils.animateIn(weakPasswordView, 800L);
        }
    }

    /**
     * Ignores the view argument and returns the final field's edit text, or null when there is no
     * final field layout; onViewCreated then skips the editor-action hook.
     */
    public EditText getActionEditText(View view) {
        TextInputLayout textInputLayout = this.finalFieldLayout;
        if (textInputLayout != null) {
            return textInputLayout.getEditText();
        }
        return null;
    }

    /**
     * Must not return null, because onViewCreated calls methods on the result without a check.
     */
    public abstract Button findContinueButton(View view);

    /**
     * The find methods for the wrappers may return null, and each use in this class checks for
     * null first.
     */
    public abstract TextInputLayout findEmailLayout(View view);

    public abstract TextInputLayout findPasswordLayout(View view);

    public abstract TextInputLayout findFinalFieldLayout(View view);

    public abstract ConstraintLayout findPasswordStrengthLayout(View view);

    public abstract TextInputLayout findUsernameLayout(View view);

    /**
     * Sent to the verify screen under key-is-adult.
     */
    public abstract boolean isAdult();

    /**
     * Sent under key-is-instructor, and also makes navigateToVerifyAccount take the user name from
     * the email field.
     */
    public abstract boolean isInstructor();

    /**
     * The dialog is dismissed before the isAdded check, so it closes even when the fragment is
     * detached. The error dialog is built only while the fragment is added, because it needs the
     * activity and the parent fragment manager.
     */
    public final void showSignUpError(ServerResponse apiResult) {
        com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment dialog = this.pleaseWaitDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (!isAdded()) {
            return;
        }
        // Code 33 gives the email_taken title, code 45 gives username_taken, and any other code
        // gives the generic error title; every dialog body is the server's error message.
        int errorCode = apiResult.getErrorCode();
        if (errorCode != 33) {
            if (errorCode != 45) {
                DialogBuilder errorDialog = new DialogBuilder(getActivity());
                errorDialog.setTitleResource(R.string.error);
                errorDialog.body = apiResult.getErrorMessage();
                errorDialog.show(getParentFragmentManager());
                return;
            }
            DialogBuilder usernameDialog = new DialogBuilder(getActivity());
            usernameDialog.setTitleResource(R.string.username_taken);
            usernameDialog.body = apiResult.getErrorMessage();
            usernameDialog.show(getParentFragmentManager());
            return;
        }
        DialogBuilder emailDialog = new DialogBuilder(getActivity());
        emailDialog.setTitleResource(R.string.email_taken);
        emailDialog.body = apiResult.getErrorMessage();
        emailDialog.show(getParentFragmentManager());
    }

    /**
     * Empty default hook that subclasses may override.
     */
    public void onValueChanged(int i) {
    }

    public abstract void submitSignUp(String first, String second, String third);

    /**
     * Called right after navigate returns, so a subclass can react once the verify screen has been
     * requested.
     */
    public abstract void onNavigatedToVerify();

    /**
     * Collects the entered credentials into a bundle for the verify account destination.
     */
    public final void navigateToVerifyAccount() {
        EditText editText;
        EditText editText2;
        EditText editText3;
        com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment dialog = this.pleaseWaitDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Bundle bundle = new Bundle();
        // Instructors sign up with their e-mail address as user name
        TextInputLayout nameLayout = isInstructor() ? this.emailLayout : this.usernameLayout;
        bundle.putString("key-username", String.valueOf((nameLayout == null || (editText = nameLayout.getEditText()) == null) ? null : editText.getText()));
        TextInputLayout textInputLayout = this.passwordLayout;
        bundle.putString("key-password", String.valueOf((textInputLayout == null || (editText2 = textInputLayout.getEditText()) == null) ? null : editText2.getText()));
        TextInputLayout textInputLayout2 = this.emailLayout;
        // The email key is added only when the email text is non-empty, so the verify screen can
        // tell whether an address was entered.
        if (!TextUtils.isEmpty(String.valueOf((textInputLayout2 == null || (editText3 = textInputLayout2.getEditText()) == null) ? null : editText3.getText()))) {
            TextInputLayout textInputLayout3 = this.emailLayout;
            bundle.putString("key-email-address", String.valueOf((textInputLayout3 == null || (editText3 = textInputLayout3.getEditText()) == null) ? null : editText3.getText()));
        }
        bundle.putBoolean("key-is-instructor", isInstructor());
        bundle.putBoolean("key-is-adult", isAdult());
        // Navigation comes before the hook, so onNavigatedToVerify runs after the destination
        // change has been requested.
        NavHostFragment.findNavController(this).navigate(R.id.verifyAccountFragment, bundle, null);
        onNavigatedToVerify();
    }

    /**
     * Default that subclasses can override to block the continue button.
     */
    public boolean shouldEnableContinue() {
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(getLayoutId(), viewGroup, false);
    }

    @Override
    public final void onResume() {
        FragmentActivity hostActivity;
        MainLandingActivity mainLandingActivity;
        FragmentActivity hostActivity2;
        MainLandingActivity mainLandingActivity2;
        super.onResume();
        if (ContextUtils.isDarkMode(getContext())) {
            hostActivity2 = getActivity();
            if (hostActivity2 instanceof MainLandingActivity) {
                mainLandingActivity2 = (MainLandingActivity) hostActivity2;
            } else {
                mainLandingActivity2 = null;
            }
            if (mainLandingActivity2 != null) {
                mainLandingActivity2.setBackIcon(R.drawable.ic_back);
                return;
            }
            return;
        }
        hostActivity = getActivity();
        if (hostActivity instanceof MainLandingActivity) {
            mainLandingActivity = (MainLandingActivity) hostActivity;
        } else {
            mainLandingActivity = null;
        }
        if (mainLandingActivity != null) {
            mainLandingActivity.setBackIcon(R.drawable.ic_back_black);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.continueButton = (Button) view.findViewById(R.id.continue_signup_button);
        this.usernameLayout = findUsernameLayout(view);
        this.emailLayout = findEmailLayout(view);
        this.passwordLayout = findPasswordLayout(view);
        this.finalFieldLayout = findFinalFieldLayout(view);
        this.passwordStrengthLayout = findPasswordStrengthLayout(view);
        Button button = findContinueButton(view);
        TextInputLayout textInputLayout = this.usernameLayout;
        if (textInputLayout != null) {
            EditText editText = textInputLayout.getEditText();
            if (editText != null) {
                editText.addTextChangedListener(new SignUpTextWatcher(this, button, (byte) 0));
            }
        }
        TextInputLayout textInputLayout2 = this.passwordLayout;
        if (textInputLayout2 != null) {
            EditText editText = textInputLayout2.getEditText();
            if (editText != null) {
                editText.addTextChangedListener(new SignUpTextWatcher(this, button, (byte) 1));
            }
        }
        TextInputLayout textInputLayout3 = this.emailLayout;
        if (textInputLayout3 != null) {
            EditText editText = textInputLayout3.getEditText();
            if (editText != null) {
                editText.addTextChangedListener(new SignUpTextWatcher(this, button, (byte) 2));
            }
        }
        TextInputLayout textInputLayout4 = this.finalFieldLayout;
        if (textInputLayout4 != null) {
            EditText editText = textInputLayout4.getEditText();
            if (editText != null) {
                editText.addTextChangedListener(new SignUpTextWatcher(this, button, (byte) 3));
            }
        }
        // The initial call with strength 0 resets all bars and shows the password length hint
        // before anything is typed.
        showPasswordStrength(0, R.string.password_length);
        button.setOnClickListener(new TaggedClickHandler(this, (byte) 2));
        EditText actionEditText = getActionEditText(view);
        if (actionEditText != null) {
            // The editor action returns the result of performClick, which is true only when the
            // button has a click listener to call.
            actionEditText.setOnEditorActionListener((textView, actionId, keyEvent) -> button.performClick());
        }
        // Required fields are marked with an asterisk in their hint
        TextInputLayout textInputLayout5 = this.usernameLayout;
        if (textInputLayout5 != null) {
            // Runs on each view creation, and each newly inflated layout starts from its own hint,
            // so every new view gets the marker once.
            textInputLayout5.setHint(textInputLayout5.getHint() + "*");
        }
        TextInputLayout textInputLayout6 = this.emailLayout;
        if (textInputLayout6 != null) {
            textInputLayout6.setHint(textInputLayout6.getHint() + "*");
        }
        TextInputLayout textInputLayout7 = this.passwordLayout;
        if (textInputLayout7 != null) {
            textInputLayout7.setHint(textInputLayout7.getHint() + "*");
        }
        TextInputLayout textInputLayout8 = this.finalFieldLayout;
        if (textInputLayout8 != null) {
            textInputLayout8.setHint(textInputLayout8.getHint() + "**");
        }
        // These wrappers are found by id, not through abstract methods, so layouts that lack them
        // are skipped.
        TextInputLayout textInputLayout9 = (TextInputLayout) view.findViewById(R.id.first_name_wrapper);
        if (textInputLayout9 != null) {
            textInputLayout9.setHint(textInputLayout9.getHint() + "*");
        }
        TextInputLayout textInputLayout10 = (TextInputLayout) view.findViewById(R.id.last_name_wrapper);
        if (textInputLayout10 != null) {
            textInputLayout10.setHint(textInputLayout10.getHint() + "*");
        }
        TextInputLayout textInputLayout11 = (TextInputLayout) view.findViewById(R.id.signature_wrapper);
        if (textInputLayout11 != null) {
            textInputLayout11.setHint(textInputLayout11.getHint() + "*");
        }
        TextInputLayout textInputLayout12 = (TextInputLayout) view.findViewById(R.id.school_name_wrapper);
        if (textInputLayout12 != null) {
            textInputLayout12.setHint(textInputLayout12.getHint() + "*");
        }
        TextView textView = (TextView) view.findViewById(R.id.terms_of_use_text);
        if (textView != null) {
            String termsText = getString(R.string.sign_up_terms_of_use_details);
            // The terms and privacy texts are styled with the sprk_blue colour and a true flag by
            // the same helper.
            WidgetUtils.setSpannableText(textView, termsText, R.color.sprk_blue, true);
        }
        TextView textView2 = (TextView) view.findViewById(R.id.privacy_policy_text);
        if (textView2 != null) {
            String privacyText = getString(R.string.sign_up_privacy_policy_details);
            WidgetUtils.setSpannableText(textView2, privacyText, R.color.sprk_blue, true);
        }
    }

    @Override
    public final void onDestroyView() {
        MainLandingActivity mainLandingActivity;
        super.onDestroyView();
        FragmentActivity hostActivity = getActivity();
        if (hostActivity instanceof MainLandingActivity) {
            mainLandingActivity = (MainLandingActivity) hostActivity;
        } else {
            mainLandingActivity = null;
        }
        if (mainLandingActivity != null) {
            mainLandingActivity.setBackIcon(R.drawable.ic_back);
        }
    }
}
