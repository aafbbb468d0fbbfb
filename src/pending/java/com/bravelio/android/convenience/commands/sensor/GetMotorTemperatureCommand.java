/*
 * Asks a Toy for the temperature reading of one motor and decodes the reply into two floats for
 * the registered listeners. Each request payload is built from the motor's index by the static
 * toByteList, flattened by unwrapByteList, and sent under the code pair that the constructor
 * registered. Replies come back through handleResponse, and failures come back through
 * handleFailure with null args. The targeted overload differs only in replacing the fixed 0xff
 * target mask with the caller's mask.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.GetMotorTemperatureResponseListenerArgs;
import com.bravelio.android.convenience.listeners.sensor.HasGetMotorTemperatureResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasGetMotorTemperatureWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetMotorTemperatureCommand
        implements
        HasGetMotorTemperatureCommand,
        HasGetMotorTemperatureWithTargetsCommand,
        HasCommandListenerHandler {

    public Toy _toy;
    public List<HasGetMotorTemperatureResponseListener> _getMotorTemperatureResponseListeners = new ArrayList<HasGetMotorTemperatureResponseListener>();

    public GetMotorTemperatureCommand(Toy toy) {
        _toy = toy;
        _toy.registerApiCommand((byte) 0x18, (byte) 0x42, this);
    }

    private void handleGetMotorTemperatureResponse(byte[] data, long dataLength, byte toyReturnCode) {
        // An empty or null payload notifies no one. Only a failure reaches listeners without
        // decoded values.
        if (data == null || dataLength == 0) {
            return;
        }
        float temp1;
        float temp2;

        // Layout: temp1 is bytes 0–3 and temp2 is bytes 4–7, each read by
        // PrivateUtilities.toFloat. Bytes after index 7 are ignored. A 6-byte payload gives temp2
        // two real bytes followed by two zero-padded bytes. A payload under 4 bytes makes the
        // second copyOfRange throw, because its start index 4 exceeds the array length.
        byte[] temp_temp1 = Arrays.copyOfRange(data, 0, 4);
        temp1 = PrivateUtilities.toFloat(temp_temp1);
        int sourceIndex = temp_temp1.length;
        byte[] temp_temp2 = Arrays.copyOfRange(data, 0 + sourceIndex, 0 + sourceIndex + 4);
        temp2 = PrivateUtilities.toFloat(temp_temp2);
        sourceIndex += temp_temp2.length;
        for (HasGetMotorTemperatureResponseListener listener : new ArrayList<HasGetMotorTemperatureResponseListener>(_getMotorTemperatureResponseListeners)) {
            ResponseStatus responseStatus = new ResponseStatus(toyReturnCode);
            GetMotorTemperatureResponseListenerArgs packet = new GetMotorTemperatureResponseListenerArgs(
                    temp1,
                    temp2);

            listener.getMotorTemperatureResponse(responseStatus, packet);
        }
    }

    /**
     * Static so both send overloads share it. It appends the motor's index, narrowed to a byte by
     * the cast, so an index above 127 wraps to a negative byte.
     */
    public static List<Byte> toByteList(SensorEnums.MotorIndexes motor) {
        List<Byte> data = new ArrayList<Byte>();
        data.addAll(PrivateUtilities.toByteList((byte) motor.getIndex()));
        return data;
    }

    public void addGetMotorTemperatureResponseListener(HasGetMotorTemperatureResponseListener listener) {
        if (!_getMotorTemperatureResponseListeners.contains(listener)) {
            _getMotorTemperatureResponseListeners.add(listener);
        }
    }

    /**
     * The request payload is exactly the bytes produced by toByteList for this one motor.
     */
    public void getMotorTemperature(SensorEnums.MotorIndexes motor) {
        List<Byte> byteList = new ArrayList<Byte>();

        byteList.addAll(toByteList(motor));

        byte[] packedByteArray = PrivateUtilities.unwrapByteList(byteList);
        _toy.sendApiCommand((byte) 0x18,
                (byte) 0x42,
                packedByteArray, (byte) 0xff);
    }

    public void handleFailure(byte failureCode, String failureReason, byte packetId) {
        for (HasGetMotorTemperatureResponseListener listener : new ArrayList<HasGetMotorTemperatureResponseListener>(_getMotorTemperatureResponseListeners)) {
            ResponseStatus responseStatus = new ResponseStatus(false, failureCode, failureReason, packetId);
            // Failed requests give every listener a status built from the failure details and null
            // args instead of decoded temperatures.
            listener.getMotorTemperatureResponse(responseStatus, null);
        }
    }

    public void handleResponse(byte[] data,
            long dataLength,
            byte toyReturnCode) {
        handleGetMotorTemperatureResponse(data, dataLength, toyReturnCode);
    }

    public void removeGetMotorTemperatureResponseListener(HasGetMotorTemperatureResponseListener listener) {
        _getMotorTemperatureResponseListeners.remove(listener);
    }

  /**
   * Builds the same payload as the overload above and sends it to the targets chosen by
   * targetsByteMask.
   */
  public void getMotorTemperature(SensorEnums.MotorIndexes motor, byte targetsByteMask) {
    List<Byte> byteList = new ArrayList<Byte>();

    byteList.addAll(toByteList(motor));

    byte[] packedByteArray = PrivateUtilities.unwrapByteList(byteList);
    _toy.sendApiCommand((byte) 0x18,
            (byte) 0x42,
            packedByteArray, targetsByteMask);
  }
}
