/*
 * Sends the bootloader begin-reflash request with no payload through the shared Toy, using byte
 * pair 1, 2, and passes each reply or failure to registered listeners as a ResponseStatus. The
 * constructor registers this object with the Toy under that same pair, which is how handleResponse
 * and handleFailure are reached. A listener sees a reply only if it was added before that reply
 * arrived.
 */
package com.bravelio.android.convenience.commands.bootloader;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.bootloader.HasBeginReflashResponseListener;
import com.bravelio.android.convenience.targets.bootloader.HasBeginReflashWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Bootloader BeginReflash command (device 1, command 2).</p>
 * <p>Sends the command and forwards responses and failures to the registered listeners.</p>
 * 
 */
@SuppressWarnings({"unused"})
public class BeginReflashCommand implements HasBeginReflashCommand, HasBeginReflashWithTargetsCommand, HasCommandListenerHandler {
    /* 
     * Fields and Ctor
     */
    
    public Toy _toy;
    // Listeners are kept in registration order, and addBeginReflashResponseListener keeps
    // duplicates out.
    public List<HasBeginReflashResponseListener> _beginReflashResponseListeners=new ArrayList<HasBeginReflashResponseListener>();

    public BeginReflashCommand(Toy toy) {
        this._toy = toy;
        // Uses the same 1, 2 pair as the send calls below.
        toy.registerApiCommand((byte) 1, (byte) 2, this);
    }

    private void handleBeginReflashResponse (final byte[] packetId, final long device, final byte mRsp) {
        // Loops over a copy, so a listener can add or remove listeners during its callback without
        // a ConcurrentModificationException. Such changes take effect on the next reply.
        List<HasBeginReflashResponseListener> listeners = new ArrayList<HasBeginReflashResponseListener>(_beginReflashResponseListeners);
        for (HasBeginReflashResponseListener listener : listeners) {
            listener.beginReflashResponse(new ResponseStatus(mRsp));
        }
    }

    @Override
    public void beginReflash() {
        // Passes -1 as response flags; the overload below lets the caller choose them.
        _toy.sendApiCommand((byte) 1, (byte) 2, null, (byte) -1);
    }

    @Override
    public void beginReflash(final byte responseFlags) {
        _toy.sendApiCommand((byte) 1, (byte) 2, null, responseFlags);
    }

    @Override
    public void addBeginReflashResponseListener(final HasBeginReflashResponseListener listener) {
        // contains compares with equals, so registering the same listener twice leaves one entry
        // and one callback per reply.
        if (!this._beginReflashResponseListeners.contains(listener)) {
            this._beginReflashResponseListeners.add(listener);
        }
    }

    @Override
    public void removeBeginReflashResponseListener(final HasBeginReflashResponseListener listener) {
        this._beginReflashResponseListeners.remove(listener);
    }

    @Override
    public void handleFailure(final byte errorNumber, final String errorMessage, final byte mRspFormat) {
        List<HasBeginReflashResponseListener> listeners = new ArrayList<HasBeginReflashResponseListener>(_beginReflashResponseListeners);
        for (HasBeginReflashResponseListener listener : listeners) {
            listener.beginReflashResponse(new ResponseStatus(false, errorNumber, errorMessage, mRspFormat));
        }
    }

    @Override
    public void handleResponse(final byte[] packetId, final long device, final byte mRsp) {
        handleBeginReflashResponse(packetId, device, mRsp);
    }
}
