/*
 * Dialog dismiss listener whose behaviour is picked by the kind byte, with host and argument held
 * as plain Objects and cast per kind. Kind 0 clears the selected state of the classes image in a
 * main activity's navigation view, then sets and refreshes the current tab. Every other kind
 * clears a sensor ML lab fragment's dialog reference. A host or argument of the wrong type for its
 * kind throws ClassCastException when the dialog is dismissed.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.navigation.NavigationView;
import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.model.SelectedTab;

public final class DismissListener2 implements DialogInterface.OnDismissListener {
    // selects which dismiss handling onDismiss() performs
    public final byte kind;
    public final Object host;
    public final Object argument;

    public DismissListener2(Object host, Object argument, byte kind) {
        this.kind = kind;
        this.host = host;
        this.argument = argument;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        byte kind = this.kind;
        Object argument = this.argument;
        Object host = this.host;
        switch (kind) {
            case 0:
                // Kind 0 expects a MainActivity host and a SelectedTab argument.
                MainActivity mainActivity = (MainActivity) host;
                SelectedTab mainSection = (SelectedTab) argument;
                int initialTab = MainActivity.INITIAL_TAB_INDEX;
                View view = (NavigationView) mainActivity.getBinding().navigationView;
                // If the navigation view or the image is absent, the deselect is skipped but the
                // tab is still changed.
                if (view != null) {
                    View classesImage = (AppCompatImageView) view.findViewById(R.id.classes_image);
                    if (classesImage != null) {
                        classesImage.setSelected(false);
                    }
                }
                mainActivity.setCurrentTab(mainSection);
                mainActivity.refreshNavigation();
                return;
            default:
                SensorMlLabFragment sensorMlLabFragment = (SensorMlLabFragment) host;
                Dialog dialog = (Dialog) argument;
                // The reference is cleared only if it still points at the dismissed dialog, so a
                // newer dialog assigned since then is kept.
                if (sensorMlLabFragment.dialog == dialog) {
                    sensorMlLabFragment.dialog = null;
                    return;
                }
                return;
        }
    }
}
