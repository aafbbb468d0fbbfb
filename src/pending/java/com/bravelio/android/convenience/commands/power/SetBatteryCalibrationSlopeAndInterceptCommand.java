/*
 * Sends two float calibration coefficients to the toy and passes the outcome to registered
 * listeners. The constructor registers the object with the toy under the same two command bytes
 * that both send methods use. The toy then calls handleResponse on success or handleFailure on
 * error, and each of these builds a ResponseStatus and hands it to every listener. The payload is
 * the slope's bytes followed by the intercept's bytes.
 */
package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.power.HasSetBatteryCalibrationSlopeAndInterceptResponseListener;
import com.bravelio.android.convenience.targets.power.HasSetBatteryCalibrationSlopeAndInterceptWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets (assumed linear) battery voltage calculation coefficients (m and b for y=mx+b)
 */
public class SetBatteryCalibrationSlopeAndInterceptCommand implements HasSetBatteryCalibrationSlopeAndInterceptCommand, HasSetBatteryCalibrationSlopeAndInterceptWithTargetsCommand, HasCommandListenerHandler
{
    /**
     * The add method keeps this list free of duplicates, but the list is public, so outside code
     * can change it directly.
     */
    public List<HasSetBatteryCalibrationSlopeAndInterceptResponseListener> _setBatteryCalibrationSlopeAndInterceptResponseListeners = new ArrayList<HasSetBatteryCalibrationSlopeAndInterceptResponseListener>();

    public Toy _toy;

    public SetBatteryCalibrationSlopeAndInterceptCommand(Toy toy)
    {
        _toy = toy;
        // These two bytes must stay equal to the ones passed in both send overloads below.
        _toy.registerApiCommand((byte)0x13, (byte)0x23, this);
    }

    private void handleSetBatteryCalibrationSlopeAndInterceptResponse(byte[] data, long commandId, byte sequenceNumber)
    {
        // The loop iterates over a copy, so a listener that adds or removes listeners inside its
        // callback does not cause a ConcurrentModificationException here.
        for (HasSetBatteryCalibrationSlopeAndInterceptResponseListener listener : new ArrayList<HasSetBatteryCalibrationSlopeAndInterceptResponseListener>(_setBatteryCalibrationSlopeAndInterceptResponseListeners))
        {
            // A success status carries only the sequence number; the payload bytes and commandId
            // are not read.
            listener.setBatteryCalibrationSlopeAndInterceptResponse(new ResponseStatus(sequenceNumber));
        }
        return;
    }

    /**
     * Slope bytes come first and intercept bytes second, and both send overloads rely on that
     * order. The method is static, so the payload can be built without an instance.
     */
    public static List<Byte> toByteList(float voltageBatteryCalibrationSlope, float voltageBatteryCalibrationIntercept)
    {
        List<Byte> byteList = new ArrayList<Byte>();
        byteList.addAll(PrivateUtilities.toByteList(voltageBatteryCalibrationSlope));
        byteList.addAll(PrivateUtilities.toByteList(voltageBatteryCalibrationIntercept));
        return byteList;
    }

    @Override
    public void addSetBatteryCalibrationSlopeAndInterceptResponseListener(HasSetBatteryCalibrationSlopeAndInterceptResponseListener listener)
    {
        // contains compares with equals, so a listener already present is not added again and
        // receives one callback per event.
        if (!_setBatteryCalibrationSlopeAndInterceptResponseListeners.contains(listener))
            _setBatteryCalibrationSlopeAndInterceptResponseListeners.add(listener);
        return;
    }

    @Override
    public void handleFailure(byte errorCodeEnum, String errorCodeEnumName, byte deviceId)
    {
        for (HasSetBatteryCalibrationSlopeAndInterceptResponseListener listener : new ArrayList<HasSetBatteryCalibrationSlopeAndInterceptResponseListener>(_setBatteryCalibrationSlopeAndInterceptResponseListeners))
        {
            // Every listener receives the same failure details, with false marking the status as
            // unsuccessful.
            listener.setBatteryCalibrationSlopeAndInterceptResponse(new ResponseStatus(false, errorCodeEnum, errorCodeEnumName, deviceId));
        }
        return;
    }

    @Override
    public void handleResponse(byte[] data, long commandId, byte sequenceNumber)
    {
        handleSetBatteryCalibrationSlopeAndInterceptResponse(data, commandId, sequenceNumber);
        return;
    }

    @Override
    public void removeSetBatteryCalibrationSlopeAndInterceptResponseListener(HasSetBatteryCalibrationSlopeAndInterceptResponseListener listener)
    {
        // Removing a listener that was never added leaves the list unchanged.
        _setBatteryCalibrationSlopeAndInterceptResponseListeners.remove(listener);
        return;
    }

    /**
     * Sets (assumed linear) battery voltage calculation coefficients (m and b for y=mx+b)
     * @param voltageBatteryCalibrationSlope - slope (m)
     * @param voltageBatteryCalibrationIntercept - Y intercept (b)
     */
    @Override
    public void setBatteryCalibrationSlopeAndIntercept(float voltageBatteryCalibrationSlope, float voltageBatteryCalibrationIntercept)
    {
        // The list is converted to a plain array for sending. 0xFF is the targets value used when
        // the caller supplies none.
        byte[] parms = PrivateUtilities.unwrapByteList(toByteList(voltageBatteryCalibrationSlope, voltageBatteryCalibrationIntercept));
        _toy.sendApiCommand((byte)0x13, (byte)0x23, parms, (byte)0xFF);
        return;
    }

    /**
     * Sets (assumed linear) battery voltage calculation coefficients (m and b for y=mx+b)
     * @param voltageBatteryCalibrationSlope - slope (m)
     * @param voltageBatteryCalibrationIntercept - Y intercept (b)
     */
    @Override
    public void setBatteryCalibrationSlopeAndIntercept(float voltageBatteryCalibrationSlope, float voltageBatteryCalibrationIntercept, byte targets)
    {
        byte[] parms = PrivateUtilities.unwrapByteList(toByteList(voltageBatteryCalibrationSlope, voltageBatteryCalibrationIntercept));
        // This sends the same payload as the overload above; only the targets byte differs.
        _toy.sendApiCommand((byte)0x13, (byte)0x23, parms, targets);
        return;
    }
}
