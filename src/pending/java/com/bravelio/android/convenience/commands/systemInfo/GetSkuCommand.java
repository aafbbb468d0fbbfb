/*
 * Sends a no-payload request under the pair 0x11/0x38 and turns the reply bytes into a text SKU
 * for listeners. getSku() sends to device 0xFF, and getSku(byte) sends to a chosen device. A reply
 * reaches handleResponse, which builds the string and notifies a copy of the listener list.
 * handleFailure sends each listener a failed status with null args instead.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.systemInfo.GetSkuResponseListenerArgs;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetSkuResponseListener;
import com.bravelio.android.convenience.targets.systemInfo.HasGetSkuWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class GetSkuCommand implements HasGetSkuCommand, HasGetSkuWithTargetsCommand, HasCommandListenerHandler {
    public Toy _toy;
    public List<HasGetSkuResponseListener> _getSkuResponseListeners = new ArrayList<HasGetSkuResponseListener>();
    public GetSkuCommand(Toy toy) {
        this._toy = toy;
        _toy.registerApiCommand((byte)0x11,(byte)0x38,this);
    }

    /*********************************************
     * Start of Get SKU Methods
     *********************************************/
    
    public void addGetSkuResponseListener(HasGetSkuResponseListener listener) {
        // Duplicate listeners, by equals, are skipped, so each one is notified once per reply.
        if (!_getSkuResponseListeners.contains(listener))
            _getSkuResponseListeners.add(listener);
    }
    public void removeGetSkuResponseListener(HasGetSkuResponseListener listener) {
        _getSkuResponseListeners.remove(listener);
    }
    private void handleGetSkuResponse(byte[] data, long commandNumber, byte  responseHeader)
    {
        if (data != null && commandNumber != 0) {
            int index = 0;
    
            // Characters are read up to the first zero byte, with each byte cast straight to char
            // and no charset decoding. For example, {0x41,0x42,0x00,0x00} gives "AB" and leaves
            // index at 2. An empty payload gives "".
            String sku = new String();
            for (;index < data.length && data[index] != 0;index++)
                sku += (char) data[index];
            // Moves index past the run of zero padding. In the example above it stops at 4.
            for (;index < data.length && data[index] == 0;index++);
    
    
            // Iterating over a copy lets listeners change the list during the callback.
            for(final HasGetSkuResponseListener listener:new ArrayList<HasGetSkuResponseListener>(this._getSkuResponseListeners)) {
                listener.getSkuResponse(new ResponseStatus(responseHeader),new GetSkuResponseListenerArgs(sku));
            }
        }
     }
    public void getSku()
    {
        // 0xFF is the device id that the no-argument form always uses.
        getSku((byte)0xFF);
    }
    public void getSku(byte devId)
    {
        // The request has no payload, and the reply comes back later through handleResponse.
        _toy.sendApiCommand((byte)0x11,(byte)0x38,null,devId);
    }
    
    /*********************************************
     * End of Get SKU Methods
     *********************************************/
     
    public void handleFailure(byte errorCode, String errorDescription, byte sourceCommand) {
         for(final HasGetSkuResponseListener listener:new ArrayList<HasGetSkuResponseListener>(this._getSkuResponseListeners)) {
            // Failure callbacks pass null args, so listeners must check the status first.
            listener.getSkuResponse(new ResponseStatus(false,errorCode,errorDescription,sourceCommand),null);
        }
    }
    public void handleResponse(byte[] data, long commandNumber, byte  responseHeader) {
        handleGetSkuResponse(data, commandNumber, responseHeader); 
    }

}
