package com.bravelio.android.convenience.commands.core;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.core.HasSetBluetoothNameResponseListener;
import com.bravelio.android.convenience.targets.core.HasSetBluetoothNameWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the set bluetooth name command
 */
public class SetBluetoothNameCommand implements HasSetBluetoothNameCommand, HasSetBluetoothNameWithTargetsCommand, HasCommandListenerHandler {

    /**
     * Listeners for setBluetoothName results. The list holds no duplicates, and notifications loop
     * over a copy so callbacks may add or remove listeners.
     */
    public List<HasSetBluetoothNameResponseListener> _setBluetoothNameResponseListeners;
    public Toy _toy;

    /**
     * Sets the up to handle bluetooth commands and needs the toy passed in so
     * it can ask the main class to register the command in order to receive
     * response callbacks
     *
     * @param toy the toy that this reference will handle the callbacks for
     */
    public SetBluetoothNameCommand(Toy toy) {
        this._setBluetoothNameResponseListeners = new ArrayList<HasSetBluetoothNameResponseListener>();

        // Registering under device 0, command 16 routes responses and failures for this command
        // back to this instance.
        _toy = toy;

        // register the command (device 0, command 16) in order to get responses for it
        toy.registerApiCommand((byte) 0, (byte) 16, this);
    }

    /**
     * Notifies all of the setBluetoothName listeners that a response has been
     * received
     *
     * @param newData the response from the toy. There is no data returned from
     * setBluetoothName responses
     */
    private void handleSetBluetoothNameResponse(byte[] newData, long callbackId, byte target) {
        // iterate over a copy so listeners may modify the list while being notified
        for (HasSetBluetoothNameResponseListener listener : new ArrayList<HasSetBluetoothNameResponseListener>(_setBluetoothNameResponseListeners)) {
            listener.setBluetoothNameResponse(new ResponseStatus(target));
        }
    }

    /**
     * Builds the message body: the name followed by exactly one '\0' terminator. For example,
     * "BB-1234" becomes "BB-1234\0", eight characters before conversion to bytes.
     */
    public static List<Byte> toByteList(String name) {

        List<Byte> argList = new ArrayList<Byte>();

        // force a null terminated string here
        if (name == null) {
            // Without this, string concatenation would turn a null name into "null\0". With it, a
            // null or empty name sends only the terminator.
            name = "";
        }
        // The terminator is always added here, so a caller that adds its own '\0' ends up sending
        // two.
        argList.addAll(PrivateUtilities.toByteList(name + '\0'));

        return argList;
    }

    /**
     * Adds a listener that will be notified when a setBluetoothName response is
     * received
     *
     * @param    listener an implementation of the
     * HasSetBluetoothNameResponseListener interface
     */
    @Override
    public void addSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener) {
        // Duplicates are rejected by equals, so each listener gets one callback per response.
        if (!_setBluetoothNameResponseListeners.contains(listener)) {
            _setBluetoothNameResponseListeners.add(listener);
        }
    }

    /**
     * Handles the failure when trying to send commands and notifies the
     * listeners
     *
     * @param errorCode the error code
     * @param errorCodeString the error code as a string
     * @param callbackId the number sent when the message was sent to request a
     * callback
     */
    @Override
    public void handleFailure(byte errorCode, String errorCodeString, byte callbackId) {

        // Every listener is told of every failure. The callbackId travels in the status and does
        // not select listeners.
        for (HasSetBluetoothNameResponseListener response : new ArrayList<HasSetBluetoothNameResponseListener>(_setBluetoothNameResponseListeners)) {
            // pass the failure items into a ResponseStatus class to handle it
            response.setBluetoothNameResponse(new ResponseStatus(false, errorCode, errorCodeString, callbackId));
        }
    }

    /**
     * Hand the response from the main class and notify the listeners
     *
     * @param newData the response data
     * @param callbackId the number sent when the message was sent to request a
     * callback
     */
    @Override
    public void handleResponse(byte[] newData, long callbackId, byte target) {
        handleSetBluetoothNameResponse(newData, callbackId, target);
    }

    /**
     * Removes a setBluetoothName response listener
     *
     * @param listener the reference to the listener that should be removed
     */
    @Override
    public void removeSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener) {
        // Removing an unknown listener has no effect.
        _setBluetoothNameResponseListeners.remove(listener);
    }

    /**
     * Sets the bluetooth name with the name specified
     *
     * @param name the name to set the device to
     */
    @Override
    public void setBluetoothName(String name) {
        // build the message body
        byte[] dataField = PrivateUtilities.unwrapByteList(SetBluetoothNameCommand.toByteList(name));

        // send the api command
        _toy.sendApiCommand((byte) 0, (byte) 16, dataField, (byte) -1);
    }

    /**
     * Builds the same body as setBluetoothName(String) but sends it to the given target instead of
     * -1.
     */
    @Override
    public void setBluetoothName(String name, byte target) {
        // build the message body
        byte[] dataField = PrivateUtilities.unwrapByteList(SetBluetoothNameCommand.toByteList(name));

        // send the api command
        _toy.sendApiCommand((byte) 0, (byte) 16, dataField, target);
    }
}
