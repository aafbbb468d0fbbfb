/*
 * Click handler for NoDataUserDialogFragment whose kind picks the action: 0 returns the lockout
 * result and dismisses, 1 advances the dialog's steps and on the last step reports the switches,
 * and any other kind calls NetworkUtils.show with the child fragment manager.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentManager;

public final class SettingsClickListener2 implements View.OnClickListener {
    public final byte kind;
    public final NoDataUserDialogFragment fragment;

    public SettingsClickListener2(NoDataUserDialogFragment fragment, byte b) {
        this.kind = b;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.kind;
        NoDataUserDialogFragment fragment2 = this.fragment;
        switch (b) {
            case 0:
                String tag = NoDataUserDialogFragment.TAG;
                fragment2.returnLockoutResult();
                fragment2.dismiss();
                return;
            case 1:
                int i = fragment2.step;
                // Step 1 goes to 2 and step 2 goes to 3, each redrawn by updateStepViews; any
                // other step, including 3, finishes the flow.
                if (i == 1) {
                    fragment2.step = 2;
                    fragment2.updateStepViews();
                } else if (i != 2) {
                    ConsentSwitches consentSwitches = fragment2.binding;
                    // With no binding each switch reads as false, so the result still carries all
                    // four entries.
                    boolean isChecked = consentSwitches != null && ((SwitchCompat) consentSwitches.noUserDataSwitch).isChecked();
                    ConsentSwitches consentSwitches2 = fragment2.binding;
                    boolean isChecked2 = consentSwitches2 != null && ((SwitchCompat) consentSwitches2.communitySwitch).isChecked();
                    ConsentSwitches consentSwitches3 = fragment2.binding;
                    boolean isChecked3 = consentSwitches3 != null && ((SwitchCompat) consentSwitches3.aiSwitch).isChecked();
                    // lockoutRequested lets the result go out at most once, so a repeated click
                    // cannot send it twice.
                    if (!fragment2.lockoutRequested) {
                        fragment2.lockoutRequested = true;
                        FragmentManager manager = fragment2.getParentFragmentManager();
                        // The four entries are bundled by ListUtils.toBundle and handed to the
                        // parent fragment manager with the key
                        // NoDataUserDialogFragment.lockout_result; confirmed is always TRUE.
                        ModelEntry[] results = {new ModelEntry("NoDataUserDialogFragment.confirmed", Boolean.TRUE), new ModelEntry("NoDataUserDialogFragment.enable_no_user_data", Boolean.valueOf(isChecked)), new ModelEntry("NoDataUserDialogFragment.disable_community", Boolean.valueOf(isChecked2)), new ModelEntry("NoDataUserDialogFragment.disable_ai", Boolean.valueOf(isChecked3))};
                        manager.Z(ListUtils.toBundle(results), "NoDataUserDialogFragment.lockout_result");
                    }
                    fragment2.dismiss();
                } else {
                    fragment2.step = 3;
                    fragment2.updateStepViews();
                }
                return;
            default:
                String dialogTag = NoDataUserDialogFragment.TAG;
                FragmentManager manager = fragment2.getChildFragmentManager();
                NetworkUtils.show(fragment2.getContext(), manager, "", 4);
                return;
        }
    }
}
