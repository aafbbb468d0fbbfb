/*
 * Requests the sensor streaming mask from a Toy and decodes the reply into a 2-byte mask, a 1-byte
 * count field and a 4-byte reserved field for the registered listeners. The constructor registers
 * the object under the code pair that both send overloads use. Replies are decoded in
 * handleResponse, and failures reach listeners through handleFailure with null args. Every
 * listener loop runs over a copy of the list.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.GetSensorStreamingMaskResponseListenerArgs;
import com.bravelio.android.convenience.listeners.sensor.HasGetSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasGetSensorStreamingMaskWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetSensorStreamingMaskCommand
        implements
        HasGetSensorStreamingMaskCommand,
        HasGetSensorStreamingMaskWithTargetsCommand,
        HasCommandListenerHandler {

    public Toy _toy;
    public List<HasGetSensorStreamingMaskResponseListener> _getSensorStreamingMaskResponseListeners = new ArrayList<HasGetSensorStreamingMaskResponseListener>();

    public GetSensorStreamingMaskCommand(Toy toy) {
        _toy = toy;
        _toy.registerApiCommand((byte) 0x18, (byte) 0x01, this);
    }

    private void handleGetSensorStreamingMaskResponse(byte[] data, long dataLength, byte toyReturnCode) {
        // Nothing is decoded or reported for a null or zero-length payload.
        if (data == null || dataLength == 0) {
            return;
        }
        int mask1;
        short pcnt;
        long reserved1;

        // Layout: mask1 is bytes 0–1 through toInt, pcnt is byte 2 through toShort, and reserved1
        // is bytes 3–6 through toLong. A full reply is 7 bytes, and sourceIndex steps through 2, 3
        // and 7.
        byte[] temp_mask1 = Arrays.copyOfRange(data, 0, 2);
        mask1 = PrivateUtilities.toInt(temp_mask1);
        int sourceIndex = temp_mask1.length;
        byte[] temp_pcnt = Arrays.copyOfRange(data, 0 + sourceIndex, 0 + sourceIndex + 1);
        pcnt = PrivateUtilities.toShort(temp_pcnt);
        sourceIndex += temp_pcnt.length;
        // With a 5-byte payload this slice is zero-padded after two real bytes. A payload of 2
        // bytes or fewer throws earlier, at the pcnt or reserved1 slice whose start index lies
        // past the end.
        byte[] temp_reserved1 = Arrays.copyOfRange(data, 0 + sourceIndex, 0 + sourceIndex + 4);
        reserved1 = PrivateUtilities.toLong(temp_reserved1);
        sourceIndex += temp_reserved1.length;
        for (HasGetSensorStreamingMaskResponseListener listener : new ArrayList<HasGetSensorStreamingMaskResponseListener>(_getSensorStreamingMaskResponseListeners)) {
            ResponseStatus responseStatus = new ResponseStatus(toyReturnCode);
            // A new args object per listener, built from the same three decoded values.
            GetSensorStreamingMaskResponseListenerArgs packet = new GetSensorStreamingMaskResponseListenerArgs(
                    mask1,
                    pcnt,
                    reserved1);

            listener.getSensorStreamingMaskResponse(responseStatus, packet);
        }
    }

    public void addGetSensorStreamingMaskResponseListener(HasGetSensorStreamingMaskResponseListener listener) {
        // An equal listener is added only once.
        if (!_getSensorStreamingMaskResponseListeners.contains(listener)) {
            _getSensorStreamingMaskResponseListeners.add(listener);
        }
    }

    public void getSensorStreamingMask() {
        _toy.sendApiCommand((byte) 0x18,
                (byte) 0x01,
                null, (byte) 0xff);
    }

    public void handleFailure(byte failureCode, String failureReason, byte packetId) {
        for (HasGetSensorStreamingMaskResponseListener listener : new ArrayList<HasGetSensorStreamingMaskResponseListener>(_getSensorStreamingMaskResponseListeners)) {
            ResponseStatus responseStatus = new ResponseStatus(false, failureCode, failureReason, packetId);
            // Failure gives listeners a status with the failure details and null args.
            listener.getSensorStreamingMaskResponse(responseStatus, null);
        }
    }

    public void handleResponse(byte[] data,
            long dataLength,
            byte toyReturnCode) {
        handleGetSensorStreamingMaskResponse(data, dataLength, toyReturnCode);
    }

    public void removeGetSensorStreamingMaskResponseListener(HasGetSensorStreamingMaskResponseListener listener) {
        _getSensorStreamingMaskResponseListeners.remove(listener);
    }

  /**
   * The caller's target mask replaces the fixed 0xff used by the no-argument request.
   */
  public void getSensorStreamingMask(byte targetsByteMask) {
    _toy.sendApiCommand((byte) 0x18,
            (byte) 0x01,
            null, targetsByteMask);
  }
}
