/*
 * Sends a payload-free stop command that uses the default deceleration, and reports replies to
 * listeners. The constructor registers the object with the Toy under two fixed id bytes, and the
 * Toy then routes replies to handleResponse and errors to handleFailure. Each path wraps the
 * outcome in a ResponseStatus for a snapshot of the listener list.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.drive.HasStopWithDefaultDecelerationResponseListener;
import com.bravelio.android.convenience.autogen.targets.drive.HasStopWithDefaultDecelerationWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class StopWithDefaultDecelerationCommand
        implements HasStopWithDefaultDecelerationCommand,
        HasStopWithDefaultDecelerationWithTargetsCommand, HasCommandListenerHandler
{
    public StopWithDefaultDecelerationCommand(Toy toy)
    {
        _toy = toy;
        // These id bytes match the ones in both send overloads, which is how replies to those
        // sends find this handler.
        toy.registerApiCommand((byte)0x16, (byte)0x42, this);
    }

    private Toy _toy;

    private List<HasStopWithDefaultDecelerationResponseListener> _stopWithDefaultDecelerationResponseListeners = new ArrayList<HasStopWithDefaultDecelerationResponseListener>();

    public void addStopWithDefaultDecelerationResponseListener(
            HasStopWithDefaultDecelerationResponseListener listener)
    {
        // The contains check prevents duplicates, so each listener gets at most one callback per
        // reply.
        if (!_stopWithDefaultDecelerationResponseListeners.contains(listener))
        {
            _stopWithDefaultDecelerationResponseListeners.add(listener);
        }
    }

    public void removeStopWithDefaultDecelerationResponseListener(
            HasStopWithDefaultDecelerationResponseListener listener)
    {
        _stopWithDefaultDecelerationResponseListeners.remove(listener);
    }


    private void handleStopWithDefaultDecelerationResponse(byte[] packetBody, long time, byte packetId)
    {
        // Iterating a copy means callbacks can change the listener list safely for this loop, with
        // the edits applying from the next reply.
        ArrayList<HasStopWithDefaultDecelerationResponseListener> eventListeners = new ArrayList<HasStopWithDefaultDecelerationResponseListener>( _stopWithDefaultDecelerationResponseListeners);
        for (HasStopWithDefaultDecelerationResponseListener eventListener : eventListeners)
        {
            // Success is reported with only the packet id; the body and time are not used.
            eventListener.stopWithDefaultDecelerationResponse(new ResponseStatus(packetId));
        }
    }


    public void handleFailure(byte errorCode, String errorMessage, byte packetId)
    {
        ArrayList<HasStopWithDefaultDecelerationResponseListener> eventListeners = new ArrayList<HasStopWithDefaultDecelerationResponseListener>( _stopWithDefaultDecelerationResponseListeners);
        for (HasStopWithDefaultDecelerationResponseListener eventListener : eventListeners)
        {
            // Failures use the same callback, distinguished by the unsuccessful status carrying
            // the code and message.
            eventListener.stopWithDefaultDecelerationResponse(new ResponseStatus(false, errorCode, errorMessage, packetId));
        }
    }

    public void handleResponse(byte[] responseBody, long responseTime, byte responseCode)
    {
        handleStopWithDefaultDecelerationResponse(responseBody, responseTime, responseCode);
    }


    /**
     * Sends the stop command with the default deceleration and no payload to the given target.
     */
    public void stopWithDefaultDeceleration(byte targetOrBroadcastDestination)
    {
        // There is no toByteList for this command: null is passed as the payload, with the
        // caller's destination byte.
        _toy.sendApiCommand((byte)0x16, (byte)0x42, null, targetOrBroadcastDestination);
    }

    public void stopWithDefaultDeceleration()
    {
        // Same as the targeted overload, but it uses the fixed destination byte 0xff.
        _toy.sendApiCommand((byte)0x16, (byte)0x42, null, (byte)0xff);
    }


}
