package com.bravelio.android.convenience.autogen.commands.systemMode;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemMode.HasSetPlayModeResponseListener;
import com.bravelio.android.convenience.autogen.targets.systemMode.HasSetPlayModeWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the Set Play Mode command. It keeps the toy it sends through and its own list of
 * response listeners.
 */
public class SetPlayModeCommand implements HasSetPlayModeCommand, HasSetPlayModeWithTargetsCommand, HasCommandListenerHandler {
    private Toy _toy;
    private List<HasSetPlayModeResponseListener> _setPlayModeResponseListeners = new ArrayList<HasSetPlayModeResponseListener>();


    /**
     * Sends the same payload as setPlayMode(int), but with targets chosen by the caller instead of
     * (byte) -1.
     */
    public void setPlayMode(int playMode, byte targets) {
        final byte[] data_cmd_playMode = PrivateUtilities.unwrapByteList(toByteList(playMode));
        _toy.sendApiCommand((byte) 0x12, (byte) 0x26, data_cmd_playMode, targets);
    }


    /**
     * Creates a new Set Play Mode Command.
     *
     * @param toy Toy (Robot) wrapper
     */
    public SetPlayModeCommand(Toy toy) {
        this._toy = toy;
        // Registers under the same 0x12/0x26 pair that both send methods use, so any change must
        // be made in all three places.
        toy.registerApiCommand((byte) 0x12, (byte) 0x26, this);
    }


    private void handleSetPlayModeResponse(byte[] data, long sequence, byte error) {
        // Iterates over a copy so a listener that adds or removes itself during the callback
        // cannot break iteration of the ArrayList.
        List<HasSetPlayModeResponseListener> sceneneCommandListeners = new ArrayList<HasSetPlayModeResponseListener>(_setPlayModeResponseListeners);
        for (HasSetPlayModeResponseListener listener : sceneneCommandListeners) {
            // The data and sequence are ignored, and each listener receives a status built only
            // from the error byte.
            listener.setPlayModeResponse(new ResponseStatus(error));
        }
    }


    /* BEGIN SERIALIZATION CODE */
    public static List<Byte> toByteList(int playMode) {
        List<Byte> byteList = new ArrayList<Byte>();

        // playMode is narrowed to a short before serialization.
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(playMode)));

        return byteList;
    }

    /* END SERIALIZATION CODE */


    /**
     * Adds a new listener for response results of the set play mode command.
     *
     * @param listener Listener
     */
    public void addSetPlayModeResponseListener(HasSetPlayModeResponseListener listener) {
        // Duplicates are skipped, so a listener is called only once per response.
        if (!_setPlayModeResponseListeners.contains(listener)) {
            _setPlayModeResponseListeners.add(listener);
        }
    }


    /**
     * Handles a command failure for all registered listeners.
     *
     * @param error      generic Error type
     * @param msg        Message
     * @param errorBytes Error Bytes
     */
    public void handleFailure(byte error, String msg, byte errorBytes) {
        // Uses the same snapshot as the response path, for the same reason.
        List<HasSetPlayModeResponseListener> sceneneCommandListeners = new ArrayList<HasSetPlayModeResponseListener>(_setPlayModeResponseListeners);
        for (HasSetPlayModeResponseListener listener : sceneneCommandListeners) {
            listener.setPlayModeResponse(new ResponseStatus(false, error, msg, errorBytes));
        }
    }


    /**
     * Handles command response messages.
     *
     * @param data     Data
     * @param sequence Sequence Number
     * @param err      Error
     * @see com.bravelio.android.convenience.HasCommandListenerHandler
     */
    public void handleResponse(byte[] data, long sequence, byte err) {
        handleSetPlayModeResponse(data, sequence, err);

    }


    /**
     * Removes an existing listener for response results of the set play mode command.
     *
     * @param listener Listener
     */
    public void removeSetPlayModeResponseListener(HasSetPlayModeResponseListener listener) {
        // Removing a listener that was never added does nothing.
        _setPlayModeResponseListeners.remove(listener);

    }


    /**
     * Sends the SetPlayMode command to the robot.
     *
     * @param playMode Play Mode
     */
    public void setPlayMode(int playMode) {
        final byte[] data_cmd_playMode = PrivateUtilities.unwrapByteList(toByteList(playMode));
        // (byte) -1 is the fixed targets value here; use the overload to send a different one.
        _toy.sendApiCommand((byte) 0x12, (byte) 0x26, data_cmd_playMode, (byte) -1);

    }

}
