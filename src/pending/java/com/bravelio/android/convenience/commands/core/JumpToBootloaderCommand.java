package com.bravelio.android.convenience.commands.core;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.core.HasJumpToBootloaderResponseListener;
import com.bravelio.android.convenience.targets.core.HasJumpToBootloaderWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/** Handles the jump to bootloader command */
public class JumpToBootloaderCommand implements HasJumpToBootloaderCommand, HasJumpToBootloaderWithTargetsCommand, HasCommandListenerHandler {

    /**
     * Listeners for jumpToBootloader results. Adds keep entries unique, and every notification
     * loops over a copy, so a listener may add or remove listeners from inside its own callback
     * without a ConcurrentModificationException.
     */
    public List<HasJumpToBootloaderResponseListener> _jumpToBootloaderResponseListeners;
    public Toy _toy;

    public JumpToBootloaderCommand(Toy toy) {
        this._jumpToBootloaderResponseListeners = new ArrayList<HasJumpToBootloaderResponseListener>();

        // The toy is kept for sending. Registering under device 0, command 48 is what routes
        // responses and failures for this command back to handleResponse and handleFailure.
        _toy = toy;
        // device 0, command 48 (jump to bootloader)
        toy.registerApiCommand((byte) 0, (byte) 48, this);
    }

    /**
     * Notifies all of the jumpToBootloader listeners that a response has been received
     *
     * @param newData the response from the toy.
     */
    private void handleJumpToBootloaderResponse(byte[] newData, long callbackId, byte target) {
        // iterate over a copy so listeners may modify the list while being notified
        for (HasJumpToBootloaderResponseListener listener : new ArrayList<HasJumpToBootloaderResponseListener>(_jumpToBootloaderResponseListeners)) {
            // Each listener gets its own ResponseStatus, built only from the target of the
            // response.
            listener.jumpToBootloaderResponse(new ResponseStatus(target));
        }
    }

    /**
     * Adds a listener that will be notified when a jumpToBootloader response is received
     *
     * @param    listener an implementation of the HasJumpToBootloaderResponseListener interface
     */
    @Override
    public void addJumpToBootloaderResponseListener(HasJumpToBootloaderResponseListener listener) {
        // contains compares with equals, so a listener already present is not added again and is
        // notified once per response.
        if (!_jumpToBootloaderResponseListeners.contains(listener)) {
            _jumpToBootloaderResponseListeners.add(listener);
        }
    }

    /**
     * Handles the failure when trying to send commands and notifies the listeners
     *
     * @param errorCode the error code
     * @param errorCodeString the error code as a string
     * @param callbackId the number sent when the message was sent to request a callback
     */
    @Override
    public void handleFailure(byte errorCode, String errorCodeString, byte callbackId) {

        // Every registered listener hears every failure. The callbackId is passed on inside the
        // status but is not used to pick listeners.
        for (HasJumpToBootloaderResponseListener response : new ArrayList<HasJumpToBootloaderResponseListener>(_jumpToBootloaderResponseListeners)) {
            // pass the failure items into a ResponseStatus class to handle it
            response.jumpToBootloaderResponse(new ResponseStatus(false, errorCode, errorCodeString, callbackId));
        }
    }

    /**
     * Hand the response from the main class and notify the listeners
     *
     * @param newData the response data
     * @param callbackId the number sent when the message was sent to request a callback
     */
    @Override
    public void handleResponse(byte[] newData, long callbackId, byte target) {
        handleJumpToBootloaderResponse(newData, callbackId, target);
    }

    /**
     * Sends the jumpToBootloader command to the toy
     *
     */
    @Override
    public void jumpToBootloader() {

        // send the api command
        _toy.sendApiCommand((byte) 0, (byte) 48, null, (byte) -1);
    }

    /**
     * Removes a jumpToBootloader response listener
     *
     * @param listener the reference to the listener that should be removed
     */
    @Override
    public void removeJumpToBootloaderResponseListener(HasJumpToBootloaderResponseListener listener) {
        // Removing a listener that was never added leaves the list unchanged.
        _jumpToBootloaderResponseListeners.remove(listener);
    }

    /**
     * Same request as jumpToBootloader(), but addressed to the given target. The no-argument form
     * passes -1 as the target.
     */
    @Override
    public void jumpToBootloader(byte target) {

        // send the api command
        _toy.sendApiCommand((byte) 0, (byte) 48, null, target);
    }
}
