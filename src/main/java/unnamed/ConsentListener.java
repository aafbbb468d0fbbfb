package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.landing.SignUpParentFragment;

/**
 * Consent boxes of the parent sign-up (kind 0 terms of use, 1 privacy policy, 2 software
 * consent): each change updates the continue button of the given view.
 */
public final class ConsentListener implements CompoundButton.OnCheckedChangeListener {
    public final View view;
    public final SignUpParentFragment fragment;
    public final byte kind;

    public ConsentListener(View view, SignUpParentFragment fragment, byte kind) {
        this.view = view;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        view.findViewById(R.id.continue_signup_button).setEnabled(fragment.shouldEnableContinue());
    }
}
