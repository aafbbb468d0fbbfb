/*
 * Requests the drive target slew parameters, device 22 and command 61, with no payload. Each reply
 * is decoded into four floats and one slew-method enum, which are handed to every registered
 * listener. The constructor registers the instance with the toy so that replies reach
 * handleResponse and errors reach handleFailure. The untargeted overload uses target 255.
 * Listeners are kept without duplicates, and the list is copied before each dispatch.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.drive.GetDriveTargetSlewParametersResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.drive.HasGetDriveTargetSlewParametersResponseListener;
import com.bravelio.android.convenience.autogen.targets.drive.HasGetDriveTargetSlewParametersWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetDriveTargetSlewParametersCommand implements HasGetDriveTargetSlewParametersCommand, HasGetDriveTargetSlewParametersWithTargetsCommand, HasCommandListenerHandler {
    private Toy _toy;
    private List<HasGetDriveTargetSlewParametersResponseListener> _getDriveTargetSlewParametersResponseListeners =  new ArrayList<HasGetDriveTargetSlewParametersResponseListener>();

    @Override
    public void getDriveTargetSlewParameters(byte target) {
        // No request data is sent for this command, so the payload argument is null.
        _toy.sendApiCommand((byte) 22, (byte) 61, null, target);
    }

    public GetDriveTargetSlewParametersCommand(Toy toy) {
        _toy = toy;
        toy.registerApiCommand((byte) 22, (byte) 61, GetDriveTargetSlewParametersCommand.this);
    }

    private void handleGetDriveTargetSlewParametersResponse(byte[] returnData, long responseFlags, byte seqNumber) {
        // A null reply or zero responseFlags ends the method without notifying anyone.
        if (returnData == null || responseFlags == 0x00) return;
        int currentOffset = 0;
        // The fields are read in order from fixed offsets: floats at 0, 4, 8 and 12, then one byte
        // at 16. A reply shorter than 17 bytes returns at the first check that fails, and no
        // listener is called.
        if(returnData.length - currentOffset < 4) return;
        byte[] part1 = Arrays.copyOfRange(returnData, currentOffset, currentOffset + 4);
        float targetRelativeSpeedThreshold = PrivateUtilities.toFloat(part1);
        currentOffset += part1.length;
        if(returnData.length - currentOffset < 4) return;
        // part1 is reused for each field; currentOffset moves forward by the length of the slice
        // just read.
        part1 = Arrays.copyOfRange(returnData, currentOffset, currentOffset + 4);
        float calculationResolution = PrivateUtilities.toFloat(part1);
        currentOffset += part1.length;
        if(returnData.length - currentOffset < 4) return;
        part1 = Arrays.copyOfRange(returnData, currentOffset, currentOffset + 4);
        float headingSpeedThreshold = PrivateUtilities.toFloat(part1);
        currentOffset += part1.length;
        if(returnData.length - currentOffset < 4) return;
        part1 = Arrays.copyOfRange(returnData, currentOffset, currentOffset + 4);
        float headingSlewFactor = PrivateUtilities.toFloat(part1);
        currentOffset += part1.length;
        if(returnData.length - currentOffset < 1) return;
        part1 = Arrays.copyOfRange(returnData, currentOffset, currentOffset + 1);
        // The single byte is widened with PrivateUtilities.toShort and then mapped to
        // LinearVelocitySlewMethods through valueOf.
        DriveEnums.LinearVelocitySlewMethods linearSpeedSlewMethods = DriveEnums.LinearVelocitySlewMethods.valueOf(PrivateUtilities.toShort(part1));
        currentOffset += part1.length;
        // The list is copied so that listeners may register or unregister while the loop runs.
        List<HasGetDriveTargetSlewParametersResponseListener> listeners = new ArrayList<HasGetDriveTargetSlewParametersResponseListener>(_getDriveTargetSlewParametersResponseListeners);
        for (HasGetDriveTargetSlewParametersResponseListener listener : listeners) {
            listener.getDriveTargetSlewParametersResponse(new ResponseStatus(seqNumber),new GetDriveTargetSlewParametersResponseListenerArgs(targetRelativeSpeedThreshold,calculationResolution,headingSpeedThreshold,headingSlewFactor,linearSpeedSlewMethods));
        }
    }

    @Override
    public void addGetDriveTargetSlewParametersResponseListener(HasGetDriveTargetSlewParametersResponseListener listener) {
        if (_getDriveTargetSlewParametersResponseListeners.contains(listener)) return;
        _getDriveTargetSlewParametersResponseListeners.add(listener);
    }

    @Override
    public void getDriveTargetSlewParameters() {
        // Target 255 is the value this class passes when the caller gives no target.
        _toy.sendApiCommand((byte) 22, (byte) 61, null, (byte) 255);
    }

    @Override
    public void handleFailure(byte errorCode, String errorMessage, byte seqNumber) {
        List<HasGetDriveTargetSlewParametersResponseListener> listeners = new ArrayList<HasGetDriveTargetSlewParametersResponseListener>(_getDriveTargetSlewParametersResponseListeners);
        for (HasGetDriveTargetSlewParametersResponseListener listener : listeners) {
            // A failure delivers a status that carries the error code, message and sequence
            // number, with null args.
            listener.getDriveTargetSlewParametersResponse(new ResponseStatus(false, errorCode, errorMessage, seqNumber),null);
        }
    }

    @Override
    public void handleResponse(byte[] returnData, long responseFlags, byte seqNumber) {
        handleGetDriveTargetSlewParametersResponse(returnData, responseFlags, seqNumber);
    }

    @Override
    public void removeGetDriveTargetSlewParametersResponseListener(HasGetDriveTargetSlewParametersResponseListener listener) {
        _getDriveTargetSlewParametersResponseListeners.remove(listener);
    }
}
