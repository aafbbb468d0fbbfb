package com.bravelio.android.convenience.commands.core;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.core.HasPingResponseListener;
import com.bravelio.android.convenience.targets.core.HasPingWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/** Handles the ping command */
public class PingCommand implements HasPingCommand, HasPingWithTargetsCommand, HasCommandListenerHandler {

    /**
     * Listeners for ping results. Adds keep entries unique, and notifications loop over a copy, so
     * callbacks may change this list safely.
     */
    public List<HasPingResponseListener> _pingResponseListeners;
    public Toy _toy;

    public PingCommand(Toy toy) {
        this._pingResponseListeners = new ArrayList<HasPingResponseListener>();

        // Registering under device 0, command 1 routes ping responses and failures back to this
        // instance.
        _toy = toy;
        // device 0, command 1 (ping)
        toy.registerApiCommand((byte) 0, (byte) 1, this);
    }

    /**
     * Notifies all of the ping listeners that a response has been received
     *
     * @param newData the response from the toy. There is no data returned from
     * ping responses
     */
    private void handlePingResponse(byte[] newData, long callbackId, byte target) {
        // iterate over a copy so listeners may modify the list while being notified
        for (HasPingResponseListener listener : new ArrayList<HasPingResponseListener>(_pingResponseListeners)) {
            // The response bytes are not handed on. Each listener gets a new ResponseStatus
            // holding only the target.
            listener.pingResponse(new ResponseStatus(target));
        }
    }

    /**
     * Adds a listener that will be notified when a ping response is received
     *
     * @param    listener an implementation of the HasPingResponseListener
     * interface
     */
    @Override
    public void addPingResponseListener(HasPingResponseListener listener) {
        // Guards against duplicates by equals, so one listener is never called twice for the same
        // response.
        if (!_pingResponseListeners.contains(listener)) {
            _pingResponseListeners.add(listener);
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

        // Failures go to every listener regardless of callbackId. The status does not carry the
        // target.
        for (HasPingResponseListener response : new ArrayList<HasPingResponseListener>(_pingResponseListeners)) {
            // handle the failure and notify the listeners
            response.pingResponse(new ResponseStatus(false, errorCode, errorCodeString, callbackId));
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
        handlePingResponse(newData, callbackId, target);
    }

    /**
     * Sends the ping command to the toy
     *
     */
    @Override
    public void ping() {

        // send the api command
        _toy.sendApiCommand((byte) 0, (byte) 1, null, (byte) -1);
    }

    /**
     * Removes a ping response listener
     *
     * @param listener the reference to the listener that should be removed
     */
    @Override
    public void removePingResponseListener(HasPingResponseListener listener) {
        // A listener that is not present is ignored.
        _pingResponseListeners.remove(listener);
    }

    /**
     * Targeted form of ping(). The untargeted form passes -1 as the target.
     */
    @Override
    public void ping(byte target) {

        // send the api command
        _toy.sendApiCommand((byte) 0, (byte) 1, null, target);
    }
}
