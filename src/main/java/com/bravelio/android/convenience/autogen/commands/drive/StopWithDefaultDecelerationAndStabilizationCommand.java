/*
 * Sends a stop command that uses the default deceleration, with a one-byte flag as its whole
 * payload, and notifies listeners of the outcome. Registration in the constructor lets the Toy
 * call handleResponse on a reply and handleFailure on an error. Both paths build a ResponseStatus
 * and deliver it to a copy of the shared listener list. Listeners are added without duplicates and
 * removed by equals.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.drive.HasStopWithDefaultDecelerationAndStabilizationResponseListener;
import com.bravelio.android.convenience.autogen.targets.drive.HasStopWithDefaultDecelerationAndStabilizationWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class StopWithDefaultDecelerationAndStabilizationCommand
        implements HasStopWithDefaultDecelerationAndStabilizationCommand,
        HasStopWithDefaultDecelerationAndStabilizationWithTargetsCommand, HasCommandListenerHandler
{
    public StopWithDefaultDecelerationAndStabilizationCommand(Toy toy)
    {
        _toy = toy;
        // Field initializers have already created the listener list, so the Toy can call back as
        // soon as this registration returns.
        toy.registerApiCommand((byte)0x16, (byte)0x51, this);
    }

    private Toy _toy;

    private List<HasStopWithDefaultDecelerationAndStabilizationResponseListener> _stopWithDefaultDecelerationAndStabilizationResponseListeners = new ArrayList<HasStopWithDefaultDecelerationAndStabilizationResponseListener>();

    public void addStopWithDefaultDecelerationAndStabilizationResponseListener(
            HasStopWithDefaultDecelerationAndStabilizationResponseListener listener)
    {
        // A listener already present is not added again, so a reply never reaches the same
        // listener twice.
        if (!_stopWithDefaultDecelerationAndStabilizationResponseListeners.contains(listener))
        {
            _stopWithDefaultDecelerationAndStabilizationResponseListeners.add(listener);
        }
    }

    public void removeStopWithDefaultDecelerationAndStabilizationResponseListener(
            HasStopWithDefaultDecelerationAndStabilizationResponseListener listener)
    {
        // If the listener is absent, the list is unchanged.
        _stopWithDefaultDecelerationAndStabilizationResponseListeners.remove(listener);
    }


    private void handleStopWithDefaultDecelerationAndStabilizationResponse(byte[] packetBody, long time, byte packetId)
    {
        // Dispatch walks a copy, so listeners may add or remove listeners during their callback.
        // Such edits take effect only on the next reply.
        ArrayList<HasStopWithDefaultDecelerationAndStabilizationResponseListener> eventListeners = new ArrayList<HasStopWithDefaultDecelerationAndStabilizationResponseListener>( _stopWithDefaultDecelerationAndStabilizationResponseListeners);
        for (HasStopWithDefaultDecelerationAndStabilizationResponseListener eventListener : eventListeners)
        {
            // The packet body and time are passed in but not read; every reply yields a success
            // status holding the packet id.
            eventListener.stopWithDefaultDecelerationAndStabilizationResponse(new ResponseStatus(packetId));
        }
    }


    public void handleFailure(byte errorCode, String errorMessage, byte packetId)
    {
        ArrayList<HasStopWithDefaultDecelerationAndStabilizationResponseListener> eventListeners = new ArrayList<HasStopWithDefaultDecelerationAndStabilizationResponseListener>( _stopWithDefaultDecelerationAndStabilizationResponseListeners);
        for (HasStopWithDefaultDecelerationAndStabilizationResponseListener eventListener : eventListeners)
        {
            // The failed status carries the error code and message, so listeners can tell failure
            // from success in the same callback.
            eventListener.stopWithDefaultDecelerationAndStabilizationResponse(new ResponseStatus(false, errorCode, errorMessage, packetId));
        }
    }

    public void handleResponse(byte[] responseBody, long responseTime, byte responseCode)
    {
        handleStopWithDefaultDecelerationAndStabilizationResponse(responseBody, responseTime, responseCode);
    }

    /**
     * The payload is a single byte: toByteList(true) gives [1] and toByteList(false) gives [0].
     */
    public static List<Byte> toByteList(boolean rampToZero)
    {
        ArrayList<Byte> list = new ArrayList<Byte>();
        list.add((byte) (rampToZero ? 1 : 0));
        return list;
    }

    /**
     * Sends the stop command with the default deceleration to the given target.
     * @param rampToZero Sent as a single flag byte
     */
    public void stopWithDefaultDecelerationAndStabilization(boolean rampToZero, byte targetOrBroadcastDestination)
    {
        byte[] packedBytes = PrivateUtilities.unwrapByteList(StopWithDefaultDecelerationAndStabilizationCommand.toByteList(rampToZero));
        // The one-byte list is unwrapped to an array and sent with the caller's destination byte.
        _toy.sendApiCommand((byte)0x16, (byte)0x51, packedBytes, targetOrBroadcastDestination);
    }

    public void stopWithDefaultDecelerationAndStabilization(boolean rampToZero)
    {
        byte[] packedBytes = PrivateUtilities.unwrapByteList(StopWithDefaultDecelerationAndStabilizationCommand.toByteList(rampToZero));
        // Instead of a caller-chosen target, this overload sends the fixed destination byte 0xff.
        _toy.sendApiCommand((byte)0x16, (byte)0x51, packedBytes, (byte)0xff);
    }


}
