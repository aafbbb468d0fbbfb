/*
 * Sends the custom control-system timeout command to a Toy and passes each reply on to registered
 * listeners. Construction stores the toy and registers this handler under codes 0x16/0x22. Both
 * setCustomControlSystemTimeout overloads encode timeoutValue with toByteList and send it under
 * the same codes. handleResponse and handleFailure turn the outcome into a ResponseStatus for each
 * listener in a copy of the shared listener list, so listeners should be added before the command
 * is sent.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetCustomControlSystemTimeoutResponseListener;
import com.bravelio.android.convenience.autogen.targets.drive.HasSetCustomControlSystemTimeoutWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetCustomControlSystemTimeoutCommand implements HasSetCustomControlSystemTimeoutCommand, HasSetCustomControlSystemTimeoutWithTargetsCommand, HasCommandListenerHandler {
    private Toy _toy;
    private List<HasSetCustomControlSystemTimeoutResponseListener> _setCustomControlSystemTimeoutResponseListeners =new ArrayList<HasSetCustomControlSystemTimeoutResponseListener>();

    @Override
    public void setCustomControlSystemTimeout(int timeoutValue) {
        byte[] bytes = PrivateUtilities.unwrapByteList(toByteList(timeoutValue));
        // The untargeted call sends -1 as the target byte; the other overload sends an identical
        // payload with the caller's targetId instead.
        _toy.sendApiCommand((byte) 0x16, (byte) 0x22, bytes, (byte) -1);
    }

    @Override
    public void setCustomControlSystemTimeout(int timeoutValue, byte targetId) {
        byte[] bytes = PrivateUtilities.unwrapByteList(toByteList(timeoutValue));
        _toy.sendApiCommand((byte) 0x16, (byte) 0x22, bytes, targetId);
    }

    public SetCustomControlSystemTimeoutCommand(Toy toy) {
        _toy = toy;
        // These codes must match the ones in both send methods; _toy is assigned before
        // registering because the send methods depend on it.
        toy.registerApiCommand((byte) 0x16, (byte) 0x22, this);
    }

    private void handleSetCustomControlSystemTimeoutResponse(byte[] payload, long timeStamp, byte error) {
        // The loop runs over a copy so callbacks can change the listener list safely mid-dispatch;
        // payload and timestamp are ignored and only error feeds the status.
        ArrayList<HasSetCustomControlSystemTimeoutResponseListener> listeners = new ArrayList(_setCustomControlSystemTimeoutResponseListeners);
        for(HasSetCustomControlSystemTimeoutResponseListener listener : listeners) {
            listener.setCustomControlSystemTimeoutResponse(new ResponseStatus(error));
        }
    }

    public static List<Byte> toByteList(int timeoutValue) {
        ArrayList<Byte> bytes = new ArrayList<Byte>();

        // The int is passed through convertIntToShort and only that result is encoded; this single
        // field is the whole payload.
        bytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(timeoutValue)));

        return bytes;
    }

    @Override
    public void addSetCustomControlSystemTimeoutResponseListener(HasSetCustomControlSystemTimeoutResponseListener listener) {
        // contains compares with equals, so a listener already present, or one equal to it, is not
        // added a second time; the remove method drops it again and does nothing if it is absent.
        if(!_setCustomControlSystemTimeoutResponseListeners.contains(listener)) {
            _setCustomControlSystemTimeoutResponseListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte errorCode, String errorMessage, byte returnCode) {
        ArrayList<HasSetCustomControlSystemTimeoutResponseListener> listeners = new ArrayList(_setCustomControlSystemTimeoutResponseListeners);
        for(HasSetCustomControlSystemTimeoutResponseListener listener : listeners) {
            listener.setCustomControlSystemTimeoutResponse(new ResponseStatus(false, errorCode, errorMessage, returnCode));
        }
    }

    @Override
    public void handleResponse(byte[] payload, long timeStamp, byte error) {
        handleSetCustomControlSystemTimeoutResponse(payload, timeStamp, error);
    }

    @Override
    public void removeSetCustomControlSystemTimeoutResponseListener(HasSetCustomControlSystemTimeoutResponseListener listener) {
        _setCustomControlSystemTimeoutResponseListeners.remove(listener) ;
    }
}
