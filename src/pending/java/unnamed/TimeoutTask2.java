package unnamed;

import com.bravelio.android.convenience.Toy;

import java.util.ArrayList;
import java.util.Iterator;
import timber.log.Timber;
import timber.log.Timber.Forest;

public final class TimeoutTask2 implements Runnable {
    public final byte kind;

    public TimeoutTask2(byte b) {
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
                if (toy != null)
                    RobotManager.instance.toyPutAway(toy.getName());
                break;
            case 4:
                Forest logger1 = Timber.Forest;
                RobotManager robotManager1 = RobotManager.instance;
                logger1.info("robotFirmwareVersionCheckTimeoutTimeoutRunnable - " + RobotManager.getStateMachine().getState());
                RobotManager.getToyBox().putAwayToy(ToyConnectionState.getToyName());
                break;
            case 2:
                break;
            default:
                ArrayList arrayList = RobotManager.programListeners;
                for(Iterator iterator = arrayList.iterator(); iterator.hasNext();){
                    Heartbeat listener = (Heartbeat)iterator.next();
                    listener.beat();
                }
                break;
        }
    }
}
