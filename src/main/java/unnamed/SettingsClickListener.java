/*
 * Handles clicks on several views of a settings dialog, with the tag given at construction picking
 * the action. Tag 0 counts taps on the dialog's shared tapCount and acts on the third, tag 1 opens
 * a help link chosen by language and logs an analytics screen, and every other tag opens the
 * find-my-robot option dialog.
 */
package unnamed;

import com.bravelio.sprk.ui.dialogs.OptionSettingFindMyRobotDialogFragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.ui.dialogs.SettingsDialog;
import androidx.fragment.app.FragmentManager;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.util.analytics.AnalyticsScreen;
import androidx.fragment.app.FragmentActivity;
import com.bravelio.sprk.ui.dialogs.NoDataUserDialogFragment;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick, so one listener instance always runs the same action.
     */
    public final byte tag;
    public final SettingsDialog dialog;

    public SettingsClickListener(SettingsDialog dialog, byte tag) {
        this.tag = tag;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        byte tag = this.tag;
        SettingsDialog dialog = this.dialog;
        switch (tag) {
            case 0:
                // Three taps in a row open the no-data user dialog
                if (++dialog.tapCount >= 3) {
                    // tapCount lives on the dialog, so taps are counted across listener calls.
                    // Resetting it here means the next tap starts a new count at 1.
                    dialog.tapCount = 0;
                    FragmentManager fm = dialog.getParentFragmentManager();
                    NoDataUserDialogFragment noDataDialog = new NoDataUserDialogFragment();
                    noDataDialog.setArguments(new Bundle());
                    noDataDialog.show(fm, NoDataUserDialogFragment.TAG);
                } else {
                    // Below three taps, a DelayedAction for this dialog with code 8 is posted to
                    // the main thread to run 3000 ms later. Every such tap posts its own action.
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(dialog, (byte) 8), 3000L);
                }
                break;
            case 1: {
                FragmentActivity ht = dialog.getActivity();
                FragmentManager fm = dialog.getParentFragmentManager();
                SprkApplication.getInstance();

                String url;
                // Language code "uk" selects one link and any other code selects the other. The
                // chosen link is opened with the dialog's activity and parent fragment manager.
                if (SprkApplication.languageCode().equals("uk")) {
                    url = "https://support.vendor.example/wiki-ua";
                } else {
                    url = "https://edu.vendor.example/wiki-js";
                }

                ContextUtils.openLink(ht, fm, url);
                // The screen is logged under the name "javascript wiki" whichever link was opened.
                AnalyticsService.track(new AnalyticsScreen(dialog.getContext(), "javascript wiki", null));
                break;
            }
            case 2: {
                FragmentManager fm = dialog.getParentFragmentManager();
                OptionSettingFindMyRobotDialogFragment vd = new OptionSettingFindMyRobotDialogFragment();
                vd.setArguments(new Bundle());
                // The fragment is shown under the tag "vd3" in the dialog's parent fragment
                // manager.
                vd.show(fm, "vd3");
                break;
            }
            // Same as tag 2: both open a new OptionSettingFindMyRobotDialogFragment under the fragment tag "vd3".
            default: {
                FragmentManager fm = dialog.getParentFragmentManager();
                OptionSettingFindMyRobotDialogFragment vd = new OptionSettingFindMyRobotDialogFragment();
                vd.setArguments(new Bundle());
                vd.show(fm, "vd3");
                break;
            }
        }
    }
}
