/*
 * Decodes battery-voltage-state notifications from a Toy into PowerEnums.BatteryVoltageStates
 * values and delivers them to registered listeners. Registration with the toy happens in the
 * constructor under the byte pair 0x13 and 0x1c. After that, successful responses reach
 * handleResponse and on to the private decoder, while failures reach handleFailure. The add and
 * remove methods and both dispatch paths all work on one shared listener list.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.power.BatteryVoltageStateChangeNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.power.HasBatteryVoltageStateChangeNotifyListener;
import com.bravelio.android.convenience.autogen.targets.power.HasBatteryVoltageStateChangeNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BatteryVoltageStateChangeNotifyCommand implements HasBatteryVoltageStateChangeNotifyCommand, HasBatteryVoltageStateChangeNotifyWithTargetsCommand, HasCommandListenerHandler {

    private Toy _toy;
    public BatteryVoltageStateChangeNotifyCommand(Toy toy)
    {
        _toy = toy;
        _toy.registerApiCommand((byte)0x13, (byte)0x1c, this);
    }
    /**
     * Initialized before the constructor body runs, so it is ready before registerApiCommand hands
     * this object to the toy.
     */
    private List<HasBatteryVoltageStateChangeNotifyListener> _batteryVoltageStateChangeNotifyListeners = new ArrayList<HasBatteryVoltageStateChangeNotifyListener>();
    private void handleBatteryVoltageStateChangeNotify(byte[] dataBuffer, long targetId, byte responseStatus)
    {
        // Ignore responses without payload or without a target.
        if(dataBuffer == null || targetId == 0 || dataBuffer.length < 1)
        {
            return;
        }
        // Populate array using the data from the response and the argument types specified
        
        byte[] batteryVoltageStateAsByteArray = Arrays.copyOfRange(dataBuffer, 0, 0 + 1);
        
        // Decoded once per notification; every listener's args object wraps this same enum value.
        PowerEnums.BatteryVoltageStates batteryVoltageState = PowerEnums.BatteryVoltageStates.valueOf(PrivateUtilities.toShort(batteryVoltageStateAsByteArray));
        
        

        // Grab listeners and loop through each one, sending the event and relevant data.
        ArrayList<HasBatteryVoltageStateChangeNotifyListener> listenersDirect = new ArrayList<HasBatteryVoltageStateChangeNotifyListener>(_batteryVoltageStateChangeNotifyListeners);
        // The loop runs over a snapshot, so listeners added or removed during a callback do not
        // disturb this round and only affect later notifications.
        for(HasBatteryVoltageStateChangeNotifyListener listener : listenersDirect)
        {
            listener.batteryVoltageStateChangeNotify(new ResponseStatus(responseStatus), new BatteryVoltageStateChangeNotifyListenerArgs(batteryVoltageState));
        }
    }
    @Override
    public void addBatteryVoltageStateChangeNotifyListener(HasBatteryVoltageStateChangeNotifyListener listener)
    {
        // Duplicates, judged by equals, are skipped so a listener is not called twice for the same
        // event.
        if(!_batteryVoltageStateChangeNotifyListeners.contains(listener))
        {
            _batteryVoltageStateChangeNotifyListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte idCode, String responseData, byte seqNum)
    {
        ArrayList<HasBatteryVoltageStateChangeNotifyListener> listenersDirect = new ArrayList<HasBatteryVoltageStateChangeNotifyListener>(_batteryVoltageStateChangeNotifyListeners);
        for(HasBatteryVoltageStateChangeNotifyListener listener : listenersDirect)
        {
            // On failure the args argument is null and the status is built from false, the id
            // code, the response data and the sequence number.
            listener.batteryVoltageStateChangeNotify(new ResponseStatus(false, idCode, responseData, seqNum), null);
        }
    }
    @Override
    public void handleResponse(byte[] responseBytes, long targetId, byte responseStatus)
    {
        // The target id and status byte are passed through unchanged; filtering on a missing
        // payload or a zero target happens in the private handler.
        handleBatteryVoltageStateChangeNotify(responseBytes, targetId, responseStatus);
    }
    @Override
    public void removeBatteryVoltageStateChangeNotifyListener(HasBatteryVoltageStateChangeNotifyListener listener)
    {
        // No effect if the listener was never added.
        _batteryVoltageStateChangeNotifyListeners.remove(listener);
    }
    
}
