package com.bravelio.android.convenience.autogen.commands.animatronic;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasStopAnimationResponseListener;
import com.bravelio.android.convenience.autogen.targets.animatronic.HasStopAnimationWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Stops the current animation.
 * The request has no payload.
 */
public class StopAnimationCommand implements HasStopAnimationCommand, HasStopAnimationWithTargetsCommand, HasCommandListenerHandler
{
	private List<HasStopAnimationResponseListener> _stopAnimationResponseListeners = new ArrayList<HasStopAnimationResponseListener>();
	private Toy _toy;
	/**
	 * registers this command with the toy
	 * 
	 * @param toy the toy device
	 */
	public StopAnimationCommand(Toy toy)
	{
		_toy = toy;
		// Registered under 23 and 43, the same pair both stopAnimation overloads send with. Change
		// them together.
		_toy.registerApiCommand((byte)23, (byte)43, this);
	}
	
	
	/**
	 * Nothing in the reply is read. Every listener gets a status holding only deviceId.
	 */
	private void handleStopAnimationResponse(byte[] payload, long id, byte deviceId)
	{
		// A copy is iterated so listeners may add or remove listeners during the callback without
		// a ConcurrentModificationException.
		List<HasStopAnimationResponseListener> stopAnimationResponseListenersCopy = new ArrayList<HasStopAnimationResponseListener>(_stopAnimationResponseListeners);
		for (HasStopAnimationResponseListener stopAnimationResponseListener : stopAnimationResponseListenersCopy)
		{
			ResponseStatus response = new ResponseStatus(deviceId);
			stopAnimationResponseListener.stopAnimationResponse(response);
		}
	}
	
	@Override
	public void stopAnimation(byte deviceId)
	{
		// The command has no body, so null is passed rather than an empty array. Both overloads do
		// the same.
		_toy.sendApiCommand((byte)23, (byte)43, null, deviceId);
	}

	@Override
	public void stopAnimation()
	{
		// Same as the targeted overload, with the device id fixed at 0xFF.
		_toy.sendApiCommand((byte)23, (byte)43, null, (byte)0xFF);
	}

	/**
	 * add a stopAnimationResponse listener
	 * 
	 * @param listener the listener to add
	 */
	@Override
	public void addStopAnimationResponseListener(HasStopAnimationResponseListener listener)
	{
		// A listener already present (by equals) is not added again, so it is notified once.
		if (!_stopAnimationResponseListeners.contains(listener))
		{
			_stopAnimationResponseListeners.add(listener);
		}
	}
	
	/**
	 * remove a stopAnimationResponse listener
	 * 
	 * @param listener the listener to remove
	 */
	@Override
	public void removeStopAnimationResponseListener(HasStopAnimationResponseListener listener)
	{
		_stopAnimationResponseListeners.remove(listener);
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
		List<HasStopAnimationResponseListener> stopAnimationResponseListenersCopy = new ArrayList<HasStopAnimationResponseListener>(_stopAnimationResponseListeners);
		for (HasStopAnimationResponseListener stopAnimationResponseListener : stopAnimationResponseListenersCopy)
		{
			// The failure path reaches the same callback as a reply, marked by false, the code and
			// the message.
			ResponseStatus response = new ResponseStatus(false, errorCode, errorMessage, deviceId);
			stopAnimationResponseListener.stopAnimationResponse(response);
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
		handleStopAnimationResponse(payload, id, deviceId);
	}

}
