package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasReleaseLedRequestsResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasReleaseLedRequestsWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends release LED requests (device 0x1A, command 0x4E) with no parameter bytes. It reports each
 * reply or failure to the listeners.
 */
public class ReleaseLedRequestsCommand implements
		HasReleaseLedRequestsCommand, HasReleaseLedRequestsWithTargetsCommand, HasCommandListenerHandler
{
	/// <summary>
	/// Constant representing DeviceId.
	/// </summary>
	public static final byte DeviceId = 0x1A;
	/// <summary>
	/// Constant representing CommandId.
	/// </summary>
	public static final byte CommandId = 0x4E;
    private List<HasReleaseLedRequestsResponseListener> _releaseLedRequestsResponseListeners;
	private Toy _toy;
		
	/// <summary>
	/// Initializes a new instance of the
	/// "ReleaseLedRequestsCommand" class.
	/// </summary>
	/// <param name="toy"> The toy this command is sent to and registered with. </param>
	public ReleaseLedRequestsCommand(Toy toy)
	{
        // The list is created before registration, so replies routed here never meet a null list.
        _releaseLedRequestsResponseListeners = new ArrayList<HasReleaseLedRequestsResponseListener>();
		_toy = toy;
		toy.registerApiCommand(DeviceId, CommandId, this);
	}
	
	/**
	 * Only err is forwarded; packet and seq are unused because the reply has no fields.
	 */
	private void handleReleaseLedRequestsResponse(byte[] packet, long seq, byte err){
		// Create a copy of the list.
		List<HasReleaseLedRequestsResponseListener> copy = new ArrayList<HasReleaseLedRequestsResponseListener>(_releaseLedRequestsResponseListeners);
		// A copy is iterated so listeners can unregister during the callback without a
		// ConcurrentModificationException.
		for(HasReleaseLedRequestsResponseListener item : copy) {
				item.releaseLedRequestsResponse(new ResponseStatus(err));
		}
	}
	
	/// <summary>
	/// Adds a HasReleaseLedRequestsResponseListener.
	/// </summary>
	@Override
	public void addReleaseLedRequestsResponseListener(HasReleaseLedRequestsResponseListener toAdd) {
		// Duplicates are ignored, so each listener is notified once.
		if(!_releaseLedRequestsResponseListeners.contains(toAdd))
			_releaseLedRequestsResponseListeners.add(toAdd);
	}
	
	/// <summary>
	/// Notifies all listeners of a failed command.
	/// </summary>
	@Override
	public void handleFailure(byte seq, String err, byte deviceId) {
		// Create a copy of the list.
		List<HasReleaseLedRequestsResponseListener> copy = new ArrayList<HasReleaseLedRequestsResponseListener>(_releaseLedRequestsResponseListeners);
		for(HasReleaseLedRequestsResponseListener item : copy) {
				// Failures come through the same callback, marked by the ResponseStatus built from
				// false, seq, err and deviceId.
				item.releaseLedRequestsResponse(new ResponseStatus(false,seq,err,deviceId));
		}
	}
	
	@Override
	public void handleResponse(byte[] packet, long seq, byte err) {
		handleReleaseLedRequestsResponse(packet, seq, err);
	}
    
    @Override
    public void releaseLedRequests (byte targets){
    	_toy.sendApiCommand(DeviceId, CommandId, null, targets);
    }

    @Override
    public void releaseLedRequests (){
    	// Without targets, 0xFF is always sent as the target byte.
    	_toy.sendApiCommand(DeviceId, CommandId, null, ((byte)0xFF));
    }

    @Override
    public void removeReleaseLedRequestsResponseListener(HasReleaseLedRequestsResponseListener toRemove) {
    	_releaseLedRequestsResponseListeners.remove(toRemove);
    }
    
}
