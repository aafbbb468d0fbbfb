/*
 * Sends a compressed frame player animation command with an animation id and a loop flag, and
 * passes each outcome on to registered response listeners. The constructor registers the instance
 * with its toy under the DeviceId and CommandId pair. Each send call builds its payload with
 * toByteList, converts it with PrivateUtilities.unwrapByteList, and hands it to Toy.sendApiCommand
 * with a target byte. Incoming results enter through handleResponse or handleFailure. Both copy
 * the listener list and call each listener with a ResponseStatus, so listeners can change their
 * registration during a callback.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasPlayCompressedFramePlayerAnimationWithLoopOptionWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class PlayCompressedFramePlayerAnimationWithLoopOptionCommand implements
		HasPlayCompressedFramePlayerAnimationWithLoopOptionCommand, HasPlayCompressedFramePlayerAnimationWithLoopOptionWithTargetsCommand, HasCommandListenerHandler
{
	/// <summary>
	/// Constant representing DeviceId.
	/// </summary>
	public static final byte DeviceId = 0x1A;
	/// <summary>
	/// Constant representing CommandId.
	/// </summary>
	public static final byte CommandId = 0x43;
    /**
     * Add and remove manage this list. Add keeps each listener to a single entry.
     */
    private List<HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener> _playCompressedFramePlayerAnimationWithLoopOptionResponseListeners;
	private Toy _toy;
		
	/// <summary>
	/// Initializes a new instance of the
	/// "PlayCompressedFramePlayerAnimationWithLoopOptionCommand" class.
	/// </summary>
	/// <param name="toy"> The toy this command is sent to and registered with. </param>
	public PlayCompressedFramePlayerAnimationWithLoopOptionCommand(Toy toy)
	{
        _playCompressedFramePlayerAnimationWithLoopOptionResponseListeners = new ArrayList<HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener>();
		_toy = toy;
		// The toy is given this instance only after both fields are assigned.
		toy.registerApiCommand(DeviceId, CommandId, this);
	}
	
	/**
	 * The packet and seq are ignored; the outcome is judged only by the error byte.
	 */
	private void handlePlayCompressedFramePlayerAnimationWithLoopOptionResponse(byte[] packet, long seq, byte err){
		// Create a copy of the list.
		List<HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener> copy = new ArrayList<HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener>(_playCompressedFramePlayerAnimationWithLoopOptionResponseListeners);
		for(HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener item : copy) {
				item.playCompressedFramePlayerAnimationWithLoopOptionResponse(new ResponseStatus(err));
		}
	}
	
	/// <summary>
	/// Converts the PlayCompressedFramePlayerAnimationWithLoopOptionCommand's parameters to List of Bytes
	/// and return resulting List.
	/// </summary>
	public static List<Byte> toByteList(short animationId, boolean loop)
	{
		ArrayList<Byte> bytes = new ArrayList<Byte>();
		
		// The animation id comes first, after passing through PrivateUtilities.convertShortToByte.
		bytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(animationId)));
		
		// The loop flag takes exactly one byte after the id, 1 for true and 0 for false. For
		// example, loop=true appends 0x01 and loop=false appends 0x00.
		bytes.add((byte)(loop ? 1 : 0));
		
		// The result is a new list on each call, so the send methods never share a buffer.
		return bytes;
	}
	
	/// <summary>
	/// Adds a HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener.
	/// </summary>
	@Override
	public void addPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener toAdd) {
		// A repeated add of the same listener is skipped, so it is called once per result.
		if(!_playCompressedFramePlayerAnimationWithLoopOptionResponseListeners.contains(toAdd))
			_playCompressedFramePlayerAnimationWithLoopOptionResponseListeners.add(toAdd);
	}
	
	/// <summary>
	/// Notifies all listeners of a failed command.
	/// </summary>
	@Override
	public void handleFailure(byte seq, String err, byte deviceId) {
		// Create a copy of the list.
		List<HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener> copy = new ArrayList<HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener>(_playCompressedFramePlayerAnimationWithLoopOptionResponseListeners);
		for(HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener item : copy) {
				// On failure, listeners get a status with success false plus the seq, error
				// message and device id.
				item.playCompressedFramePlayerAnimationWithLoopOptionResponse(new ResponseStatus(false,seq,err,deviceId));
		}
	}
	
	@Override
	public void handleResponse(byte[] packet, long seq, byte err) {
		handlePlayCompressedFramePlayerAnimationWithLoopOptionResponse(packet, seq, err);
	}
    
    @Override
    public void playCompressedFramePlayerAnimationWithLoopOption (short animationId, boolean loop, byte targets){
    	// The targeted overload forwards the caller's target byte.
    	byte[] params = PrivateUtilities.unwrapByteList(PlayCompressedFramePlayerAnimationWithLoopOptionCommand.toByteList(animationId, loop));
    	_toy.sendApiCommand(DeviceId, CommandId, params, targets);
    }

    @Override
    public void playCompressedFramePlayerAnimationWithLoopOption (short animationId, boolean loop){
    	byte[] params = PrivateUtilities.unwrapByteList(PlayCompressedFramePlayerAnimationWithLoopOptionCommand.toByteList(animationId, loop));
    	// The untargeted overload sends the same payload with the fixed target byte 0xFF.
    	_toy.sendApiCommand(DeviceId, CommandId, params, ((byte)0xFF));
    }

    @Override
    public void removePlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener toRemove) {
    	// Removing an unknown listener is a no-op.
    	_playCompressedFramePlayerAnimationWithLoopOptionResponseListeners.remove(toRemove);
    }
    
}
