/*
 * Sends the command that pairs a control-system type with a default control-system id to a Toy,
 * then reports each reply to registered listeners. The constructor registers this object with the
 * toy under codes 0x16/0x0E. Both overloads turn the two enums into a two-byte payload through
 * toByteList and send it under those codes. Replies and failures arrive through handleResponse and
 * handleFailure, which build a ResponseStatus for each listener in a snapshot of the listener
 * list.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetDefaultControlSystemForTypeResponseListener;
import com.bravelio.android.convenience.autogen.targets.drive.HasSetDefaultControlSystemForTypeWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetDefaultControlSystemForTypeCommand implements HasSetDefaultControlSystemForTypeCommand, HasSetDefaultControlSystemForTypeWithTargetsCommand, HasCommandListenerHandler {
    private Toy _toy;
    /**
     * Shared by the add, remove and dispatch methods; additions skip listeners that are already
     * present.
     */
    private List<HasSetDefaultControlSystemForTypeResponseListener> _setDefaultControlSystemForTypeResponseListeners =new ArrayList<HasSetDefaultControlSystemForTypeResponseListener>();

    @Override
    public void setDefaultControlSystemForType(DriveEnums.ControlSystemTypes controlSystemType, DriveEnums.ControlSystemIds controlSystemId) {
        byte[] bytes = PrivateUtilities.unwrapByteList(toByteList(controlSystemType, controlSystemId));
        // With no target given, -1 goes out as the target byte; the targeted overload sends the
        // same bytes with the caller's targetId.
        _toy.sendApiCommand((byte) 0x16, (byte) 0x0E, bytes, (byte) -1);
    }

    @Override
    public void setDefaultControlSystemForType(DriveEnums.ControlSystemTypes controlSystemType, DriveEnums.ControlSystemIds controlSystemId, byte targetId) {
        byte[] bytes = PrivateUtilities.unwrapByteList(toByteList(controlSystemType, controlSystemId));
        _toy.sendApiCommand((byte) 0x16, (byte) 0x0E, bytes, targetId);
    }

    public SetDefaultControlSystemForTypeCommand(Toy toy) {
        _toy = toy;
        // Registration uses the same codes as the send methods; keep the three in step or this
        // handler and its sends will disagree.
        toy.registerApiCommand((byte) 0x16, (byte) 0x0E, this);
    }

    private void handleSetDefaultControlSystemForTypeResponse(byte[] payload, long timeStamp, byte error) {
        // Copying first means a listener that removes itself during the callback cannot break the
        // iteration; the payload and timestamp go unused.
        ArrayList<HasSetDefaultControlSystemForTypeResponseListener> listeners = new ArrayList(_setDefaultControlSystemForTypeResponseListeners);
        for(HasSetDefaultControlSystemForTypeResponseListener listener : listeners) {
            listener.setDefaultControlSystemForTypeResponse(new ResponseStatus(error));
        }
    }

    public static List<Byte> toByteList(DriveEnums.ControlSystemTypes controlSystemType , DriveEnums.ControlSystemIds controlSystemId) {
        ArrayList<Byte> bytes = new ArrayList<Byte>();

        // Each enum is sent as its getIndex value cast to byte, type first and then id. The cast
        // keeps the low eight bits, so an index of 2 becomes byte 2 while an index of 200 would
        // become -56. A null argument throws a NullPointerException at getIndex before anything is
        // sent.
        bytes.addAll(PrivateUtilities.toByteList((byte)controlSystemType.getIndex()));

        bytes.addAll(PrivateUtilities.toByteList((byte)controlSystemId.getIndex()));

        return bytes;
    }

    @Override
    public void addSetDefaultControlSystemForTypeResponseListener(HasSetDefaultControlSystemForTypeResponseListener listener) {
        if(!_setDefaultControlSystemForTypeResponseListeners.contains(listener)) {
            _setDefaultControlSystemForTypeResponseListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte errorCode, String errorMessage, byte returnCode) {
        // Failures reach listeners through the same callback as replies, but with a status built
        // from false, the error code, the message and the return code rather than from one error
        // byte.
        ArrayList<HasSetDefaultControlSystemForTypeResponseListener> listeners = new ArrayList(_setDefaultControlSystemForTypeResponseListeners);
        for(HasSetDefaultControlSystemForTypeResponseListener listener : listeners) {
            listener.setDefaultControlSystemForTypeResponse(new ResponseStatus(false, errorCode, errorMessage, returnCode));
        }
    }

    @Override
    public void handleResponse(byte[] payload, long timeStamp, byte error) {
        handleSetDefaultControlSystemForTypeResponse(payload, timeStamp, error);
    }

    @Override
    public void removeSetDefaultControlSystemForTypeResponseListener(HasSetDefaultControlSystemForTypeResponseListener listener) {
        _setDefaultControlSystemForTypeResponseListeners.remove(listener) ;
    }
}
