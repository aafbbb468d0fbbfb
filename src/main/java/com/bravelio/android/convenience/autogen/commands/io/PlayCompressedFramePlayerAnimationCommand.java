/*
 * Sends a command carrying an animation id to the compressed frame player and passes each result
 * on to registered response listeners. The constructor registers the instance with its toy under
 * DeviceId and CommandId. Outgoing calls encode the id with toByteList, unwrap it into a byte
 * array and pass it to Toy.sendApiCommand. Results come back through handleResponse or
 * handleFailure. Each of these builds a ResponseStatus and calls every listener from a snapshot of
 * the list.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasPlayCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasPlayCompressedFramePlayerAnimationWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class PlayCompressedFramePlayerAnimationCommand implements
		HasPlayCompressedFramePlayerAnimationCommand, HasPlayCompressedFramePlayerAnimationWithTargetsCommand, HasCommandListenerHandler
{
	/// <summary>
	/// Constant representing DeviceId.
	/// </summary>
	public static final byte DeviceId = 0x1A;
	/// <summary>
	/// Constant representing CommandId.
	/// </summary>
	public static final byte CommandId = 0x32;
    /**
     * No duplicates are kept in this list, and dispatch never iterates it directly.
     */
    private List<HasPlayCompressedFramePlayerAnimationResponseListener> _playCompressedFramePlayerAnimationResponseListeners;
	private Toy _toy;
		
	/// <summary>
	/// Initializes a new instance of the
	/// "PlayCompressedFramePlayerAnimationCommand" class.
	/// </summary>
	/// <param name="toy"> The toy this command is sent to and registered with. </param>
	public PlayCompressedFramePlayerAnimationCommand(Toy toy)
	{
        _playCompressedFramePlayerAnimationResponseListeners = new ArrayList<HasPlayCompressedFramePlayerAnimationResponseListener>();
		_toy = toy;
		// Registration is done last, after both fields are set, so the instance is complete when
		// the toy receives it.
		toy.registerApiCommand(DeviceId, CommandId, this);
	}
	
	/**
	 * Only the error byte is used. The packet contents and seq are not inspected, so listeners
	 * learn only the status.
	 */
	private void handlePlayCompressedFramePlayerAnimationResponse(byte[] packet, long seq, byte err){
		// Create a copy of the list.
		List<HasPlayCompressedFramePlayerAnimationResponseListener> copy = new ArrayList<HasPlayCompressedFramePlayerAnimationResponseListener>(_playCompressedFramePlayerAnimationResponseListeners);
		// Iterating a copy lets a listener unregister itself inside its callback without breaking
		// the loop.
		for(HasPlayCompressedFramePlayerAnimationResponseListener item : copy) {
				item.playCompressedFramePlayerAnimationResponse(new ResponseStatus(err));
		}
	}
	
	/// <summary>
	/// Converts the PlayCompressedFramePlayerAnimationCommand's parameters to List of Bytes
	/// and return resulting List.
	/// </summary>
	public static List<Byte> toByteList(short animationId)
	{
		ArrayList<Byte> bytes = new ArrayList<Byte>();
		
		// The short animation id passes through PrivateUtilities.convertShortToByte before it
		// becomes list entries. It is the only parameter in the payload.
		bytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(animationId)));
		
		return bytes;
	}
	
	/// <summary>
	/// Adds a HasPlayCompressedFramePlayerAnimationResponseListener.
	/// </summary>
	@Override
	public void addPlayCompressedFramePlayerAnimationResponseListener(HasPlayCompressedFramePlayerAnimationResponseListener toAdd) {
		// The contains check keeps a listener from being registered, and so notified, twice.
		if(!_playCompressedFramePlayerAnimationResponseListeners.contains(toAdd))
			_playCompressedFramePlayerAnimationResponseListeners.add(toAdd);
	}
	
	/// <summary>
	/// Notifies all listeners of a failed command.
	/// </summary>
	@Override
	public void handleFailure(byte seq, String err, byte deviceId) {
		// Create a copy of the list.
		List<HasPlayCompressedFramePlayerAnimationResponseListener> copy = new ArrayList<HasPlayCompressedFramePlayerAnimationResponseListener>(_playCompressedFramePlayerAnimationResponseListeners);
		for(HasPlayCompressedFramePlayerAnimationResponseListener item : copy) {
				// A failure reaches listeners through the same response callback, marked false,
				// with the seq, message and device id.
				item.playCompressedFramePlayerAnimationResponse(new ResponseStatus(false,seq,err,deviceId));
		}
	}
	
	@Override
	public void handleResponse(byte[] packet, long seq, byte err) {
		handlePlayCompressedFramePlayerAnimationResponse(packet, seq, err);
	}
    
    @Override
    public void playCompressedFramePlayerAnimation (short animationId, byte targets){
    	// The caller's target byte is passed through unchanged.
    	byte[] params = PrivateUtilities.unwrapByteList(PlayCompressedFramePlayerAnimationCommand.toByteList(animationId));
    	_toy.sendApiCommand(DeviceId, CommandId, params, targets);
    }

    @Override
    public void playCompressedFramePlayerAnimation (short animationId){
    	byte[] params = PrivateUtilities.unwrapByteList(PlayCompressedFramePlayerAnimationCommand.toByteList(animationId));
    	// The payload matches the targeted overload, but the fixed target byte 0xFF is used.
    	_toy.sendApiCommand(DeviceId, CommandId, params, ((byte)0xFF));
    }

    @Override
    public void removePlayCompressedFramePlayerAnimationResponseListener(HasPlayCompressedFramePlayerAnimationResponseListener toRemove) {
    	// Because add blocks duplicates, a single remove is enough to stop all callbacks to that
    	// listener.
    	_playCompressedFramePlayerAnimationResponseListeners.remove(toRemove);
    }
    
}
