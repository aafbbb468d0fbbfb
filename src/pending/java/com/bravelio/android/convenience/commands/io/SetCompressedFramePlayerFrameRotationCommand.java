/*
 * Sends a frame rotation setting for the compressed frame player to a Toy and passes each outcome
 * to listeners. The constructor registers this object under (26, 58), and both send overloads use
 * that pair. The payload is a single entry: the chosen option's getIndex value cast to byte.
 * Replies and failures both call setCompressedFramePlayerFrameRotationResponse on a copy of the
 * listener list. Listeners must be added before sending to hear about that request.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.HasSetCompressedFramePlayerFrameRotationResponseListener;
import com.bravelio.android.convenience.targets.io.HasSetCompressedFramePlayerFrameRotationWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetCompressedFramePlayerFrameRotationCommand implements HasSetCompressedFramePlayerFrameRotationCommand, HasSetCompressedFramePlayerFrameRotationWithTargetsCommand, HasCommandListenerHandler {
    /**
     * Created by the field initializer, so it is ready before the constructor passes this object
     * to the toy.
     */
    public List<HasSetCompressedFramePlayerFrameRotationResponseListener> _setCompressedFramePlayerFrameRotationResponseListeners = new ArrayList<HasSetCompressedFramePlayerFrameRotationResponseListener>();
    public Toy _toy;

    public SetCompressedFramePlayerFrameRotationCommand(Toy theToy) {
        _toy = theToy;
        // Routing depends on this pair matching the pair in both send methods.
        _toy.registerApiCommand((byte) 26, (byte) 58, this);
    }

    private void handleSetCompressedFramePlayerFrameRotationResponse(byte[] data, long seq, byte err) {
        // Walking a snapshot means adds or removes made inside a callback apply only to later
        // replies.
        ArrayList<HasSetCompressedFramePlayerFrameRotationResponseListener> clone_setCompressedFramePlayerFrameRotationResponseListeners = new ArrayList<HasSetCompressedFramePlayerFrameRotationResponseListener>(_setCompressedFramePlayerFrameRotationResponseListeners);
        for (HasSetCompressedFramePlayerFrameRotationResponseListener listener : clone_setCompressedFramePlayerFrameRotationResponseListeners) {
            listener.setCompressedFramePlayerFrameRotationResponse(new ResponseStatus(err));
        }
    }

    /**
     * A null option throws NullPointerException when getIndex is called, before anything is sent;
     * the cast keeps the low 8 bits, so an index of 2 becomes byte 2.
     */
    public static List<Byte> toByteList(IoEnums.FrameRotationOptions param0) {
        ArrayList<Byte> data = new ArrayList<Byte>();

        //Add variable: param0, size: 1
        data.addAll(PrivateUtilities.toByteList((byte) param0.getIndex()));
        return data;
    }

    public void addSetCompressedFramePlayerFrameRotationResponseListener(HasSetCompressedFramePlayerFrameRotationResponseListener listener) {
        // An equal listener already registered is not added twice, so it hears each result once.
        if (this._setCompressedFramePlayerFrameRotationResponseListeners.contains(listener) == false) {
            this._setCompressedFramePlayerFrameRotationResponseListeners.add(listener);
        }
    }

    public void handleFailure(byte err, String errString, byte seq) {
        ArrayList<HasSetCompressedFramePlayerFrameRotationResponseListener> clone_setCompressedFramePlayerFrameRotationResponseListeners = new ArrayList<HasSetCompressedFramePlayerFrameRotationResponseListener>(_setCompressedFramePlayerFrameRotationResponseListeners);
        for (HasSetCompressedFramePlayerFrameRotationResponseListener listener : clone_setCompressedFramePlayerFrameRotationResponseListeners) {
            // Failures are reported through the same callback, with false, err, the message and
            // seq.
            listener.setCompressedFramePlayerFrameRotationResponse(new ResponseStatus(false, err, errString, seq));
        }
    }

    /**
     * Low level handling of command responses.
     */
    public void handleResponse(byte[] data, long seq, byte err) {
        // The data and seq arguments are ignored; only err becomes the status.
        handleSetCompressedFramePlayerFrameRotationResponse(data, seq, err);
    }

    public void removeSetCompressedFramePlayerFrameRotationResponseListener(HasSetCompressedFramePlayerFrameRotationResponseListener listener) {
        // No effect if the listener was never added.
        this._setCompressedFramePlayerFrameRotationResponseListeners.remove(listener);
    }

    public void setCompressedFramePlayerFrameRotation(IoEnums.FrameRotationOptions param0) {
        // A new payload is built for every call; nothing is cached between sends.
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(param0));
        _toy.sendApiCommand((byte) 26, (byte) 58, data, (byte) -1);
    }

    public void setCompressedFramePlayerFrameRotation(IoEnums.FrameRotationOptions param0, byte responseOption) {
        // Lets the caller choose the response option that the overload above fixes at -1.
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(param0));
        _toy.sendApiCommand((byte) 26, (byte) 58, data, responseOption);
    }
}
