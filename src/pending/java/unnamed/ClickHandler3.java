/*
 * One click listener class serves two dialogs. The type set by each constructor chooses the branch
 * in onClick and decides how the shared Serializable fields are cast back. Type 0 pauses and
 * resumes the countdown of a FindRobotDialog, and type 1 submits profile name changes from a
 * ProfileDialogFragment. Flags and holders are read at click time, so changes made to them after
 * construction are seen.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.dialogs.ProfileDialogFragment;

import java.io.Serializable;
import java.util.ArrayList;
import androidx.fragment.app.FragmentManager;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;

public final class ClickHandler3 implements View.OnClickListener {
    public final Serializable argument;
    public final BooleanFlag fragmentArg;
    public final Serializable extra;
    public final Serializable label;
    public final byte type;
    public final BaseDialogFragment owner;

    public ClickHandler3(ProfileDialogFragment profileDialogFragment, ResultHolder userHolder, BooleanFlag firstNameUpdated, BooleanFlag lastNameUpdated, String displayType) {
        this.type = (byte) 1;
        this.owner = profileDialogFragment;
        this.argument = userHolder;
        this.fragmentArg = firstNameUpdated;
        this.extra = lastNameUpdated;
        this.label = displayType;
    }

    /**
     * The same fields hold different objects in each mode, and onClick casts them back the way the
     * matching constructor stored them, so each constructor's assignments must stay in step with
     * its case.
     */
    public ClickHandler3(BooleanFlag isPaused, FindRobotDialog dialog, TimerState timerState, ArrayList eventCmdsQueue, Counter delayCounter) {
        this.type = 0;
        this.fragmentArg = isPaused;
        this.owner = dialog;
        this.argument = timerState;
        this.extra = eventCmdsQueue;
        this.label = delayCounter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BooleanFlag isPaused = this.fragmentArg;
                FindRobotDialog dialog = (FindRobotDialog) this.owner;
                TimerState timerState = (TimerState) this.argument;
                ArrayList eventCmdsQueue = (ArrayList) this.extra;
                Counter delayCounter = (Counter) this.label;
                // Pausing sets the flag, switches the button to the continue text if a binding
                // exists, and cancels the running timer; lastTickTime is left on the dialog for
                // the later resume.
                if (!isPaused.value) {
                    isPaused.value = true;
                    LayoutViewHolder binding = dialog.binding;
                    if (binding != null) {
                        ((Button) binding.container).setText(dialog.getString(R.string.continue_str));
                    }
                    CountDownTimer timer = dialog.timer;
                    if (timer != null) {
                        timer.cancel();
                        return;
                    }
                    return;
                }
                // Resuming does not restart the cancelled timer, which would begin again from its
                // full length. It builds a fresh ProgressCountDownTimer from the saved tick time
                // with the same queue and counter, stores it on the dialog and starts it.
                isPaused.value = false;
                LayoutViewHolder binding = dialog.binding;
                if (binding != null) {
                    ((Button) binding.container).setText(dialog.getString(R.string.pause));
                }
                timerState.savedTime = dialog.lastTickTime;
                dialog.timer = new ProgressCountDownTimer(timerState, dialog, eventCmdsQueue, delayCounter);
                CountDownTimer timer = dialog.timer;
                if (timer != null) {
                    timer.start();
                    return;
                }
                return;
            default:
                ProfileDialogFragment fragment = (ProfileDialogFragment) this.owner;
                ResultHolder user = (ResultHolder) this.argument;
                BooleanFlag isFirstNameUpdated = this.fragmentArg;
                BooleanFlag isLastNameUpdated = (BooleanFlag) this.extra;
                String displayType = (String) this.label;
                // The name is taken from the ResultHolder when the click happens, not when the
                // listener was built, and both update flags go to updateProfile together with the
                // parent fragment manager.
                FragmentManager activity = fragment.getParentFragmentManager();
                String userName = (String) user.value;
                ContinuationHelper.updateProfile(activity, isFirstNameUpdated.value, displayType, userName, isLastNameUpdated.value);
                return;
        }
    }
}
