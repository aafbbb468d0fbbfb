/*
 * Asks a device for its SWD locking status under the pair 0x11/0x30 and reports one boolean taken
 * from the first reply byte. The object registers itself with the toy when constructed.
 * getSwdLockingStatus sends the request, with device 0xFF by default. handleResponse routes the
 * reply to the private decoder, which notifies a snapshot of the listeners. On handleFailure, the
 * same listeners get a failed status with null args.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.systemInfo.GetSwdLockingStatusResponseListenerArgs;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetSwdLockingStatusResponseListener;
import com.bravelio.android.convenience.targets.systemInfo.HasGetSwdLockingStatusWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class GetSwdLockingStatusCommand implements HasGetSwdLockingStatusCommand, HasGetSwdLockingStatusWithTargetsCommand, HasCommandListenerHandler {
    public Toy _toy;
    public List<HasGetSwdLockingStatusResponseListener> _getSwdLockingStatusResponseListeners = new ArrayList<HasGetSwdLockingStatusResponseListener>();
    public GetSwdLockingStatusCommand(Toy toy) {
        this._toy = toy;
        _toy.registerApiCommand((byte)0x11,(byte)0x30,this);
    }

    /*********************************************
     * Start of Get SWD Locking Status Methods
     *********************************************/
    
    public void addGetSwdLockingStatusResponseListener(HasGetSwdLockingStatusResponseListener listener) {
        // A listener equal to one already stored is not added again.
        if (!_getSwdLockingStatusResponseListeners.contains(listener))
            _getSwdLockingStatusResponseListeners.add(listener);
    }
    public void removeGetSwdLockingStatusResponseListener(HasGetSwdLockingStatusResponseListener listener) {
        _getSwdLockingStatusResponseListeners.remove(listener);
    }
    private void handleGetSwdLockingStatusResponse(byte[] data, long commandNumber, byte  responseHeader)
    {
        // A null payload or command number 0 means no decode and no callback.
        if (data != null && commandNumber != 0) {
            int index = 0;
    
            // The byte is signed, so only 0x01–0x7F give true. 0x00 gives false, and 0x80–0xFF are
            // negative and also give false; for example, 0x80 reads as -128. An empty but non-null
            // payload throws ArrayIndexOutOfBoundsException here.
            boolean isDevelopmentModeActive = data[index] > 0;
    
    
            // The snapshot allows listeners to change registration during dispatch.
            for(final HasGetSwdLockingStatusResponseListener listener:new ArrayList<HasGetSwdLockingStatusResponseListener>(this._getSwdLockingStatusResponseListeners)) {
                listener.getSwdLockingStatusResponse(new ResponseStatus(responseHeader),new GetSwdLockingStatusResponseListenerArgs(isDevelopmentModeActive));
            }
        }
    }
    public void getSwdLockingStatus()
    {
        // 0xFF is the device id used when none is given.
        getSwdLockingStatus((byte)0xFF);
    }
    public void getSwdLockingStatus(byte devId)
    {
        // Sends no payload, and the result comes back through handleResponse.
        _toy.sendApiCommand((byte)0x11,(byte)0x30,null,devId);
    }
    
    /*********************************************
     * End of Get SWD Locking Status Methods
     *********************************************/
     
    public void handleFailure(byte errorCode, String errorDescription, byte sourceCommand) {
         for(final HasGetSwdLockingStatusResponseListener listener:new ArrayList<HasGetSwdLockingStatusResponseListener>(this._getSwdLockingStatusResponseListeners)) {
            // Listeners receive null args on failure.
            listener.getSwdLockingStatusResponse(new ResponseStatus(false,errorCode,errorDescription,sourceCommand),null);
        }
    }
    public void handleResponse(byte[] data, long commandNumber, byte  responseHeader) {
        handleGetSwdLockingStatusResponse(data, commandNumber, responseHeader); 
    }

}
