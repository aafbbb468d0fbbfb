/*
 * On dialog cancel, turns the compound button back on without notifying anyone, then gives it a
 * fresh ToggleChangeListener built from the stored listener and tag.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.CompoundButton;

public final class CheckedCancelListener implements DialogInterface.OnCancelListener {

    public final CompoundButton button;
    public final CheckedChangeListener listener;
    public final String tag;

    public CheckedCancelListener(CompoundButton compoundButton, CheckedChangeListener checkedChangeListener, String s) {
        button = compoundButton;
        listener = checkedChangeListener;
        tag = s;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        CompoundButton compoundButton = button;
        // The listener is cleared first so setChecked(true) fires no change callback; it is
        // attached again only after the state is restored.
        compoundButton.setOnCheckedChangeListener(null);
        compoundButton.setChecked(true);
        compoundButton.setOnCheckedChangeListener(new ToggleChangeListener(listener, tag, (byte) 0));
    }
}
