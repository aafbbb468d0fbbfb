/*
 * Reacts to a switch change in the owner dialog by refreshing its save button and then tracking
 * the new checked state under a label picked by mode. Mode 0 tracks the no user data mode toggle
 * and 1 the community activities tab toggle. Any other mode value tracks the AI features lockouts
 * toggle.
 */
package unnamed;

import android.widget.CompoundButton;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final byte mode;
    public final NoDataUserDialogFragment owner;

    public ToggleListener(NoDataUserDialogFragment owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        byte mode = this.mode;
        NoDataUserDialogFragment owner = this.owner;
        // The branches differ only in the tracking label. In each, getClass() throws
        // NullPointerException on a null buttonView before the owner is touched.
        switch (mode) {
            case 0:
                String tag = NoDataUserDialogFragment.TAG;
                buttonView.getClass();
                // The save button is updated before the toggle is tracked, in every branch.
                owner.updateSaveButton();
                owner.trackToggle("no user data mode toggle", isChecked);
                return;
            case 1:
                String tag1 = NoDataUserDialogFragment.TAG;
                buttonView.getClass();
                owner.updateSaveButton();
                owner.trackToggle("disable community activities tab toggle", isChecked);
                return;
            default:
                String tag2 = NoDataUserDialogFragment.TAG;
                buttonView.getClass();
                owner.updateSaveButton();
                owner.trackToggle("disable ai features lockouts toggle", isChecked);
                return;
        }
    }
}
