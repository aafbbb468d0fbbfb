/*
 * Builds the 8-bit-mask set-all-LEDs request, sends it to a Toy, and reports results to listeners.
 * The constructor registers this object under (26, 28), and both send methods reuse that pair, so
 * outgoing requests and incoming replies stay matched. The payload is the short mask passed
 * through convertShortToByte, followed by each element of params converted the same way. Replies
 * and failures both end in setAllLedsWith8BitMaskResponse on a copy of the listener list.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.HasSetAllLedsWith8BitMaskResponseListener;
import com.bravelio.android.convenience.targets.io.HasSetAllLedsWith8BitMaskWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetAllLedsWith8BitMaskCommand implements HasSetAllLedsWith8BitMaskCommand, HasSetAllLedsWith8BitMaskWithTargetsCommand, HasCommandListenerHandler {
    /**
     * The field is public, so code outside this class can change the same list that dispatch
     * reads.
     */
    public List<HasSetAllLedsWith8BitMaskResponseListener> _setAllLedsWith8BitMaskResponseListeners = new ArrayList<HasSetAllLedsWith8BitMaskResponseListener>();
    public Toy _toy;

    public SetAllLedsWith8BitMaskCommand(Toy theToy) {
        _toy = theToy;
        // The pair here and in both send overloads must match for the toy to route this command's
        // results back here.
        _toy.registerApiCommand((byte) 26, (byte) 28, this);
    }

    private void handleSetAllLedsWith8BitMaskResponse(byte[] data, long seq, byte err) {
        // A copy is taken so that listeners added or removed during dispatch do not disturb the
        // loop.
        ArrayList<HasSetAllLedsWith8BitMaskResponseListener> clone_setAllLedsWith8BitMaskResponseListeners = new ArrayList<HasSetAllLedsWith8BitMaskResponseListener>(_setAllLedsWith8BitMaskResponseListeners);
        for (HasSetAllLedsWith8BitMaskResponseListener listener : clone_setAllLedsWith8BitMaskResponseListeners) {
            listener.setAllLedsWith8BitMaskResponse(new ResponseStatus(err));
        }
    }

    /**
     * The mask and the list elements share one conversion, so each part is reduced the same way.
     */
    public static List<Byte> toByteList(short param0, short[] params) {
        ArrayList<Byte> data = new ArrayList<Byte>();

        //Add variable: param0, size: 1
        data.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(param0)));
        // Returning early on null still sends the mask alone.
        if (params == null) return data;
        //Add list: params
        for (int item_idx = 0; item_idx < params.length; item_idx++) {
            // For params {7}, one converted entry follows the mask.
            data.addAll(PrivateUtilities.toByteList((PrivateUtilities.convertShortToByte(params[item_idx]))));
        }
        return data;
    }

    public void addSetAllLedsWith8BitMaskResponseListener(HasSetAllLedsWith8BitMaskResponseListener listener) {
        // The contains check keeps each equal listener to one slot.
        if (this._setAllLedsWith8BitMaskResponseListeners.contains(listener) == false) {
            this._setAllLedsWith8BitMaskResponseListeners.add(listener);
        }
    }

    public void handleFailure(byte err, String errString, byte seq) {
        ArrayList<HasSetAllLedsWith8BitMaskResponseListener> clone_setAllLedsWith8BitMaskResponseListeners = new ArrayList<HasSetAllLedsWith8BitMaskResponseListener>(_setAllLedsWith8BitMaskResponseListeners);
        for (HasSetAllLedsWith8BitMaskResponseListener listener : clone_setAllLedsWith8BitMaskResponseListeners) {
            listener.setAllLedsWith8BitMaskResponse(new ResponseStatus(false, err, errString, seq));
        }
    }

    /**
     * Low level handling of command responses.
     */
    public void handleResponse(byte[] data, long seq, byte err) {
        // Only err is forwarded to listeners; data and seq are dropped here.
        handleSetAllLedsWith8BitMaskResponse(data, seq, err);
    }

    public void removeSetAllLedsWith8BitMaskResponseListener(HasSetAllLedsWith8BitMaskResponseListener listener) {
        this._setAllLedsWith8BitMaskResponseListeners.remove(listener);
    }

    public void setAllLedsWith8BitMask(short param0, short[] params) {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(param0, params));
        _toy.sendApiCommand((byte) 26, (byte) 28, data, (byte) -1);
    }

    public void setAllLedsWith8BitMask(short param0, short[] params, byte responseOption) {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(param0, params));
        // Same payload as the overload above, with the caller's responseOption instead of -1.
        _toy.sendApiCommand((byte) 26, (byte) 28, data, responseOption);
    }
}
