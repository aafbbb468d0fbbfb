/*
 * Sends a payload-free stop-all-audio command to a Toy and passes the outcome to registered
 * listeners. The constructor registers the object under (0x1a, 0x0a), the pair both stopAllAudio
 * overloads send with. Success and failure come back through handleResponse and handleFailure,
 * which notify a snapshot of the shared listener list.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasStopAllAudioResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasStopAllAudioWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class StopAllAudioCommand implements
    HasStopAllAudioCommand, 
    HasStopAllAudioWithTargetsCommand, 
    HasCommandListenerHandler {

    private List<HasStopAllAudioResponseListener> _stopAllAudioResponseListeners;

    private Toy _toy;

    /**
     * Constructor
     *
     * @param inToy The Toy that this command runs on
     */
    public StopAllAudioCommand(Toy inToy) {
        _stopAllAudioResponseListeners = new ArrayList<HasStopAllAudioResponseListener>();

        _toy = inToy;

        // Keep this pair in step with the one used by both stopAllAudio overloads.
        _toy.registerApiCommand((byte) 0x1a, (byte) 0x0a, this);
    }

    /**
     * Stop All Audio
     *
     *
     */
    public void stopAllAudio(byte resFlag) {

        // Null data is sent because this command takes no arguments.
        _toy.sendApiCommand((byte) 0x1a, (byte) 0x0a, null, resFlag);
    }

    /**
     * Stop All Audio with default options
     *
     *
     */
    public void stopAllAudio() {

        // Only this fixed flag sets this overload apart from the one above.
        byte defaultResFlag = (byte) 0xff;
        _toy.sendApiCommand((byte) 0x1a, (byte) 0x0a, null, defaultResFlag);
    }


    /**
     * For the async calls
     *
     * @param data
     * @param seqNum
     */
    private void handleStopAllAudioResponse(byte[] data, long seqNum, byte status) {
        // The snapshot lets listeners add or remove listeners during a callback without a
        // ConcurrentModificationException.
        ArrayList<HasStopAllAudioResponseListener> deviceListenerArray = new ArrayList<HasStopAllAudioResponseListener>(_stopAllAudioResponseListeners);

        for (HasStopAllAudioResponseListener deviceAsyncData : deviceListenerArray) {
            deviceAsyncData.stopAllAudioResponse(new ResponseStatus(status));
        }

    }

    public void addStopAllAudioResponseListener(HasStopAllAudioResponseListener response) {
        // The contains check stops a listener from being notified twice.
        if (!_stopAllAudioResponseListeners.contains(response)) {
            _stopAllAudioResponseListeners.add(response);
        }

    }

    public void removeStopAllAudioResponseListener(HasStopAllAudioResponseListener response) {
        _stopAllAudioResponseListeners.remove(response);
    }

    @Override
    public void handleResponse(byte[] data, long seqNum, byte status) {
        handleStopAllAudioResponse(data, seqNum, status);
    }

    @Override
    public void handleFailure(byte status, String errorMsg, byte errorCode) {
        // Failures use the same stopAllAudioResponse callback, with a status marked false that
        // holds the error message and code.
        ArrayList<HasStopAllAudioResponseListener> listenerArray = new ArrayList<HasStopAllAudioResponseListener>(_stopAllAudioResponseListeners);

        for (HasStopAllAudioResponseListener responseArray : listenerArray) {
            responseArray.stopAllAudioResponse(
                    new ResponseStatus(false, status, errorMsg, errorCode));
        }

    }
}
