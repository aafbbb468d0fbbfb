/*
 * A Function0 whose invoke picks an action by the step byte. Several steps call RobotManager to
 * disconnect all robots with false. Others fire an event on the robot state machine or query it,
 * reset rediscovery, or notify every listener of a lost connection or a paused program. Steps 2
 * and 4 do not act directly; they queue a new task for step 10 or 9 on the main thread, and that
 * task then disconnects. Actions return Unit, state queries return a boxed Boolean, steps 27 and
 * 28 return a String, and any other step returns a Long.
 */
package unnamed;

import com.bravelio.sprk.robot.RobotManager;
import com.bravelio.android.convenience.ToyBox;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/* Runs one robot-related task, picked by step. */
public final class RobotTask implements Function0 {
    /**
     * Each value without a case, such as 6, 7 or 20, takes the default branch.
     */
    public final byte step;

    public RobotTask(byte b) {
        this.step = b;
    }

    // Always runs step 6.
    public RobotTask(int i) {
        // The int argument is ignored, and step 6 has no case, so invoke returns the current time.
        this.step = 6;
    }

    @Override
    public final Object invoke() {
        byte b = this.step;
        Unit result = null;
        Unit unitValue = Unit.INSTANCE;
        switch (b) {
            case 0:
                RobotManager.INSTANCE.disconnectAll(false);
                return unitValue;
            case 1:
                RobotManager.INSTANCE.getRobotStateMachine().fire(ToyEvent.ON_VALIDATED);
                return unitValue;
            case 2:
                // Queues step 10, so the disconnect runs on the main thread rather than on the
                // thread that called invoke.
                RobotManager.runOnMainThread(new RobotTask((byte) 10));
                return unitValue;
            case 3:
                RobotManager.INSTANCE.disconnectAll(false);
                return unitValue;
            case 4:
                RobotManager.runOnMainThread(new RobotTask((byte) 9));
                return unitValue;
            case 5:
                RobotManager.INSTANCE.disconnectAll(false);
                return unitValue;
            case 9:
                RobotManager.INSTANCE.disconnectAll(false);
                return unitValue;
            case 10:
                RobotManager.INSTANCE.disconnectAll(false);
                return unitValue;
            case 16:
                RobotManager robotManager2 = RobotManager.INSTANCE;
                RobotManager.resetRediscovery();
                return unitValue;
            case 18:
                // The copy made by toList lets a callback add or remove listeners without
                // disturbing this loop.
                for (BluetoothScanCallback bluetoothScanCallback7 : CollectionsKt.toList((Iterable) RobotManager.listeners)) {
                    bluetoothScanCallback7.onConnectionLost();
                }
                return unitValue;
            case 19:
                for (BluetoothScanCallback bluetoothScanCallback8 : CollectionsKt.toList((Iterable) RobotManager.listeners)) {
                    bluetoothScanCallback8.onProgramPaused();
                }
                return unitValue;
            case 21:
                // Steps 21 and 23 run the same check and return true only while the machine is in
                // PROGRAM_STARTING.
                return RobotManager.INSTANCE.getRobotStateMachine().isInState(RobotConnectionState.PROGRAM_STARTING);
            case 23:
                return RobotManager.INSTANCE.getRobotStateMachine().isInState(RobotConnectionState.PROGRAM_STARTING);
            case 26:
                return unitValue;
            case 27:
                // A new random UUID string is made on each call, so repeated calls give different
                // values.
                return UUID.randomUUID().toString();
            case 28:
                return UUID.randomUUID().toString();
            default:
                // Returns the wall-clock time in milliseconds as a boxed Long.
                return System.currentTimeMillis();
        }
    }
}
