/*
 * Lifecycle hook tied to a checked-change listener and its toggle. resume clears the listener's
 * answer and passes it to background work, and pause forces the toggle back on.
 */
package unnamed;

import android.widget.CompoundButton;

import java.util.concurrent.LinkedBlockingQueue;
import com.bravelio.sprk.util.ThreadManager;
import com.bravelio.sprk.model.ChallengeAnswer;

public final class SwitchRevertTask implements LifecycleHook {
    public final CheckedChangeListener owner;
    public final CompoundButton toggle;
    public final String tag;

    public SwitchRevertTask(final CheckedChangeListener owner, final CompoundButton toggle, final String tag) {
        this.owner = owner;
        this.toggle = toggle;
        this.tag = tag;
    }

    @Override
    public void resume() {
        final ChallengeAnswer answer = this.owner.answer;
        // The answer is read again after being cleared; if there is none, no background work
        // starts.
        if (answer != null) {
            answer.setAnswer("");
        }
        final ProgramRepository4 instance = ProgramRepository4.INSTANCE;
        final ChallengeAnswer answer2 = this.owner.answer;
        if (answer2 == null) {
            return;
        }
        final TaggedCallback task = new TaggedCallback(this.owner, (byte)17);
        final LinkedBlockingQueue queue = BackgroundExecutor3.queue;
        // Runs OFFLINE-mode work that hands the cleared answer to ProgramRepository4 along with a
        // kind-17 callback on the owner.
        ThreadManager.INSTANCE.runInBackground(ExecutionMode.OFFLINE, new TwoInputTaskDispatcher(instance, answer2, task, (byte)10));
    }

    @Override
    public void pause() {
        final CompoundButton toggle = this.toggle;
        // The listener is removed before setChecked so the forced change does not fire it; a new
        // listener with the same owner and tag is installed afterwards.
        toggle.setOnCheckedChangeListener(null);
        toggle.setChecked(true);
        toggle.setOnCheckedChangeListener(new ToggleChangeListener(this.owner, this.tag, (byte)0));
    }
}
