/*
 * Requests the SOS message from a device under the pair 0x11/0x3F and maps the single reply byte
 * to a SystemInfoEnums.SosMessages value for listeners. The object registers itself with the toy
 * in its constructor. getSosMessage() targets device 0xFF, and the byte overload targets a chosen
 * device. Replies go through handleResponse to the private decoder, and handleFailure sends each
 * listener a failed status with null args.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.systemInfo.GetSosMessageResponseListenerArgs;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetSosMessageResponseListener;
import com.bravelio.android.convenience.targets.systemInfo.HasGetSosMessageWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetSosMessageCommand implements HasGetSosMessageCommand, HasGetSosMessageWithTargetsCommand, HasCommandListenerHandler {
    public Toy _toy;
    public List<HasGetSosMessageResponseListener> _getSosMessageResponseListeners = new ArrayList<HasGetSosMessageResponseListener>();
    public GetSosMessageCommand(Toy toy) {
        this._toy = toy;
        _toy.registerApiCommand((byte)0x11,(byte)0x3F,this);
    }

    /*********************************************
     * Start of Get SOS Message Methods
     *********************************************/
    
    public void addGetSosMessageResponseListener(HasGetSosMessageResponseListener listener) {
        // Equal listeners are stored once.
        if (!_getSosMessageResponseListeners.contains(listener))
            _getSosMessageResponseListeners.add(listener);
    }
    public void removeGetSosMessageResponseListener(HasGetSosMessageResponseListener listener) {
        _getSosMessageResponseListeners.remove(listener);
    }
    private void handleGetSosMessageResponse(byte[] data, long commandNumber, byte  responseHeader)
    {
        // A null payload or command number 0 skips decoding and notification entirely.
        if (data != null && commandNumber != 0) {
            int index = 0;
    
            // Only byte 0 is used. Because copyOfRange pads, an empty payload still gives a
            // one-byte array holding zero rather than throwing. How out-of-range values map is
            // decided by SosMessages.valueOf.
            SystemInfoEnums.SosMessages sosMessage = SystemInfoEnums.SosMessages.valueOf(PrivateUtilities.toShort(Arrays.copyOfRange(data, index, index+=1)));
    
    
            // Listeners are called over a snapshot, so removing oneself inside the callback is
            // allowed.
            for(final HasGetSosMessageResponseListener listener:new ArrayList<HasGetSosMessageResponseListener>(this._getSosMessageResponseListeners)) {
                listener.getSosMessageResponse(new ResponseStatus(responseHeader),new GetSosMessageResponseListenerArgs(sosMessage));
            }
        }
    }
    public void getSosMessage()
    {
        // Uses 0xFF as the default device id.
        getSosMessage((byte)0xFF);
    }
    public void getSosMessage(byte devId)
    {
        // Sends no payload, and the answer arrives asynchronously through handleResponse.
        _toy.sendApiCommand((byte)0x11,(byte)0x3F,null,devId);
    }
    
    /*********************************************
     * End of Get SOS Message Methods
     *********************************************/
     
    public void handleFailure(byte errorCode, String errorDescription, byte sourceCommand) {
         for(final HasGetSosMessageResponseListener listener:new ArrayList<HasGetSosMessageResponseListener>(this._getSosMessageResponseListeners)) {
            // Args are null on failure.
            listener.getSosMessageResponse(new ResponseStatus(false,errorCode,errorDescription,sourceCommand),null);
        }
    }
    public void handleResponse(byte[] data, long commandNumber, byte  responseHeader) {
        handleGetSosMessageResponse(data, commandNumber, responseHeader); 
    }

}
