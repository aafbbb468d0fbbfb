package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.ToyBox;
import com.bravelio.sprk.base.SprkApplication;

import java.util.ArrayList;
import java.util.Iterator;
import timber.log.Timber;
import timber.log.Timber.Forest;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;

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
            case 0:
                int value = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
            case 3:
                RobotManager robotManager = RobotManager.instance;
                Forest logger = Timber.Forest;
                logger.info(ViewsAndCloseables.appendInt(RobotManager.connectAttempts, "robotConnectionTimeoutRunnable - "));
                if(RobotManager.scanning) RobotManager.stopScanning();
                if(RobotManager.getStateMachine().isInState(RobotConnectionState.RECONNECTING)
                        || RobotManager.getStateMachine().isInState(RobotConnectionState.CONNECTING)){
                    robotManager.connectAttempts++;
                    if(robotManager.connectAttempts < 3) {
                        AnalyticsService.track(new AnalyticsEvent(SprkApplication.getInstance(), "connect robot retry",
                           MapUtils.toMap(new ObjectPair("robot connection count",String.valueOf(robotManager.connectAttempts)))));
                        robotManager.getStateMachine().handleEvent(ToyEvent.ON_CONNECTING_TIMEOUT);
                    }else{
                        RobotManager.getToyBox().putAwayToy(ToyConnectionState.getToyName());
                        RobotManager.getStateMachine().handleEvent(ToyEvent.ON_CONNECT_FAILED);
                    }

                }else{
                    logger.warn("robotConnectionTimeoutRunnable - Not in a valid state, failing connection: " + robotManager.getStateMachine().getState());
                    RobotManager.getToyBox().putAwayToy(ToyConnectionState.getToyName());
                }

                break;
            case 4:
                Forest logger1 = Timber.Forest;
                RobotManager robotManager1 = RobotManager.instance;
                logger1.info("robotFirmwareVersionCheckTimeoutTimeoutRunnable - " + RobotManager.getStateMachine().getState());
                RobotManager.getToyBox().putAwayToy(ToyConnectionState.getToyName());
                break;
            case 5:
                Forest logger2 = Timber.Forest;
                RobotManager robotManager2 = RobotManager.instance;
                logger2.info("robotInitializationTimeoutTimeoutRunnable - " + RobotManager.getStateMachine().getState());
                RobotConnectionState state = (RobotConnectionState) RobotManager.getStateMachine().getState();
                switch ((state == null) ? -1 : SwitchMap.$SwitchMap$unnamed$RobotConnectionState[state.ordinal()]) {
                    case 1:
                        RobotManager.getStateMachine().handleEvent(ToyEvent.ON_VALIDATED);
                        break;
                    case 2:
                        RobotManager.getStateMachine().handleEvent(ToyEvent.ON_NO_UPDATE);
                        break;
                    case 3:
                        RobotManager.getStateMachine().handleEvent(ToyEvent.ON_QUERIED);
                        break;
                    default:
                        RobotManager.getToyBox().putAwayToy(ToyConnectionState.getToyName());
                        break;
                }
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
