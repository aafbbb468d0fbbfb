/*
 * Sends a one-byte flag for battery-voltage-state notifications to a Toy and passes each reply to
 * registered response listeners. The constructor registers the object with the toy under the byte
 * pair 0x13 and 0x1b, which is also the pair used by the send method. The toy then calls
 * handleResponse for replies and handleFailure for failures. Listeners receive only a
 * ResponseStatus, never decoded data. One listener list is shared by the add and remove methods
 * and by both reply paths.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnableBatteryVoltageStateChangeNotifyResponseListener;
import com.bravelio.android.convenience.autogen.targets.power.HasEnableBatteryVoltageStateChangeNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableBatteryVoltageStateChangeNotifyCommand implements HasEnableBatteryVoltageStateChangeNotifyCommand, HasEnableBatteryVoltageStateChangeNotifyWithTargetsCommand, HasCommandListenerHandler {

    private Toy _toy;
    public EnableBatteryVoltageStateChangeNotifyCommand(Toy toy)
    {
        _toy = toy;
        _toy.registerApiCommand((byte)0x13, (byte)0x1b, this);
    }
    /**
     * Field initializers run ahead of the constructor body, so this list exists before the toy
     * holds a reference to this object.
     */
    private List<HasEnableBatteryVoltageStateChangeNotifyResponseListener> _enableBatteryVoltageStateChangeNotifyResponseListeners = new ArrayList<HasEnableBatteryVoltageStateChangeNotifyResponseListener>();
    /**
     * The reply's bytes and target id are ignored, so even an empty or null payload still notifies
     * every listener.
     */
    private void handleEnableBatteryVoltageStateChangeNotifyResponse(byte[] dataBuffer, long targetId, byte responseStatus)
    {
        // Grab listeners and loop through each one, sending the event and relevant data.
        ArrayList<HasEnableBatteryVoltageStateChangeNotifyResponseListener> listenersDirect = new ArrayList<HasEnableBatteryVoltageStateChangeNotifyResponseListener>(_enableBatteryVoltageStateChangeNotifyResponseListeners);
        for(HasEnableBatteryVoltageStateChangeNotifyResponseListener listener : listenersDirect)
        {
            listener.enableBatteryVoltageStateChangeNotifyResponse(new ResponseStatus(responseStatus));
        }
    }
    /**
     * Produces a one-element list: true maps to [1] and false to [0]; no other byte values are
     * ever sent.
     */
    public static List<Byte> toByteList(boolean enable)
    {
        ArrayList<Byte> byteList = new ArrayList<Byte>();
        byteList.add(enable ? (byte)1: (byte)0);
        return byteList;
    }
    @Override
    public void addEnableBatteryVoltageStateChangeNotifyResponseListener(HasEnableBatteryVoltageStateChangeNotifyResponseListener listener)
    {
        // An equal listener is kept only once, so it is called once per reply.
        if(!_enableBatteryVoltageStateChangeNotifyResponseListeners.contains(listener))
        {
            _enableBatteryVoltageStateChangeNotifyResponseListeners.add(listener);
        }
    }
    @Override
    public void enableBatteryVoltageStateChangeNotify(boolean enable)
    {
        // Without an explicit target, 255 is passed on as the target id.
        enableBatteryVoltageStateChangeNotify(enable, (byte)255);
    }
    @Override
    public void enableBatteryVoltageStateChangeNotify(boolean enable, byte targetId)
    {
        // For enable = false, toByteList gives [0] and unwrapByteList the array {0}, which is sent
        // with 0x13, 0x1b and the chosen target.
        byte[] dataBuffer = PrivateUtilities.unwrapByteList(toByteList(enable));
        _toy.sendApiCommand((byte)0x13, (byte)0x1b, dataBuffer, targetId);
    }

    @Override
    public void handleFailure(byte idCode, String responseData, byte seqNum)
    {
        // Looping over a snapshot keeps a listener that removes itself from causing a
        // ConcurrentModificationException; the removal applies to later replies.
        ArrayList<HasEnableBatteryVoltageStateChangeNotifyResponseListener> listenersDirect = new ArrayList<HasEnableBatteryVoltageStateChangeNotifyResponseListener>(_enableBatteryVoltageStateChangeNotifyResponseListeners);
        for(HasEnableBatteryVoltageStateChangeNotifyResponseListener listener : listenersDirect)
        {
            // Listeners learn of the failure only through this status, built from false, the id
            // code, the response data and the sequence number.
            listener.enableBatteryVoltageStateChangeNotifyResponse(new ResponseStatus(false, idCode, responseData, seqNum));
        }
    }
    @Override
    public void handleResponse(byte[] responseBytes, long targetId, byte responseStatus)
    {
        // Forwards the raw reply unchanged to the private handler, which notifies the listeners.
        handleEnableBatteryVoltageStateChangeNotifyResponse(responseBytes, targetId, responseStatus);
    }
    @Override
    public void removeEnableBatteryVoltageStateChangeNotifyResponseListener(HasEnableBatteryVoltageStateChangeNotifyResponseListener listener)
    {
        // No effect if the listener is not registered.
        _enableBatteryVoltageStateChangeNotifyResponseListeners.remove(listener);
    }
    
}
