package com.bravelio.android.convenience.autogen.commands.animatronic;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasSetLegPositionResponseListener;
import com.bravelio.android.convenience.autogen.targets.animatronic.HasSetLegPositionWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets the position of the legs.
 * The request payload is the position as a float.
 */
public class SetLegPositionCommand implements HasSetLegPositionCommand, HasSetLegPositionWithTargetsCommand, HasCommandListenerHandler
{
	private List<HasSetLegPositionResponseListener> _setLegPositionResponseListeners = new ArrayList<HasSetLegPositionResponseListener>();
	private Toy _toy;
	/**
	 * registers this command with the toy
	 * 
	 * @param toy the toy device
	 */
	public SetLegPositionCommand(Toy toy)
	{
		_toy = toy;
		// Registered under 23 and 21, the same pair both setLegPosition overloads send with. Keep
		// all three in step.
		_toy.registerApiCommand((byte)23, (byte)21, this);
	}
	
	
	/**
	 * The reply's payload and id are ignored. Listeners learn only the deviceId that answered.
	 */
	private void handleSetLegPositionResponse(byte[] payload, long id, byte deviceId)
	{
		// Iterating a copy lets a listener unregister itself, or add another, during the callback
		// without a ConcurrentModificationException.
		List<HasSetLegPositionResponseListener> setLegPositionResponseListenersCopy = new ArrayList<HasSetLegPositionResponseListener>(_setLegPositionResponseListeners);
		for (HasSetLegPositionResponseListener setLegPositionResponseListener : setLegPositionResponseListenersCopy)
		{
			ResponseStatus response = new ResponseStatus(deviceId);
			setLegPositionResponseListener.setLegPositionResponse(response);
		}
	}
	
	/**
	 * @return the byte list for the request data payload
	 */
	public static List<Byte> toByteList(float heightPercent)
	{
		// The payload is only the encoded float. Nothing precedes or follows it.
		List<Byte> requestPayloadBytes = new ArrayList<Byte>();




		// heightPercent is not bounded here, so values below 0 or above 100 are encoded and sent
		// as given.
		List<Byte> heightPercentBytes = PrivateUtilities.toByteList(heightPercent);
		requestPayloadBytes.addAll(((List<Byte>)heightPercentBytes));
			return requestPayloadBytes;

	}

	/**
	 * Sets the position of the legs.
	 * 
	 * @param heightPercent the new leg position
	 * @param deviceId the target device id
	 */
	@Override
	public void setLegPosition(float heightPercent, byte deviceId)
	{
		byte[] payloadBytes = PrivateUtilities.unwrapByteList(toByteList(heightPercent));
		
		_toy.sendApiCommand((byte)23, (byte)21, payloadBytes, deviceId);
	}

	/**
	 * Sets the position of the legs.
	 * 
	 * @param heightPercent the new leg position
	 */
	@Override
	public void setLegPosition(float heightPercent)
	{
		byte[] payloadBytes = PrivateUtilities.unwrapByteList(toByteList(heightPercent));
		
		// Identical to the targeted overload except for the fixed device id 0xFF.
		_toy.sendApiCommand((byte)23, (byte)21, payloadBytes, (byte)0xFF);
	}

	/**
	 * add a setLegPositionResponse listener
	 * 
	 * @param listener the listener to add
	 */
	@Override
	public void addSetLegPositionResponseListener(HasSetLegPositionResponseListener listener)
	{
		// Adding the same listener twice (by equals) has no effect, so it receives one callback
		// per reply.
		if (!_setLegPositionResponseListeners.contains(listener))
		{
			_setLegPositionResponseListeners.add(listener);
		}
	}
	
	/**
	 * remove a setLegPositionResponse listener
	 * 
	 * @param listener the listener to remove
	 */
	@Override
	public void removeSetLegPositionResponseListener(HasSetLegPositionResponseListener listener)
	{
		// Removing an unknown listener is a no-op.
		_setLegPositionResponseListeners.remove(listener);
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
		List<HasSetLegPositionResponseListener> setLegPositionResponseListenersCopy = new ArrayList<HasSetLegPositionResponseListener>(_setLegPositionResponseListeners);
		for (HasSetLegPositionResponseListener setLegPositionResponseListener : setLegPositionResponseListenersCopy)
		{
			// Failures use the same callback as replies, with false, the error code and the
			// message, so listeners must inspect the status.
			ResponseStatus response = new ResponseStatus(false, errorCode, errorMessage, deviceId);
			setLegPositionResponseListener.setLegPositionResponse(response);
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
		handleSetLegPositionResponse(payload, id, deviceId);
	}

}
