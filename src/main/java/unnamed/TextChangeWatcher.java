package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.bravelio.sprk.ui.landing.SignUpEducatorFragment;

/**
 * Educator sign-up fields: kind 0 first name, 1 last name, 2 school name, 3 signature. A change
 * validates the form up to that field and updates the continue button.
 */
public final class TextChangeWatcher implements TextWatcher {
    /** Validation steps of the four fields, in kind order. */
    private static final int[] STEPS = {1, 2, 7, 8};

    public final SignUpEducatorFragment fragment;
    public final byte kind;

    public TextChangeWatcher(SignUpEducatorFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        fragment.onValueChanged(STEPS[kind]);
        if (fragment.continueButton != null) {
            fragment.continueButton.setEnabled(fragment.shouldEnableContinue());
        }
    }
}
