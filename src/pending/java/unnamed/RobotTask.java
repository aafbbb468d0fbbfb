package unnamed;

import com.bravelio.android.convenience.HasToySensorControl;
import com.bravelio.android.convenience.BravelioUtilities;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.ToyBox;
import com.bravelio.android.convenience.autogen.commands.display.HasDisplayProtectionChangedAsyncCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasEnableMotorFaultNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasEnableMotorStallNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasGetMotorFaultStateCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasMotorFaultNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasMotorStallNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEfuseFaultOccurredNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEnableEfuseCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetEfuseFaultStatusCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableMotorThermalProtectionStatusNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasGetMotorThermalProtectionStatusCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasMotorThermalProtectionStatusNotifyCommand;
import com.bravelio.android.convenience.controls.HasFirmwareUpdateControl;
import com.bravelio.android.convenience.controls.StatsControl;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import timber.log.Timber;
import com.bravelio.sprk.base.SprkApplication;

/* Runs one robot-related task, picked by step. */
public final class RobotTask implements Function0 {
    public final byte step;

    /**
     * Any byte is accepted; values with no case of their own fall to the default branch in call().
     */
    public RobotTask(byte b) {
        this.step = b;
    }

    // Always runs step 6.
    public RobotTask(int i) {
        this.step = 6;
    }

    /**
     * Most steps return UnitValue.INSTANCE. Steps 21 and 23 return a Boolean, 22 returns the
     * ToyBox, 27 and 28 return a new random UUID string, unlisted steps return the current time in
     * milliseconds, and step 20 can return null.
     */
    @Override
    public final Object invoke() {
        byte b = this.step;
        Unit result = null;
        Unit unitValue = Unit.INSTANCE;
        switch (b) {
            case 0:
                RobotManager.disconnectAll(false);
                return unitValue;
            case 1:
                RobotManager.getStateMachine().fire(ToyEvent.ON_VALIDATED);
                return unitValue;
            case 2:
                // Step 2 does not disconnect here; it posts step 10 to the main thread, and step
                // 10 does the disconnect.
                RobotManager.runOnMainThread(new RobotTask((byte) 10));
                return unitValue;
            case 3:
                RobotManager.disconnectAll(false);
                return unitValue;
            case 4:
                // Posts step 9 to the main thread, where the disconnect runs.
                RobotManager.runOnMainThread(new RobotTask((byte) 9));
                return unitValue;
            case 5:
                RobotManager.disconnectAll(false);
                return unitValue;
            case 6:
                for (AnimationListener animationListener2 : CollectionUtils.toList(RobotManager.activeSensors)) {
                    animationListener2.onStop();
                }
                return unitValue;
            case 7:
                for (BluetoothScanCallback bluetoothScanCallback : CollectionUtils.toList(RobotManager.listeners)) {
                    bluetoothScanCallback.onConnecting();
                }
                return unitValue;
            case 8:
                for (ScreenHost screenHost : CollectionUtils.toList(RobotManager.toyListeners)) {
                    // Every entry in toyListeners must be a BasicBitmapCache, or this cast throws
                    // ClassCastException.
                    BasicBitmapCache basicBitmapCache = (BasicBitmapCache) screenHost;
                    // Screens that are finishing or not resumed are skipped, so only a live,
                    // resumed screen gets the 100% progress update.
                    if (!basicBitmapCache.isFinishing() && basicBitmapCache.resumed) {
                        basicBitmapCache.runOnUiThread(new FirmwareProgressRunnable(basicBitmapCache, 100.0f, (byte) 0));
                    }
                }
                return unitValue;
            case 9:
                RobotManager.disconnectAll(false);
                return unitValue;
            case 10:
                RobotManager.disconnectAll(false);
                return unitValue;
            case 11:
                for (BluetoothScanCallback bluetoothScanCallback2 : CollectionUtils.toList(RobotManager.listeners)) {
                    ToyConnectionState toyConnectionState = ToyConnectionState.INSTANCE;
                    // With no toy, or a toy with no name, the name becomes "", so onConnected
                    // never receives null.
                    Toy toy = ToyConnectionState.toy;
                    String name;
                    if (toy != null) {
                        name = toy.getName();
                    } else {
                        name = null;
                    }
                    if (name == null) {
                        name = "";
                    }
                    bluetoothScanCallback2.onConnected(name);
                }
                return unitValue;
            case 12:
                for (BluetoothScanCallback bluetoothScanCallback3 : CollectionUtils.toList(RobotManager.listeners)) {
                    bluetoothScanCallback3.onDisconnected();
                }
                return unitValue;
            case 13:
                for (BluetoothScanCallback bluetoothScanCallback4 : CollectionUtils.toList(RobotManager.listeners)) {
                    bluetoothScanCallback4.onConnectionFailed();
                }
                return unitValue;
            case 14:
                RobotManager robotManager = RobotManager.instance;
                JavaScriptController javaScriptController = RobotManager.programRunner;
                if (javaScriptController != null) {
                    // Each finish event is sent only when a program runner exists; the field is
                    // read again before the second event.
                    javaScriptController.jsEventDispatcher.dispatchEvent("onRollToDistanceFinished");
                }
                JavaScriptController javaScriptController2 = RobotManager.programRunner;
                if (javaScriptController2 != null) {
                    javaScriptController2.jsEventDispatcher.dispatchEvent("onRollForTimeFinished");
                }
                Object runResult;
                // A failure to stop the sensor stream is caught and logged, so the rest of the
                // teardown still runs.
                try {
                    RobotManager.sensorStreamManager.stop();
                    runResult = unitValue;
                } catch (Throwable throwable) {
                    runResult = new ResultFailure(throwable);
                }
                Throwable error = ResultUtils.getError(runResult);
                if (error != null) {
                    Timber.e(error, "Failed to clear robot sensor subscriptions");
                }
                // The stream references and the scheduler are cleared even when stopping the
                // stream failed.
                RobotManager.sensorStream = null;
                RobotManager.sensorStreamScheduler.clear();
                RobotManager.colorDetectionStream = null;
                RobotManager.ambientLightStream = null;
                robotManager.onProgramStop();
                ToyConnectionState toyConnectionState2 = ToyConnectionState.INSTANCE;
                // onProgramPaused is posted to the main thread only while a toy is connected.
                if (ToyConnectionState.toy != null) {
                    RobotManager.runOnMainThread(new RobotTask((byte) 19));
                }
                robotManager.removeToyListeners();
                Toy toy2 = ToyConnectionState.toy;
                // Each listener is removed only when the toy supports that command interface;
                // unsupported ones are skipped.
                if (toy2 != null) {
                    if (toy2 instanceof HasEfuseFaultOccurredNotifyCommand) {
                        ((HasEfuseFaultOccurredNotifyCommand) toy2).removeEfuseFaultOccurredNotifyListener(MotorProtectionListener.INSTANCE);
                    }
                    if (toy2 instanceof HasGetEfuseFaultStatusCommand) {
                        ((HasGetEfuseFaultStatusCommand) toy2).removeGetEfuseFaultStatusResponseListener(MotorProtectionListener.INSTANCE);
                    }
                    if (toy2 instanceof HasMotorStallNotifyCommand) {
                        ((HasMotorStallNotifyCommand) toy2).removeMotorStallNotifyListener(MotorProtectionListener.INSTANCE);
                    }
                    if (toy2 instanceof HasMotorFaultNotifyCommand) {
                        ((HasMotorFaultNotifyCommand) toy2).removeMotorFaultNotifyListener(MotorProtectionListener.INSTANCE);
                    }
                    if (toy2 instanceof HasMotorThermalProtectionStatusNotifyCommand) {
                        ((HasMotorThermalProtectionStatusNotifyCommand) toy2).removeMotorThermalProtectionStatusNotifyListener(MotorProtectionListener.INSTANCE);
                    }
                    if (toy2 instanceof HasEnableEfuseCommand) {
                        ((HasEnableEfuseCommand) toy2).removeEnableEfuseResponseListener(MotorProtectionListener.INSTANCE);
                    }
                    if (toy2 instanceof HasEnableMotorStallNotifyCommand) {
                        ((HasEnableMotorStallNotifyCommand) toy2).removeEnableMotorStallNotifyResponseListener(MotorProtectionListener.INSTANCE);
                    }
                    if (toy2 instanceof HasEnableMotorFaultNotifyCommand) {
                        ((HasEnableMotorFaultNotifyCommand) toy2).removeEnableMotorFaultNotifyResponseListener(MotorProtectionListener.INSTANCE);
                    }
                    if (toy2 instanceof HasEnableMotorThermalProtectionStatusNotifyCommand) {
                        ((HasEnableMotorThermalProtectionStatusNotifyCommand) toy2).removeEnableMotorThermalProtectionStatusNotifyResponseListener(MotorProtectionListener.INSTANCE);
                    }
                    if (toy2 instanceof HasGetMotorFaultStateCommand) {
                        ((HasGetMotorFaultStateCommand) toy2).removeGetMotorFaultStateResponseListener(MotorProtectionListener.INSTANCE);
                    }
                    if (toy2 instanceof HasGetMotorThermalProtectionStatusCommand) {
                        ((HasGetMotorThermalProtectionStatusCommand) toy2).removeGetMotorThermalProtectionStatusResponseListener(MotorProtectionListener.INSTANCE);
                    }
                    if (toy2 instanceof HasDisplayProtectionChangedAsyncCommand) {
                        ((HasDisplayProtectionChangedAsyncCommand) toy2).removeDisplayProtectionChangedAsyncListener(MotorProtectionListener.INSTANCE);
                    }
                }
                // Cancels any pending post of commandFactory on the callback handler.
                RobotManager.callbackHandler.removeCallbacks(RobotManager.commandFactory);
                ToyConnectionState.reset();
                // listenedToy is cleared only when the sensor stream stopped without error; after
                // a failure it keeps its value.
                if (error == null) {
                    RobotManager.listenedToy = null;
                }
                // The analytics screen name is reset to "None" on every teardown.
                AnalyticsState.screenName = "None";
                Toy toy3 = ToyConnectionState.toy;
                if (toy3 != null) {
                    // Removes the manager's firmware-update listener only when the toy exposes
                    // that control.
                    HasFirmwareUpdateControl firmwareUpdateControl = ToyControls.getFirmwareUpdateControl(toy3);
                    if (firmwareUpdateControl != null) {
                        firmwareUpdateControl.removeListener(robotManager);
                    }
                }
                return unitValue;
            case 15:
                for (BluetoothScanCallback bluetoothScanCallback5 : CollectionUtils.toList(RobotManager.listeners)) {
                    bluetoothScanCallback5.onReconnecting();
                }
                return unitValue;
            case 16:
                RobotManager robotManager2 = RobotManager.instance;
                RobotManager.resetRediscovery();
                return unitValue;
            case 17:
                for (BluetoothScanCallback bluetoothScanCallback6 : CollectionUtils.toList(RobotManager.listeners)) {
                    bluetoothScanCallback6.onDisconnected();
                }
                return unitValue;
            case 18:
                for (BluetoothScanCallback bluetoothScanCallback7 : CollectionUtils.toList(RobotManager.listeners)) {
                    bluetoothScanCallback7.onConnectionLost();
                }
                return unitValue;
            case 19:
                for (BluetoothScanCallback bluetoothScanCallback8 : CollectionUtils.toList(RobotManager.listeners)) {
                    bluetoothScanCallback8.onProgramPaused();
                }
                return unitValue;
            case 20:
                // Step 20 returns null when no toy is being listened to. A toy without sensor
                // control still returns UnitValue, with nothing disabled.
                Toy toy4 = RobotManager.listenedToy;
                if (toy4 != null) {
                    if (toy4 instanceof HasToySensorControl) {
                        ((HasToySensorControl) toy4).getSensorControl().disableAll();
                    }
                    result = unitValue;
                } else {
                    DebugLog.warn("The robot sensor epoch has no owner");
                }
                return result;
            case 21:
                return RobotManager.getStateMachine().isInState(RobotConnectionState.PROGRAM_STARTING);
            case 22:
                BravelioUtilities bravelioUtilities = new BravelioUtilities();
                // The SDK and stats are set up only when a network is active. Debug is turned off
                // and the ToyBox is returned either way.
                if (NetworkUtils.getActiveNetwork() != null) {
                    bravelioUtilities.initSdk(SprkApplication.getInstance());
                    StatsControl.enable();
                }
                bravelioUtilities.enableDebug(false);
                return ToyBox.getToyBox();
            case 23:
                return RobotManager.getStateMachine().isInState(RobotConnectionState.PROGRAM_STARTING);
            case 24:
                for (BluetoothScanCallback bluetoothScanCallback9 : CollectionUtils.toList(RobotManager.listeners)) {
                    bluetoothScanCallback9.onProgramStarted();
                }
                return unitValue;
            case 25:
                for (BluetoothScanCallback bluetoothScanCallback10 : CollectionUtils.toList(RobotManager.listeners)) {
                    bluetoothScanCallback10.onProgramStarted();
                }
                return unitValue;
            case 26:
                // Step 26 has no side effect.
                return unitValue;
            case 27:
                return UUID.randomUUID().toString();
            case 28:
                return UUID.randomUUID().toString();
            // Any unlisted step, negative bytes included, returns the time as a Long.
            default:
                return System.currentTimeMillis();
        }
    }
}
