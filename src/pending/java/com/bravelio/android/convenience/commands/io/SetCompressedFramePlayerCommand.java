/*
 * Sends the compressed frame player request to a Toy and relays each outcome to listeners. The
 * constructor registers this object under (26, 46), and both send methods use that pair. The
 * payload has no fixed field: it is only the elements of params, each passed through
 * convertShortToByte in array order. Replies and failures both call
 * setCompressedFramePlayerResponse over a copied listener list.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.HasSetCompressedFramePlayerResponseListener;
import com.bravelio.android.convenience.targets.io.HasSetCompressedFramePlayerWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetCompressedFramePlayerCommand implements HasSetCompressedFramePlayerCommand, HasSetCompressedFramePlayerWithTargetsCommand, HasCommandListenerHandler {
    /**
     * Shared by add, remove and both dispatch paths; order of insertion is order of notification.
     */
    public List<HasSetCompressedFramePlayerResponseListener> _setCompressedFramePlayerResponseListeners = new ArrayList<HasSetCompressedFramePlayerResponseListener>();
    public Toy _toy;

    public SetCompressedFramePlayerCommand(Toy theToy) {
        _toy = theToy;
        // Keep this pair equal to the send methods' pair, or results will not be routed to this
        // object.
        _toy.registerApiCommand((byte) 26, (byte) 46, this);
    }

    private void handleSetCompressedFramePlayerResponse(byte[] data, long seq, byte err) {
        // The copy lets callbacks change the listener list while dispatch is still looping.
        ArrayList<HasSetCompressedFramePlayerResponseListener> clone_setCompressedFramePlayerResponseListeners = new ArrayList<HasSetCompressedFramePlayerResponseListener>(_setCompressedFramePlayerResponseListeners);
        for (HasSetCompressedFramePlayerResponseListener listener : clone_setCompressedFramePlayerResponseListeners) {
            listener.setCompressedFramePlayerResponse(new ResponseStatus(err));
        }
    }

    public static List<Byte> toByteList(short[] params) {
        ArrayList<Byte> data = new ArrayList<Byte>();

        // Null and empty params both give an empty list, and the send methods then unwrap and send
        // that empty payload.
        if (params == null) return data;
        //Add list: params
        for (int item_idx = 0; item_idx < params.length; item_idx++) {
            // params {3, 0, 8} gives three converted entries in that order.
            data.addAll(PrivateUtilities.toByteList((PrivateUtilities.convertShortToByte(params[item_idx]))));
        }
        return data;
    }

    public void addSetCompressedFramePlayerResponseListener(HasSetCompressedFramePlayerResponseListener listener) {
        // Equality decides duplicates, so an equal listener already present is not added again.
        if (this._setCompressedFramePlayerResponseListeners.contains(listener) == false) {
            this._setCompressedFramePlayerResponseListeners.add(listener);
        }
    }

    public void handleFailure(byte err, String errString, byte seq) {
        ArrayList<HasSetCompressedFramePlayerResponseListener> clone_setCompressedFramePlayerResponseListeners = new ArrayList<HasSetCompressedFramePlayerResponseListener>(_setCompressedFramePlayerResponseListeners);
        for (HasSetCompressedFramePlayerResponseListener listener : clone_setCompressedFramePlayerResponseListeners) {
            // A failure status carries false, the error byte, the message and seq to the same
            // callback used for replies.
            listener.setCompressedFramePlayerResponse(new ResponseStatus(false, err, errString, seq));
        }
    }

    /**
     * Low level handling of command responses.
     */
    public void handleResponse(byte[] data, long seq, byte err) {
        // Listeners learn only err; the reply data is not read.
        handleSetCompressedFramePlayerResponse(data, seq, err);
    }

    public void removeSetCompressedFramePlayerResponseListener(HasSetCompressedFramePlayerResponseListener listener) {
        // Removes the first equal entry, if there is one.
        this._setCompressedFramePlayerResponseListeners.remove(listener);
    }

    public void setCompressedFramePlayer(short[] params) {
        // Response option -1 is fixed here.
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(params));
        _toy.sendApiCommand((byte) 26, (byte) 46, data, (byte) -1);
    }

    public void setCompressedFramePlayer(short[] params, byte responseOption) {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(params));
        _toy.sendApiCommand((byte) 26, (byte) 46, data, responseOption);
    }
}
