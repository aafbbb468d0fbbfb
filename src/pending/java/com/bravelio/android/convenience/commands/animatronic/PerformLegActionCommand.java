package com.bravelio.android.convenience.commands.animatronic;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.animatronic.HasPerformLegActionResponseListener;
import com.bravelio.android.convenience.targets.animatronic.HasPerformLegActionWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends performLegAction with a one-action payload and reports each reply to listeners. Those
 * listeners receive only a status, never any data.
 */
public class PerformLegActionCommand implements HasPerformLegActionCommand, HasPerformLegActionWithTargetsCommand, HasCommandListenerHandler {

    public Toy _toy;

    public List<HasPerformLegActionResponseListener> _performLegActionResponseListeners = new ArrayList<HasPerformLegActionResponseListener>();

    /**
     * Constructor: PerformLegActionCommand is for the performLegAction command and all of its 
     * subscribe-able listeners and responses. 
     * @param Toy The toy this command will communicate with
     */
    public PerformLegActionCommand(Toy toy) {
        _toy = toy;
        
        // Routes replies for this device and command id pair to handleResponse and handleFailure.
        // The pair must match the one used when sending.
        _toy.registerApiCommand((byte) 23, (byte) 13, this); 
    }
	

    /**
     * 
     * Tells the toy to perform the specified leg action. 
     * @param R2LegActions legAction Sets what action to play
     */
    @Override
    public void performLegAction(AnimatronicEnums.R2LegActions legAction) {
        byte did = (byte) 23;
        byte cid = (byte) 13;
        List<Byte> data = new ArrayList<Byte>();
		byte deviceId = (byte)-1; // default
		
			// The payload is whatever toByteList encodes. A null legAction throws
			// NullPointerException at getIndex before anything is sent.
			data.addAll(PerformLegActionCommand.toByteList(legAction));
        _toy.sendApiCommand(did, cid, PrivateUtilities.unwrapByteList(data), deviceId);
    }
	
    /**
     * 
     * Tells the toy to perform the specified leg action. 
     * @param R2LegActions legAction Sets what action to play
     * @param Byte deviceId Virtual device id on the toy.
     *     
     */
    @Override
    public void performLegAction(AnimatronicEnums.R2LegActions legAction, byte deviceId) {
        byte did = (byte) 23;
        byte cid = (byte) 13;
        List<Byte> data = new ArrayList<Byte>();
		
			data.addAll(PerformLegActionCommand.toByteList(legAction));
        _toy.sendApiCommand(did, cid, PrivateUtilities.unwrapByteList(data), deviceId);
    }
	
    /**
     * Encodes the action as its index narrowed to a byte, so only the low 8 bits survive. For
     * example, index 3 gives 0x03, and 259 would also give 0x03.
     */
    public static List<Byte> toByteList(AnimatronicEnums.R2LegActions legAction) {
		
        List<Byte> bytes = new ArrayList<Byte>();
		
			bytes.addAll(PrivateUtilities.toByteList((byte) legAction.getIndex()));
        return bytes;
    }

    @Override
    public void addPerformLegActionResponseListener(HasPerformLegActionResponseListener listener) {
        // Duplicates, judged by equals, are skipped so a listener is called once per reply.
        if (!_performLegActionResponseListeners.contains(listener)) {
            _performLegActionResponseListeners.add(listener);
        }
    }

    @Override
    public void removePerformLegActionResponseListener(HasPerformLegActionResponseListener listener) {
        _performLegActionResponseListeners.remove(listener);
    }

    /*
     * This is for the command listener to handle the response from the toy. */
    @Override
    public void handleFailure(byte apiError, String msg, byte commandId) {
    	// Iterates over a copy so a callback can add or remove listeners mid-loop.
    	for (HasPerformLegActionResponseListener subscribedEvent : new ArrayList<HasPerformLegActionResponseListener>(_performLegActionResponseListeners)) {
            ResponseStatus status = new ResponseStatus(false, apiError, msg, commandId);
    		subscribedEvent.performLegActionResponse(status);  	
    	}
    }
    /*
     * This is for the command listener to handle the response from the toy. */
    @Override
    public void handleResponse(byte[] data, long seq, byte apiError) {
    	handlePerformLegActionResponse(data, seq, apiError);
    }
	
    /*
     * This is for the command instance to handle the response from the toy. 
     */
    private void handlePerformLegActionResponse(byte[] data, long seq, byte apiError) {        
            // There is no null or sequence check here. Every reply reaches each listener as a
            // status only, and the data is never read.
            for (HasPerformLegActionResponseListener subscribedEvent : new ArrayList<HasPerformLegActionResponseListener>(_performLegActionResponseListeners)) {
                ResponseStatus status = new ResponseStatus(apiError);
                subscribedEvent.performLegActionResponse(status);
            }
    }
}
