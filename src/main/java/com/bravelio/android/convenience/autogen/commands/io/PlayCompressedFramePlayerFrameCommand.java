/*
 * Sends a command asking the compressed frame player to show one frame by id, then passes the
 * command's outcome on to response listeners. The constructor registers the instance with its toy
 * under DeviceId and CommandId. The play methods encode the frame id through toByteList and
 * unwrapByteList, then call Toy.sendApiCommand. The toy-facing handleResponse and handleFailure
 * both turn their input into a ResponseStatus. They deliver it to every listener from a snapshot
 * of the list, so a listener can unregister during its callback.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasPlayCompressedFramePlayerFrameResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasPlayCompressedFramePlayerFrameWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class PlayCompressedFramePlayerFrameCommand implements
		HasPlayCompressedFramePlayerFrameCommand, HasPlayCompressedFramePlayerFrameWithTargetsCommand, HasCommandListenerHandler
{
	/// <summary>
	/// Constant representing DeviceId.
	/// </summary>
	public static final byte DeviceId = 0x1A;
	/// <summary>
	/// Constant representing CommandId.
	/// </summary>
	public static final byte CommandId = 0x33;
    /**
     * Add keeps this list free of duplicates, and it is never iterated directly during dispatch.
     */
    private List<HasPlayCompressedFramePlayerFrameResponseListener> _playCompressedFramePlayerFrameResponseListeners;
	private Toy _toy;
		
	/// <summary>
	/// Initializes a new instance of the
	/// "PlayCompressedFramePlayerFrameCommand" class.
	/// </summary>
	/// <param name="toy"> The toy this command is sent to and registered with. </param>
	public PlayCompressedFramePlayerFrameCommand(Toy toy)
	{
        _playCompressedFramePlayerFrameResponseListeners = new ArrayList<HasPlayCompressedFramePlayerFrameResponseListener>();
		_toy = toy;
		// Both fields are assigned before the instance is handed to the toy.
		toy.registerApiCommand(DeviceId, CommandId, this);
	}
	
	/**
	 * The packet body and seq are not parsed; listeners receive only the status built from the
	 * error byte.
	 */
	private void handlePlayCompressedFramePlayerFrameResponse(byte[] packet, long seq, byte err){
		// Create a copy of the list.
		List<HasPlayCompressedFramePlayerFrameResponseListener> copy = new ArrayList<HasPlayCompressedFramePlayerFrameResponseListener>(_playCompressedFramePlayerFrameResponseListeners);
		for(HasPlayCompressedFramePlayerFrameResponseListener item : copy) {
				item.playCompressedFramePlayerFrameResponse(new ResponseStatus(err));
		}
	}
	
	/// <summary>
	/// Converts the PlayCompressedFramePlayerFrameCommand's parameters to List of Bytes
	/// and return resulting List.
	/// </summary>
	public static List<Byte> toByteList(int frameId)
	{
		ArrayList<Byte> bytes = new ArrayList<Byte>();
		
		// The int frame id is narrowed by PrivateUtilities.convertIntToShort before it is turned
		// into list entries. It is the whole payload.
		bytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(frameId)));
		
		return bytes;
	}
	
	/// <summary>
	/// Adds a HasPlayCompressedFramePlayerFrameResponseListener.
	/// </summary>
	@Override
	public void addPlayCompressedFramePlayerFrameResponseListener(HasPlayCompressedFramePlayerFrameResponseListener toAdd) {
		// Registering the same listener twice leaves a single entry, so it is notified once.
		if(!_playCompressedFramePlayerFrameResponseListeners.contains(toAdd))
			_playCompressedFramePlayerFrameResponseListeners.add(toAdd);
	}
	
	/// <summary>
	/// Notifies all listeners of a failed command.
	/// </summary>
	@Override
	public void handleFailure(byte seq, String err, byte deviceId) {
		// Create a copy of the list.
		List<HasPlayCompressedFramePlayerFrameResponseListener> copy = new ArrayList<HasPlayCompressedFramePlayerFrameResponseListener>(_playCompressedFramePlayerFrameResponseListeners);
		for(HasPlayCompressedFramePlayerFrameResponseListener item : copy) {
				// Failures use the same callback, with a status marked false that carries the seq,
				// message and device id.
				item.playCompressedFramePlayerFrameResponse(new ResponseStatus(false,seq,err,deviceId));
		}
	}
	
	@Override
	public void handleResponse(byte[] packet, long seq, byte err) {
		handlePlayCompressedFramePlayerFrameResponse(packet, seq, err);
	}
    
    @Override
    public void playCompressedFramePlayerFrame (int frameId, byte targets){
    	// The caller chooses the target byte.
    	byte[] params = PrivateUtilities.unwrapByteList(PlayCompressedFramePlayerFrameCommand.toByteList(frameId));
    	_toy.sendApiCommand(DeviceId, CommandId, params, targets);
    }

    @Override
    public void playCompressedFramePlayerFrame (int frameId){
    	byte[] params = PrivateUtilities.unwrapByteList(PlayCompressedFramePlayerFrameCommand.toByteList(frameId));
    	// The payload is the same as in the targeted overload, sent with the fixed target byte
    	// 0xFF.
    	_toy.sendApiCommand(DeviceId, CommandId, params, ((byte)0xFF));
    }

    @Override
    public void removePlayCompressedFramePlayerFrameResponseListener(HasPlayCompressedFramePlayerFrameResponseListener toRemove) {
    	// With no duplicates in the list, one remove fully unregisters the listener. Removing an
    	// absent listener does nothing.
    	_playCompressedFramePlayerFrameResponseListeners.remove(toRemove);
    }
    
}
