/*
 * Sends a request with no payload under the pair (26, 53) and reports the toy's reply to
 * registered listeners. The constructor registers this object with the toy under that pair, and
 * both send overloads reuse it, differing only in the response mask. Replies and failures each
 * reach every listener through the same callback, via a copy of the list.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener;
import com.bravelio.android.convenience.targets.io.HasDeleteAllCompressedFramePlayerAnimationsAndFramesWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class DeleteAllCompressedFramePlayerAnimationsAndFramesCommand implements HasDeleteAllCompressedFramePlayerAnimationsAndFramesCommand, HasDeleteAllCompressedFramePlayerAnimationsAndFramesWithTargetsCommand, HasCommandListenerHandler{

    public List<HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener> _deleteAllCompressedFramePlayerAnimationsAndFramesResponseListeners;

    public Toy _toy;

    public DeleteAllCompressedFramePlayerAnimationsAndFramesCommand(Toy toy){

        _deleteAllCompressedFramePlayerAnimationsAndFramesResponseListeners = new ArrayList<HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener>();

        this._toy = toy;

        this._toy.registerApiCommand((byte)26, (byte)53, this);
    }

    /**
     * Neither data nor responseId is inspected. Listeners receive only the status byte as a
     * ResponseStatus.
     */
    private void handleDeleteAllCompressedFramePlayerAnimationsAndFramesResponse (byte[] data, long responseId, byte status) {

        // A copy is iterated so that a listener removing itself mid-callback does not cause a
        // ConcurrentModificationException.
        List<HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener> listeners = new ArrayList<HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener>(_deleteAllCompressedFramePlayerAnimationsAndFramesResponseListeners);
        for(HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener listener : listeners){
            listener.deleteAllCompressedFramePlayerAnimationsAndFramesResponse(new ResponseStatus(status));

        }

    }

    /**
     * contains relies on equals, so registering the same listener twice keeps one entry.
     */
    public void addDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener listener){
        if(!_deleteAllCompressedFramePlayerAnimationsAndFramesResponseListeners.contains(listener)){
            _deleteAllCompressedFramePlayerAnimationsAndFramesResponseListeners.add(listener);
        }
    }

    /**
     * The command takes no arguments, so data stays null and the request carries no payload. The
     * response mask is fixed at 0xff.
     */
    public void deleteAllCompressedFramePlayerAnimationsAndFrames(){

        byte[] data = null;

        _toy.sendApiCommand((byte)26, (byte)53, data,  (byte)0xff);
    }

    /**
     * Failures use the same callback as replies, with a ResponseStatus built from false plus the
     * error details.
     */
    public void handleFailure(byte errorCode, String errorDescription, byte responseID){
        List<HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener> listeners = new ArrayList<HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener>(_deleteAllCompressedFramePlayerAnimationsAndFramesResponseListeners);
        for(HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener listener : listeners){
            listener.deleteAllCompressedFramePlayerAnimationsAndFramesResponse(new ResponseStatus(false, errorCode, errorDescription, responseID));

        }
    }

    /**
     * Delegates to the private handler, which ignores the payload.
     */
    public void handleResponse(byte[] data, long responseId,  byte status){
        handleDeleteAllCompressedFramePlayerAnimationsAndFramesResponse(data, responseId, status);
    }

    /**
     * Has no effect if the listener is absent.
     */
    public void removeDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener listener){
        _deleteAllCompressedFramePlayerAnimationsAndFramesResponseListeners.remove(listener);
    }

    /**
     * Same null payload as the no-argument overload, with the caller's responseMask passed through
     * instead of 0xff.
     */
    public void deleteAllCompressedFramePlayerAnimationsAndFrames(byte responseMask){

        byte[] data = null;

        _toy.sendApiCommand((byte)26, (byte)53, data,  responseMask);
    }

}
