/*
 * Sends the bootloader jump-to-main request as byte pair 1, 4 with no payload, and passes each
 * reply or failure to registered listeners. Construction registers the object with the Toy under
 * that pair, which is how handleResponse and handleFailure are reached. Listeners receive only a
 * ResponseStatus; no data is read from the reply packet.
 */
package com.bravelio.android.convenience.commands.bootloader;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.bootloader.HasJumpToMainResponseListener;
import com.bravelio.android.convenience.targets.bootloader.HasJumpToMainWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Bootloader JumpToMain command (device 1, command 4).</p>
 * <p>Sends the command and forwards responses and failures to the registered listeners.</p>
 * 
 */
@SuppressWarnings({"unused"})
public class JumpToMainCommand implements HasJumpToMainCommand, HasJumpToMainWithTargetsCommand, HasCommandListenerHandler {
    /* 
     * Fields and Ctor
     */
    
    public Toy _toy;
    public List<HasJumpToMainResponseListener> _jumpToMainResponseListeners=new ArrayList<HasJumpToMainResponseListener>();

    public JumpToMainCommand(Toy toy) {
        this._toy = toy;
        toy.registerApiCommand((byte) 1, (byte) 4, this);
    }

    private void handleJumpToMainResponse (final byte[] packetId, final long device, final byte mRsp) {
        // Copies the list first, so a listener that unregisters itself inside jumpToMainResponse
        // does not disturb the loop.
        List<HasJumpToMainResponseListener> listeners = new ArrayList<HasJumpToMainResponseListener>(_jumpToMainResponseListeners);
        for (HasJumpToMainResponseListener listener : listeners) {
            listener.jumpToMainResponse(new ResponseStatus(mRsp));
        }
    }

    @Override
    public void jumpToMain() {
        // Null payload because the request carries no arguments; -1 is the flag value passed by
        // each one-argument send in these commands.
        _toy.sendApiCommand((byte) 1, (byte) 4, null, (byte) -1);
    }

    @Override
    public void jumpToMain(final byte responseFlags) {
        _toy.sendApiCommand((byte) 1, (byte) 4, null, responseFlags);
    }

    @Override
    public void addJumpToMainResponseListener(final HasJumpToMainResponseListener listener) {
        // Guards against duplicates, which would otherwise make one listener receive each reply
        // twice.
        if (!this._jumpToMainResponseListeners.contains(listener)) {
            this._jumpToMainResponseListeners.add(listener);
        }
    }

    @Override
    public void removeJumpToMainResponseListener(final HasJumpToMainResponseListener listener) {
        this._jumpToMainResponseListeners.remove(listener);
    }

    @Override
    public void handleFailure(final byte errorNumber, final String errorMessage, final byte mRspFormat) {
        List<HasJumpToMainResponseListener> listeners = new ArrayList<HasJumpToMainResponseListener>(_jumpToMainResponseListeners);
        for (HasJumpToMainResponseListener listener : listeners) {
            // The false flag separates failures from normal replies, which are built from mRsp
            // alone.
            listener.jumpToMainResponse(new ResponseStatus(false, errorNumber, errorMessage, mRspFormat));
        }
    }

    @Override
    public void handleResponse(final byte[] packetId, final long device, final byte mRsp) {
        handleJumpToMainResponse(packetId, device, mRsp);
    }
}
