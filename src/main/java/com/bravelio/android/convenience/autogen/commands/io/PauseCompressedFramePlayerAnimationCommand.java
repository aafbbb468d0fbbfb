/*
 * Sends the compressed frame player pause command, which carries no parameters, to a Toy and
 * passes each outcome on to registered response listeners. The constructor registers the instance
 * with the toy under the DeviceId and CommandId pair. After that, handleResponse and handleFailure
 * each build a ResponseStatus and call every listener. A result that arrives while no listener is
 * registered reaches nobody.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasPauseCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasPauseCompressedFramePlayerAnimationWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class PauseCompressedFramePlayerAnimationCommand implements
		HasPauseCompressedFramePlayerAnimationCommand, HasPauseCompressedFramePlayerAnimationWithTargetsCommand, HasCommandListenerHandler
{
	/// <summary>
	/// Constant representing DeviceId.
	/// </summary>
	public static final byte DeviceId = 0x1A;
	/// <summary>
	/// Constant representing CommandId.
	/// </summary>
	public static final byte CommandId = 0x36;
    /**
     * Holds no duplicates, because of the contains check in the add method. Dispatch reads only a
     * snapshot of it.
     */
    private List<HasPauseCompressedFramePlayerAnimationResponseListener> _pauseCompressedFramePlayerAnimationResponseListeners;
	private Toy _toy;
		
	/// <summary>
	/// Initializes a new instance of the
	/// "PauseCompressedFramePlayerAnimationCommand" class.
	/// </summary>
	/// <param name="toy"> The toy this command is sent to and registered with. </param>
	public PauseCompressedFramePlayerAnimationCommand(Toy toy)
	{
        _pauseCompressedFramePlayerAnimationResponseListeners = new ArrayList<HasPauseCompressedFramePlayerAnimationResponseListener>();
		_toy = toy;
		// The fields are assigned before this call, so the instance is fully set up when it is
		// handed to the toy.
		toy.registerApiCommand(DeviceId, CommandId, this);
	}
	
	/**
	 * The packet and seq are not read; only the error byte goes into the ResponseStatus.
	 */
	private void handlePauseCompressedFramePlayerAnimationResponse(byte[] packet, long seq, byte err){
		// Create a copy of the list.
		List<HasPauseCompressedFramePlayerAnimationResponseListener> copy = new ArrayList<HasPauseCompressedFramePlayerAnimationResponseListener>(_pauseCompressedFramePlayerAnimationResponseListeners);
		// Looping over a snapshot lets a callback add or remove listeners without a
		// ConcurrentModificationException.
		for(HasPauseCompressedFramePlayerAnimationResponseListener item : copy) {
				item.pauseCompressedFramePlayerAnimationResponse(new ResponseStatus(err));
		}
	}
	
	/// <summary>
	/// Adds a HasPauseCompressedFramePlayerAnimationResponseListener.
	/// </summary>
	@Override
	public void addPauseCompressedFramePlayerAnimationResponseListener(HasPauseCompressedFramePlayerAnimationResponseListener toAdd) {
		// Adding the same listener twice does nothing, so each listener gets one callback per
		// result.
		if(!_pauseCompressedFramePlayerAnimationResponseListeners.contains(toAdd))
			_pauseCompressedFramePlayerAnimationResponseListeners.add(toAdd);
	}
	
	/// <summary>
	/// Notifies all listeners of a failed command.
	/// </summary>
	@Override
	public void handleFailure(byte seq, String err, byte deviceId) {
		// Create a copy of the list.
		List<HasPauseCompressedFramePlayerAnimationResponseListener> copy = new ArrayList<HasPauseCompressedFramePlayerAnimationResponseListener>(_pauseCompressedFramePlayerAnimationResponseListeners);
		for(HasPauseCompressedFramePlayerAnimationResponseListener item : copy) {
				// A failure uses the same callback as a response, with success false plus the
				// sequence, message and device id.
				item.pauseCompressedFramePlayerAnimationResponse(new ResponseStatus(false,seq,err,deviceId));
		}
	}
	
	@Override
	public void handleResponse(byte[] packet, long seq, byte err) {
		handlePauseCompressedFramePlayerAnimationResponse(packet, seq, err);
	}
    
    @Override
    public void pauseCompressedFramePlayerAnimation (byte targets){
    	// There is no payload, so params is null.
    	_toy.sendApiCommand(DeviceId, CommandId, null, targets);
    }

    @Override
    public void pauseCompressedFramePlayerAnimation (){
    	// With no target given, the fixed byte 0xFF is sent.
    	_toy.sendApiCommand(DeviceId, CommandId, null, ((byte)0xFF));
    }

    @Override
    public void removePauseCompressedFramePlayerAnimationResponseListener(HasPauseCompressedFramePlayerAnimationResponseListener toRemove) {
    	// Removing an absent listener changes nothing, and since add allows no duplicates, one
    	// call removes a listener fully.
    	_pauseCompressedFramePlayerAnimationResponseListeners.remove(toRemove);
    }
    
}
