package unnamed;

import com.bravelio.android.convenience.Toy;

import java.util.ArrayList;
import java.util.Iterator;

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
