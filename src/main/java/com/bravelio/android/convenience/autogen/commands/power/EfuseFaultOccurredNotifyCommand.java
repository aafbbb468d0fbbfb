/*
 * Decodes efuse-fault notifications from a Toy into PowerEnums.EfuseIds values and dispatches them
 * to registered listeners. The constructor registers the object with the toy under the byte pair
 * 0x13 and 0x29. Responses then flow through handleResponse into the private decoder, and failures
 * go through handleFailure. Both dispatch paths and the add and remove methods share a single
 * listener list.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.power.EfuseFaultOccurredNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.power.HasEfuseFaultOccurredNotifyListener;
import com.bravelio.android.convenience.autogen.targets.power.HasEfuseFaultOccurredNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EfuseFaultOccurredNotifyCommand implements HasEfuseFaultOccurredNotifyCommand, HasEfuseFaultOccurredNotifyWithTargetsCommand, HasCommandListenerHandler {

    private Toy _toy;
    public EfuseFaultOccurredNotifyCommand(Toy toy)
    {
        _toy = toy;
        _toy.registerApiCommand((byte)0x13, (byte)0x29, this);
    }
    /**
     * Created by a field initializer, which runs before the constructor body, so it exists before
     * the toy gets a reference to this object.
     */
    private List<HasEfuseFaultOccurredNotifyListener> _efuseFaultOccurredNotifyListeners = new ArrayList<HasEfuseFaultOccurredNotifyListener>();
    private void handleEfuseFaultOccurredNotify(byte[] dataBuffer, long targetId, byte responseStatus)
    {
        // Ignore responses without payload or without a target.
        if(dataBuffer == null || targetId == 0 || dataBuffer.length < 1)
        {
            return;
        }
        // Populate array using the data from the response and the argument types specified
        
        byte[] efuseIdAsByteArray = Arrays.copyOfRange(dataBuffer, 0, 0 + 1);
        
        // The id comes from byte 0 alone; a payload {0x03, 0x00} gives the array {0x03}, which
        // toShort and valueOf convert into one enum value.
        PowerEnums.EfuseIds efuseId = PowerEnums.EfuseIds.valueOf(PrivateUtilities.toShort(efuseIdAsByteArray));
        
        

        // Grab listeners and loop through each one, sending the event and relevant data.
        ArrayList<HasEfuseFaultOccurredNotifyListener> listenersDirect = new ArrayList<HasEfuseFaultOccurredNotifyListener>(_efuseFaultOccurredNotifyListeners);
        // Dispatch works on a copy, so listeners may add or remove listeners from inside a
        // callback; the change takes effect at the next fault notification.
        for(HasEfuseFaultOccurredNotifyListener listener : listenersDirect)
        {
            listener.efuseFaultOccurredNotify(new ResponseStatus(responseStatus), new EfuseFaultOccurredNotifyListenerArgs(efuseId));
        }
    }
    @Override
    public void addEfuseFaultOccurredNotifyListener(HasEfuseFaultOccurredNotifyListener listener)
    {
        // The equals-based check keeps each listener to one callback per event.
        if(!_efuseFaultOccurredNotifyListeners.contains(listener))
        {
            _efuseFaultOccurredNotifyListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte idCode, String responseData, byte seqNum)
    {
        ArrayList<HasEfuseFaultOccurredNotifyListener> listenersDirect = new ArrayList<HasEfuseFaultOccurredNotifyListener>(_efuseFaultOccurredNotifyListeners);
        for(HasEfuseFaultOccurredNotifyListener listener : listenersDirect)
        {
            // Failures deliver null args alongside a status built from false, the id code, data
            // and sequence number; listeners must not read the efuse id then.
            listener.efuseFaultOccurredNotify(new ResponseStatus(false, idCode, responseData, seqNum), null);
        }
    }
    @Override
    public void handleResponse(byte[] responseBytes, long targetId, byte responseStatus)
    {
        handleEfuseFaultOccurredNotify(responseBytes, targetId, responseStatus);
    }
    @Override
    public void removeEfuseFaultOccurredNotifyListener(HasEfuseFaultOccurredNotifyListener listener)
    {
        // Does nothing when the listener is absent.
        _efuseFaultOccurredNotifyListeners.remove(listener);
    }
    
}
