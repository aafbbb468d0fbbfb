package com.bravelio.android.convenience.commands.animatronic;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.animatronic.GetLegPositionResponseListenerArgs;
import com.bravelio.android.convenience.listeners.animatronic.HasGetLegPositionResponseListener;
import com.bravelio.android.convenience.targets.animatronic.HasGetLegPositionWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Sends the getLegPosition request and passes each reply to the subscribed listeners. One instance
 * serves both the default-device call and the explicit-device call.
 */
public class GetLegPositionCommand implements HasGetLegPositionCommand, HasGetLegPositionWithTargetsCommand, HasCommandListenerHandler {

    public Toy _toy;

    public List<HasGetLegPositionResponseListener> _getLegPositionResponseListeners = new ArrayList<HasGetLegPositionResponseListener>();

    /**
     * Constructor: GetLegPositionCommand is for the getLegPosition command and all of its 
     * subscribe-able listeners and responses. 
     * @param Toy The toy this command will communicate with
     */
    public GetLegPositionCommand(Toy toy) {
        _toy = toy;
        
        // Routes replies for this device and command id pair to handleResponse and handleFailure.
        // The pair must match the one the send methods use.
        _toy.registerApiCommand((byte) 23, (byte) 22, this); 
    }
	

    /**
     * 
     * Gets the position of the control leg. 
     * 
     */
    @Override
    public void getLegPosition() {        
        byte did = (byte) 23;
        byte cid = (byte) 22;
        byte[] data = null;
		byte deviceId = (byte)-1; // default
		
        _toy.sendApiCommand(did, cid, data, deviceId);
    }
	
    /**
     * 
     * Gets the position of the control leg. 
     * 
     * @param Byte deviceId Virtual device id on the toy.
     *     
     */
    @Override
    public void getLegPosition(byte deviceId) {        
        byte did = (byte) 23;
        byte cid = (byte) 22;
        byte[] data = null;
		
        // Sends the same request as the no-argument form, but addressed to the given virtual
        // device instead of -1.
        _toy.sendApiCommand(did, cid, data, deviceId);
    }
	
    @Override
    public void addGetLegPositionResponseListener(HasGetLegPositionResponseListener listener) {
        // Duplicates, judged by equals, are skipped so a listener is called once per reply.
        if (!_getLegPositionResponseListeners.contains(listener)) {
            _getLegPositionResponseListeners.add(listener);
        }
    }

    @Override
    public void removeGetLegPositionResponseListener(HasGetLegPositionResponseListener listener) {
        _getLegPositionResponseListeners.remove(listener);
    }

    /*
     * This is for the command listener to handle the response from the toy. */
    @Override
    public void handleFailure(byte apiError, String msg, byte commandId) {
    	// Iterates over a copy so a callback can add or remove listeners without disturbing the
    	// loop. Args are null on failure, so listeners must check status first.
    	for (HasGetLegPositionResponseListener subscribedEvent : new ArrayList<HasGetLegPositionResponseListener>(_getLegPositionResponseListeners)) {
            ResponseStatus status = new ResponseStatus(false, apiError, msg, commandId);
    		subscribedEvent.getLegPositionResponse(status, null);  	
    	}
    }
    /*
     * This is for the command listener to handle the response from the toy. */
    @Override
    public void handleResponse(byte[] data, long seq, byte apiError) {
    	handleGetLegPositionResponse(data, seq, apiError);
    }
	
    /*
     * This is for the command instance to handle the response from the toy. 
     */
    private void handleGetLegPositionResponse(byte[] data, long seq, byte apiError) {        
        if (data == null) { return; }
        // Replies with sequence number 0 are dropped. Only a nonzero seq reaches listeners.
        if (seq != 0) {

        float p;
 		int i = 0;

        			// Reads bytes [0, 4). The first bound uses i = 0 and then increments, so the
        			// second bound uses i = 1.
        			p = PrivateUtilities.toFloat(Arrays.copyOfRange(data, i++ *4, i *4 ));

            for (HasGetLegPositionResponseListener subscribedEvent : new ArrayList<HasGetLegPositionResponseListener>(_getLegPositionResponseListeners)) {
                ResponseStatus status = new ResponseStatus(apiError);
                subscribedEvent.getLegPositionResponse(status, new GetLegPositionResponseListenerArgs(p));
            }
        }
    }
}
