/*
 * Sends the component-parameters command to a Toy and passes each reply on to registered
 * listeners. The constructor stores the toy and registers this object under codes 0x16/0x20. Both
 * setComponentParameters overloads encode their arguments with the static toByteList, unwrap the
 * list to a byte array and send it under those same codes. Replies come back through
 * handleResponse or handleFailure, which hand a ResponseStatus to each listener in a copy of the
 * listener list, the only mutable state here. Listeners added before a send are in the list when
 * its reply is dispatched.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetComponentParametersResponseListener;
import com.bravelio.android.convenience.autogen.targets.drive.HasSetComponentParametersWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetComponentParametersCommand implements HasSetComponentParametersCommand, HasSetComponentParametersWithTargetsCommand, HasCommandListenerHandler {
    private Toy _toy;
    /**
     * The add method keeps duplicates out of this list, and both dispatch paths iterate a copy of
     * it rather than the list itself.
     */
    private List<HasSetComponentParametersResponseListener> _setComponentParametersResponseListeners =new ArrayList<HasSetComponentParametersResponseListener>();

    @Override
    public void setComponentParameters(short componentId, short parameterId, float[] parameterValue) {
        byte[] bytes = PrivateUtilities.unwrapByteList(toByteList(componentId, parameterId, parameterValue));
        // The untargeted overload passes -1 as the target byte; the overload below builds the same
        // payload and differs only in that last argument.
        _toy.sendApiCommand((byte) 0x16, (byte) 0x20, bytes, (byte) -1);
    }

    @Override
    public void setComponentParameters(short componentId, short parameterId, float[] parameterValue, byte targetId) {
        byte[] bytes = PrivateUtilities.unwrapByteList(toByteList(componentId, parameterId, parameterValue));
        _toy.sendApiCommand((byte) 0x16, (byte) 0x20, bytes, targetId);
    }

    public SetComponentParametersCommand(Toy toy) {
        _toy = toy;
        // Registers under the same two codes the send methods use, so change them together; _toy
        // is set first because both send methods read it.
        toy.registerApiCommand((byte) 0x16, (byte) 0x20, this);
    }

    private void handleSetComponentParametersResponse(byte[] payload, long timeStamp, byte error) {
        // Iterating a copy lets a listener add or remove listeners from inside its callback
        // without disturbing the loop. The payload and timestamp are not read; each listener gets
        // its own new status built from error alone.
        ArrayList<HasSetComponentParametersResponseListener> listeners = new ArrayList(_setComponentParametersResponseListeners);
        for(HasSetComponentParametersResponseListener listener : listeners) {
            listener.setComponentParametersResponse(new ResponseStatus(error));
        }
    }

    public static List<Byte> toByteList(short componentId , short parameterId , float[] parameterValue) {
        ArrayList<Byte> bytes = new ArrayList<Byte>();

        bytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(componentId)));

        bytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(parameterId)));

        // Fields are written as componentId, parameterId, then each value in array order. A null
        // or empty array leaves only the two ID fields, and an array of three values appends three
        // float encodings after them.
        if (parameterValue != null) {
        	for (int i=0; i<parameterValue.length; i++) {
        		bytes.addAll(PrivateUtilities.toByteList(parameterValue[i]));
        	}
        }

        return bytes;
    }

    @Override
    public void addSetComponentParametersResponseListener(HasSetComponentParametersResponseListener listener) {
        if(!_setComponentParametersResponseListeners.contains(listener)) {
            _setComponentParametersResponseListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte errorCode, String errorMessage, byte returnCode) {
        ArrayList<HasSetComponentParametersResponseListener> listeners = new ArrayList(_setComponentParametersResponseListeners);
        for(HasSetComponentParametersResponseListener listener : listeners) {
            listener.setComponentParametersResponse(new ResponseStatus(false, errorCode, errorMessage, returnCode));
        }
    }

    @Override
    public void handleResponse(byte[] payload, long timeStamp, byte error) {
        handleSetComponentParametersResponse(payload, timeStamp, error);
    }

    @Override
    public void removeSetComponentParametersResponseListener(HasSetComponentParametersResponseListener listener) {
        _setComponentParametersResponseListeners.remove(listener) ;
    }
}
