/*
 * Drives a firmware update of one toy by swapping the regular core bridge for the firmware-updater
 * bridge and exchanging sistr messages with it. start asks the ToyBox to put the toy away and
 * waits for a toy-disconnected sistr from the core bridge, or goes straight on if the toy is not
 * connected. handleToyDisconnected then saves and shuts down the core bridge, initializes the
 * updater bridge and sends a create request. Replies arrive in
 * firmwareUpdaterCoreBridgeReceivedSistr: created leads to a start request plus a one-second pump
 * timer, a terminal reply leads to cleanUp sending destroy, and destroyed restores the core bridge
 * and may reconnect the toy. Each event is relayed to the registered listeners.
 */
package com.bravelio.android.convenience;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.bravelio.android.convenience.controls.HasFirmwareUpdateControl;
import com.bravelio.android.convenience.enums.FirmwareUpdatePath;
import com.bravelio.android.convenience.enums.FirmwareUpdateType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;

import unnamed.SensorGroupSteps;

public class FirmwareUpdateControl implements FirmwareUpdaterCoreBridgeListener, HasCoreBridgeListener, HasFirmwareUpdateControl {

    /**
     * Static, so all instances share the one updater bridge singleton; each constructor reassigns
     * it from getBridge.
     */
    private static FirmwareUpdaterCoreBridge _bridge;
    private BluetoothDevice _bluetoothDevice;
    /**
     * Core bridge listeners saved before the core bridge exits and handed back to it after the
     * updater reports destroyed.
     */
    private List<HasCoreBridgeListener> _listenersBackup;
    private Timer _pumpTimer;
    private String _toyName;
    private String _toyMacAddress;
    /**
     * Context taken from the core bridge, reused to init the updater bridge and later to rebuild
     * the core bridge.
     */
    private Context _contextBackup;
    private PrivateUtilities _util;
    /**
     * Native process id from the created reply; -1 means no process exists, which keeps cleanUp
     * from sending destroy twice.
     */
    private int _id = -1;
    /**
     * Set by start and cleared by cleanUp or by a Bluetooth-off report; start and cancel check it.
     */
    private boolean _running = false;
    /**
     * Cleared only when Bluetooth turns off mid-update, so the destroyed handler then skips
     * reconnecting the toy.
     */
    private boolean _reconnect = true;
    /**
     * Throttle and delay are read only when the create request is built, so changing them after
     * that has no effect on a running update.
     */
    private int _throttle = 12;
    private int _delay = 10;
    private List<FirmwareUpdateControlListener> _listeners = new ArrayList<FirmwareUpdateControlListener>();
    /**
     * Extra create arguments, each keyed by its path's value; getPaths hands out this same map, so
     * callers fill it before start.
     */
    private Map<FirmwareUpdatePath, String> _paths = new HashMap<FirmwareUpdatePath, String>();

    /**
     * Constructs a new instance of this class with the given toy
     * @param theToy the toy used in firmware updates
     */
    public FirmwareUpdateControl(Toy theToy) {
        this(theToy.getName());
    }

    /**
     * Constructs a new instance of this class with the given toy name
     * @param toyName the name of the toy used in firmware updates
     */
    public FirmwareUpdateControl(String toyName) {
        _toyName = toyName;
        _util = new PrivateUtilities();
        _util.setLogPrefix("FIRMWARE CONTROL");
        _bridge = FirmwareUpdaterCoreBridge.getBridge();
    }

    /**
     * Stops the pump and, if a native process exists, asks for its destruction; the updater's
     * destroyed reply then drives the swap back to the core bridge. Resetting _id keeps a second
     * call, such as the one in the destroyed handler, from sending destroy again.
     */
    private void cleanUp() {
        _running = false;
        if (_pumpTimer != null) {
            _pumpTimer.cancel();
        }
        if (_id != -1) {
            Sistr sistr = new Sistr('f', "destroy");
            sistr.addArgument("id", String.valueOf(_id));
            _bridge.sendSistr(sistr);
            _id = -1;
        }
    }

    private void handleFirmwareUpdateFailed() {
        cleanUp();
        // Iterates a copy so a listener may add or remove listeners from inside its callback
        // without a ConcurrentModificationException.
        for (FirmwareUpdateControlListener listener : new ArrayList<FirmwareUpdateControlListener>(_listeners)) {
            listener.firmwareUpdateFailed();
        }
    }

    /**
     * Runs once the toy is off the core bridge. This object is removed first so it is not part of
     * the backup, and the core bridge must exit before the updater bridge is initialized with its
     * context.
     */
    private void handleToyDisconnected() {
        logMessage("Backing up core bridge");
        CoreBridge.getBridge().removeListener(this);
        _listenersBackup = CoreBridge.getBridge().backupListeners();
        _contextBackup = CoreBridge.getBridge().getContext();
        logMessage("Shutting down core bridge");
        CoreBridge.getBridge().exit();
        logMessage("Initializing FW core bridge");
        _bridge.init(_contextBackup);
        _bridge.addListener(this);
        Sistr sistr = new Sistr('f', "create");
        // Only names with this prefix carry the MAC address set through setToyMacAddress.
        if (_toyName.startsWith("Bravelio-")) {
            sistr.addArgument("mac", _toyMacAddress);
        }
        sistr.addArgument("name", _toyName);
        // The type comes from the text before the first hyphen, e.g. a name "Abc-12" looks up
        // prefix "Abc"; a name without a hyphen passes the whole name.
        sistr.addArgument("type", FirmwareUpdateType.valueFromPrefix(_toyName.split("-")[0]).getValue());
        sistr.addArgument("throttle", String.valueOf(_throttle));
        sistr.addArgument("delay", String.valueOf(_delay));
        sistr.addArgument("base64data", String.valueOf(0));
        if (_bluetoothDevice != null) {
            // The discovery string is added only when a device was supplied through
            // setBluetoothDevice.
            sistr.addArgument("ds", new DiscoveryInfo(_toyName, _bluetoothDevice.getAddress()).getDiscoveryString());
        }
        // Each path entry becomes one more argument, named by the path's value.
        for (Map.Entry<FirmwareUpdatePath, String> entry : _paths.entrySet()) {
            sistr.addArgument(entry.getKey().getValue(), entry.getValue());
        }
        // The answer, created or failed, comes back through
        // firmwareUpdaterCoreBridgeReceivedSistr.
        _bridge.sendSistr(sistr);
    }

    private void logErrorMessage(String message) {
        _util.error(message);
        for (FirmwareUpdateControlListener listener : new ArrayList<FirmwareUpdateControlListener>(_listeners)) {
            listener.logErrorMessage(message);
        }
    }

    private void logMessage(String message) {
        _util.log(message);
        for (FirmwareUpdateControlListener listener : new ArrayList<FirmwareUpdateControlListener>(_listeners)) {
            listener.logMessage(message);
        }
    }

    /**
     * Registers a listener for firmware update control events
     * @param listener the listener to register
     */
    @Override
    public void addListener(FirmwareUpdateControlListener listener) {
        // Duplicates are ignored, so each listener is called once per event.
        if (!_listeners.contains(listener)) {
            _listeners.add(listener);
        }
    }

    /**
     * Cancels the in-process firmware update
     */
    @Override
    public void cancel() {
        if (!_running) {
            logErrorMessage("Not running!");
            return;
        }
        // Only sends the request; cleanup and the cancelled callback happen when the updater's
        // cancelled reply arrives.
        logMessage("Cancelling");
        Sistr sistr = new Sistr('f', "cancel");
        sistr.addArgument("id", String.valueOf(_id));
        _bridge.sendSistr(sistr);
    }

    /**
     * Dispatches on the name of each sistr from the updater bridge; this is where the update
     * advances from created to its end.
     */
    @Override
    public void firmwareUpdaterCoreBridgeReceivedSistr(Sistr sistr) {
        logMessage("got sistr: " + sistr.getString());
        switch (sistr.getName()) {
            case "cancelled":
                logMessage("FWU process cancelled");
                cleanUp();
                for (FirmwareUpdateControlListener listener : new ArrayList<FirmwareUpdateControlListener>(_listeners)) {
                    listener.firmwareUpdateCancelled();
                }
                break;
            case "created":
                logMessage("FWU process created");
                // The id is needed by start, cancel and destroy; a missing or non-numeric id
                // argument makes Integer.valueOf throw NumberFormatException.
                _id = Integer.valueOf(sistr.getArguments().get("id"));
                Sistr sStart = new Sistr('f', "start");
                sStart.addArgument("id", String.valueOf(_id));
                int retValue = _bridge.sendSistr(sStart);
                // A negative return from the native handler means the start request was not
                // accepted, so the update fails at once and no pump timer is created.
                if (retValue < 0) {
                    logErrorMessage("Failed to send sistr: " + Integer.toString(retValue));
                    handleFirmwareUpdateFailed();
                    break;
                }
                _pumpTimer = new Timer();
                // Pumps the native updater every second, starting after one second, until cleanUp
                // cancels the timer.
                _pumpTimer.schedule(FirmwareUpdaterPumpTask.CreatePumpTaskWithHandler(), 1000, 1000);
                break;
            case "destroyed":
                logMessage("FWU process destroyed");
                // When this reply follows a destroy sent by cleanUp, _id is already -1, so this
                // call only stops the timer and clears _running.
                cleanUp();
                _bridge.removeListener(this);
                // The updater bridge is torn down before the core bridge is rebuilt with the saved
                // context and listeners.
                _bridge.destroy();
                logMessage("Restoring core bridge");
                CoreBridge.getBridge(_contextBackup).restoreListeners(_listenersBackup);
                if (_reconnect) {
                    logMessage("Reconnect to toy");
                    if (_bluetoothDevice == null) {
                        ToyBox.getToyBox().readyToy(_toyName);
                    } else {
                        ToyBox.getToyBox().readyToy(_toyName, _bluetoothDevice);
                    }
                } else {
                    logMessage("Reconnect flag is OFF - not reconnecting");
                }
                for (FirmwareUpdateControlListener listener : new ArrayList<FirmwareUpdateControlListener>(_listeners)) {
                    listener.firmwareUpdaterCleanedUp();
                }
                break;
            case "failed":
                logMessage("FWU process failed");
                handleFirmwareUpdateFailed();
                break;
            case "getbthstate":
                // Any state other than "on", including a missing one, counts as off.
                boolean status = "on".equals(sistr.getArguments().get("state"));
                logMessage("Bluetooth turned " + (status ? "ON" : "OFF"));
                // With Bluetooth off mid-update the cancel is sent directly and reconnecting is
                // disabled; _running is cleared first, so a later cancel call reports not running.
                if (!status && _running) {
                    logMessage("Attempting to shutdown FWU processes");
                    _running = false;
                    Sistr sistrCancel = new Sistr('f', "cancel");
                    sistrCancel.addArgument("id", String.valueOf(_id));
                    _bridge.sendSistr(sistrCancel);
                    _reconnect = false;
                }
                for (FirmwareUpdateControlListener listener : new ArrayList<FirmwareUpdateControlListener>(_listeners)) {
                    listener.bluetoothStateChanged(status);
                }
                break;
            case "logErrorMessage":
                String message = sistr.getArguments().get("value");
                logMessage(SensorGroupSteps.concat("FWU message: ", message));
                for (FirmwareUpdateControlListener listener : new ArrayList<FirmwareUpdateControlListener>(_listeners)) {
                    listener.logErrorMessage(message);
                }
                break;
            case "logMessage":
                String messageLog = sistr.getArguments().get("value");
                logMessage(SensorGroupSteps.concat("FWU message: ", messageLog));
                for (FirmwareUpdateControlListener listener : new ArrayList<FirmwareUpdateControlListener>(_listeners)) {
                    listener.logMessage(messageLog);
                }
                break;
            case "progress":
                // The updater reports a fraction; e.g. "0.425" becomes 42.5 and is logged as
                // 42.50%.
                float progress = Float.valueOf(sistr.getArguments().get("value")) * 100;
                logMessage(String.format(Locale.US, "FWU process progress: %,.2f%%", progress));
                for (FirmwareUpdateControlListener listener : new ArrayList<FirmwareUpdateControlListener>(_listeners)) {
                    listener.firmwareUpdateProgress(progress);
                }
                break;
            case "succeeded":
                logMessage("FWU process completed successfully");
                cleanUp();
                for (FirmwareUpdateControlListener listener : new ArrayList<FirmwareUpdateControlListener>(_listeners)) {
                    listener.firmwareUpdateComplete();
                }
                break;
            case "waiting":
                logMessage("FWU process waiting");
                for (FirmwareUpdateControlListener listener : new ArrayList<FirmwareUpdateControlListener>(_listeners)) {
                    listener.firmwareUpdaterWaitingForInterrupt();
                }
                break;
            default:
                logErrorMessage("Received an unknown sistr. Name: %@" + sistr.getName());
                break;
        }
    }

    /**
     * Returns the number of milliseconds of delay between the sending of each packet
     * @return the number of milliseconds of delay between the sending of each packet
     */
    public int getDelay() {
        return _delay;
    }

    @Override
    public Map<FirmwareUpdatePath, String> getPaths() {
        return _paths;
    }

    /**
     * Returns the number of packets the API is allowed to send before pausing
     * @return the number of packets the API is allowed to send before pausing
     */
    public int getThrottle() {
        return _throttle;
    }

    @Override
    public void receivedApiCommandFailure(long p, byte deviceId, byte commandId, byte statusCode, byte code) {
    }

    @Override
    public void receivedApiCommandResponse(long p, byte deviceId, byte commandId, byte[] data, byte code) {
    }

    @Override
    public void receivedSistr(long p, Sistr sistr) {
        logMessage("got sistr from core: " + sistr.getString());
        // Only a toychangedstate sistr with state "0" is acted on, and it starts the bridge swap;
        // every other sistr is only logged.
        if (sistr.getName().equals("toychangedstate")) {
            if (sistr.getArguments().get("state").equals("0")) {
                logMessage("Toy disconnected!");
                handleToyDisconnected();
            }
        }
    }

    /**
     * Removes a listener of this class
     * @param listener the listener to remove
     */
    @Override
    public void removeListener(FirmwareUpdateControlListener listener) {
        _listeners.remove(listener);
    }

    /**
     * Sets the Bluetooth device to use in a firmware update
     * @param name the name of the toy
     * @param device the Bluetooth device to use in a firmware update
     */
    @Override
    public void setBluetoothDevice(String name, BluetoothDevice device) {
        // Replaces the constructor's name, so the type prefix, the create arguments and the
        // reconnect target all follow this name.
        _toyName = name;
        _bluetoothDevice = device;
    }

    /**
     * Sets the delay
     * <p>
     * The delay is the number of milliseconds between the sending of each packet.
     * The default value is 10.
     * </p>
     * @param pause the delay to set
     */
    public void setDelay(int pause) {
        _delay = pause;
    }

    public void setThrottle(int throttle) {
        _throttle = throttle;
    }

    @Override
    public void setToyMacAddress(String address) {
        _toyMacAddress = address;
    }

    @Override
    public void start() {
        if (_running) {
            logErrorMessage("Already running!");
            return;
        }
        if (_toyName == null) {
            logErrorMessage("No valid toy name provided!");
            return;
        }
        logMessage("Starting");
        _running = true;
        logMessage("Disconnect toy");
        // A connected toy is put away, and the swap waits for the core bridge to report the
        // disconnect in receivedSistr; otherwise the swap begins at once.
        if (ToyBox.getToyBox().toyConnected(_toyName)) {
            CoreBridge.getBridge().addListener(this);
            ToyBox.getToyBox().putAwayToy(_toyName);
        } else {
            handleToyDisconnected();
        }
    }
}
