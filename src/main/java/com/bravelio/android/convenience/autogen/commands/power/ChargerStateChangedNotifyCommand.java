/*
 * Turns charger-state notifications from a Toy into PowerEnums.ChargerStates values and passes
 * them to registered listeners. The constructor registers the object with the toy under the byte
 * pair 0x13 and 0x21. From then on handleResponse forwards each response to the private decoder,
 * and handleFailure reports failures. Both paths call back a copy of the one shared listener list
 * kept by the add and remove methods.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.power.ChargerStateChangedNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.power.HasChargerStateChangedNotifyListener;
import com.bravelio.android.convenience.autogen.targets.power.HasChargerStateChangedNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChargerStateChangedNotifyCommand implements HasChargerStateChangedNotifyCommand, HasChargerStateChangedNotifyWithTargetsCommand, HasCommandListenerHandler {

    private Toy _toy;
    public ChargerStateChangedNotifyCommand(Toy toy)
    {
        _toy = toy;
        _toy.registerApiCommand((byte)0x13, (byte)0x21, this);
    }
    /**
     * Because field initializers precede the constructor body, this list is in place before the
     * toy receives a reference to this object.
     */
    private List<HasChargerStateChangedNotifyListener> _chargerStateChangedNotifyListeners = new ArrayList<HasChargerStateChangedNotifyListener>();
    private void handleChargerStateChangedNotify(byte[] dataBuffer, long targetId, byte responseStatus)
    {
        // Ignore responses without payload or without a target.
        if(dataBuffer == null || targetId == 0 || dataBuffer.length < 1)
        {
            return;
        }
        // Populate array using the data from the response and the argument types specified
        
        byte[] chargerStateAsByteArray = Arrays.copyOfRange(dataBuffer, 0, 0 + 1);
        
        // Reads only the first payload byte: a payload {0x01} or {0x01, 0x09} both give the array
        // {0x01}, which toShort and valueOf map to a single enum value.
        PowerEnums.ChargerStates chargerState = PowerEnums.ChargerStates.valueOf(PrivateUtilities.toShort(chargerStateAsByteArray));
        
        

        // Grab listeners and loop through each one, sending the event and relevant data.
        ArrayList<HasChargerStateChangedNotifyListener> listenersDirect = new ArrayList<HasChargerStateChangedNotifyListener>(_chargerStateChangedNotifyListeners);
        // Iterating a copy keeps a listener that registers or unregisters during its callback from
        // causing a ConcurrentModificationException.
        for(HasChargerStateChangedNotifyListener listener : listenersDirect)
        {
            listener.chargerStateChangedNotify(new ResponseStatus(responseStatus), new ChargerStateChangedNotifyListenerArgs(chargerState));
        }
    }
    @Override
    public void addChargerStateChangedNotifyListener(HasChargerStateChangedNotifyListener listener)
    {
        // Equal listeners are stored once, so each receives one callback per notification.
        if(!_chargerStateChangedNotifyListeners.contains(listener))
        {
            _chargerStateChangedNotifyListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte idCode, String responseData, byte seqNum)
    {
        ArrayList<HasChargerStateChangedNotifyListener> listenersDirect = new ArrayList<HasChargerStateChangedNotifyListener>(_chargerStateChangedNotifyListeners);
        for(HasChargerStateChangedNotifyListener listener : listenersDirect)
        {
            // Listeners receive null args on failure, so code reading the charger state must check
            // for null first.
            listener.chargerStateChangedNotify(new ResponseStatus(false, idCode, responseData, seqNum), null);
        }
    }
    @Override
    public void handleResponse(byte[] responseBytes, long targetId, byte responseStatus)
    {
        handleChargerStateChangedNotify(responseBytes, targetId, responseStatus);
    }
    @Override
    public void removeChargerStateChangedNotifyListener(HasChargerStateChangedNotifyListener listener)
    {
        // Unknown listeners are ignored.
        _chargerStateChangedNotifyListeners.remove(listener);
    }
    
}
