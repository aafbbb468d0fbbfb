package unnamed;

import android.widget.CompoundButton;

/**
 * Consent boxes of the learner and educator sign-up (kind 0 terms of use, 1 privacy policy,
 * 2 software consent): each change updates the continue button.
 */
public final class CheckboxListener implements CompoundButton.OnCheckedChangeListener {
    public final SignUpFragmentBase fragment;
    public final byte kind;

    public CheckboxListener(SignUpFragmentBase fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (fragment.continueButton != null) {
            fragment.continueButton.setEnabled(fragment.shouldEnableContinue());
        }
    }
}
