/*
 * Decodes motor thermal protection notifications for a Toy and passes them to listeners. The
 * constructor registers this object with the Toy under bytes 24 and 77, and the Toy then calls
 * handleResponse or handleFailure. A payload is read at fixed offsets: a float, one status byte, a
 * second float and a second status byte, 10 bytes in all. Each status byte becomes a
 * SensorEnums.ThermalProtectionStatus value. Each listener gets the four values with the sequence
 * number, or a failed status with null arguments.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasMotorThermalProtectionStatusNotifyListener;
import com.bravelio.android.convenience.listeners.sensor.MotorThermalProtectionStatusNotifyListenerArgs;
import com.bravelio.android.convenience.targets.sensor.HasMotorThermalProtectionStatusNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Command Code: 0x4D
 * Command Name: Motor Thermal Protection Status Notify
 *
 */
public class MotorThermalProtectionStatusNotifyCommand
        implements
        HasMotorThermalProtectionStatusNotifyCommand,
        HasMotorThermalProtectionStatusNotifyWithTargetsCommand, HasCommandListenerHandler {
    // Payload: float, uint8 status, float, uint8 status

    public Toy _toy;
    /**
     * Listeners for this notification; duplicates are kept out by the add method.
     */
    public List<HasMotorThermalProtectionStatusNotifyListener> _motorThermalProtectionStatusNotifyListeners = new ArrayList<>();

    public MotorThermalProtectionStatusNotifyCommand(Toy toy) {
        _toy = toy;
        // 77 is the decimal form of the code in the class comment, and 24 is the same first byte
        // that the other commands in this package use.
        _toy.registerApiCommand((byte) 24,
                (byte) 77, this);
    }

    @Override
    public void addMotorThermalProtectionStatusNotifyListener(
            HasMotorThermalProtectionStatusNotifyListener listener) {
        // Adding a listener that is already present does nothing, so it is never called twice for
        // one event.
        if (!_motorThermalProtectionStatusNotifyListeners.contains(listener)) {
            _motorThermalProtectionStatusNotifyListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte code, String message, byte sequenceNum) {

        // The loop runs over a copy of the list, so a callback can unsubscribe itself during the
        // loop.
        for (HasMotorThermalProtectionStatusNotifyListener motorThermalProtectionStatusNotifyListener : new ArrayList<HasMotorThermalProtectionStatusNotifyListener>(
                _motorThermalProtectionStatusNotifyListeners)) {

            // Failures carry the code, message and sequence number in the status and pass null
            // arguments.
            motorThermalProtectionStatusNotifyListener.motorThermalProtectionStatusNotify(
                    new ResponseStatus(false, code, message, sequenceNum), null);
        }

    }

    @Override
    public void handleResponse(byte[] bytes, long position, byte seqNum) {

        handleMotorThermalProtectionStatusNotify(bytes, position, seqNum);

    }

    private void handleMotorThermalProtectionStatusNotify(byte[] bytes,
                                                          long position, byte seqNum) {
        // Decoding runs only for a non-null payload and a non-zero position; otherwise no listener
        // is called.
        if (bytes != null && position != 0) {

            float timeFromBootInMs;
            SensorEnums.ThermalProtectionStatus leftMotorTempStatus;
            float motorTemperatureInC;
            SensorEnums.ThermalProtectionStatus rightMotorTempStatus;

            int currentPosition = 0;

            // Bytes 0 to 3 are read as a float into timeFromBootInMs.
            byte[] timeFromBootInMsRange = Arrays.copyOfRange(bytes,
                    currentPosition, currentPosition + 4);
            timeFromBootInMs = PrivateUtilities.toFloat(timeFromBootInMsRange);
            currentPosition = currentPosition + timeFromBootInMsRange.length;

            // The left status is the single byte at offset 4, right after the first float.
            byte[] leftMotorTempStatusRange = Arrays.copyOfRange(bytes,
                    currentPosition, currentPosition + 1);
            // The byte is widened with toShort before the enum lookup, because valueOf takes that
            // converted value rather than the raw byte.
            leftMotorTempStatus = SensorEnums.ThermalProtectionStatus
                    .valueOf(PrivateUtilities
                            .toShort(leftMotorTempStatusRange));
            currentPosition = currentPosition + leftMotorTempStatusRange.length;

            // Bytes 5 to 8 hold the second float, which begins right after the one-byte status
            // rather than on a 4-byte boundary.
            byte[] motorTemperatureInCRange = Arrays.copyOfRange(bytes,
                    currentPosition, currentPosition + 4);
            motorTemperatureInC = PrivateUtilities
                    .toFloat(motorTemperatureInCRange);
            currentPosition = currentPosition + motorTemperatureInCRange.length;

            // The right status is byte 9, so a full payload spans offsets 0 to 9.
            byte[] rightMotorTempStatusRange = Arrays.copyOfRange(bytes,
                    currentPosition, currentPosition + 1);
            rightMotorTempStatus = SensorEnums.ThermalProtectionStatus
                    .valueOf(PrivateUtilities
                            .toShort(rightMotorTempStatusRange));
            currentPosition = currentPosition + rightMotorTempStatusRange.length;

            for (HasMotorThermalProtectionStatusNotifyListener motorThermalProtectionStatusNotifyListener : new ArrayList<HasMotorThermalProtectionStatusNotifyListener>(
                    _motorThermalProtectionStatusNotifyListeners)) {

                // Arguments are passed as left status, temperature, right status after the first
                // float, the same order in which they were read.
                motorThermalProtectionStatusNotifyListener.motorThermalProtectionStatusNotify(
                        new ResponseStatus(seqNum),
                        new MotorThermalProtectionStatusNotifyListenerArgs(
                                timeFromBootInMs, leftMotorTempStatus,
                                motorTemperatureInC, rightMotorTempStatus));
            }
        }

    }

    @Override
    public void removeMotorThermalProtectionStatusNotifyListener(
            HasMotorThermalProtectionStatusNotifyListener listener) {
        // Removing a listener that is not registered leaves the list unchanged.
        _motorThermalProtectionStatusNotifyListeners.remove(listener);

    }

}
