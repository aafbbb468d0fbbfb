/*
 * One TextWatcher class serves several screens: the kind byte picks a branch in each callback and
 * decides which type target is cast to. For kinds 2 and 3, each finished edit compares the trimmed
 * first name, last name and username fields with values stored on an EditAccountDialogFragment. A
 * button is then enabled only when something differs and ContextUtils.isDataAvailable returns
 * true. Kind 7 notifies a SignUpLearnerFragment and refreshes its continue button. Kind 8 enables
 * the class code button of a StudentLandingFragment while the code field holds non-blank text, and
 * beforeTextChanged takes no action for any kind.
 */
package unnamed;


import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravelio.sprk.databinding.FragmentStudentLandingBinding;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.ui.landing.SignUpLearnerFragment;
import com.bravelio.sprk.ui.landing.StudentLandingFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.bravelio.sprk.util.ContextUtils;

public final class MultiTextWatcher implements TextWatcher {

    // Selects which screen the watcher serves and how "target" is cast.
    public final byte kind;

    /**
     * Owner of the views this watcher reads, cast to EditAccountDialogFragment for kinds 2 and 3,
     * SignUpLearnerFragment for kind 7 and StudentLandingFragment for kind 8, so a kind paired
     * with the wrong target type throws ClassCastException when the callback runs.
     */
    public final Object target;

    public MultiTextWatcher(final Object target, final byte kind) {
        this.kind = kind;

        this.target = target;
    }

    private final void handleEditableOne(Editable editable) {

    }

    private final void handleEditableTwo(Editable editable) {

    }

    private final void handleEditableThree(Editable editable) {

    }

    private final void handleEditableFour(Editable editable) {

    }

    private final void handleTextChangeOne(int start, int before, int count, CharSequence s) {

    }


    private final void handleTextChangeTwo(int start, int before, int count, CharSequence s) {

    }


    private final void handleTextChangeThree(int start, int before, int count, CharSequence s) {

    }


    private final void handleTextChangeFour(int start, int before, int count, CharSequence s) {

    }


    private final void handleTextChangeFive(int start, int before, int count, CharSequence s) {

    }

    private final void handleTextChangeSix(int start, int before, int count, CharSequence s) {

    }


    private final void handleTextChangeSeven(int start, int before, int count, CharSequence s) {

    }

    private final void handleTextChangeEight(int start, int before, int count, CharSequence s) {

    }

    private final void handleTextChangeNine(int start, int before, int count, CharSequence s) {

    }

    /**
     * Kinds with no case here leave the switch untouched, and case 2 has no body of its own, so it
     * runs the kind 3 branch.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        // Kinds 0, 2, 5 and 8 do nothing here.
        switch (kind) {

            case 0: {
                break;
            }
            case 2:
            case 3: {
                final EditAccountDialogFragment fragment = (EditAccountDialogFragment) target;

                // Each field read fetches fragment.binding again and turns a null binding, a null
                // Editable or a null string into a null value, which Intrinsics.areEqual treats as
                // equal to the stored input only when that is null too.
                final DataSourceLoader binding = fragment.binding;
                String absent = null;
                String firstName;
                if (binding != null) {
                    final Editable text = ((TextInputEditText) binding.fifth).getText();
                    firstName = null;
                    if (text != null) {
                        final String rawFirstName = text.toString();
                        if (rawFirstName != null) {
                            // Trimming means surrounding spaces alone never count as a change,
                            // e.g. " Ann " compares equal to a stored "Ann".
                            firstName = StringsKt.trim((CharSequence) rawFirstName).toString();
                        }
                    }
                }
                else {
                    firstName = null;
                }
                final boolean firstNameSame = Intrinsics.areEqual(firstName, fragment.firstNameInput);
                final DataSourceLoader binding2 = fragment.binding;
                String lastName;
                if (binding2 != null) {
                    final Editable text2 = ((TextInputEditText) binding2.seventh).getText();
                    lastName = null;
                    if (text2 != null) {
                        final String rawLastName = text2.toString();
                        if (rawLastName != null) {
                            lastName = StringsKt.trim((CharSequence) rawLastName).toString();
                        }
                    }
                }
                else {
                    lastName = null;
                }
                final boolean lastNameSame = Intrinsics.areEqual(lastName, fragment.lastNameInput);
                final DataSourceLoader binding3 = fragment.binding;
                String username;
                if (binding3 != null) {
                    final Editable text3 = ((TextInputEditText) binding3.third).getText();
                    username = absent;
                    if (text3 != null) {
                        final String rawUsername = text3.toString();
                        username = absent;
                        if (rawUsername != null) {
                            username = StringsKt.trim((CharSequence) rawUsername).toString();
                        }
                    }
                }
                else {
                    username = null;
                }
                final boolean usernameSame = Intrinsics.areEqual(username, fragment.usernameInput);
                // Any visible field differing from the stored value counts as a change.
                boolean changed = false;
                // This loop runs once and stops at the first differing field: first name counts
                // whatever the layout state, while last name and username count only when the
                // eighth and eleventh layouts are VISIBLE, so an edit in a hidden field leaves
                // changed false.
                while (true) {
                    if (!firstNameSame) {
                        changed = true;
                        break;
                    }
                    final DataSourceLoader binding4 = fragment.binding;
                    if (binding4 != null && ((TextInputLayout) binding4.eighth).getVisibility() == View.VISIBLE && !lastNameSame) {
                        changed = true;
                        break;
                    }
                    final DataSourceLoader binding5 = fragment.binding;
                    if (binding5 != null && ((TextInputLayout) binding5.eleventh).getVisibility() == View.VISIBLE && !usernameSame) {
                        changed = true;
                        break;
                    }
                    break;
                }
                final DataSourceLoader binding6 = fragment.binding;
                if (binding6 != null) {
                    boolean enabled = false;
                    // With no change the button is always disabled; with a change it is enabled
                    // only if isDataAvailable returns true for the application instance.
                    if (changed) {
                        SprkApplication application = SprkApplication.instance;
                        enabled = ContextUtils.isDataAvailable(SprkApplication.getInstance());
                    }
                    ((Button) binding6.second).setEnabled(enabled);
                    return;
                }
                break;
            }
            case 8: {
                break;
            }
            case 7: {
                final SignUpLearnerFragment fragment = (SignUpLearnerFragment) target;
                // Validation is reported before the continue button's enabled state is refreshed
                // from shouldEnableContinue().
                fragment.onValueChanged(1);
                // When continueButton is null, only the refresh is skipped, since onValueChanged
                // has already run.
                final View view = fragment.continueButton;
                if (view != null) {
                    view.setEnabled(fragment.shouldEnableContinue());
                    return;
                }
                break;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int n, int n2) {
        switch (kind) {
            case 0: {
                break;
            }
            case 2: {
                break;
            }
            case 3: {
                break;
            }
            case 9:
            case 8: {
                break;
            }
            case 7: {
                break;
            }
        }
    }

    /**
     * Kind 8 updates its button here, so the state follows every keystroke rather than waiting for
     * afterTextChanged.
     */
    @Override
    public final void onTextChanged(final CharSequence changedText, final int start, final int before, final int count) {
        switch (kind) {
            case 3: {
                break;
            }
            case 8: {
                final StudentLandingFragment fragment = (StudentLandingFragment) target;

                final FragmentStudentLandingBinding binding = fragment.binding;
                Editable text = null;
                if (binding != null) {
                    text = binding.classCode.getText();
                }
                // String.valueOf turns a null Editable into "null", which counts as non-blank, but
                // the button is still not touched while binding stays null; a code of "   " trims
                // to length 0 and disables the button.
                if (StringsKt.trim((CharSequence) String.valueOf(text)).toString().length() > 0) {
                    final FragmentStudentLandingBinding binding2 = fragment.binding;
                    if (binding2 != null) {
                        binding2.studentLandingClassCodeButton.setEnabled(true);
                        break;
                    }
                    break;
                }
                else {
                    final FragmentStudentLandingBinding binding3 = fragment.binding;
                    if (binding3 != null) {
                        binding3.studentLandingClassCodeButton.setEnabled(false);
                    }
                    break;
                }
            }
            case 7: {
                break;
            }
        }
    }
}
