/*
 * Requests a short SKU under the pair 0x11/0x28 and passes the text decoded from the reply to
 * listeners. The constructor registers the object with the toy, so replies reach handleResponse.
 * getThreeCharacterSku() sends to device 0xFF, and the overload sends to a given device. The
 * private decoder reads characters up to the first zero byte and then notifies each listener in a
 * copy of the list. handleFailure sends a failed status with null args.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.systemInfo.GetThreeCharacterSkuResponseListenerArgs;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetThreeCharacterSkuResponseListener;
import com.bravelio.android.convenience.targets.systemInfo.HasGetThreeCharacterSkuWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class GetThreeCharacterSkuCommand implements HasGetThreeCharacterSkuCommand, HasGetThreeCharacterSkuWithTargetsCommand, HasCommandListenerHandler {
    public Toy _toy;
    public List<HasGetThreeCharacterSkuResponseListener> _getThreeCharacterSkuResponseListeners = new ArrayList<HasGetThreeCharacterSkuResponseListener>();
    public GetThreeCharacterSkuCommand(Toy toy) {
        this._toy = toy;
        _toy.registerApiCommand((byte)0x11,(byte)0x28,this);
    }

    /*********************************************
     * Start of Get SKU (Three characters) Methods
     *********************************************/
    
    public void addGetThreeCharacterSkuResponseListener(HasGetThreeCharacterSkuResponseListener listener) {
        // Adding is a no-op when an equal listener is already registered.
        if (!_getThreeCharacterSkuResponseListeners.contains(listener))
            _getThreeCharacterSkuResponseListeners.add(listener);
    }
    public void removeGetThreeCharacterSkuResponseListener(HasGetThreeCharacterSkuResponseListener listener) {
        _getThreeCharacterSkuResponseListeners.remove(listener);
    }
    private void handleGetThreeCharacterSkuResponse(byte[] data, long commandNumber, byte  responseHeader)
    {
        // Skips everything for a null payload or command number 0.
        if (data != null && commandNumber != 0) {
            int index = 0;
    
            // The string length is whatever comes before the first zero byte, and no count is
            // checked. For example, {0x41,0x42,0x43,0x00} gives "ABC" with index 3, and a payload
            // with no zero byte uses all of it. Each byte becomes a char by a direct cast.
            String sku = new String();
            for (;index < data.length && data[index] != 0;index++)
                sku += (char) data[index];
            // Advances index over trailing zero bytes. In the example it ends at 4.
            for (;index < data.length && data[index] == 0;index++);
    
    
            // Dispatch runs over a copy so listeners can remove themselves safely from within the
            // loop.
            for(final HasGetThreeCharacterSkuResponseListener listener:new ArrayList<HasGetThreeCharacterSkuResponseListener>(this._getThreeCharacterSkuResponseListeners)) {
                listener.getThreeCharacterSkuResponse(new ResponseStatus(responseHeader),new GetThreeCharacterSkuResponseListenerArgs(sku));
            }
        }
    }
    public void getThreeCharacterSku()
    {
        // Defaults the device id to 0xFF.
        getThreeCharacterSku((byte)0xFF);
    }
    public void getThreeCharacterSku(byte devId)
    {
        // The request carries no payload.
        _toy.sendApiCommand((byte)0x11,(byte)0x28,null,devId);
    }
    
    /*********************************************
     * End of Get SKU (Three characters) Methods
     *********************************************/
     
    public void handleFailure(byte errorCode, String errorDescription, byte sourceCommand) {
         for(final HasGetThreeCharacterSkuResponseListener listener:new ArrayList<HasGetThreeCharacterSkuResponseListener>(this._getThreeCharacterSkuResponseListeners)) {
            // Args are null in the failure callback.
            listener.getThreeCharacterSkuResponse(new ResponseStatus(false,errorCode,errorDescription,sourceCommand),null);
        }
    }
    public void handleResponse(byte[] data, long commandNumber, byte  responseHeader) {
        handleGetThreeCharacterSkuResponse(data, commandNumber, responseHeader); 
    }

}
