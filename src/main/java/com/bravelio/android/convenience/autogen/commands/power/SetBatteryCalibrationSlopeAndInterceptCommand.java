/*
 * Sends a command carrying two float calibration values, a slope and an intercept, to a Toy and
 * relays the reply to registered listeners. The constructor registers this object with the Toy
 * under the same byte pair, 19 and 35, that both send methods use, so the Toy can route replies
 * back through handleResponse or handleFailure. Each listener gets a ResponseStatus, built from
 * the status byte on a reply or from the error code, text and detail on a failure. Listeners are
 * kept in a list without duplicates, and each dispatch walks a copy of it.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.power.HasSetBatteryCalibrationSlopeAndInterceptResponseListener;
import com.bravelio.android.convenience.autogen.targets.power.HasSetBatteryCalibrationSlopeAndInterceptWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetBatteryCalibrationSlopeAndInterceptCommand
implements HasSetBatteryCalibrationSlopeAndInterceptCommand, HasSetBatteryCalibrationSlopeAndInterceptWithTargetsCommand, HasCommandListenerHandler {
    /**
     * Listeners are held in the order they were added, and the add method keeps any listener from
     * appearing twice, so each is called at most once per reply.
     */
    private List<HasSetBatteryCalibrationSlopeAndInterceptResponseListener> _setBatteryCalibrationSlopeAndInterceptResponseListeners;

    @Override
    public void setBatteryCalibrationSlopeAndIntercept(float slope, float intercept, byte target) {
        // The slope's bytes come before the intercept's, as laid out by toByteList, and the list
        // is then flattened into the byte array that sendApiCommand takes.
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(slope, intercept));
        _toy.sendApiCommand((byte)19, (byte)35, data, target);
    }

    /**
     * Set once in the constructor; the registration and all sends go through this Toy.
     */
    private Toy _toy;

    public SetBatteryCalibrationSlopeAndInterceptCommand(Toy toy) {
        this._setBatteryCalibrationSlopeAndInterceptResponseListeners = new ArrayList<HasSetBatteryCalibrationSlopeAndInterceptResponseListener>();
        _toy = toy;
        // Registration happens here, so the Toy can hand replies to this object from construction
        // on, and a reply handled while the list is empty reaches no listener.
        _toy.registerApiCommand((byte)19, (byte)35, this);
    }

    private void handleSetBatteryCalibrationSlopeAndInterceptResponse(byte[] data, long time, byte status) {
        // Iterating a copy lets a listener add or remove listeners inside its callback without
        // disturbing this loop, and such changes take effect from the next reply. The data and
        // time arguments are not passed on; only status is used.
        List<HasSetBatteryCalibrationSlopeAndInterceptResponseListener> threadsafeListeners = new ArrayList<HasSetBatteryCalibrationSlopeAndInterceptResponseListener>(_setBatteryCalibrationSlopeAndInterceptResponseListeners);
        for (HasSetBatteryCalibrationSlopeAndInterceptResponseListener listener : threadsafeListeners) {
            listener.setBatteryCalibrationSlopeAndInterceptResponse(new ResponseStatus(status));
        }
    }

    public static List<Byte> toByteList(float slope, float intercept) {
        List<Byte> byteList = new ArrayList<Byte>();
        // The (float) casts leave the values unchanged, since both parameters are already float.
        byteList.addAll(PrivateUtilities.toByteList((float)slope));
        byteList.addAll(PrivateUtilities.toByteList((float)intercept));
        return byteList;
    }

    @Override
    public void addSetBatteryCalibrationSlopeAndInterceptResponseListener(HasSetBatteryCalibrationSlopeAndInterceptResponseListener listener) {
        if (!_setBatteryCalibrationSlopeAndInterceptResponseListeners.contains(listener)) {
            _setBatteryCalibrationSlopeAndInterceptResponseListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte err_code, String err_string, byte err_detail) {
        // A failure is reported through the same callback as a success, with a ResponseStatus
        // built with false, so listeners must inspect the status to tell the two apart.
        List<HasSetBatteryCalibrationSlopeAndInterceptResponseListener> threadsafeListeners = new ArrayList<HasSetBatteryCalibrationSlopeAndInterceptResponseListener>(_setBatteryCalibrationSlopeAndInterceptResponseListeners);
        for (HasSetBatteryCalibrationSlopeAndInterceptResponseListener listener : threadsafeListeners) {
            listener.setBatteryCalibrationSlopeAndInterceptResponse(new ResponseStatus(false, err_code, err_string, err_detail));
        }
    }

    @Override
    public void handleResponse(byte[] data, long time, byte status) {
        handleSetBatteryCalibrationSlopeAndInterceptResponse(data, time, status);
    }

    @Override
    public void removeSetBatteryCalibrationSlopeAndInterceptResponseListener(HasSetBatteryCalibrationSlopeAndInterceptResponseListener listener) {
        // Removing a listener that was never added does nothing, because List.remove leaves the
        // list unchanged when it finds no match.
        _setBatteryCalibrationSlopeAndInterceptResponseListeners.remove(listener);
    }

    @Override
    public void setBatteryCalibrationSlopeAndIntercept(float slope, float intercept) {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(slope, intercept));
        // Same as the targeted overload, but with the fixed target byte 255.
        _toy.sendApiCommand((byte)19, (byte)35, data, (byte)255);
    }

}
