/*
 * Handles check changes for two switches of a SettingsDialog, selected by kind: 0 drives the
 * getting-started preference, and any other value drives the text-to-speech preference. In each
 * branch, the host BaseActivity's toggle string is compared with the user_control string. On a
 * match, the new state is committed to shared preferences. Otherwise, unless the dialog is
 * updating its UI, the switch is flipped back and the activity shows its feature-managed dialog.
 */
package unnamed;

import com.bravelio.sprk.base.SprkApplication;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.dialogs.SettingsDialog;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import androidx.fragment.app.FragmentActivity;

public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Chooses the branch in onCheckedChanged; only 0 has its own case, so every other value
     * selects the text-to-speech branch.
     */
    public final byte kind;
    public final SettingsDialog dialog;

    public SettingsSwitchListener(SettingsDialog dialog, byte b) {
        this.kind = b;
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        byte kind = this.kind;
        BaseActivity baseActivity = null;
        SettingsDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                {
                    FragmentActivity host = dialog.getActivity();
                    // The host must be a BaseActivity here, since the cast throws
                    // ClassCastException otherwise; only a gettingStartedToggle value equal to
                    // user_control lets the change be saved.
                    if (Intrinsics.areEqual(((BaseActivity) host).gettingStartedToggle, dialog.getString(R.string.user_control))) {
                        SharedPreferences.Editor editor = PrefsManager.getEditor(SprkApplication.getInstance(), false);
                        if (editor != null) {
                            editor.putBoolean("key-show-getting-started", isChecked);
                            // commit writes synchronously; a null editor from PrefsManager
                            // silently skips the write.
                            editor.commit();
                        }
                    } else if (!dialog.updatingUi) {
                        // Revert the switch and let the activity handle the locked setting
                        LayoutViewHolder binding = dialog.binding;
                        if (binding != null) {
                            ((SwitchCompat) binding.extraData).setChecked(!isChecked);
                        }
                        FragmentActivity activity = dialog.getActivity();
                        if (activity instanceof BaseActivity) {
                            baseActivity = (BaseActivity) activity;
                        }
                        if (baseActivity != null) {
                            baseActivity.showFeatureManagedDialog();
                        }
                    }
                    return;
                }
            default:
                {
                    FragmentActivity host = dialog.getActivity();
                    if (Intrinsics.areEqual(((BaseActivity) host).activityTssToggle, dialog.getString(R.string.user_control))) {
                        HashMap map = new HashMap<>();
                        if (isChecked) {
                            // The event carries "on" or "off" under "toggle setting"; for example,
                            // unchecking sends {"toggle setting"="off"}.
                            map.put("toggle setting", "on");
                        } else {
                            map.put("toggle setting", "off");
                        }
                        // The analytics event is sent before the preference is written, and only
                        // on the user_control path.
                        AnalyticsService.track(new AnalyticsEvent(dialog.getContext(), "activity text to speech settings toggle", map));
                        SharedPreferences.Editor editor = PrefsManager.getEditor(SprkApplication.getInstance(), false);
                        if (editor != null) {
                            editor.putBoolean("key-show-text-to-speech", isChecked);
                            editor.commit();
                        }
                    } else if (!dialog.updatingUi) {
                        // Revert the switch and let the activity handle the locked setting
                        LayoutViewHolder binding = dialog.binding;
                        if (binding != null) {
                            ((SwitchCompat) binding.fifthToggle).setChecked(!isChecked);
                        }
                        FragmentActivity activity = dialog.getActivity();
                        if (activity instanceof BaseActivity) {
                            baseActivity = (BaseActivity) activity;
                        }
                        if (baseActivity != null) {
                            baseActivity.showFeatureManagedDialog();
                        }
                    }
                    return;
                }
        }
    }
}
