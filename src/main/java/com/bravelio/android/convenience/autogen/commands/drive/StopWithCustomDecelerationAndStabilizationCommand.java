/*
 * Wraps one drive command whose payload is a deceleration value plus an on/off flag, sending it
 * through a Toy and passing replies to registered listeners. The constructor registers the object
 * with the Toy under a fixed pair of id bytes, and the Toy later calls handleResponse or
 * handleFailure on it. The static toByteList builds the payload and both send overloads pack and
 * transmit it. Each reply or failure becomes a ResponseStatus handed to every listener in the
 * shared list.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.drive.HasStopWithCustomDecelerationAndStabilizationResponseListener;
import com.bravelio.android.convenience.autogen.targets.drive.HasStopWithCustomDecelerationAndStabilizationWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class StopWithCustomDecelerationAndStabilizationCommand
        implements HasStopWithCustomDecelerationAndStabilizationCommand,
        HasStopWithCustomDecelerationAndStabilizationWithTargetsCommand, HasCommandListenerHandler
{
    /**
     * Java runs the field initializers before this body, so the listener list already exists when
     * the Toy receives this object and may call back.
     */
    public StopWithCustomDecelerationAndStabilizationCommand(Toy toy)
    {
        _toy = toy;
        toy.registerApiCommand((byte)0x16, (byte)0x50, this);
    }

    private Toy _toy;

    /**
     * Listeners stay in insertion order with no duplicates as judged by equals, and callbacks run
     * in that order.
     */
    private List<HasStopWithCustomDecelerationAndStabilizationResponseListener> _stopWithCustomDecelerationAndStabilizationResponseListeners = new ArrayList<HasStopWithCustomDecelerationAndStabilizationResponseListener>();

    public void addStopWithCustomDecelerationAndStabilizationResponseListener(
            HasStopWithCustomDecelerationAndStabilizationResponseListener listener)
    {
        // Adding a listener that is already present does nothing, so it is called once per reply
        // however often it was added.
        if (!_stopWithCustomDecelerationAndStabilizationResponseListeners.contains(listener))
        {
            _stopWithCustomDecelerationAndStabilizationResponseListeners.add(listener);
        }
    }

    public void removeStopWithCustomDecelerationAndStabilizationResponseListener(
            HasStopWithCustomDecelerationAndStabilizationResponseListener listener)
    {
        _stopWithCustomDecelerationAndStabilizationResponseListeners.remove(listener);
    }


    private void handleStopWithCustomDecelerationAndStabilizationResponse(byte[] packetBody, long time, byte packetId)
    {
        // Iterates over a copy, so a listener that adds or removes listeners inside its callback
        // changes only the live list. The change applies from the next reply, and this loop cannot
        // throw ConcurrentModificationException.
        ArrayList<HasStopWithCustomDecelerationAndStabilizationResponseListener> eventListeners = new ArrayList<HasStopWithCustomDecelerationAndStabilizationResponseListener>( _stopWithCustomDecelerationAndStabilizationResponseListeners);
        for (HasStopWithCustomDecelerationAndStabilizationResponseListener eventListener : eventListeners)
        {
            // Body and time are not read here: any reply counts as success and carries only the
            // packet id.
            eventListener.stopWithCustomDecelerationAndStabilizationResponse(new ResponseStatus(packetId));
        }
    }


    /**
     * Every listener gets a status marked unsuccessful, carrying the error code, message and
     * packet id.
     */
    public void handleFailure(byte errorCode, String errorMessage, byte packetId)
    {
        ArrayList<HasStopWithCustomDecelerationAndStabilizationResponseListener> eventListeners = new ArrayList<HasStopWithCustomDecelerationAndStabilizationResponseListener>( _stopWithCustomDecelerationAndStabilizationResponseListeners);
        for (HasStopWithCustomDecelerationAndStabilizationResponseListener eventListener : eventListeners)
        {
            eventListener.stopWithCustomDecelerationAndStabilizationResponse(new ResponseStatus(false, errorCode, errorMessage, packetId));
        }
    }

    public void handleResponse(byte[] responseBody, long responseTime, byte responseCode)
    {
        handleStopWithCustomDecelerationAndStabilizationResponse(responseBody, responseTime, responseCode);
    }

    /**
     * For example, (2.5f, false) gives the float's bytes as PrivateUtilities lays them out,
     * followed by 0.
     */
    public static List<Byte> toByteList(float deceleration, boolean rampToZero)
    {
        ArrayList<Byte> list = new ArrayList<Byte>();
        list.addAll(PrivateUtilities.toByteList(deceleration));
        list.add((byte) (rampToZero ? 1 : 0));
        return list;
    }

    /**
     * Sends the stop command with a custom deceleration to the given target.
     * @param deceleration How much to slow down
     * @param rampToZero Sent as a single flag byte after the deceleration
     */
    public void stopWithCustomDecelerationAndStabilization(float deceleration, boolean rampToZero, byte targetOrBroadcastDestination)
    {
        byte[] packedBytes = PrivateUtilities.unwrapByteList(StopWithCustomDecelerationAndStabilizationCommand.toByteList(deceleration, rampToZero));
        _toy.sendApiCommand((byte)0x16, (byte)0x50, packedBytes, targetOrBroadcastDestination);
    }

    public void stopWithCustomDecelerationAndStabilization(float deceleration, boolean rampToZero)
    {
        byte[] packedBytes = PrivateUtilities.unwrapByteList(StopWithCustomDecelerationAndStabilizationCommand.toByteList(deceleration, rampToZero));
        // Same payload as the targeted overload, but it sends the fixed destination byte 0xff
        // instead of a caller-chosen target.
        _toy.sendApiCommand((byte)0x16, (byte)0x50, packedBytes, (byte)0xff);
    }


}
