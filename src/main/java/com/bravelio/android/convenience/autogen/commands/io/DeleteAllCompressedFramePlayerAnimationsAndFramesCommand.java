/*
 * Sends the argument-free command under group 0x1A and id 0x35 that deletes all compressed frame
 * player animations and frames, and passes the toy's reply to listeners. The constructor registers
 * this instance with the Toy under the same pair the send methods use. Both send methods pass a
 * null argument array, one to a given target and one to 0xFF. handleResponse gives each listener a
 * success status and handleFailure a status with the failure type and error code.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasDeleteAllCompressedFramePlayerAnimationsAndFramesWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class DeleteAllCompressedFramePlayerAnimationsAndFramesCommand implements HasDeleteAllCompressedFramePlayerAnimationsAndFramesCommand, HasDeleteAllCompressedFramePlayerAnimationsAndFramesWithTargetsCommand, HasCommandListenerHandler {

    private Toy _toy;

    public DeleteAllCompressedFramePlayerAnimationsAndFramesCommand(Toy toy) {
        this._toy = toy;
        // Must match the bytes in both send methods so that replies reach this instance.
        toy.registerApiCommand((byte) 0x1A, (byte) 0x35, this);
    }

    /**
     * Listener list, kept free of duplicates by the add method and copied before each dispatch.
     */
    private List<HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener> _deleteAllCompressedFramePlayerAnimationsAndFramesResponseListeners = new ArrayList<HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener>();

    /**
     * The reply carries no fields, so the payload is not read and every listener gets a success
     * status for deviceId.
     */
    private void handleDeleteAllCompressedFramePlayerAnimationsAndFramesResponse (byte[] packedId, long responseApiCommandId, byte deviceId) {

        // Dispatching from a copy lets a listener remove itself during the call without breaking
        // the loop.
        ArrayList<HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener> handlers = new ArrayList<HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener>(_deleteAllCompressedFramePlayerAnimationsAndFramesResponseListeners);

        for( HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener listener : handlers ) {
            listener.deleteAllCompressedFramePlayerAnimationsAndFramesResponse(new ResponseStatus(deviceId));
        }
    }

    public void addDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener handler) {
        if (!_deleteAllCompressedFramePlayerAnimationsAndFramesResponseListeners.contains(handler)) {
            _deleteAllCompressedFramePlayerAnimationsAndFramesResponseListeners.add(handler);
        }
    }

    public void removeDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener handler) {
        _deleteAllCompressedFramePlayerAnimationsAndFramesResponseListeners.remove(handler);
    }

    public void deleteAllCompressedFramePlayerAnimationsAndFrames(byte targetId) {
        // The command takes no arguments, so null is passed as the argument array rather than a
        // packed list.
        byte[] hexArgs = null;

        _toy.sendApiCommand((byte) 0x1A, (byte) 0x35, hexArgs,targetId);
    }

    public void deleteAllCompressedFramePlayerAnimationsAndFrames() {
        byte[] hexArgs = null;

        // With no target given, the command is addressed to 0xFF.
        _toy.sendApiCommand((byte) 0x1A, (byte) 0x35, hexArgs,(byte)0xFF);
    }

    public void handleResponse(byte[] packedId, long responseApiCommandId, byte deviceId) {
        handleDeleteAllCompressedFramePlayerAnimationsAndFramesResponse(packedId,responseApiCommandId,deviceId);
    }

    public void handleFailure(byte deviceId, String failureType, byte errorCode) {
        // Every listener is told of a failure with the type and code the caller gave.
        ArrayList<HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener> handlers = new ArrayList<HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener>(_deleteAllCompressedFramePlayerAnimationsAndFramesResponseListeners);

        for( HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener listener : handlers ) {
            listener.deleteAllCompressedFramePlayerAnimationsAndFramesResponse(new ResponseStatus(false, deviceId, failureType, errorCode));
        }
    }
}
