package com.bravelio.android.convenience.commands.core;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.core.HasSetInactivityTimeoutResponseListener;
import com.bravelio.android.convenience.targets.core.HasSetInactivityTimeoutWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the set inactivity timeout command
 */
public class SetInactivityTimeoutCommand implements HasSetInactivityTimeoutCommand, HasSetInactivityTimeoutWithTargetsCommand, HasCommandListenerHandler {

    /**
     * Listeners for setInactivityTimeout results. The list holds no duplicates, and notifications
     * loop over a copy so a callback may change it.
     */
    public List<HasSetInactivityTimeoutResponseListener> _setInactivityTimeoutResponseListeners;
    public Toy _toy;

    /**
     * Sets the up to handle inactivity timeout commands and needs the toy
     * passed in so it can ask the main class to register the command in order
     * to receive response callbacks
     *
     * @param toy the toy that this reference will handle the callbacks for
     */
    public SetInactivityTimeoutCommand(Toy toy) {
        this._setInactivityTimeoutResponseListeners = new ArrayList<HasSetInactivityTimeoutResponseListener>();

        // Registering under device 0, command 37 routes responses and failures for this command
        // back to this instance.
        _toy = toy;

        // register the command (device 0, command 37) in order to get responses for it
        toy.registerApiCommand((byte) 0, (byte) 37, this);
    }

    /**
     * Notifies all of the setInactivityTimeout listeners that a response has
     * been received
     *
     * @param newData the response from the toy. There is no data returned from
     * setInactivityTimeout responses
     */
    private void handleSetInactivityTimeoutResponse(byte[] newData, long callbackId, byte target) {
        // iterate over a copy so listeners may modify the list while being notified
        for (HasSetInactivityTimeoutResponseListener listener : new ArrayList<HasSetInactivityTimeoutResponseListener>(_setInactivityTimeoutResponseListeners)) {
            // Listeners get a ResponseStatus holding only the target. The response bytes are not
            // passed on.
            listener.setInactivityTimeoutResponse(new ResponseStatus(target));
        }
    }

    /**
     * The message body is one value: the int timeout narrowed to a short by
     * PrivateUtilities.convertIntToShort before it is turned into bytes. The Java signature
     * accepts any int, but only what that conversion yields is sent.
     */
    public static List<Byte> toByteList(int timeoutSeconds) {

        List<Byte> argList = new ArrayList<Byte>();

        // convert the int to a short and to a byte list
        argList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(timeoutSeconds)));

        return argList;
    }

    /**
     * Adds a listener that will be notified when a setInactivityTimeout
     * response is received
     *
     * @param    listener an implementation of the
     * HasSetInactivityTimeoutResponseListener interface
     */
    @Override
    public void addSetInactivityTimeoutResponseListener(HasSetInactivityTimeoutResponseListener listener) {
        // Duplicates are rejected by equals, so one listener is not notified twice per response.
        if (!_setInactivityTimeoutResponseListeners.contains(listener)) {
            _setInactivityTimeoutResponseListeners.add(listener);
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

        // Every listener is told of every failure, whatever the callbackId. The status does not
        // carry the target.
        for (HasSetInactivityTimeoutResponseListener response : new ArrayList<HasSetInactivityTimeoutResponseListener>(_setInactivityTimeoutResponseListeners)) {
            // pass the failure items into a ResponseStatus class to handle it
            response.setInactivityTimeoutResponse(new ResponseStatus(false, errorCode, errorCodeString, callbackId));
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
        handleSetInactivityTimeoutResponse(newData, callbackId, target);
    }

    /**
     * Removes a setInactivityTimeout response listener
     *
     * @param listener the reference to the listener that should be removed
     */
    @Override
    public void removeSetInactivityTimeoutResponseListener(HasSetInactivityTimeoutResponseListener listener) {
        // A listener that is not present is ignored.
        _setInactivityTimeoutResponseListeners.remove(listener);
    }

    /**
     * Sets the time limit that the robot will go to sleep after inactivity
     *
     * @param timeoutSeconds the time the bot should go to sleep in seconds
     */
    @Override
    public void setInactivityTimeout(int timeoutSeconds) {
        // build the message body
        byte[] dataField = PrivateUtilities.unwrapByteList(SetInactivityTimeoutCommand.toByteList(timeoutSeconds));

        // send the api command
        _toy.sendApiCommand((byte) 0, (byte) 37, dataField, (byte) -1);
    }

    /**
     * Same body as setInactivityTimeout(int), addressed to the given target instead of -1.
     */
    @Override
    public void setInactivityTimeout(int timeoutSeconds, byte target) {
        // build the message body
        byte[] dataField = PrivateUtilities.unwrapByteList(SetInactivityTimeoutCommand.toByteList(timeoutSeconds));

        // send the api command
        _toy.sendApiCommand((byte) 0, (byte) 37, dataField, target);
    }
}
