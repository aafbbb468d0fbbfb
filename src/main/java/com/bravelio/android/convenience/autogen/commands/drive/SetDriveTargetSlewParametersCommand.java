/*
 * Sends the drive-target slew parameters command to a Toy and reports each reply to registered
 * listeners. Construction stores the toy and registers this handler under codes 0x16/0x3C. Both
 * setDriveTargetSlewParameters overloads pack four floats and a slew-method index with toByteList,
 * unwrap the list to a byte array and send it under the same codes. handleResponse and
 * handleFailure then give each listener in a copy of the shared list its own ResponseStatus.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetDriveTargetSlewParametersResponseListener;
import com.bravelio.android.convenience.autogen.targets.drive.HasSetDriveTargetSlewParametersWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetDriveTargetSlewParametersCommand implements HasSetDriveTargetSlewParametersCommand, HasSetDriveTargetSlewParametersWithTargetsCommand, HasCommandListenerHandler {
    private Toy _toy;
    private List<HasSetDriveTargetSlewParametersResponseListener> _setDriveTargetSlewParametersResponseListeners =new ArrayList<HasSetDriveTargetSlewParametersResponseListener>();

    @Override
    public void setDriveTargetSlewParameters(float targetNegVelScale, float targetPosVelScale, float accelRate, float decelRate, DriveEnums.LinearVelocitySlewMethods slewMethod) {
        byte[] bytes = PrivateUtilities.unwrapByteList(toByteList(targetNegVelScale, targetPosVelScale, accelRate, decelRate, slewMethod));
        // -1 is the target byte when none is given; the next overload differs only by passing the
        // caller's targetId.
        _toy.sendApiCommand((byte) 0x16, (byte) 0x3C, bytes, (byte) -1);
    }

    @Override
    public void setDriveTargetSlewParameters(float targetNegVelScale, float targetPosVelScale, float accelRate, float decelRate, DriveEnums.LinearVelocitySlewMethods slewMethod, byte targetId) {
        byte[] bytes = PrivateUtilities.unwrapByteList(toByteList(targetNegVelScale, targetPosVelScale, accelRate, decelRate, slewMethod));
        _toy.sendApiCommand((byte) 0x16, (byte) 0x3C, bytes, targetId);
    }

    public SetDriveTargetSlewParametersCommand(Toy toy) {
        _toy = toy;
        // Same code pair as the send methods, registered after _toy is stored so later sends find
        // the toy set.
        toy.registerApiCommand((byte) 0x16, (byte) 0x3C, this);
    }

    private void handleSetDriveTargetSlewParametersResponse(byte[] payload, long timeStamp, byte error) {
        // Dispatch runs over a copied list so listeners may register or unregister during their
        // callbacks; only error shapes the status, and payload and timestamp are not read.
        ArrayList<HasSetDriveTargetSlewParametersResponseListener> listeners = new ArrayList(_setDriveTargetSlewParametersResponseListeners);
        for(HasSetDriveTargetSlewParametersResponseListener listener : listeners) {
            listener.setDriveTargetSlewParametersResponse(new ResponseStatus(error));
        }
    }

    public static List<Byte> toByteList(float targetNegVelScale , float targetPosVelScale , float accelRate , float decelRate , DriveEnums.LinearVelocitySlewMethods slewMethod) {
        ArrayList<Byte> bytes = new ArrayList<Byte>();

        // The payload order is negative scale, positive scale, accel rate, decel rate, then the
        // slew method. All four floats share one type, so swapping two arguments at a call site
        // still compiles and builds a valid-looking but different payload.
        bytes.addAll(PrivateUtilities.toByteList(targetNegVelScale));

        bytes.addAll(PrivateUtilities.toByteList(targetPosVelScale));

        bytes.addAll(PrivateUtilities.toByteList(accelRate));

        bytes.addAll(PrivateUtilities.toByteList(decelRate));

        // The method index is cast to byte, keeping its low eight bits; a null slewMethod throws
        // at getIndex before any bytes are sent.
        bytes.addAll(PrivateUtilities.toByteList((byte)slewMethod.getIndex()));

        return bytes;
    }

    @Override
    public void addSetDriveTargetSlewParametersResponseListener(HasSetDriveTargetSlewParametersResponseListener listener) {
        // Because of the equals-based contains check, a second add of the same listener leaves the
        // list unchanged.
        if(!_setDriveTargetSlewParametersResponseListeners.contains(listener)) {
            _setDriveTargetSlewParametersResponseListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte errorCode, String errorMessage, byte returnCode) {
        ArrayList<HasSetDriveTargetSlewParametersResponseListener> listeners = new ArrayList(_setDriveTargetSlewParametersResponseListeners);
        for(HasSetDriveTargetSlewParametersResponseListener listener : listeners) {
            listener.setDriveTargetSlewParametersResponse(new ResponseStatus(false, errorCode, errorMessage, returnCode));
        }
    }

    @Override
    public void handleResponse(byte[] payload, long timeStamp, byte error) {
        handleSetDriveTargetSlewParametersResponse(payload, timeStamp, error);
    }

    @Override
    public void removeSetDriveTargetSlewParametersResponseListener(HasSetDriveTargetSlewParametersResponseListener listener) {
        // Removes the first equal entry and is a no-op when the listener was never added.
        _setDriveTargetSlewParametersResponseListeners.remove(listener) ;
    }
}
