/*
 * Requests red, green, blue and clear channel readings from a Toy and decodes the reply into four
 * ints for the registered listeners. The constructor registers the object with the Toy under the
 * code pair that both send overloads pass. handleResponse decodes the payload in channel order,
 * while handleFailure reports a failed status with null args. Each notification loop walks a copy
 * of the listener list.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.GetRgbcSensorValuesResponseListenerArgs;
import com.bravelio.android.convenience.listeners.sensor.HasGetRgbcSensorValuesResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasGetRgbcSensorValuesWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetRgbcSensorValuesCommand
        implements
        HasGetRgbcSensorValuesCommand,
        HasGetRgbcSensorValuesWithTargetsCommand,
        HasCommandListenerHandler {

    public Toy _toy;
    public List<HasGetRgbcSensorValuesResponseListener> _getRgbcSensorValuesResponseListeners = new ArrayList<HasGetRgbcSensorValuesResponseListener>();

    public GetRgbcSensorValuesCommand(Toy toy) {
        _toy = toy;
        _toy.registerApiCommand((byte) 0x18, (byte) 0x23, this);
    }

    private void handleGetRgbcSensorValuesResponse(byte[] data, long dataLength, byte toyReturnCode) {
        // An empty or null reply produces no callback, so a listener waiting for data sees
        // nothing.
        if (data == null || dataLength == 0) {
            return;
        }
        int red;
        int green;
        int blue;
        int clear;

        // Each channel is two bytes read by PrivateUtilities.toInt. Red is at offset 0, green at
        // 2, blue at 4 and clear at 6, so a full reply is 8 bytes and anything after that is
        // ignored.
        byte[] temp_red = Arrays.copyOfRange(data, 0, 2);
        red = PrivateUtilities.toInt(temp_red);
        int sourceIndex = temp_red.length;
        byte[] temp_green = Arrays.copyOfRange(data, 0 + sourceIndex, 0 + sourceIndex + 2);
        green = PrivateUtilities.toInt(temp_green);
        sourceIndex += temp_green.length;
        // With a 3-byte payload, green is zero-padded after its one real byte, and this slice
        // starts at 4, past the end, so copyOfRange throws before any listener runs.
        byte[] temp_blue = Arrays.copyOfRange(data, 0 + sourceIndex, 0 + sourceIndex + 2);
        blue = PrivateUtilities.toInt(temp_blue);
        sourceIndex += temp_blue.length;
        byte[] temp_clear = Arrays.copyOfRange(data, 0 + sourceIndex, 0 + sourceIndex + 2);
        clear = PrivateUtilities.toInt(temp_clear);
        sourceIndex += temp_clear.length;
        // The snapshot keeps iteration stable if a listener removes itself inside its callback.
        for (HasGetRgbcSensorValuesResponseListener listener : new ArrayList<HasGetRgbcSensorValuesResponseListener>(_getRgbcSensorValuesResponseListeners)) {
            ResponseStatus responseStatus = new ResponseStatus(toyReturnCode);
            // A fresh args object per listener, all holding the same four channel values.
            GetRgbcSensorValuesResponseListenerArgs packet = new GetRgbcSensorValuesResponseListenerArgs(
                    red,
                    green,
                    blue,
                    clear);

            listener.getRgbcSensorValuesResponse(responseStatus, packet);
        }
    }

    public void addGetRgbcSensorValuesResponseListener(HasGetRgbcSensorValuesResponseListener listener) {
        // contains uses equals, so an equal listener cannot be registered twice.
        if (!_getRgbcSensorValuesResponseListeners.contains(listener)) {
            _getRgbcSensorValuesResponseListeners.add(listener);
        }
    }

    public void getRgbcSensorValues() {
        _toy.sendApiCommand((byte) 0x18,
                (byte) 0x23,
                null, (byte) 0xff);
    }

    public void handleFailure(byte failureCode, String failureReason, byte packetId) {
        for (HasGetRgbcSensorValuesResponseListener listener : new ArrayList<HasGetRgbcSensorValuesResponseListener>(_getRgbcSensorValuesResponseListeners)) {
            ResponseStatus responseStatus = new ResponseStatus(false, failureCode, failureReason, packetId);
            // Failure callbacks pass null in place of channel values.
            listener.getRgbcSensorValuesResponse(responseStatus, null);
        }
    }

    public void handleResponse(byte[] data,
            long dataLength,
            byte toyReturnCode) {
        handleGetRgbcSensorValuesResponse(data, dataLength, toyReturnCode);
    }

    public void removeGetRgbcSensorValuesResponseListener(HasGetRgbcSensorValuesResponseListener listener) {
        _getRgbcSensorValuesResponseListeners.remove(listener);
    }

  /**
   * Sends the same request as the no-argument form, with the caller's target mask in place of
   * 0xff.
   */
  public void getRgbcSensorValues(byte targetsByteMask) {
    _toy.sendApiCommand((byte) 0x18,
            (byte) 0x23,
            null, targetsByteMask);
  }
}
