/*
 * Sends the raw-motors command to a Toy and reports each reply to registered listeners. The
 * constructor registers this object under codes 0x16/0x01. Both setRawMotors overloads encode a
 * mode and a power for each side through toByteList and send the result under those codes.
 * handleResponse and handleFailure build a ResponseStatus for each listener in a copy of the
 * listener list.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetRawMotorsResponseListener;
import com.bravelio.android.convenience.autogen.targets.drive.HasSetRawMotorsWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetRawMotorsCommand implements HasSetRawMotorsCommand, HasSetRawMotorsWithTargetsCommand, HasCommandListenerHandler {
    private Toy _toy;
    /**
     * Holds each listener at most once; both handleResponse and handleFailure read it through a
     * copy.
     */
    private List<HasSetRawMotorsResponseListener> _setRawMotorsResponseListeners =new ArrayList<HasSetRawMotorsResponseListener>();

    @Override
    public void setRawMotors(DriveEnums.RawMotorModes leftMotorMode, short leftMotorPower, DriveEnums.RawMotorModes rightMotorMode, short rightMotorPower) {
        byte[] bytes = PrivateUtilities.unwrapByteList(toByteList(leftMotorMode, leftMotorPower, rightMotorMode, rightMotorPower));
        // The untargeted form sends -1 as the target byte; the targeted form sends the same
        // payload with targetId.
        _toy.sendApiCommand((byte) 0x16, (byte) 0x01, bytes, (byte) -1);
    }

    @Override
    public void setRawMotors(DriveEnums.RawMotorModes leftMotorMode, short leftMotorPower, DriveEnums.RawMotorModes rightMotorMode, short rightMotorPower, byte targetId) {
        byte[] bytes = PrivateUtilities.unwrapByteList(toByteList(leftMotorMode, leftMotorPower, rightMotorMode, rightMotorPower));
        _toy.sendApiCommand((byte) 0x16, (byte) 0x01, bytes, targetId);
    }

    public SetRawMotorsCommand(Toy toy) {
        _toy = toy;
        // Uses the same codes as the send methods; _toy must be set before any send, which this
        // ordering guarantees.
        toy.registerApiCommand((byte) 0x16, (byte) 0x01, this);
    }

    private void handleSetRawMotorsResponse(byte[] payload, long timeStamp, byte error) {
        // The copy shields the loop from listeners that change the list in their callbacks; only
        // error is used to build each status.
        ArrayList<HasSetRawMotorsResponseListener> listeners = new ArrayList(_setRawMotorsResponseListeners);
        for(HasSetRawMotorsResponseListener listener : listeners) {
            listener.setRawMotorsResponse(new ResponseStatus(error));
        }
    }

    public static List<Byte> toByteList(DriveEnums.RawMotorModes leftMotorMode , short leftMotorPower , DriveEnums.RawMotorModes rightMotorMode , short rightMotorPower) {
        ArrayList<Byte> bytes = new ArrayList<Byte>();

        // Fields alternate mode and power, left side first: left mode, left power, right mode,
        // right power. Each mode is its getIndex cast to byte, each power passes through
        // convertShortToByte, and a null mode throws at getIndex.
        bytes.addAll(PrivateUtilities.toByteList((byte)leftMotorMode.getIndex()));

        bytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(leftMotorPower)));

        bytes.addAll(PrivateUtilities.toByteList((byte)rightMotorMode.getIndex()));

        bytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(rightMotorPower)));

        return bytes;
    }

    @Override
    public void addSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener) {
        if(!_setRawMotorsResponseListeners.contains(listener)) {
            _setRawMotorsResponseListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte errorCode, String errorMessage, byte returnCode) {
        ArrayList<HasSetRawMotorsResponseListener> listeners = new ArrayList(_setRawMotorsResponseListeners);
        for(HasSetRawMotorsResponseListener listener : listeners) {
            // A failure gives each listener a status made from false plus the error code, message
            // and return code, through the same callback used for replies.
            listener.setRawMotorsResponse(new ResponseStatus(false, errorCode, errorMessage, returnCode));
        }
    }

    @Override
    public void handleResponse(byte[] payload, long timeStamp, byte error) {
        handleSetRawMotorsResponse(payload, timeStamp, error);
    }

    @Override
    public void removeSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener) {
        _setRawMotorsResponseListeners.remove(listener) ;
    }
}
