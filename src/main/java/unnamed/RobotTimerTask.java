/*
 * A Runnable whose action is chosen by the kind byte given at construction. Only kind 1 does
 * anything: it puts away the currently connected toy by name. Kind 2 and any other kind return
 * without acting.
 */
package unnamed;

import com.bravelio.sprk.robot.RobotManager;
import com.bravelio.android.convenience.Toy;

import java.util.ArrayList;
import java.util.Iterator;
import timber.log.Timber;
import timber.log.Timber.Forest;

public final class RobotTimerTask implements Runnable {
    public final byte kind;

    public RobotTimerTask(byte b) {
        this.kind = b;
    }

    private final void reset() {
    }

    @Override
    public final void run() {
        int i = this.kind;
        switch (i) {
            case 1:
                Toy toy = ToyConnectionState.toy;
                // With no toy connected the task does nothing and does not fail.
                if (toy != null)
                    RobotManager.INSTANCE.getToyBox().putAwayToy(toy.getName());
                break;
            case 2:
                break;
        }
    }
}
