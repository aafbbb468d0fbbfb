/*
 * Decodes battery-state notifications coming from a Toy and hands them to registered listeners.
 * The constructor registers the object with the toy under the byte pair 0x13 and 0x06. The toy
 * then calls handleResponse, which forwards to the private decoder, or handleFailure when the
 * exchange fails. Both paths notify a copy of one shared listener list that the add and remove
 * methods maintain.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.power.BatteryStateChangedNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.power.HasBatteryStateChangedNotifyListener;
import com.bravelio.android.convenience.autogen.targets.power.HasBatteryStateChangedNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BatteryStateChangedNotifyCommand implements HasBatteryStateChangedNotifyCommand, HasBatteryStateChangedNotifyWithTargetsCommand, HasCommandListenerHandler {

    private Toy _toy;
    public BatteryStateChangedNotifyCommand(Toy toy)
    {
        _toy = toy;
        _toy.registerApiCommand((byte)0x13, (byte)0x06, this);
    }
    /**
     * Field initializers run before the constructor body, so this list already exists when the toy
     * is given a reference to this object.
     */
    private List<HasBatteryStateChangedNotifyListener> _batteryStateChangedNotifyListeners = new ArrayList<HasBatteryStateChangedNotifyListener>();
    private void handleBatteryStateChangedNotify(byte[] dataBuffer, long targetId, byte responseStatus)
    {
        // Ignore responses without payload or without a target.
        if(dataBuffer == null || targetId == 0 || dataBuffer.length < 1)
        {
            return;
        }
        // Populate array using the data from the response and the argument types specified
        
        byte[] batteryVoltageAndStateAsByteArray = Arrays.copyOfRange(dataBuffer, 0, 0 + 1);
        
        // Only byte 0 is used: a payload {0x02, 0x07} yields the array {0x02}, which toShort and
        // valueOf turn into one enum value shared by every listener's args.
        PowerEnums.BatteryVoltageAndStateStates batteryVoltageAndState = PowerEnums.BatteryVoltageAndStateStates.valueOf(PrivateUtilities.toShort(batteryVoltageAndStateAsByteArray));
        
        

        // Grab listeners and loop through each one, sending the event and relevant data.
        ArrayList<HasBatteryStateChangedNotifyListener> listenersDirect = new ArrayList<HasBatteryStateChangedNotifyListener>(_batteryStateChangedNotifyListeners);
        // Looping over a copy lets a listener add or remove listeners inside its callback without
        // a ConcurrentModificationException; such a change applies from the next event.
        for(HasBatteryStateChangedNotifyListener listener : listenersDirect)
        {
            listener.batteryStateChangedNotify(new ResponseStatus(responseStatus), new BatteryStateChangedNotifyListenerArgs(batteryVoltageAndState));
        }
    }
    @Override
    public void addBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener)
    {
        // contains compares with equals, so registering an equal listener twice still gives one
        // callback per event.
        if(!_batteryStateChangedNotifyListeners.contains(listener))
        {
            _batteryStateChangedNotifyListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte idCode, String responseData, byte seqNum)
    {
        ArrayList<HasBatteryStateChangedNotifyListener> listenersDirect = new ArrayList<HasBatteryStateChangedNotifyListener>(_batteryStateChangedNotifyListeners);
        for(HasBatteryStateChangedNotifyListener listener : listenersDirect)
        {
            // Failures carry a status built from false plus the id code, data and sequence number,
            // and null in place of args, so listeners must null-check the args.
            listener.batteryStateChangedNotify(new ResponseStatus(false, idCode, responseData, seqNum), null);
        }
    }
    @Override
    public void handleResponse(byte[] responseBytes, long targetId, byte responseStatus)
    {
        handleBatteryStateChangedNotify(responseBytes, targetId, responseStatus);
    }
    @Override
    public void removeBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener)
    {
        // Removing a listener that is not registered leaves the list unchanged.
        _batteryStateChangedNotifyListeners.remove(listener);
    }
    
}
