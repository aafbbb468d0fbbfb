/*
 * Builds the RC normalized drive request (a velocity byte, a heading byte and a flags value),
 * sends it to a Toy, and reports each reply to registered listeners. The constructor registers
 * this object under the byte pair 0x16/0x35, which both send overloads also use. handleResponse
 * and handleFailure then notify every listener through driveRcNormalizedResponse. The two send
 * overloads share toByteList and differ only in the last argument to sendApiCommand.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveRcNormalizedResponseListener;
import com.bravelio.android.convenience.autogen.targets.drive.HasDriveRcNormalizedWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class DriveRcNormalizedCommand implements HasDriveRcNormalizedCommand, HasDriveRcNormalizedWithTargetsCommand, HasCommandListenerHandler {
    public DriveRcNormalizedCommand(Toy toy){
        _toy = toy;
        toy.registerApiCommand((byte) 0x16, (byte) 0x35, this);
    }

    /**
     * Listeners waiting for responses to this command.
     */
    private List<HasDriveRcNormalizedResponseListener> _driveRcNormalizedResponseListeners = new ArrayList<HasDriveRcNormalizedResponseListener>();

    /**
     * Toy that command requests are sent to.
     */
    private Toy _toy;

    public void removeDriveRcNormalizedResponseListener(HasDriveRcNormalizedResponseListener listener)
    {
        _driveRcNormalizedResponseListeners.remove(listener);
    }
    public void addDriveRcNormalizedResponseListener(HasDriveRcNormalizedResponseListener listener)
    {
        // Duplicates are rejected, so a listener added twice still hears each reply once, and a
        // single remove call detaches it.
        if(!_driveRcNormalizedResponseListeners.contains(listener)){
            _driveRcNormalizedResponseListeners.add(listener);
        }
    }

    private void handleDriveRcNormalizedResponse(byte[] idCode, long time_remaining, byte commandQueued){
        // A copy is iterated so that a callback that adds or removes listeners does not disturb
        // the loop; such changes apply from the next reply.
        List<HasDriveRcNormalizedResponseListener> temp = new ArrayList<HasDriveRcNormalizedResponseListener>(_driveRcNormalizedResponseListeners);
        for(HasDriveRcNormalizedResponseListener listener : temp){
            listener.driveRcNormalizedResponse(new ResponseStatus(commandQueued));
        }
    }

    /**
     * heading_deg is a single Java byte, so it carries only -128 to 127 as given. flags is not
     * appended as a short; it goes through convertShortToByte and then toByteList, in that order,
     * after the two single bytes.
     */
    public static List<Byte> toByteList(byte normalized_velocity, byte heading_deg, short flags){
        List<Byte> list = new ArrayList<Byte>();
        list.add(normalized_velocity);
        list.add(heading_deg);
        list.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(flags)));
        return list;
    }

    @Override
    public void driveRcNormalized(byte normalized_velocity, byte heading_deg, short flags){
        byte[] params = PrivateUtilities.unwrapByteList(toByteList(normalized_velocity, heading_deg, flags));
        // (byte) 255 is stored as -1, with every bit set; callers that need another flags byte use
        // the overload below.
        _toy.sendApiCommand((byte) 0x16, (byte) 0x35, params, (byte) 255);
    }

    @Override
    public void driveRcNormalized(byte normalized_velocity, byte heading_deg, short flags, byte parameters_flags){
        byte[] params = PrivateUtilities.unwrapByteList(toByteList(normalized_velocity, heading_deg, flags));
        _toy.sendApiCommand((byte) 0x16, (byte) 0x35, params, parameters_flags);
    }

    @Override
    public void handleFailure(byte error, String error_description, byte response){
        // Failures use the same listener callback as successes, with a ResponseStatus built from
        // false and the error details.
        List<HasDriveRcNormalizedResponseListener> temp = new ArrayList<HasDriveRcNormalizedResponseListener>(_driveRcNormalizedResponseListeners);
        for(HasDriveRcNormalizedResponseListener listener : temp){
            listener.driveRcNormalizedResponse(new ResponseStatus(false, error, error_description, response));
        }
    }

    @Override
    public void handleResponse(byte[] idCode, long time_remaining, byte commandQueued){
        handleDriveRcNormalizedResponse(idCode, time_remaining, commandQueued);
    }
}
