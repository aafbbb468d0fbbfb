/*
 * Asks the toy whether the motor is faulted, using device 22 and command 41 with no payload. The
 * first byte of the reply is turned into a boolean for every registered listener. The constructor
 * registers the instance for that id pair, so replies come back through handleResponse and errors
 * through handleFailure. The untargeted overload sends to target 255.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.drive.GetMotorFaultStateResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.drive.HasGetMotorFaultStateResponseListener;
import com.bravelio.android.convenience.autogen.targets.drive.HasGetMotorFaultStateWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class GetMotorFaultStateCommand implements HasGetMotorFaultStateCommand, HasGetMotorFaultStateWithTargetsCommand, HasCommandListenerHandler {
    private Toy _toy;
    private List<HasGetMotorFaultStateResponseListener> _getMotorFaultStateResponseListeners =  new ArrayList<HasGetMotorFaultStateResponseListener>();

    @Override
    public void getMotorFaultState(byte target) {
        _toy.sendApiCommand((byte) 22, (byte) 41, null, target);
    }

    public GetMotorFaultStateCommand(Toy toy) {
        _toy = toy;
        toy.registerApiCommand((byte) 22, (byte) 41, GetMotorFaultStateCommand.this);
    }

    private void handleGetMotorFaultStateResponse(byte[] returnData, long responseFlags, byte seqNumber) {
        // When the reply is null or responseFlags is zero, the method returns and no listener is
        // called.
        if (returnData == null || responseFlags == 0x00) return;
        // A non-null reply must hold at least one byte, because index 0 is read directly. Java
        // bytes are signed, so 0x01 to 0x7F count as faulted, while 0x00 and 0x80 to 0xFF count as
        // not faulted.
        boolean isFaulted = returnData[0] > 0x00;
        // Listeners are iterated over a copy, so changes made inside a callback take effect only
        // from the next reply.
        List<HasGetMotorFaultStateResponseListener> listeners = new ArrayList<HasGetMotorFaultStateResponseListener>(_getMotorFaultStateResponseListeners);
        for (HasGetMotorFaultStateResponseListener listener : listeners) {
            listener.getMotorFaultStateResponse(new ResponseStatus(seqNumber),new GetMotorFaultStateResponseListenerArgs(isFaulted));
        }
    }

    @Override
    public void addGetMotorFaultStateResponseListener(HasGetMotorFaultStateResponseListener listener) {
        // A listener equal to one already present is ignored, so it gets a single callback per
        // reply.
        if (_getMotorFaultStateResponseListeners.contains(listener)) return;
        _getMotorFaultStateResponseListeners.add(listener);
    }

    @Override
    public void getMotorFaultState() {
        _toy.sendApiCommand((byte) 22, (byte) 41, null, (byte) 255);
    }

    @Override
    public void handleFailure(byte errorCode, String errorMessage, byte seqNumber) {
        List<HasGetMotorFaultStateResponseListener> listeners = new ArrayList<HasGetMotorFaultStateResponseListener>(_getMotorFaultStateResponseListeners);
        for (HasGetMotorFaultStateResponseListener listener : listeners) {
            // Failure callbacks pass null args; only the ResponseStatus holds the error code and
            // message.
            listener.getMotorFaultStateResponse(new ResponseStatus(false, errorCode, errorMessage, seqNumber),null);
        }
    }

    @Override
    public void handleResponse(byte[] returnData, long responseFlags, byte seqNumber) {
        handleGetMotorFaultStateResponse(returnData, responseFlags, seqNumber);
    }

    @Override
    public void removeGetMotorFaultStateResponseListener(HasGetMotorFaultStateResponseListener listener) {
        _getMotorFaultStateResponseListeners.remove(listener);
    }
}
