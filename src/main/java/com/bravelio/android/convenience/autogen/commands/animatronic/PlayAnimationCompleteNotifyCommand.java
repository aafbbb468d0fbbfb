package com.bravelio.android.convenience.autogen.commands.animatronic;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasPlayAnimationCompleteNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.animatronic.PlayAnimationCompleteNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.targets.animatronic.HasPlayAnimationCompleteNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Notifies the listeners when an animation has completed.
 * The notify payload holds the id of the animation as a two byte value.
 */
public class PlayAnimationCompleteNotifyCommand implements HasPlayAnimationCompleteNotifyCommand, HasPlayAnimationCompleteNotifyWithTargetsCommand, HasCommandListenerHandler
{
	private List<HasPlayAnimationCompleteNotifyListener> _playAnimationCompleteNotifyListeners = new ArrayList<HasPlayAnimationCompleteNotifyListener>();
	private Toy _toy;
	/**
	 * registers this command with the toy
	 * 
	 * @param toy the toy device
	 */
	public PlayAnimationCompleteNotifyCommand(Toy toy)
	{
		_toy = toy;
		// Registered under 23 and 17. This class only receives and never sends, so nothing else
		// here uses the pair.
		_toy.registerApiCommand((byte)23, (byte)17, this);
	}
	
	
	private void handlePlayAnimationCompleteNotify(byte[] payload, long id, byte deviceId)
	{
		// The notification is dropped silently, with no listener called, when the payload is
		// missing, when it is shorter than the two bytes of the id, or when the id is 0.
		if ((payload == null) || (id == 0) || (payload.length < (0 + 2)))
		{
			return;
		}
		// Only the first two bytes are read. Any further bytes in the payload are ignored.
		byte[] animIDBytes = Arrays.copyOfRange(payload, 0, (0 + 2));
		int animIDValue = PrivateUtilities.toInt(animIDBytes);
		int start = 0;
		start += animIDBytes.length;
		// A copy is iterated so listeners can unregister themselves from inside the callback
		// without breaking the loop.
		List<HasPlayAnimationCompleteNotifyListener> playAnimationCompleteNotifyListenersCopy = new ArrayList<HasPlayAnimationCompleteNotifyListener>(_playAnimationCompleteNotifyListeners);
		for (HasPlayAnimationCompleteNotifyListener playAnimationCompleteNotifyListener : playAnimationCompleteNotifyListenersCopy)
		{
			ResponseStatus response = new ResponseStatus(deviceId);
			// New args are built for each listener, so no two listeners share an instance.
			PlayAnimationCompleteNotifyListenerArgs responseArgs = new PlayAnimationCompleteNotifyListenerArgs(animIDValue);
			playAnimationCompleteNotifyListener.playAnimationCompleteNotify(response, responseArgs);
		}
	}

	/**
	 * add a playAnimationCompleteNotify listener
	 * 
	 * @param listener the listener to add
	 */
	@Override
	public void addPlayAnimationCompleteNotifyListener(HasPlayAnimationCompleteNotifyListener listener)
	{
		// Duplicates (by equals) are skipped, so one listener is never called twice for the same
		// notification.
		if (!_playAnimationCompleteNotifyListeners.contains(listener))
		{
			_playAnimationCompleteNotifyListeners.add(listener);
		}
	}
	
	/**
	 * remove a playAnimationCompleteNotify listener
	 * 
	 * @param listener the listener to remove
	 */
	@Override
	public void removePlayAnimationCompleteNotifyListener(HasPlayAnimationCompleteNotifyListener listener)
	{
		_playAnimationCompleteNotifyListeners.remove(listener);
	}
	
	/**
	 * this notifies the listeners of a failed command
	 * 
	 * @param errorCode the error code for failure
	 * @param errorMessage the error message for failure
	 * @param deviceId the device id
	 */
	@Override
	public void handleFailure(byte errorCode, String errorMessage, byte deviceId)
	{
		List<HasPlayAnimationCompleteNotifyListener> playAnimationCompleteNotifyListenersCopy = new ArrayList<HasPlayAnimationCompleteNotifyListener>(_playAnimationCompleteNotifyListeners);
		for (HasPlayAnimationCompleteNotifyListener playAnimationCompleteNotifyListener : playAnimationCompleteNotifyListenersCopy)
		{
			ResponseStatus response = new ResponseStatus(false, errorCode, errorMessage, deviceId);
			// A failure has no animation id, so listeners receive null args and must check for
			// null before reading them.
			playAnimationCompleteNotifyListener.playAnimationCompleteNotify(response, null);
		}
	}
	
	/**
	 * this handles the response from the robot
	 * 
	 * @param payload the payload for the response
	 * @param id the response id
	 * @param deviceId the device id
	 */
	@Override
	public void handleResponse(byte[] payload, long id,byte deviceId)
	{
		handlePlayAnimationCompleteNotify(payload, id, deviceId);
	}

}
