package com.bravelio.android.convenience;

import android.util.Pair;

import com.bravelio.android.convenience.enums.ToyType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class represents a toy.  This is the main class that will be used to interact with the toy.
 */
public abstract class Toy implements HasToy, HasCommandSetCommandQueue {

    /**
     * This is where we will cache the bridge so we don't need to keep looking it up.
     */
    private static CoreBridge _bridge;
    /**
     * These are the listeners for commands that we send.
     */
    private Map<Pair<Byte, Byte>, HasCommandListenerHandler> _commandListenerHandlers;
    /**
     * This is the unique ID information that identifies the toy.
     */
    private String _identifier;
    /**
     * This is the last known name of the toy.
     */
    private String _name;
    /**
     * This is the native toy pointer.
     */
    private long _nativeToy;
    protected PrivateUtilities _util;
    /**
     * This is the last known RSSI of the toy.
     */
    private int _rssi;
    /**
     * This is the state of the toy.  It starts at 0 and can be changed with setState.
     */
    private int _state;
    /**
     * This is the type of the toy.
     */
    private ToyType _toyType;
    /**
     * Notified in insertion order. addSetCommandQueueResponseListener rejects duplicates by
     * equals.
     */
    private List<HasSetCommandQueueResponseListener> _setCommandQueueResponseListeners;

    /**
     * Used specifically by the derived class to send a command.
     *
     * @param deviceId - The device ID of the API Command.
     * @param commandId - The command ID of the API Command.
     * @param commandData - The raw (not Base64) of the data for the API Command.
     * @return The result of queuing the API command.
     */
    public int sendApiCommand(byte deviceId, byte commandId, byte[] commandData) {
        // -1 is the override passed by every overload that takes no explicit sequence number.
        return _bridge.sendApiCommand(_nativeToy, deviceId, commandId, commandData, (byte)-1);
    }

    /**
     * Used specifically by the derived class to send a command.
     *
     * @param deviceId - The device ID of the API Command.
     * @param commandId - The command ID of the API Command.
     * @param sequenceNumberOverride - An override for the automatically generated sequence number.
     * @return The result of queuing the API command.
     */
    public int sendApiCommand(byte deviceId, byte commandId, byte sequenceNumberOverride) {
        return _bridge.sendApiCommand(_nativeToy, deviceId, commandId, null, sequenceNumberOverride);
    }

    /**
     * Used specifically by the derived class to send a Sistr with argument information.
     *
     * @param sistr - The Sistr to send to the lowerware.
     * @param base64Values - Pairs of keys (name, then base64 value).
     * @return The result of queuing the Sistr.
     */
    public int sendSistr(Sistr sistr, String[] base64Values) {
        return _bridge.sendSistr(sistr, _nativeToy, base64Values);
    }

    /**
     * Used specifically by the derived class to send a command.
     *
     * @param deviceId - The device ID of the API Command.
     * @param commandId - The command ID of the API Command.
     * @return The result of queuing the API command.
     */
    public int sendApiCommand(byte deviceId, byte commandId) {
        return _bridge.sendApiCommand(_nativeToy, deviceId, commandId, null, (byte)-1);
    }

    /**
     * Used specifically by the derived class to send a Sistr.
     * @param sistr - The Sistr to send to the lowerware.
     * @return The result of queuing the Sistr.
     */
    public int sendSistr(Sistr sistr) {
        return _bridge.sendSistr(sistr, _nativeToy);
    }

    /**
     * Type, name, RSSI and identifier are read once from discoveryInfo. Later changes to it are
     * not reflected here.
     */
    public Toy(long nativeToy, DiscoveryInfo discoveryInfo) {
        _commandListenerHandlers = new HashMap<Pair<Byte, Byte>, HasCommandListenerHandler>();
        _setCommandQueueResponseListeners = new ArrayList<HasSetCommandQueueResponseListener>();
        _identifier = null;

        _nativeToy = nativeToy;
        _toyType = discoveryInfo.getType();
        _name = discoveryInfo.getToyName();
        _rssi = discoveryInfo.getToyRssi();
        _identifier = discoveryInfo.getToyIdentifier();
        _state = 0;

        _util = new PrivateUtilities();
        _util.setLogPrefix("TOY");

        // _bridge is static, so every new Toy overwrites the one shared by all toys. If it is
        // null, only an error is logged, and each send method then throws NullPointerException.
        _bridge = CoreBridge.getBridge();
        if(_bridge == null) _util.error("SDK is not initialized!  Call BravelioUtilities.initSDK() first!");
    }

    private void handleApiCommandFailure(byte deviceId, byte commandId, byte errorCode, String errorMessage, byte sequenceNumber)
            throws IOException {
        Pair<Byte, Byte> command = Pair.create(deviceId, commandId);
        // Failures for a device/command pair with no registered handler are dropped silently.
        if (!_commandListenerHandlers.containsKey(command)) {
            return;
        }
        _commandListenerHandlers.get(command).handleFailure(errorCode, errorMessage, sequenceNumber);
    }

    private void handleApiCommandResponse(byte deviceId, byte commandId, byte[] commandData, byte sequenceNumber)
            throws IOException {
        Pair<Byte, Byte> command = Pair.create(deviceId, commandId);
        if (!_commandListenerHandlers.containsKey(command)) {
            return;
        }
        // Null commandData throws NullPointerException here. The length passed is always the full
        // array length.
        _commandListenerHandlers.get(command).handleResponse(commandData, commandData.length, sequenceNumber);
    }

    private void handleSetCommandQueueResponse(Sistr sistr) {
        String responseInfo;

        // A missing or non-numeric msrp argument throws NumberFormatException, and then no
        // listener is called.
        int deviceResponse = Integer.valueOf(sistr.getArguments().get("msrp"));
        // msrpinfo is optional. Listeners receive null when it is absent.
        if(sistr.getArguments().containsKey("msrpinfo"))
            responseInfo = sistr.getArguments().get("msrpinfo");
        else
            responseInfo = null;

        // Iterates over a copy so a listener may add or remove listeners during the callback
        // without ConcurrentModificationException.
        for(HasSetCommandQueueResponseListener listener : new ArrayList<HasSetCommandQueueResponseListener>(_setCommandQueueResponseListeners)) {
            listener.setCommandQueueResponse(deviceResponse, responseInfo);
        }
    }

    private void handleSistr(Sistr sistr) {
        _util.log("Handling sistr in base: " + sistr.getName());

        // Only sistrs of type 'r' named setapicommandqueue are handled here. Everything else is
        // ignored.
        switch(sistr.getType()) {
            case 'r':
            {
                // A null name would throw NullPointerException in this string switch.
                switch(sistr.getName()) {
                    case "setapicommandqueue":
                        handleSetCommandQueueResponse(sistr);
                        break;
                    default:
                        break;
                }
                break;
            }
        }
    }

    /**
     * Adds a listener for when we get a response from the setCommandQueue command.
     * @param listener - The listener.
     */
    public void addSetCommandQueueResponseListener(HasSetCommandQueueResponseListener listener) {
        // Adding the same listener twice has no effect, so it is notified once per response.
        if(!_setCommandQueueResponseListeners.contains(listener)) _setCommandQueueResponseListeners.add(listener);
    }

    /**
     * This is called when an API Command has failed from the lowerware.
     *
     * @param deviceId - The device that sent the failure.
     * @param commandId - The command that sent the failure.
     * @param theErrorCode - The error code.
     * @param errorData - The data sent with the failure.
     * @param sequenceNumber - The sequence number of the command sent.
     */

    @Override
    public void deliverApiCommandFailure(byte deviceId, byte commandId, byte theErrorCode, String errorData,
            byte sequenceNumber) throws IOException {
        handleApiCommandFailure(deviceId, commandId, theErrorCode, errorData, sequenceNumber);
    }

    /**
     * This is called when an API Command is responded to by the lowerware.
     *
     * @param deviceId - The device ID of the command.
     * @param commandId - The command ID that was sent.
     * @param commandData - The data that came back with the command.
     * @param sequenceNumber - The sequence number of the command sent.
     */

    @Override
    public void deliverApiCommandResponse(byte deviceId, byte commandId, byte[] commandData, byte sequenceNumber)
            throws IOException {
        handleApiCommandResponse(deviceId, commandId, commandData, sequenceNumber);
    }

    /**
     * This is called when we get a Sistr to process.
     *
     * @param sistr - The Sistr to process.
     */

    @Override
    public void deliverSistr(Sistr sistr) {
        handleSistr(sistr);
    }

    /**
     * Clears the command listeners and destroys the toy.
     */
    @Override
    public void destroy() {
        // Handlers are cleared before the subclass hook runs. Set-command-queue listeners are
        // kept.
        _commandListenerHandlers.clear();
        destroyInternal();
    }

    /**
     * Empty hook for subclasses, called by destroy after the handlers are cleared.
     */
    public void destroyInternal() {

    }

    /**
     * This gets the unique identifier of the toy.
     *
     * @return The unique identifier.
     */

    @Override
    public String getIdentifier() {
        return _identifier;
    }

    /**
     * This gets the name of the toy.
     *
     * @return The name of the toy.
     */

    @Override
    public String getName() {
        return _name;
    }

    /**
     * This gets the pointer to the native toy.
     *
     * @return The native toy.
     */
    public long getNativeToy() {
        // Handle passed to every bridge call. This class never dereferences or frees it.
        return _nativeToy;
    }

    /**
     * This gets the last known RSSI of the toy.
     *
     * @return The last known RSSI of the toy.
     */
    @Override
    public int getRssi() {
        // Value from discovery. Nothing in this class updates it.
        return _rssi;
    }

    /**
     * This gets the state of the toy.
     *
     * @return The state of the toy.
     */
    @Override
    public int getState() {
        return _state;
    }

    /**
     * This gets the toy type.
     *
     * @return The toy type.
     */

    @Override
    public ToyType getToyType() {
        return _toyType;
    }

    /**
     * The init method is a convenience method to turn on stuff for various toy features.
     */

    @Override
    public void init() {
        initInternal();
    }

    /**
     * The init method is a convenience method to turn on stuff for various toy features.  This will do the actual
     * work of the class.
     */
    public void initInternal() {
        // Subclasses overriding initInternal must call it to keep the stats control activation.
        if(this instanceof HasToyStatsControl) {
            ((HasToyStatsControl)this).getStatsControl().activate();
        }
    }

    /**
     * Registers the handler that will deliver command responses.
     *
     * @param commandDeviceId - The device ID to register.
     * @param commandCommandId - The command ID to register.
     * @param listener - The handler for the response.
     */
    public void registerApiCommand(byte commandDeviceId, byte commandCommandId, HasCommandListenerHandler listener) {
        if (listener != null) {
            Pair<Byte, Byte> command = Pair.create(commandDeviceId, commandCommandId);
            // The first handler for a pair wins. Registering another for the same pair is ignored
            // until the pair is unregistered. A null listener is ignored.
            if (!_commandListenerHandlers.containsKey(command)) _commandListenerHandlers.put(command, listener);
        }
    }

    /**
     * Removes the set command queue listener.
     * @param listener - The listener to remove.
     */
    public void removeSetCommandQueueResponseListener(HasSetCommandQueueResponseListener listener) {
        _setCommandQueueResponseListeners.remove(listener);
    }

    /**
     * Used specifically by the derived class to send a command.
     *
     * @param deviceId - The device ID of the API Command.
     * @param commandId - The command ID of the API Command.
     * @param commandData - The raw data for the API Command.
     * @param sequenceNumberOverride - An override for the automatically generated sequence number.
     * @return The result of queuing the API command.
     */
    public int sendApiCommand(byte deviceId, byte commandId, byte[] commandData, byte sequenceNumberOverride) {
        return _bridge.sendApiCommand(_nativeToy, deviceId, commandId, commandData, sequenceNumberOverride);
    }

    /**
     * Used specifically by the derived class to send a Sistr.
     *
     * @param sistr - The text of the Sistr to send to the lowerware.
     * @return The result of queuing the Sistr.
     */
    public int sendSistr(String sistr) {
        return _bridge.sendSistr(new Sistr(sistr), _nativeToy);
    }

    /**
     * This will turn on the command queuing for API Commands.
     *
     * @param enabled - If the command queue should be enabled.
     */
    @Override
    public void setCommandQueue(boolean enabled) {
        // Enabling adds enable=1. Disabling sends the same sistr with no arguments.
        Sistr sistr = new Sistr('b', "setapicommandqueue");
        if(enabled) sistr.addArgument("enable", "1");
        sendSistr(sistr);
    }

    /**
     * This sets the state.
     *
     * @param state - The state of the Toy.
     */
    public void setState(int state) {
        // Any int is accepted; no range is checked.
        _state = state;
    }

    /**
     * Unregister the listener that will deliver command responses (previously registered with the
     * {@link #registerApiCommand(byte, byte, HasCommandListenerHandler) registerApiCommand} method).
     *
     * @param commandDeviceId - The device Id, as a byte, to unregister.
     * @param commandCommandId - The command Id, as a byte, to unregister.
     * @param listener - The handler for the response.
     */
    public void unregisterApiCommand(byte commandDeviceId, byte commandCommandId, HasCommandListenerHandler listener) {
        if (listener != null) {
            Pair<Byte, Byte> command = Pair.create(commandDeviceId, commandCommandId);
            // Removes whatever handler the pair holds, whichever listener is passed. Only a null
            // listener prevents removal.
            if (_commandListenerHandlers.containsKey(command)) _commandListenerHandlers.remove(command);

        }
    }
}
