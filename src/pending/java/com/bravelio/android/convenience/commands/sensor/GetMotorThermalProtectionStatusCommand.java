/*
 * Requests the thermal protection state of the left and right motors from a Toy and decodes the
 * reply into a temperature and a status for each side. The constructor registers the object under
 * the code pair that both send overloads use, so replies arrive through handleResponse and
 * failures through handleFailure. The decoder reads four fields in a fixed order, advancing a
 * running offset. Listeners receive a failed status with null args when the request fails.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.GetMotorThermalProtectionStatusResponseListenerArgs;
import com.bravelio.android.convenience.listeners.sensor.HasGetMotorThermalProtectionStatusResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasGetMotorThermalProtectionStatusWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetMotorThermalProtectionStatusCommand
        implements
        HasGetMotorThermalProtectionStatusCommand,
        HasGetMotorThermalProtectionStatusWithTargetsCommand,
        HasCommandListenerHandler {

    public Toy _toy;
    public List<HasGetMotorThermalProtectionStatusResponseListener> _getMotorThermalProtectionStatusResponseListeners = new ArrayList<HasGetMotorThermalProtectionStatusResponseListener>();

    public GetMotorThermalProtectionStatusCommand(Toy toy) {
        _toy = toy;
        _toy.registerApiCommand((byte) 0x18, (byte) 0x4B, this);
    }

    private void handleGetMotorThermalProtectionStatusResponse(byte[] data, long dataLength, byte toyReturnCode) {
        // A null or empty payload stops here, and no listener is told.
        if (data == null || dataLength == 0) {
            return;
        }
        float left_temp;
        SensorEnums.ThermalProtectionStatus left_status;
        float right_temp;
        SensorEnums.ThermalProtectionStatus right_status;

        // Layout: left_temp is bytes 0–3, left_status is byte 4, right_temp is bytes 5–8 and
        // right_status is byte 9, so a full reply is 10 bytes. sourceIndex moves through 4, 5, 9
        // and 10 as each slice is consumed.
        byte[] temp_left_temp = Arrays.copyOfRange(data, 0, 4);
        left_temp = PrivateUtilities.toFloat(temp_left_temp);
        int sourceIndex = temp_left_temp.length;
        byte[] temp_left_status = Arrays.copyOfRange(data, 0 + sourceIndex, 0 + sourceIndex + 1);
        // The single status byte is widened with PrivateUtilities.toShort and then mapped by
        // ThermalProtectionStatus.valueOf.
        left_status = SensorEnums.ThermalProtectionStatus.valueOf(PrivateUtilities.toShort(temp_left_status));
        sourceIndex += temp_left_status.length;
        byte[] temp_right_temp = Arrays.copyOfRange(data, 0 + sourceIndex, 0 + sourceIndex + 4);
        right_temp = PrivateUtilities.toFloat(temp_right_temp);
        sourceIndex += temp_right_temp.length;
        // With a 6-byte payload, the right_temp slice is zero-padded past index 5. This slice then
        // starts at 9, which is past the end, so copyOfRange throws before any listener is called.
        byte[] temp_right_status = Arrays.copyOfRange(data, 0 + sourceIndex, 0 + sourceIndex + 1);
        right_status = SensorEnums.ThermalProtectionStatus.valueOf(PrivateUtilities.toShort(temp_right_status));
        sourceIndex += temp_right_status.length;
        for (HasGetMotorThermalProtectionStatusResponseListener listener : new ArrayList<HasGetMotorThermalProtectionStatusResponseListener>(_getMotorThermalProtectionStatusResponseListeners)) {
            ResponseStatus responseStatus = new ResponseStatus(toyReturnCode);
            // Each listener receives its own args object built from the same four decoded values.
            GetMotorThermalProtectionStatusResponseListenerArgs packet = new GetMotorThermalProtectionStatusResponseListenerArgs(
                    left_temp,
                    left_status,
                    right_temp,
                    right_status);

            listener.getMotorThermalProtectionStatusResponse(responseStatus, packet);
        }
    }

    public void addGetMotorThermalProtectionStatusResponseListener(HasGetMotorThermalProtectionStatusResponseListener listener) {
        // Duplicate registrations are ignored, so a listener added twice is still called once per
        // reply.
        if (!_getMotorThermalProtectionStatusResponseListeners.contains(listener)) {
            _getMotorThermalProtectionStatusResponseListeners.add(listener);
        }
    }

    public void getMotorThermalProtectionStatus() {
        _toy.sendApiCommand((byte) 0x18,
                (byte) 0x4B,
                null, (byte) 0xff);
    }

    public void handleFailure(byte failureCode, String failureReason, byte packetId) {
        for (HasGetMotorThermalProtectionStatusResponseListener listener : new ArrayList<HasGetMotorThermalProtectionStatusResponseListener>(_getMotorThermalProtectionStatusResponseListeners)) {
            ResponseStatus responseStatus = new ResponseStatus(false, failureCode, failureReason, packetId);
            // No payload exists on failure, so args are null and listeners must check the status
            // first.
            listener.getMotorThermalProtectionStatusResponse(responseStatus, null);
        }
    }

    public void handleResponse(byte[] data,
            long dataLength,
            byte toyReturnCode) {
        handleGetMotorThermalProtectionStatusResponse(data, dataLength, toyReturnCode);
    }

    public void removeGetMotorThermalProtectionStatusResponseListener(HasGetMotorThermalProtectionStatusResponseListener listener) {
        _getMotorThermalProtectionStatusResponseListeners.remove(listener);
    }

  /**
   * Identical to the no-argument request except that the target mask comes from the caller rather
   * than the fixed 0xff.
   */
  public void getMotorThermalProtectionStatus(byte targetsByteMask) {
    _toy.sendApiCommand((byte) 0x18,
            (byte) 0x4B,
            null, targetsByteMask);
  }
}
