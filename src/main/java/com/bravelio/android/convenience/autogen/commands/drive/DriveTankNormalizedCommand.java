/*
 * Sends the tank normalized drive request, one velocity byte per side, to a Toy and relays replies
 * to the listeners registered here. Registration in the constructor and each send use the byte
 * pair 0x16/0x33. handleResponse and handleFailure, the HasCommandListenerHandler methods, turn
 * results into a ResponseStatus for each listener. The listener list is the only mutable state,
 * and each notification walks a copy of it.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveTankNormalizedResponseListener;
import com.bravelio.android.convenience.autogen.targets.drive.HasDriveTankNormalizedWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class DriveTankNormalizedCommand implements HasDriveTankNormalizedCommand, HasDriveTankNormalizedWithTargetsCommand, HasCommandListenerHandler {
    public DriveTankNormalizedCommand(Toy toy){
        _toy = toy;
        // Field initializers have already run, so the listener list exists before the toy holds
        // this reference.
        toy.registerApiCommand((byte) 0x16, (byte) 0x33, this);
    }

    /**
     * Listeners waiting for responses to this command.
     */
    private List<HasDriveTankNormalizedResponseListener> _driveTankNormalizedResponseListeners = new ArrayList<HasDriveTankNormalizedResponseListener>();

    /**
     * Toy that command requests are sent to.
     */
    private Toy _toy;

    public void removeDriveTankNormalizedResponseListener(HasDriveTankNormalizedResponseListener listener)
    {
        _driveTankNormalizedResponseListeners.remove(listener);
    }
    public void addDriveTankNormalizedResponseListener(HasDriveTankNormalizedResponseListener listener)
    {
        // The contains check keeps the list free of duplicates, so each listener is called once
        // per reply.
        if(!_driveTankNormalizedResponseListeners.contains(listener)){
            _driveTankNormalizedResponseListeners.add(listener);
        }
    }

    private void handleDriveTankNormalizedResponse(byte[] idCode, long time_remaining, byte commandQueued){
        // Looping over a snapshot lets a listener remove itself during its callback without a
        // ConcurrentModificationException.
        List<HasDriveTankNormalizedResponseListener> temp = new ArrayList<HasDriveTankNormalizedResponseListener>(_driveTankNormalizedResponseListeners);
        for(HasDriveTankNormalizedResponseListener listener : temp){
            listener.driveTankNormalizedResponse(new ResponseStatus(commandQueued));
        }
    }

    /**
     * Produces exactly two bytes, left then right, with no conversion: toByteList((byte) 50,
     * (byte) -50) gives [50, -50], so swapping the arguments swaps the two bytes sent.
     */
    public static List<Byte> toByteList(byte normalized_left_velocity, byte normalized_right_velocity){
        List<Byte> list = new ArrayList<Byte>();
        list.add(normalized_left_velocity);
        list.add(normalized_right_velocity);
        return list;
    }

    @Override
    public void driveTankNormalized(byte normalized_left_velocity, byte normalized_right_velocity){
        byte[] params = PrivateUtilities.unwrapByteList(toByteList(normalized_left_velocity, normalized_right_velocity));
        // (byte) 255 sets every bit of the flags byte (-1 as a Java byte) when the caller supplies
        // none.
        _toy.sendApiCommand((byte) 0x16, (byte) 0x33, params, (byte) 255);
    }

    @Override
    public void driveTankNormalized(byte normalized_left_velocity, byte normalized_right_velocity, byte parameters_flags){
        byte[] params = PrivateUtilities.unwrapByteList(toByteList(normalized_left_velocity, normalized_right_velocity));
        _toy.sendApiCommand((byte) 0x16, (byte) 0x33, params, parameters_flags);
    }

    @Override
    public void handleFailure(byte error, String error_description, byte response){
        // The failure path calls the same listener method as success, passing a ResponseStatus
        // built from false, the error, its description and the response byte.
        List<HasDriveTankNormalizedResponseListener> temp = new ArrayList<HasDriveTankNormalizedResponseListener>(_driveTankNormalizedResponseListeners);
        for(HasDriveTankNormalizedResponseListener listener : temp){
            listener.driveTankNormalizedResponse(new ResponseStatus(false, error, error_description, response));
        }
    }

    @Override
    public void handleResponse(byte[] idCode, long time_remaining, byte commandQueued){
        handleDriveTankNormalizedResponse(idCode, time_remaining, commandQueued);
    }
}
