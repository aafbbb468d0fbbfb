/*
 * Builds the 16-bit-mask set-all-LEDs request, sends it to a Toy, and passes each reply or failure
 * to registered listeners. The constructor registers this object with the toy under the pair (26,
 * 14), and both send overloads use that same pair. The payload is the mask followed by one
 * converted entry per element of params; toByteList builds it and the send methods unwrap it. Add,
 * remove and both dispatch paths share one listener list.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.HasSetAllLedsWith16BitMaskResponseListener;
import com.bravelio.android.convenience.targets.io.HasSetAllLedsWith16BitMaskWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetAllLedsWith16BitMaskCommand implements HasSetAllLedsWith16BitMaskCommand, HasSetAllLedsWith16BitMaskWithTargetsCommand, HasCommandListenerHandler {
    /**
     * The field initializer runs before the constructor body, so this list already exists when the
     * constructor hands this object to the toy.
     */
    public List<HasSetAllLedsWith16BitMaskResponseListener> _setAllLedsWith16BitMaskResponseListeners = new ArrayList<HasSetAllLedsWith16BitMaskResponseListener>();
    public Toy _toy;

    public SetAllLedsWith16BitMaskCommand(Toy theToy) {
        _toy = theToy;
        // Passing this lets the toy call back handleResponse and handleFailure, so the pair here
        // must stay equal to the one in both send methods.
        _toy.registerApiCommand((byte) 26, (byte) 14, this);
    }

    private void handleSetAllLedsWith16BitMaskResponse(byte[] data, long seq, byte err) {
        // Dispatch walks a copy, so a listener that adds or removes listeners inside its callback
        // causes no ConcurrentModificationException; such changes apply from the next reply on.
        ArrayList<HasSetAllLedsWith16BitMaskResponseListener> clone_setAllLedsWith16BitMaskResponseListeners = new ArrayList<HasSetAllLedsWith16BitMaskResponseListener>(_setAllLedsWith16BitMaskResponseListeners);
        for (HasSetAllLedsWith16BitMaskResponseListener listener : clone_setAllLedsWith16BitMaskResponseListeners) {
            listener.setAllLedsWith16BitMaskResponse(new ResponseStatus(err));
        }
    }

    public static List<Byte> toByteList(int param0, short[] params) {
        ArrayList<Byte> data = new ArrayList<Byte>();

        //Add variable: param0, size: 2
        data.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(param0)));
        // A null params yields only the mask bytes, the same result as an empty array.
        if (params == null) return data;
        //Add list: params
        for (int item_idx = 0; item_idx < params.length; item_idx++) {
            // Elements are appended in array order: params {5, 9} adds the conversion of 5, then
            // that of 9, after the mask.
            data.addAll(PrivateUtilities.toByteList((PrivateUtilities.convertShortToByte(params[item_idx]))));
        }
        return data;
    }

    public void addSetAllLedsWith16BitMaskResponseListener(HasSetAllLedsWith16BitMaskResponseListener listener) {
        // Duplicates are judged by equals and skipped, so a listener is called once per reply.
        if (this._setAllLedsWith16BitMaskResponseListeners.contains(listener) == false) {
            this._setAllLedsWith16BitMaskResponseListeners.add(listener);
        }
    }

    public void handleFailure(byte err, String errString, byte seq) {
        ArrayList<HasSetAllLedsWith16BitMaskResponseListener> clone_setAllLedsWith16BitMaskResponseListeners = new ArrayList<HasSetAllLedsWith16BitMaskResponseListener>(_setAllLedsWith16BitMaskResponseListeners);
        for (HasSetAllLedsWith16BitMaskResponseListener listener : clone_setAllLedsWith16BitMaskResponseListeners) {
            listener.setAllLedsWith16BitMaskResponse(new ResponseStatus(false, err, errString, seq));
        }
    }

    /**
     * Low level handling of command responses.
     */
    public void handleResponse(byte[] data, long seq, byte err) {
        // The data and seq arguments go no further; listeners see only err.
        handleSetAllLedsWith16BitMaskResponse(data, seq, err);
    }

    public void removeSetAllLedsWith16BitMaskResponseListener(HasSetAllLedsWith16BitMaskResponseListener listener) {
        this._setAllLedsWith16BitMaskResponseListeners.remove(listener);
    }

    public void setAllLedsWith16BitMask(int param0, short[] params) {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(param0, params));
        // Fixed response option -1; the next overload lets the caller choose it.
        _toy.sendApiCommand((byte) 26, (byte) 14, data, (byte) -1);
    }

    public void setAllLedsWith16BitMask(int param0, short[] params, byte responseOption) {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(param0, params));
        _toy.sendApiCommand((byte) 26, (byte) 14, data, responseOption);
    }
}
