/*
 * Asks a Toy to start an idle LED animation using a command with no payload, and tells registered
 * listeners how it went. The constructor registers the object under (0x1a, 0x19), which both
 * startIdleLedAnimation overloads also send with. The toy hands results back through
 * handleResponse or handleFailure, and each of them walks a copy of the listener list.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasStartIdleLedAnimationResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasStartIdleLedAnimationWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class StartIdleLedAnimationCommand implements
    HasStartIdleLedAnimationCommand, 
    HasStartIdleLedAnimationWithTargetsCommand, 
    HasCommandListenerHandler {

    /**
     * Listeners in insertion order; the add method keeps out duplicates, so each gets one callback
     * per outcome.
     */
    private List<HasStartIdleLedAnimationResponseListener> _startIdleLedAnimationResponseListeners;

    private Toy _toy;

    /**
     * Constructor
     *
     * @param inToy The Toy that this command runs on
     */
    public StartIdleLedAnimationCommand(Toy inToy) {
        _startIdleLedAnimationResponseListeners = new ArrayList<HasStartIdleLedAnimationResponseListener>();

        _toy = inToy;

        // This pair must match the one in both send overloads below.
        _toy.registerApiCommand((byte) 0x1a, (byte) 0x19, this);
    }

    /**
     * Start Idle LED Animation
     *
     *
     */
    public void startIdleLedAnimation(byte resFlag) {

        // The command carries no arguments, so null is sent as the data.
        _toy.sendApiCommand((byte) 0x1a, (byte) 0x19, null, resFlag);
    }

    /**
     * Start Idle LED Animation with default options
     *
     *
     */
    public void startIdleLedAnimation() {

        // This overload differs from the other only in this fixed flag.
        byte defaultResFlag = (byte) 0xff;
        _toy.sendApiCommand((byte) 0x1a, (byte) 0x19, null, defaultResFlag);
    }


    /**
     * For the async calls
     *
     * @param data
     * @param seqNum
     */
    private void handleStartIdleLedAnimationResponse(byte[] data, long seqNum, byte status) {
        // Copying first means a listener that unregisters itself in its callback does not break
        // the loop.
        ArrayList<HasStartIdleLedAnimationResponseListener> deviceListenerArray = new ArrayList<HasStartIdleLedAnimationResponseListener>(_startIdleLedAnimationResponseListeners);

        for (HasStartIdleLedAnimationResponseListener deviceAsyncData : deviceListenerArray) {
            // Only the status byte is passed on; data and seqNum are ignored.
            deviceAsyncData.startIdleLedAnimationResponse(new ResponseStatus(status));
        }

    }

    public void addStartIdleLedAnimationResponseListener(HasStartIdleLedAnimationResponseListener response) {
        // A repeated add is a no-op.
        if (!_startIdleLedAnimationResponseListeners.contains(response)) {
            _startIdleLedAnimationResponseListeners.add(response);
        }

    }

    public void removeStartIdleLedAnimationResponseListener(HasStartIdleLedAnimationResponseListener response) {
        _startIdleLedAnimationResponseListeners.remove(response);
    }

    @Override
    public void handleResponse(byte[] data, long seqNum, byte status) {
        handleStartIdleLedAnimationResponse(data, seqNum, status);
    }

    @Override
    public void handleFailure(byte status, String errorMsg, byte errorCode) {
        // On failure, every listener in the snapshot gets a status marked false, carrying the
        // status byte, message and error code.
        ArrayList<HasStartIdleLedAnimationResponseListener> listenerArray = new ArrayList<HasStartIdleLedAnimationResponseListener>(_startIdleLedAnimationResponseListeners);

        for (HasStartIdleLedAnimationResponseListener responseArray : listenerArray) {
            responseArray.startIdleLedAnimationResponse(
                    new ResponseStatus(false, status, errorMsg, errorCode));
        }

    }
}
