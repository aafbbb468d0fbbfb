/*
 * Sends the stabilization command to a Toy and reports each reply to registered listeners. The
 * constructor registers this handler under codes 0x16/0x0C. Both setStabilization overloads encode
 * the chosen mode as a single byte and send it under those codes. handleResponse and handleFailure
 * give each listener in a copy of the shared list a new ResponseStatus.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetStabilizationResponseListener;
import com.bravelio.android.convenience.autogen.targets.drive.HasSetStabilizationWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetStabilizationCommand implements HasSetStabilizationCommand, HasSetStabilizationWithTargetsCommand, HasCommandListenerHandler {
    private Toy _toy;
    private List<HasSetStabilizationResponseListener> _setStabilizationResponseListeners =new ArrayList<HasSetStabilizationResponseListener>();

    @Override
    public void setStabilization(DriveEnums.StabilizationIndexes stabilizationMode) {
        byte[] bytes = PrivateUtilities.unwrapByteList(toByteList(stabilizationMode));
        // Without a target, -1 is sent as the target byte; the targeted overload sends the same
        // one-byte payload with targetId.
        _toy.sendApiCommand((byte) 0x16, (byte) 0x0C, bytes, (byte) -1);
    }

    @Override
    public void setStabilization(DriveEnums.StabilizationIndexes stabilizationMode, byte targetId) {
        byte[] bytes = PrivateUtilities.unwrapByteList(toByteList(stabilizationMode));
        _toy.sendApiCommand((byte) 0x16, (byte) 0x0C, bytes, targetId);
    }

    public SetStabilizationCommand(Toy toy) {
        _toy = toy;
        // Must use the same code pair as the send methods; _toy is stored first because sends read
        // it.
        toy.registerApiCommand((byte) 0x16, (byte) 0x0C, this);
    }

    private void handleSetStabilizationResponse(byte[] payload, long timeStamp, byte error) {
        // Iterating a copy keeps callbacks that add or remove listeners from disturbing dispatch;
        // payload and timestamp are unused.
        ArrayList<HasSetStabilizationResponseListener> listeners = new ArrayList(_setStabilizationResponseListeners);
        for(HasSetStabilizationResponseListener listener : listeners) {
            listener.setStabilizationResponse(new ResponseStatus(error));
        }
    }

    public static List<Byte> toByteList(DriveEnums.StabilizationIndexes stabilizationMode) {
        ArrayList<Byte> bytes = new ArrayList<Byte>();

        // The whole payload is the mode's getIndex cast to byte, so an index of 3 is sent as byte
        // 3 and one above 127 wraps to a negative value; a null mode throws a NullPointerException
        // here.
        bytes.addAll(PrivateUtilities.toByteList((byte)stabilizationMode.getIndex()));

        return bytes;
    }

    @Override
    public void addSetStabilizationResponseListener(HasSetStabilizationResponseListener listener) {
        // The contains check stops a listener from being registered twice and so notified twice.
        if(!_setStabilizationResponseListeners.contains(listener)) {
            _setStabilizationResponseListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte errorCode, String errorMessage, byte returnCode) {
        ArrayList<HasSetStabilizationResponseListener> listeners = new ArrayList(_setStabilizationResponseListeners);
        for(HasSetStabilizationResponseListener listener : listeners) {
            listener.setStabilizationResponse(new ResponseStatus(false, errorCode, errorMessage, returnCode));
        }
    }

    @Override
    public void handleResponse(byte[] payload, long timeStamp, byte error) {
        handleSetStabilizationResponse(payload, timeStamp, error);
    }

    @Override
    public void removeSetStabilizationResponseListener(HasSetStabilizationResponseListener listener) {
        // Drops the first equal listener, if any; removing one that is absent changes nothing.
        _setStabilizationResponseListeners.remove(listener) ;
    }
}
