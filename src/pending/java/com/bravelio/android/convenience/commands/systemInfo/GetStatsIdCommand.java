/*
 * Requests a statistics identifier under the pair 0x11/0x13 and passes the two-byte value from the
 * reply to listeners. The constructor registers the object with the toy. Calls to getStatsId send
 * a request, with device 0xFF by default. When the toy later calls handleResponse, the value is
 * decoded and each listener in a copy of the list is notified. handleFailure notifies them with a
 * failed status and null args.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.systemInfo.GetStatsIdResponseListenerArgs;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetStatsIdResponseListener;
import com.bravelio.android.convenience.targets.systemInfo.HasGetStatsIdWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetStatsIdCommand implements HasGetStatsIdCommand, HasGetStatsIdWithTargetsCommand, HasCommandListenerHandler {
    public Toy _toy;
    public List<HasGetStatsIdResponseListener> _getStatsIdResponseListeners = new ArrayList<HasGetStatsIdResponseListener>();
    public GetStatsIdCommand(Toy toy) {
        this._toy = toy;
        _toy.registerApiCommand((byte)0x11,(byte)0x13,this);
    }

    /*********************************************
     * Start of Get Statistics ID Methods
     *********************************************/
    
    public void addGetStatsIdResponseListener(HasGetStatsIdResponseListener listener) {
        // add ignores a listener already present by equals, so no double callbacks.
        if (!_getStatsIdResponseListeners.contains(listener))
            _getStatsIdResponseListeners.add(listener);
    }
    public void removeGetStatsIdResponseListener(HasGetStatsIdResponseListener listener) {
        _getStatsIdResponseListeners.remove(listener);
    }
    private void handleGetStatsIdResponse(byte[] data, long commandNumber, byte  responseHeader)
    {
        // Without a payload, or when the command number is 0, nothing is dispatched.
        if (data != null && commandNumber != 0) {
            int index = 0;
    
            // Reads bytes 0–2 through PrivateUtilities.toInt. A payload of one byte is padded with
            // a zero byte by copyOfRange, and an empty one becomes two zero bytes.
            int statIdentifier = PrivateUtilities.toInt(Arrays.copyOfRange(data, index, index+=2));
    
    
            // A copy of the list is used so listeners can unregister during the callback.
            for(final HasGetStatsIdResponseListener listener:new ArrayList<HasGetStatsIdResponseListener>(this._getStatsIdResponseListeners)) {
                listener.getStatsIdResponse(new ResponseStatus(responseHeader),new GetStatsIdResponseListenerArgs(statIdentifier));
            }
        }
    }
    public void getStatsId()
    {
        // Forwards to the targeted overload with device id 0xFF.
        getStatsId((byte)0xFF);
    }
    public void getStatsId(byte devId)
    {
        // The request has no payload, so only the id pair and device are sent.
        _toy.sendApiCommand((byte)0x11,(byte)0x13,null,devId);
    }
    
    /*********************************************
     * End of Get Statistics ID Methods
     *********************************************/
     
    public void handleFailure(byte errorCode, String errorDescription, byte sourceCommand) {
         for(final HasGetStatsIdResponseListener listener:new ArrayList<HasGetStatsIdResponseListener>(this._getStatsIdResponseListeners)) {
            // Failure delivers null args alongside a status built from the error details.
            listener.getStatsIdResponse(new ResponseStatus(false,errorCode,errorDescription,sourceCommand),null);
        }
    }
    public void handleResponse(byte[] data, long commandNumber, byte  responseHeader) {
        handleGetStatsIdResponse(data, commandNumber, responseHeader); 
    }

}
