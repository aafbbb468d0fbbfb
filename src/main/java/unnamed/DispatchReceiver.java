/*
 * Routes one broadcast to one of several screens or trackers, chosen by a kind byte and an untyped
 * target that are fixed at construction. onReceive switches on the kind, casts the target to the
 * type that kind expects and calls one refresh or state method on it, sometimes using extras from
 * the intent. Whoever constructs the receiver must pair kind and target correctly, because a
 * mismatch only shows up as a ClassCastException when a broadcast arrives. Kinds other than 0, 1,
 * 3, 6, 8, 9, 11 and 14 fall through the switch, so the broadcast is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker;

import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.ui.classcode.activities.StudentActivitiesFragment;
import com.bravelio.sprk.ui.dialogs.AutoAimDialogFragment;
import com.bravelio.sprk.ui.dialogs.ProgramDetailsDialogFragment;
import com.bravelio.sprk.ui.editors.EditorCameraFragment;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.ui.main.home.MainHomeFragment;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.account.AccountManager;
import com.bravelio.sprk.viewmodels.ProfileViewModel;


public final class DispatchReceiver extends BroadcastReceiver {
    /**
     * Selects the branch in onReceive and is never reassigned, so one receiver handles every
     * broadcast the same way.
     */
    public final byte kind;
    /**
     * The object the selected branch acts on; its runtime type must match the cast that kind
     * performs.
     */
    public final Object target;

    public DispatchReceiver(Object instance, byte kind) {
        this.kind = kind;
        this.target = instance;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        byte b = this.kind;

        switch (b) {
            case 0:
                ((BroadcastReceiverConstraintTracker) this.target).onBroadcastReceive(intent);
                break;
            case 1:
                ((AutoAimDialogFragment) this.target).setAimState(AimState.AIMING);
                break;
            case 3: {
                // These getClass calls throw NullPointerException on a null context or intent
                // before any work is done.
                context.getClass();
                intent.getClass();

                AccountManager analytics = AccountManager.INSTANCE;
                // The sign-in check reports to a handler that wraps the target fragment and is
                // built with kind 3.
                ActionHandler handler = new ActionHandler((BaseRecyclerFragment) this.target, (byte) 0x3);
                analytics.isSignedIn(handler);
                break;
            }
            case 6:
                context.getClass();
                intent.getClass();
                ((EditorCameraFragment) this.target).setProgramRunning(intent.getBooleanExtra("key-program-running", false));
                break;
            case 8: {
                context.getClass();
                intent.getClass();
                MainActivity activity = (MainActivity) this.target;
                int initialTab = MainActivity.INITIAL_TAB_INDEX;
                ProfileViewModel refresher = (ProfileViewModel) activity.profileRefresher.getValue();
                refresher.refreshDataFromRepository();
                break;
            }
            case 9: {
                context.getClass();
                intent.getClass();
                MainHomeFragment homeFragment = (MainHomeFragment) this.target;
                homeFragment.getFeedViewModel().getFeed(false);
                break;
            }
            case 11: {
                context.getClass();
                intent.getClass();
                ProgramDetailsDialogFragment progDetailsFragment = (ProgramDetailsDialogFragment) this.target;

                // The reload happens only when all of these hold: the shown program is a
                // SampleProgram, the broadcast's old id equals the id this dialog was opened with,
                // and an updated id is present. Any other broadcast leaves the dialog unchanged.
                if (progDetailsFragment.program != null && progDetailsFragment.program instanceof SampleProgram
                        && intent.hasExtra("key-old-cwist-id")
                        && Intrinsics.areEqual(intent.getStringExtra("key-old-cwist-id"),
                        progDetailsFragment.requireArguments().getString("key-program-cwist-id"))
                        && intent.hasExtra("key-updated-program-id")) {
                    progDetailsFragment.loadProgramById(intent.getLongExtra("key-updated-program-id", -1L));
                }
                break;
            }
            case 14:
                ((StudentActivitiesFragment) this.target).getActivitiesViewModel().getChallenges(false);
                break;
        }
    }
}
