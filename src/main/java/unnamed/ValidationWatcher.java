package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.landing.SignUpParentFragment;

/**
 * Parent sign-up fields: kind 0 first name, 1 last name, 2 signature. A change validates the form
 * up to that field and updates the continue button of the given view.
 */
public final class ValidationWatcher implements TextWatcher {
    /** Validation steps of the three fields, in kind order. */
    private static final int[] STEPS = {1, 2, 8};

    public final SignUpParentFragment fragment;
    public final View view;
    public final byte kind;

    public ValidationWatcher(SignUpParentFragment fragment, View view, byte kind) {
        this.fragment = fragment;
        this.view = view;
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
        view.findViewById(R.id.continue_signup_button).setEnabled(fragment.shouldEnableContinue());
    }
}
