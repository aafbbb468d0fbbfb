package com.bravelio.android.convenience.autogen.commands.animatronic;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasSetHeadPositionResponseListener;
import com.bravelio.android.convenience.autogen.targets.animatronic.HasSetHeadPositionWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets the position of the head.
 * The request payload is the position as a float.
 */
public class SetHeadPositionCommand implements HasSetHeadPositionCommand, HasSetHeadPositionWithTargetsCommand, HasCommandListenerHandler
{
	private List<HasSetHeadPositionResponseListener> _setHeadPositionResponseListeners = new ArrayList<HasSetHeadPositionResponseListener>();
	private Toy _toy;
	/**
	 * registers this command with the toy
	 * 
	 * @param toy the toy device
	 */
	public SetHeadPositionCommand(Toy toy)
	{
		_toy = toy;
		// Registered under 23 and 15, the same pair both setHeadPosition overloads send with.
		// Change them together.
		_toy.registerApiCommand((byte)23, (byte)15, this);
	}
	
	
	/**
	 * payload and id are unused, because the reply only signals completion for deviceId.
	 */
	private void handleSetHeadPositionResponse(byte[] payload, long id, byte deviceId)
	{
		// A copy is iterated so a listener may add or remove listeners during its own callback
		// without a ConcurrentModificationException.
		List<HasSetHeadPositionResponseListener> setHeadPositionResponseListenersCopy = new ArrayList<HasSetHeadPositionResponseListener>(_setHeadPositionResponseListeners);
		for (HasSetHeadPositionResponseListener setHeadPositionResponseListener : setHeadPositionResponseListenersCopy)
		{
			ResponseStatus response = new ResponseStatus(deviceId);
			setHeadPositionResponseListener.setHeadPositionResponse(response);
		}
	}
	
	/**
	 * @return the byte list for the request data payload
	 */
	public static List<Byte> toByteList(float positionInDegrees)
	{
		// The list starts empty and holds only the position bytes, so the payload length is
		// whatever the float encoding yields.
		List<Byte> requestPayloadBytes = new ArrayList<Byte>();




		// No range check is made on the degrees here. Any float value is handed to the encoder as
		// given.
		List<Byte> positionInDegreesBytes = PrivateUtilities.toByteList(positionInDegrees);
		requestPayloadBytes.addAll(((List<Byte>)positionInDegreesBytes));
			return requestPayloadBytes;

	}

	@Override
	public void setHeadPosition(float positionInDegrees, byte deviceId)
	{
		byte[] payloadBytes = PrivateUtilities.unwrapByteList(toByteList(positionInDegrees));
		
		_toy.sendApiCommand((byte)23, (byte)15, payloadBytes, deviceId);
	}

	@Override
	public void setHeadPosition(float positionInDegrees)
	{
		byte[] payloadBytes = PrivateUtilities.unwrapByteList(toByteList(positionInDegrees));
		
		// Same payload as the targeted overload, with the device id fixed at 0xFF.
		_toy.sendApiCommand((byte)23, (byte)15, payloadBytes, (byte)0xFF);
	}

	/**
	 * add a setHeadPositionResponse listener
	 * 
	 * @param listener the listener to add
	 */
	@Override
	public void addSetHeadPositionResponseListener(HasSetHeadPositionResponseListener listener)
	{
		// Skips a listener already present (by equals), so it is notified once per reply.
		if (!_setHeadPositionResponseListeners.contains(listener))
		{
			_setHeadPositionResponseListeners.add(listener);
		}
	}
	
	/**
	 * remove a setHeadPositionResponse listener
	 * 
	 * @param listener the listener to remove
	 */
	@Override
	public void removeSetHeadPositionResponseListener(HasSetHeadPositionResponseListener listener)
	{
		_setHeadPositionResponseListeners.remove(listener);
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
		List<HasSetHeadPositionResponseListener> setHeadPositionResponseListenersCopy = new ArrayList<HasSetHeadPositionResponseListener>(_setHeadPositionResponseListeners);
		for (HasSetHeadPositionResponseListener setHeadPositionResponseListener : setHeadPositionResponseListenersCopy)
		{
			// A failure status carries false, the code and the message, while a reply passes only
			// deviceId. Both go to the same callback.
			ResponseStatus response = new ResponseStatus(false, errorCode, errorMessage, deviceId);
			setHeadPositionResponseListener.setHeadPositionResponse(response);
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
		handleSetHeadPositionResponse(payload, id, deviceId);
	}

}
