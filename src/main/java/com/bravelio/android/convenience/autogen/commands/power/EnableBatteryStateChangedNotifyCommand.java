/*
 * Sends a one-byte on/off flag to a Toy and reports each reply to registered response listeners.
 * The constructor registers the object with the toy under the byte pair 0x13 and 0x05, the same
 * pair the send method passes to sendApiCommand. Replies arrive through handleResponse or
 * handleFailure and carry no decoded data, so listeners get only a ResponseStatus. The add and
 * remove methods and both reply paths share one listener list.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnableBatteryStateChangedNotifyResponseListener;
import com.bravelio.android.convenience.autogen.targets.power.HasEnableBatteryStateChangedNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableBatteryStateChangedNotifyCommand implements HasEnableBatteryStateChangedNotifyCommand, HasEnableBatteryStateChangedNotifyWithTargetsCommand, HasCommandListenerHandler {

    private Toy _toy;
    public EnableBatteryStateChangedNotifyCommand(Toy toy)
    {
        _toy = toy;
        _toy.registerApiCommand((byte)0x13, (byte)0x05, this);
    }
    /**
     * Initialized before the constructor body, so it is ready before registration hands this
     * object to the toy.
     */
    private List<HasEnableBatteryStateChangedNotifyResponseListener> _enableBatteryStateChangedNotifyResponseListeners = new ArrayList<HasEnableBatteryStateChangedNotifyResponseListener>();
    /**
     * Neither the payload nor the target id is read; each listener gets just the status byte
     * wrapped in a ResponseStatus.
     */
    private void handleEnableBatteryStateChangedNotifyResponse(byte[] dataBuffer, long targetId, byte responseStatus)
    {
        // Grab listeners and loop through each one, sending the event and relevant data.
        ArrayList<HasEnableBatteryStateChangedNotifyResponseListener> listenersDirect = new ArrayList<HasEnableBatteryStateChangedNotifyResponseListener>(_enableBatteryStateChangedNotifyResponseListeners);
        for(HasEnableBatteryStateChangedNotifyResponseListener listener : listenersDirect)
        {
            listener.enableBatteryStateChangedNotifyResponse(new ResponseStatus(responseStatus));
        }
    }
    /**
     * Encodes the flag as exactly one byte: true gives [1], false gives [0].
     */
    public static List<Byte> toByteList(boolean enable)
    {
        ArrayList<Byte> byteList = new ArrayList<Byte>();
        byteList.add(enable ? (byte)1: (byte)0);
        return byteList;
    }
    @Override
    public void addEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener)
    {
        // Duplicates, judged by equals, are not stored.
        if(!_enableBatteryStateChangedNotifyResponseListeners.contains(listener))
        {
            _enableBatteryStateChangedNotifyResponseListeners.add(listener);
        }
    }
    @Override
    public void enableBatteryStateChangedNotify(boolean enable)
    {
        // The one-argument form sends with 255 as the target id.
        enableBatteryStateChangedNotify(enable, (byte)255);
    }
    @Override
    public void enableBatteryStateChangedNotify(boolean enable, byte targetId)
    {
        // For enable = true, toByteList gives [1], unwrapByteList turns it into {1}, and that
        // array goes out with 0x13, 0x05 and the given target.
        byte[] dataBuffer = PrivateUtilities.unwrapByteList(toByteList(enable));
        _toy.sendApiCommand((byte)0x13, (byte)0x05, dataBuffer, targetId);
    }

    @Override
    public void handleFailure(byte idCode, String responseData, byte seqNum)
    {
        // A copy is iterated so listeners can unregister inside the callback without a
        // ConcurrentModificationException.
        ArrayList<HasEnableBatteryStateChangedNotifyResponseListener> listenersDirect = new ArrayList<HasEnableBatteryStateChangedNotifyResponseListener>(_enableBatteryStateChangedNotifyResponseListeners);
        for(HasEnableBatteryStateChangedNotifyResponseListener listener : listenersDirect)
        {
            // Failure uses the same callback as success; the status built from false, the id code,
            // data and sequence number is the only difference.
            listener.enableBatteryStateChangedNotifyResponse(new ResponseStatus(false, idCode, responseData, seqNum));
        }
    }
    @Override
    public void handleResponse(byte[] responseBytes, long targetId, byte responseStatus)
    {
        handleEnableBatteryStateChangedNotifyResponse(responseBytes, targetId, responseStatus);
    }
    @Override
    public void removeEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener)
    {
        // Removing an unregistered listener changes nothing.
        _enableBatteryStateChangedNotifyResponseListeners.remove(listener);
    }
    
}
