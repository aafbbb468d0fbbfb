/*
 * Sends a one-field audio volume request to a Toy and tells listeners how it ended. The
 * constructor registers this object under (26, 8), and both setAudioVolume overloads send with
 * that pair. toByteList passes the short through convertShortToByte, and the result is unwrapped
 * into the byte array sent. Replies and failures both call setAudioVolumeResponse on every
 * listener in a copied list.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.HasSetAudioVolumeResponseListener;
import com.bravelio.android.convenience.targets.io.HasSetAudioVolumeWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetAudioVolumeCommand implements HasSetAudioVolumeCommand, HasSetAudioVolumeWithTargetsCommand, HasCommandListenerHandler {
    /**
     * The list starts empty before the constructor runs, so the toy can call back as soon as it is
     * registered.
     */
    public List<HasSetAudioVolumeResponseListener> _setAudioVolumeResponseListeners = new ArrayList<HasSetAudioVolumeResponseListener>();
    public Toy _toy;

    public SetAudioVolumeCommand(Toy theToy) {
        _toy = theToy;
        // Registering here ties later replies for (26, 8) to this object's handlers.
        _toy.registerApiCommand((byte) 26, (byte) 8, this);
    }

    private void handleSetAudioVolumeResponse(byte[] data, long seq, byte err) {
        // Callbacks run over a copy, so a listener may unsubscribe itself without breaking the
        // loop.
        ArrayList<HasSetAudioVolumeResponseListener> clone_setAudioVolumeResponseListeners = new ArrayList<HasSetAudioVolumeResponseListener>(_setAudioVolumeResponseListeners);
        for (HasSetAudioVolumeResponseListener listener : clone_setAudioVolumeResponseListeners) {
            listener.setAudioVolumeResponse(new ResponseStatus(err));
        }
    }

    /**
     * A primitive argument means there is no null case, and the payload always holds the converted
     * volume alone.
     */
    public static List<Byte> toByteList(short param0) {
        ArrayList<Byte> data = new ArrayList<Byte>();

        //Add variable: param0, size: 1
        data.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(param0)));
        return data;
    }

    public void addSetAudioVolumeResponseListener(HasSetAudioVolumeResponseListener listener) {
        // Repeated adds of an equal listener are ignored.
        if (this._setAudioVolumeResponseListeners.contains(listener) == false) {
            this._setAudioVolumeResponseListeners.add(listener);
        }
    }

    public void handleFailure(byte err, String errString, byte seq) {
        ArrayList<HasSetAudioVolumeResponseListener> clone_setAudioVolumeResponseListeners = new ArrayList<HasSetAudioVolumeResponseListener>(_setAudioVolumeResponseListeners);
        for (HasSetAudioVolumeResponseListener listener : clone_setAudioVolumeResponseListeners) {
            // The failure status is built with false, err, the message and seq, unlike a normal
            // reply, which carries only err.
            listener.setAudioVolumeResponse(new ResponseStatus(false, err, errString, seq));
        }
    }

    /**
     * Low level handling of command responses.
     */
    public void handleResponse(byte[] data, long seq, byte err) {
        handleSetAudioVolumeResponse(data, seq, err);
    }

    public void removeSetAudioVolumeResponseListener(HasSetAudioVolumeResponseListener listener) {
        // Removing an absent listener has no effect.
        this._setAudioVolumeResponseListeners.remove(listener);
    }

    public void setAudioVolume(short param0) {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(param0));
        // Fixed response option -1; the overload below passes the caller's value instead.
        _toy.sendApiCommand((byte) 26, (byte) 8, data, (byte) -1);
    }

    public void setAudioVolume(short param0, byte responseOption) {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(param0));
        _toy.sendApiCommand((byte) 26, (byte) 8, data, responseOption);
    }
}
