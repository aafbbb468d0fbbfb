/*
 * Sends the drive-distance-at-yaw request to a Toy and relays each reply to registered listeners.
 * The constructor registers this object with the toy under the byte pair 0x16/0x49, which is the
 * same pair each send uses. Both send overloads serialize the arguments through the shared static
 * toByteList and differ only in the last byte passed to sendApiCommand. handleResponse and
 * handleFailure, the HasCommandListenerHandler methods, pass results on to a copy of the listener
 * list.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveDistanceAtYawNormalizedResponseListener;
import com.bravelio.android.convenience.autogen.targets.drive.HasDriveDistanceAtYawNormalizedWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class DriveDistanceAtYawNormalizedCommand implements HasDriveDistanceAtYawNormalizedCommand, HasDriveDistanceAtYawNormalizedWithTargetsCommand, HasCommandListenerHandler {
    public DriveDistanceAtYawNormalizedCommand(Toy toy){
        _toy = toy;
        // Field initializers run before this body, so the listener list already exists when the
        // toy is handed this reference.
        toy.registerApiCommand((byte) 0x16, (byte) 0x49, this);
    }

    /**
     * Listeners waiting for responses to this command.
     */
    private List<HasDriveDistanceAtYawNormalizedResponseListener> _driveDistanceAtYawNormalizedResponseListeners = new ArrayList<HasDriveDistanceAtYawNormalizedResponseListener>();

    /**
     * Toy that command requests are sent to.
     */
    private Toy _toy;

    public void removeDriveDistanceAtYawNormalizedResponseListener(HasDriveDistanceAtYawNormalizedResponseListener listener)
    {
        _driveDistanceAtYawNormalizedResponseListeners.remove(listener);
    }
    public void addDriveDistanceAtYawNormalizedResponseListener(HasDriveDistanceAtYawNormalizedResponseListener listener)
    {
        // The contains check keeps each listener in the list at most once, so one reply gives one
        // callback per listener; equality follows the listener's equals.
        if(!_driveDistanceAtYawNormalizedResponseListeners.contains(listener)){
            _driveDistanceAtYawNormalizedResponseListeners.add(listener);
        }
    }

    private void handleDriveDistanceAtYawNormalizedResponse(byte[] idCode, long time_remaining, byte commandQueued){
        // Iterating a copy lets a listener add or remove listeners from inside its callback
        // without a ConcurrentModificationException; such changes take effect from the next reply.
        List<HasDriveDistanceAtYawNormalizedResponseListener> temp = new ArrayList<HasDriveDistanceAtYawNormalizedResponseListener>(_driveDistanceAtYawNormalizedResponseListeners);
        for(HasDriveDistanceAtYawNormalizedResponseListener listener : temp){
            // Listeners see only a success ResponseStatus built from commandQueued.
            listener.driveDistanceAtYawNormalizedResponse(new ResponseStatus(commandQueued));
        }
    }

    /**
     * Appends move_distance_cm, then normalized_speed as one raw byte, then final_yaw_deg; the
     * order of these appends is the order of the bytes sent, and both send overloads depend on it.
     */
    public static List<Byte> toByteList(short move_distance_cm, byte normalized_speed, float final_yaw_deg){
        List<Byte> list = new ArrayList<Byte>();
        list.addAll(PrivateUtilities.toByteList(move_distance_cm));
        list.add(normalized_speed);
        list.addAll(PrivateUtilities.toByteList(final_yaw_deg));
        return list;
    }

    @Override
    public void driveDistanceAtYawNormalized(short move_distance_cm, byte normalized_speed, float final_yaw_deg){
        byte[] params = PrivateUtilities.unwrapByteList(toByteList(move_distance_cm, normalized_speed, final_yaw_deg));
        // (byte) 255 has every bit set and is stored as -1 in a Java byte; this is the flags value
        // used when the caller gives none.
        _toy.sendApiCommand((byte) 0x16, (byte) 0x49, params, (byte) 255);
    }

    @Override
    public void driveDistanceAtYawNormalized(short move_distance_cm, byte normalized_speed, float final_yaw_deg, byte parameters_flags){
        byte[] params = PrivateUtilities.unwrapByteList(toByteList(move_distance_cm, normalized_speed, final_yaw_deg));
        _toy.sendApiCommand((byte) 0x16, (byte) 0x49, params, parameters_flags);
    }

    @Override
    public void handleFailure(byte error, String error_description, byte response){
        // Failures reach listeners through the same callback as successes; only the ResponseStatus
        // differs, built with false plus the error, its description and the response byte.
        List<HasDriveDistanceAtYawNormalizedResponseListener> temp = new ArrayList<HasDriveDistanceAtYawNormalizedResponseListener>(_driveDistanceAtYawNormalizedResponseListeners);
        for(HasDriveDistanceAtYawNormalizedResponseListener listener : temp){
            listener.driveDistanceAtYawNormalizedResponse(new ResponseStatus(false, error, error_description, response));
        }
    }

    @Override
    public void handleResponse(byte[] idCode, long time_remaining, byte commandQueued){
        handleDriveDistanceAtYawNormalizedResponse(idCode, time_remaining, commandQueued);
    }
}
