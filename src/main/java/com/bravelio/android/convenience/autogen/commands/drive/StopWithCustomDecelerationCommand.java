/*
 * Sends a drive command whose only payload is a deceleration float, and reports each reply to
 * listeners. Construction registers the object with the Toy under two fixed id bytes, so the Toy
 * can route replies and failures back to handleResponse and handleFailure. Those handlers fan a
 * ResponseStatus out to a snapshot of the listener list.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.drive.HasStopWithCustomDecelerationResponseListener;
import com.bravelio.android.convenience.autogen.targets.drive.HasStopWithCustomDecelerationWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class StopWithCustomDecelerationCommand
        implements HasStopWithCustomDecelerationCommand,
        HasStopWithCustomDecelerationWithTargetsCommand, HasCommandListenerHandler
{
    public StopWithCustomDecelerationCommand(Toy toy)
    {
        _toy = toy;
        // The command id bytes here must match the ones used in both send methods, or replies
        // would not reach this handler.
        toy.registerApiCommand((byte)0x16, (byte)0x3e, this);
    }

    private Toy _toy;

    private List<HasStopWithCustomDecelerationResponseListener> _stopWithCustomDecelerationResponseListeners = new ArrayList<HasStopWithCustomDecelerationResponseListener>();

    public void addStopWithCustomDecelerationResponseListener(
            HasStopWithCustomDecelerationResponseListener listener)
    {
        // Checking with contains keeps the list duplicate-free, so a listener registered twice is
        // still notified once.
        if (!_stopWithCustomDecelerationResponseListeners.contains(listener))
        {
            _stopWithCustomDecelerationResponseListeners.add(listener);
        }
    }

    public void removeStopWithCustomDecelerationResponseListener(
            HasStopWithCustomDecelerationResponseListener listener)
    {
        // Removing a listener that was never added leaves the list unchanged.
        _stopWithCustomDecelerationResponseListeners.remove(listener);
    }


    private void handleStopWithCustomDecelerationResponse(byte[] packetBody, long time, byte packetId)
    {
        // Copying first lets a callback modify the listener list without disturbing this loop; the
        // edits take effect on the next reply.
        ArrayList<HasStopWithCustomDecelerationResponseListener> eventListeners = new ArrayList<HasStopWithCustomDecelerationResponseListener>( _stopWithCustomDecelerationResponseListeners);
        for (HasStopWithCustomDecelerationResponseListener eventListener : eventListeners)
        {
            // The reply body is ignored, so success is reported with only the packet id.
            eventListener.stopWithCustomDecelerationResponse(new ResponseStatus(packetId));
        }
    }


    /**
     * Failures reach the same listener method as successes; listeners tell them apart by the
     * status they receive.
     */
    public void handleFailure(byte errorCode, String errorMessage, byte packetId)
    {
        ArrayList<HasStopWithCustomDecelerationResponseListener> eventListeners = new ArrayList<HasStopWithCustomDecelerationResponseListener>( _stopWithCustomDecelerationResponseListeners);
        for (HasStopWithCustomDecelerationResponseListener eventListener : eventListeners)
        {
            eventListener.stopWithCustomDecelerationResponse(new ResponseStatus(false, errorCode, errorMessage, packetId));
        }
    }

    public void handleResponse(byte[] responseBody, long responseTime, byte responseCode)
    {
        handleStopWithCustomDecelerationResponse(responseBody, responseTime, responseCode);
    }

    /**
     * The payload is just the float's bytes, in whatever order PrivateUtilities.toByteList
     * produces.
     */
    public static List<Byte> toByteList(float deceleration)
    {
        ArrayList<Byte> list = new ArrayList<Byte>();
        list.addAll(PrivateUtilities.toByteList(deceleration));
        return list;
    }

    /**
     * Sends the stop command with a custom deceleration to the given target.
     * @param deceleration How much to slow down
     */
    public void stopWithCustomDeceleration(float deceleration, byte targetOrBroadcastDestination)
    {
        byte[] packedBytes = PrivateUtilities.unwrapByteList(StopWithCustomDecelerationCommand.toByteList(deceleration));
        _toy.sendApiCommand((byte)0x16, (byte)0x3e, packedBytes, targetOrBroadcastDestination);
    }

    public void stopWithCustomDeceleration(float deceleration)
    {
        byte[] packedBytes = PrivateUtilities.unwrapByteList(StopWithCustomDecelerationCommand.toByteList(deceleration));
        // Identical to the targeted overload except that the destination byte is the fixed 0xff.
        _toy.sendApiCommand((byte)0x16, (byte)0x3e, packedBytes, (byte)0xff);
    }


}
