package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

/**
 * Watches one sign-up field: after each change the fragment is told which field changed (0
 * username, 1 password, 2 e-mail, 3 final field) and the continue button follows
 * shouldEnableContinue.
 */
public final class SignUpTextWatcher implements TextWatcher {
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
        fragment.onValueChanged(field);
        button.setEnabled(fragment.shouldEnableContinue());
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
