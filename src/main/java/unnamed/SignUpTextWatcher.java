package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.bravelio.sprk.ui.landing.SignUpFragment;

/**
 * Watches one sign-up field (0 username, 1 password, 2 e-mail, 3 final field): after each change
 * the fragment validates the form up to that field, the continue button follows
 * shouldEnableContinue and the password's length moves the strength meter.
 */
public final class SignUpTextWatcher implements TextWatcher {
    /** Validation steps of the four fields, in field order. */
    private static final int[] STEPS = {3, 5, 4, 6};

    public final SignUpFragmentBase fragment;
    public final Button button;
    public final byte field;

    public SignUpTextWatcher(SignUpFragmentBase fragment, Button button, byte field) {
        this.fragment = fragment;
        this.button = button;
        this.field = field;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        fragment.onValueChanged(STEPS[field]);
        button.setEnabled(fragment.shouldEnableContinue());
        if (field == 1) {
            SignUpFragment.checkStrongPassword(editable.toString(), fragment::showPasswordStrength);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
