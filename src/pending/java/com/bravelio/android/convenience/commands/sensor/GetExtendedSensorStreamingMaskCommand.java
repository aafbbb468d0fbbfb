/*
 * Requests the extended sensor streaming mask from a Toy and decodes the reply into one 4-byte
 * mask value for the registered listeners. The constructor registers the object under the code
 * pair that both send overloads use. handleResponse decodes the payload and notifies listeners,
 * while handleFailure gives them a failed status and null args. Each callback loop runs over a
 * copy of the listener list, so listeners may change the list from inside a callback.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.GetExtendedSensorStreamingMaskResponseListenerArgs;
import com.bravelio.android.convenience.listeners.sensor.HasGetExtendedSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasGetExtendedSensorStreamingMaskWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetExtendedSensorStreamingMaskCommand
        implements
        HasGetExtendedSensorStreamingMaskCommand,
        HasGetExtendedSensorStreamingMaskWithTargetsCommand,
        HasCommandListenerHandler {

    public Toy _toy;
    public List<HasGetExtendedSensorStreamingMaskResponseListener> _getExtendedSensorStreamingMaskResponseListeners = new ArrayList<HasGetExtendedSensorStreamingMaskResponseListener>();

    public GetExtendedSensorStreamingMaskCommand(Toy toy) {
        _toy = toy;
        // The listener list is created by its field initializer before this line runs, so it is
        // ready when the Toy receives this object.
        _toy.registerApiCommand((byte) 0x18, (byte) 0x0D, this);
    }

    private void handleGetExtendedSensorStreamingMaskResponse(byte[] data, long dataLength, byte toyReturnCode) {
        // A null or zero-length payload returns before any listener runs, so an empty reply
        // produces no callback at all, unlike the failure path.
        if (data == null || dataLength == 0) {
            return;
        }
        long mask1 = 0;

        // The mask is bytes 0–3, converted by PrivateUtilities.toLong. The check above tests
        // dataLength, but the slice is taken from data itself. If data has fewer than four bytes,
        // copyOfRange pads the copy with zero bytes.
        byte[] temp_mask1 = Arrays.copyOfRange(data, 0, 4);
        mask1 = PrivateUtilities.toLong(temp_mask1);
        int sourceIndex = temp_mask1.length;
        for (HasGetExtendedSensorStreamingMaskResponseListener listener : new ArrayList<HasGetExtendedSensorStreamingMaskResponseListener>(_getExtendedSensorStreamingMaskResponseListeners)) {
            ResponseStatus responseStatus = new ResponseStatus(toyReturnCode);
            // A new args object is built for each listener from the same decoded mask.
            GetExtendedSensorStreamingMaskResponseListenerArgs packet = new GetExtendedSensorStreamingMaskResponseListenerArgs(
                    mask1);

            listener.getExtendedSensorStreamingMaskResponse(responseStatus, packet);
        }
    }

    public void addGetExtendedSensorStreamingMaskResponseListener(HasGetExtendedSensorStreamingMaskResponseListener listener) {
        // contains compares by equals, so adding an equal listener a second time does nothing.
        if (!_getExtendedSensorStreamingMaskResponseListeners.contains(listener)) {
            _getExtendedSensorStreamingMaskResponseListeners.add(listener);
        }
    }

    public void getExtendedSensorStreamingMask() {
        _toy.sendApiCommand((byte) 0x18,
                (byte) 0x0D,
                null, (byte) 0xff);
    }

    public void handleFailure(byte failureCode, String failureReason, byte packetId) {
        for (HasGetExtendedSensorStreamingMaskResponseListener listener : new ArrayList<HasGetExtendedSensorStreamingMaskResponseListener>(_getExtendedSensorStreamingMaskResponseListeners)) {
            ResponseStatus responseStatus = new ResponseStatus(false, failureCode, failureReason, packetId);
            // On failure there is no payload to decode, so listeners must accept null args here.
            listener.getExtendedSensorStreamingMaskResponse(responseStatus, null);
        }
    }

    public void handleResponse(byte[] data,
            long dataLength,
            byte toyReturnCode) {
        handleGetExtendedSensorStreamingMaskResponse(data, dataLength, toyReturnCode);
    }

    public void removeGetExtendedSensorStreamingMaskResponseListener(HasGetExtendedSensorStreamingMaskResponseListener listener) {
        _getExtendedSensorStreamingMaskResponseListeners.remove(listener);
    }

  /**
   * Same request as the no-argument form, except that the caller picks the target mask instead of
   * the fixed 0xff.
   */
  public void getExtendedSensorStreamingMask(byte targetsByteMask) {
    _toy.sendApiCommand((byte) 0x18,
            (byte) 0x0D,
            null, targetsByteMask);
  }
}
