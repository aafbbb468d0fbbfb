/*
 * Reacts to a broadcast carrying a display protection status by showing
 * DisplayProtectionChangedDialogFragment on the activity it was built with. The status is read
 * from the extra "key-protection_changed-status", and the dialog appears only for a connected
 * BOLT_PLUS robot on an activity that is not finishing.
 */
package unnamed;

import com.bravelio.sprk.robot.RobotManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.bravelio.android.convenience.autogen.commands.display.DisplayEnums;
import com.bravelio.sprk.model.ProtectionStatusResponse;

import java.io.Serializable;
import com.bravelio.sprk.robot.RobotType;
import androidx.core.content.IntentCompat;
import androidx.fragment.app.FragmentManager;
import com.bravelio.sprk.ui.dialogs.DisplayProtectionChangedDialogFragment;

public final class ProtectionStatusReceiver extends BroadcastReceiver {
    public final BaseActivity activity;

    public ProtectionStatusReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        DisplayEnums.ProtectionStatuses status;
        // These getClass() calls reject a null context or intent with NullPointerException before
        // any work.
        context.getClass();
        intent.getClass();
        // From API 33 the typed lookup is used; older versions read the raw extra and keep it only
        // if it is a ProtectionStatuses, so a missing or wrong-typed extra gives null.
        if (Build.VERSION.SDK_INT >= 33) {
            status = IntentCompat.getSerializableExtra(intent, "key-protection_changed-status", DisplayEnums.ProtectionStatuses.class);
        } else {
            Serializable serializableExtra = intent.getSerializableExtra("key-protection_changed-status");
            status = serializableExtra instanceof DisplayEnums.ProtectionStatuses ? (DisplayEnums.ProtectionStatuses) serializableExtra : null;
        }
        // If any condition fails, the broadcast is dropped silently, with no dialog and no retry.
        if (status != null && this.activity.isRobotConnected() && RobotManager.INSTANCE.getRobotType() == RobotType.BOLT_PLUS && !this.activity.isFinishing()) {
            // A protection dialog already held as the current dialog stops a second one from being
            // shown.
            if (this.activity.currentDialog instanceof DisplayProtectionChangedDialogFragment) {
                return;
            }
            FragmentManager framentManager = this.activity.getSupportFragmentManager();
            // The dialog keeps the status it is shown with.
            DisplayProtectionChangedDialogFragment.show(framentManager, status);
        }
    }
}
