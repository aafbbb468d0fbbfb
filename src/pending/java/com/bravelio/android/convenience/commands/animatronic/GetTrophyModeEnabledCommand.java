package com.bravelio.android.convenience.commands.animatronic;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.animatronic.GetTrophyModeEnabledResponseListenerArgs;
import com.bravelio.android.convenience.listeners.animatronic.HasGetTrophyModeEnabledResponseListener;
import com.bravelio.android.convenience.targets.animatronic.HasGetTrophyModeEnabledWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the getTrophyModeEnabled request and passes each reply to the subscribed listeners. The
 * no-argument and deviceId overloads send the same empty payload.
 */
public class GetTrophyModeEnabledCommand implements HasGetTrophyModeEnabledCommand, HasGetTrophyModeEnabledWithTargetsCommand, HasCommandListenerHandler {

    public Toy _toy;

    public List<HasGetTrophyModeEnabledResponseListener> _getTrophyModeEnabledResponseListeners = new ArrayList<HasGetTrophyModeEnabledResponseListener>();

    /**
     * Constructor: GetTrophyModeEnabledCommand is for the getTrophyModeEnabled command and all of its 
     * subscribe-able listeners and responses. 
     * @param Toy The toy this command will communicate with
     */
    public GetTrophyModeEnabledCommand(Toy toy) {
        _toy = toy;
        
        // Routes replies for this device and command id pair to handleResponse and handleFailure.
        // The pair must match the one used when sending.
        _toy.registerApiCommand((byte) 23, (byte) 46, this); 
    }
	

    /**
     * 
     * Gets whether the toy is in trophy mode or not. 
     * 
     */
    @Override
    public void getTrophyModeEnabled() {        
        byte did = (byte) 23;
        byte cid = (byte) 46;
        byte[] data = null;
		byte deviceId = (byte)-1; // default
		
        _toy.sendApiCommand(did, cid, data, deviceId);
    }
	
    /**
     * 
     * Gets whether the toy is in trophy mode or not. 
     * 
     * @param Byte deviceId Virtual device id on the toy.
     *     
     */
    @Override
    public void getTrophyModeEnabled(byte deviceId) {        
        byte did = (byte) 23;
        byte cid = (byte) 46;
        byte[] data = null;
		
        _toy.sendApiCommand(did, cid, data, deviceId);
    }
	
    @Override
    public void addGetTrophyModeEnabledResponseListener(HasGetTrophyModeEnabledResponseListener listener) {
        // Duplicates, judged by equals, are skipped so a listener is called once per reply.
        if (!_getTrophyModeEnabledResponseListeners.contains(listener)) {
            _getTrophyModeEnabledResponseListeners.add(listener);
        }
    }

    @Override
    public void removeGetTrophyModeEnabledResponseListener(HasGetTrophyModeEnabledResponseListener listener) {
        _getTrophyModeEnabledResponseListeners.remove(listener);
    }

    /*
     * This is for the command listener to handle the response from the toy. */
    @Override
    public void handleFailure(byte apiError, String msg, byte commandId) {
    	// Iterates over a copy so a callback can add or remove listeners safely mid-loop. On
    	// failure the args are null, so listeners must check status before reading them.
    	for (HasGetTrophyModeEnabledResponseListener subscribedEvent : new ArrayList<HasGetTrophyModeEnabledResponseListener>(_getTrophyModeEnabledResponseListeners)) {
            ResponseStatus status = new ResponseStatus(false, apiError, msg, commandId);
    		subscribedEvent.getTrophyModeEnabledResponse(status, null);  	
    	}
    }
    /*
     * This is for the command listener to handle the response from the toy. */
    @Override
    public void handleResponse(byte[] data, long seq, byte apiError) {
    	handleGetTrophyModeEnabledResponse(data, seq, apiError);
    }
	
    /*
     * This is for the command instance to handle the response from the toy. 
     */
    private void handleGetTrophyModeEnabledResponse(byte[] data, long seq, byte apiError) {        
        if (data == null) { return; }
        // Replies with sequence number 0 are dropped.
        if (seq != 0) {

        boolean e;
 		int i = 0;

        				// Only data[0] is read. Java bytes are signed, so only 1 to 127 give true.
        				// 0 and raw 0x80 to 0xFF, which are negative, give false.
        				e = (data[i++] > 0);

            for (HasGetTrophyModeEnabledResponseListener subscribedEvent : new ArrayList<HasGetTrophyModeEnabledResponseListener>(_getTrophyModeEnabledResponseListeners)) {
                ResponseStatus status = new ResponseStatus(apiError);
                subscribedEvent.getTrophyModeEnabledResponse(status, new GetTrophyModeEnabledResponseListenerArgs(e));
            }
        }
    }
}
