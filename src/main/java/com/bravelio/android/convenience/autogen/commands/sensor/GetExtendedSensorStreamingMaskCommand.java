/*
 * Requests the toy's extended sensor streaming mask and hands listeners the mask as a long. A send
 * method issues the request under the byte pair that the constructor registered. handleResponse
 * decodes the first four reply bytes and notifies every listener with that value. handleFailure
 * instead passes an unsuccessful status and null arguments. The listener list is the only shared
 * mutable state.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.GetExtendedSensorStreamingMaskResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetExtendedSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasGetExtendedSensorStreamingMaskWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetExtendedSensorStreamingMaskCommand implements HasGetExtendedSensorStreamingMaskCommand, HasGetExtendedSensorStreamingMaskWithTargetsCommand, HasCommandListenerHandler {

    /**
     * The add method keeps each listener at most once. Dispatch walks a copy, so listeners can
     * register or unregister during a callback.
     */
    private List<HasGetExtendedSensorStreamingMaskResponseListener> _getExtendedSensorStreamingMaskResponseListeners = new ArrayList<HasGetExtendedSensorStreamingMaskResponseListener>();

    private Toy _toy;

    @Override
    public void getExtendedSensorStreamingMask(byte deviceId) {
        _toy.sendApiCommand((byte)24, (byte)13, null, deviceId);
    }

    /**
     * Create the command for the given toy.
     * @param toy is the toy the command is for.
     */
    public GetExtendedSensorStreamingMaskCommand(Toy toy) {
        _toy = toy;
        // The byte pair here matches the send methods, so replies to those requests reach this
        // object.
        toy.registerApiCommand((byte)24, (byte)13, this);
    }

    private void handleGetExtendedSensorStreamingMaskResponse(byte[] response, long transactionID, byte deviceID) {
        // A null reply, a zero transaction id or fewer than four bytes stops handling, and no
        // listener hears about it.
        if (response == null || transactionID == 0 || response.length < 4) return;

        int idx = 0;

        byte[] bytes0 = Arrays.copyOfRange(response, idx, idx + 4);
        // Four bytes are widened into a long, so the value is passed on whole rather than split
        // into flags. Bytes past the fourth are ignored.
        long sensor = PrivateUtilities.toLong(bytes0);
        idx += bytes0.length;

        List<HasGetExtendedSensorStreamingMaskResponseListener> listeners = new ArrayList<HasGetExtendedSensorStreamingMaskResponseListener>(_getExtendedSensorStreamingMaskResponseListeners);
        for (HasGetExtendedSensorStreamingMaskResponseListener listener : listeners) {
            listener.getExtendedSensorStreamingMaskResponse(new ResponseStatus(deviceID), new GetExtendedSensorStreamingMaskResponseListenerArgs(sensor));
        }
    }
    @Override
    public void addGetExtendedSensorStreamingMaskResponseListener(HasGetExtendedSensorStreamingMaskResponseListener listener) {
        if (!_getExtendedSensorStreamingMaskResponseListeners.contains(listener)) {
            _getExtendedSensorStreamingMaskResponseListeners.add(listener);
        }
    }

    @Override
    public void getExtendedSensorStreamingMask() {
        // Identical request, but with -1 in place of a caller-supplied device id.
        _toy.sendApiCommand((byte)24, (byte)13, null, (byte)-1);
    }

    @Override
    public void handleFailure(byte deviceID, String command, byte errorCode) {
        List<HasGetExtendedSensorStreamingMaskResponseListener> listeners = new ArrayList<HasGetExtendedSensorStreamingMaskResponseListener>(_getExtendedSensorStreamingMaskResponseListeners);
        for (HasGetExtendedSensorStreamingMaskResponseListener listener : listeners) {
            // A null argument object marks failure, so listeners should test the status before
            // using the arguments.
            listener.getExtendedSensorStreamingMaskResponse(new ResponseStatus(false, deviceID, command, errorCode), null);
        }
    }

    @Override
    public void handleResponse(byte[] acknowledge, long transactionID, byte deviceID) {
        handleGetExtendedSensorStreamingMaskResponse(acknowledge, transactionID, deviceID);
    }

    @Override
    public void removeGetExtendedSensorStreamingMaskResponseListener(HasGetExtendedSensorStreamingMaskResponseListener listener) {
        _getExtendedSensorStreamingMaskResponseListeners.remove(listener);
    }

}
