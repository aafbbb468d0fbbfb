/*
 * Sends the drive-time-at-yaw request (a duration, a speed byte and a final yaw) to a Toy and
 * passes each reply or failure to registered listeners. The constructor registers this object
 * under the byte pair 0x16/0x4C, matching the pair each send uses. Replies enter through
 * handleResponse, which forwards to a private method that builds a success ResponseStatus from
 * commandQueued. handleFailure builds a failed ResponseStatus from the error details instead.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveTimeAtYawNormalizedResponseListener;
import com.bravelio.android.convenience.autogen.targets.drive.HasDriveTimeAtYawNormalizedWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class DriveTimeAtYawNormalizedCommand implements HasDriveTimeAtYawNormalizedCommand, HasDriveTimeAtYawNormalizedWithTargetsCommand, HasCommandListenerHandler {
    public DriveTimeAtYawNormalizedCommand(Toy toy){
        _toy = toy;
        toy.registerApiCommand((byte) 0x16, (byte) 0x4C, this);
    }

    /**
     * Listeners waiting for responses to this command.
     */
    private List<HasDriveTimeAtYawNormalizedResponseListener> _driveTimeAtYawNormalizedResponseListeners = new ArrayList<HasDriveTimeAtYawNormalizedResponseListener>();

    /**
     * Toy that command requests are sent to.
     */
    private Toy _toy;

    public void removeDriveTimeAtYawNormalizedResponseListener(HasDriveTimeAtYawNormalizedResponseListener listener)
    {
        // List.remove drops the first equal element and does nothing if the listener was never
        // added; since add refuses duplicates, one call is enough.
        _driveTimeAtYawNormalizedResponseListeners.remove(listener);
    }
    public void addDriveTimeAtYawNormalizedResponseListener(HasDriveTimeAtYawNormalizedResponseListener listener)
    {
        if(!_driveTimeAtYawNormalizedResponseListeners.contains(listener)){
            _driveTimeAtYawNormalizedResponseListeners.add(listener);
        }
    }

    private void handleDriveTimeAtYawNormalizedResponse(byte[] idCode, long time_remaining, byte commandQueued){
        // A copy of the list is iterated so listeners may add or remove listeners inside the
        // callback; those changes apply from the next reply.
        List<HasDriveTimeAtYawNormalizedResponseListener> temp = new ArrayList<HasDriveTimeAtYawNormalizedResponseListener>(_driveTimeAtYawNormalizedResponseListeners);
        for(HasDriveTimeAtYawNormalizedResponseListener listener : temp){
            listener.driveTimeAtYawNormalizedResponse(new ResponseStatus(commandQueued));
        }
    }

    /**
     * time_ms is a Java short, so no value above 32767 can be passed. The fields are appended as
     * time, then speed, then yaw, and that order fixes the bytes sent.
     */
    public static List<Byte> toByteList(short time_ms, byte normalized_speed, float final_yaw_deg){
        List<Byte> list = new ArrayList<Byte>();
        list.addAll(PrivateUtilities.toByteList(time_ms));
        list.add(normalized_speed);
        list.addAll(PrivateUtilities.toByteList(final_yaw_deg));
        return list;
    }

    @Override
    public void driveTimeAtYawNormalized(short time_ms, byte normalized_speed, float final_yaw_deg){
        byte[] params = PrivateUtilities.unwrapByteList(toByteList(time_ms, normalized_speed, final_yaw_deg));
        _toy.sendApiCommand((byte) 0x16, (byte) 0x4C, params, (byte) 255);
    }

    @Override
    public void driveTimeAtYawNormalized(short time_ms, byte normalized_speed, float final_yaw_deg, byte parameters_flags){
        byte[] params = PrivateUtilities.unwrapByteList(toByteList(time_ms, normalized_speed, final_yaw_deg));
        // Identical to the overload above, except that the caller chooses the flags byte in place
        // of (byte) 255.
        _toy.sendApiCommand((byte) 0x16, (byte) 0x4C, params, parameters_flags);
    }

    @Override
    public void handleFailure(byte error, String error_description, byte response){
        List<HasDriveTimeAtYawNormalizedResponseListener> temp = new ArrayList<HasDriveTimeAtYawNormalizedResponseListener>(_driveTimeAtYawNormalizedResponseListeners);
        for(HasDriveTimeAtYawNormalizedResponseListener listener : temp){
            // Each listener gets a ResponseStatus marked false that carries the error code, its
            // description and the response byte.
            listener.driveTimeAtYawNormalizedResponse(new ResponseStatus(false, error, error_description, response));
        }
    }

    @Override
    public void handleResponse(byte[] idCode, long time_remaining, byte commandQueued){
        handleDriveTimeAtYawNormalizedResponse(idCode, time_remaining, commandQueued);
    }
}
