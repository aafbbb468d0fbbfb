/*
 * Encodes a file id and a playback mode, sends them as the play-audio command, and decodes the
 * same two fields from responses for listeners. Outgoing parameters pass from toByteList through
 * PrivateUtilities.unwrapByteList into Toy.sendApiCommand. A response enters through
 * handleResponse and is parsed in handlePlayAudioFile. Listeners then get a ResponseStatus and a
 * PlayAudioFileListenerArgs on success, or a null args object on failure.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasPlayAudioFileListener;
import com.bravelio.android.convenience.autogen.listeners.io.PlayAudioFileListenerArgs;
import com.bravelio.android.convenience.autogen.targets.io.HasPlayAudioFileWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayAudioFileCommand implements
		HasPlayAudioFileCommand, HasPlayAudioFileWithTargetsCommand, HasCommandListenerHandler
{
	/// <summary>
	/// Constant representing DeviceId.
	/// </summary>
	public static final byte DeviceId = 0x1A;
	/// <summary>
	/// Constant representing CommandId.
	/// </summary>
	public static final byte CommandId = 0x07;
    private List<HasPlayAudioFileListener> _playAudioFileListeners;
	private Toy _toy;
		
	/// <summary>
	/// Initializes a new instance of the
	/// "PlayAudioFileCommand" class.
	/// </summary>
	/// <param name="toy"> The toy this command is sent to and registered with. </param>
	public PlayAudioFileCommand(Toy toy)
	{
        _playAudioFileListeners = new ArrayList<HasPlayAudioFileListener>();
		_toy = toy;
		toy.registerApiCommand(DeviceId, CommandId, this);
	}
	
	private void handlePlayAudioFile(byte[] packet, long seq, byte err){
		int index = 0;
		// A null packet, a zero seq or fewer than two bytes ends parsing silently, and no listener
		// is called.
		if(packet == null || seq == 0 || packet.length < 2) return;
		int fileId = 0;
		{
			// Bytes 0 and 1 are the file id, and index moves to 2 for the next field.
			byte[] k = Arrays.copyOfRange(packet, index, index + 2);
			fileId = PrivateUtilities.toInt(k);
			index+=k.length;
		}
		IoEnums.AudioPlaybackModes mode;
		// With exactly two bytes the mode is missing, so the response is dropped even though the
		// file id was read.
		if(packet.length - index < 1)
		return;
		{
			byte[] k = Arrays.copyOfRange(packet, index, index + 1);
			// Byte 2 is mapped to a playback mode. Any bytes after it are ignored, so a 3-byte
			// packet is the shortest one that notifies listeners.
			mode = com.bravelio.android.convenience.autogen.commands.io.IoEnums.AudioPlaybackModes.valueOf(PrivateUtilities.toShort(k));
			index+=k.length;
		}
		// Create a copy of the list.
		List<HasPlayAudioFileListener> copy = new ArrayList<HasPlayAudioFileListener>(_playAudioFileListeners);
		for(HasPlayAudioFileListener item : copy) {
				// Every listener gets its own PlayAudioFileListenerArgs, but all of them share the
				// same fileId and mode values.
				item.playAudioFile(new ResponseStatus(err), new PlayAudioFileListenerArgs(fileId,mode));
		}
	}
	
	/// <summary>
	/// Converts the PlayAudioFileCommand's parameters to List of Bytes
	/// and return resulting List.
	/// </summary>
	public static List<Byte> toByteList(int fileId, IoEnums.AudioPlaybackModes mode)
	{
		// The order is the file id, narrowed by convertIntToShort, then one byte from
		// mode.getIndex(). This matches the order handlePlayAudioFile reads. The mode must not be
		// null.
		ArrayList<Byte> bytes = new ArrayList<Byte>();
		
		bytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(fileId)));
		
		bytes.addAll(PrivateUtilities.toByteList((byte)mode.getIndex()));
		
		return bytes;
	}
	
	/// <summary>
	/// Adds a HasPlayAudioFileListener.
	/// </summary>
	@Override
	public void addPlayAudioFileListener(HasPlayAudioFileListener toAdd) {
		// Duplicate registrations are ignored.
		if(!_playAudioFileListeners.contains(toAdd))
			_playAudioFileListeners.add(toAdd);
	}
	
	/// <summary>
	/// Notifies all listeners of a failed command.
	/// </summary>
	@Override
	public void handleFailure(byte seq, String err, byte deviceId) {
		// Create a copy of the list.
		List<HasPlayAudioFileListener> copy = new ArrayList<HasPlayAudioFileListener>(_playAudioFileListeners);
		for(HasPlayAudioFileListener item : copy) {
				// On failure the args are null, so a listener must check them before reading
				// fileId or mode.
				item.playAudioFile(new ResponseStatus(false,seq,err,deviceId), null);
		}
	}
	
	@Override
	public void handleResponse(byte[] packet, long seq, byte err) {
		handlePlayAudioFile(packet, seq, err);
	}
    
    @Override
    public void playAudioFile (int fileId, IoEnums.AudioPlaybackModes mode, byte targets){
    	// Both overloads encode identical params; only the target byte differs.
    	byte[] params = PrivateUtilities.unwrapByteList(PlayAudioFileCommand.toByteList(fileId, mode));
    	_toy.sendApiCommand(DeviceId, CommandId, params, targets);
    }

    @Override
    public void playAudioFile (int fileId, IoEnums.AudioPlaybackModes mode){
    	byte[] params = PrivateUtilities.unwrapByteList(PlayAudioFileCommand.toByteList(fileId, mode));
    	// When no target is given, the fixed byte 0xFF is used.
    	_toy.sendApiCommand(DeviceId, CommandId, params, ((byte)0xFF));
    }

    @Override
    public void removePlayAudioFileListener(HasPlayAudioFileListener toRemove) {
    	// Removing a listener that is not registered does nothing.
    	_playAudioFileListeners.remove(toRemove);
    }
    
}
