package com.bravelio.android.convenience.autogen.commands.animatronic;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasPlayAnimationResponseListener;
import com.bravelio.android.convenience.autogen.targets.animatronic.HasPlayAnimationWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the animation with the given asset id.
 * The request payload is the asset id as a two byte value.
 */
public class PlayAnimationCommand implements HasPlayAnimationCommand, HasPlayAnimationWithTargetsCommand, HasCommandListenerHandler
{
	private List<HasPlayAnimationResponseListener> _playAnimationResponseListeners = new ArrayList<HasPlayAnimationResponseListener>();
	private Toy _toy;
	/**
	 * registers this command with the toy
	 * 
	 * @param toy the toy device
	 */
	public PlayAnimationCommand(Toy toy)
	{
		_toy = toy;
		// Registered under the pair 23 and 5, the same pair both playAnimation overloads send
		// with. Keep the three in step when changing either id.
		_toy.registerApiCommand((byte)23, (byte)5, this);
	}
	
	
	/**
	 * The reply carries no data for this command, so payload and id are ignored. Each listener
	 * gets a status built only from deviceId, unlike the failure path, which passes false and the
	 * error.
	 */
	private void handlePlayAnimationResponse(byte[] payload, long id, byte deviceId)
	{
		// Iterates over a copy so a listener may add or remove listeners inside its callback
		// without a ConcurrentModificationException. Such changes take effect from the next reply.
		List<HasPlayAnimationResponseListener> playAnimationResponseListenersCopy = new ArrayList<HasPlayAnimationResponseListener>(_playAnimationResponseListeners);
		for (HasPlayAnimationResponseListener playAnimationResponseListener : playAnimationResponseListenersCopy)
		{
			ResponseStatus response = new ResponseStatus(deviceId);
			playAnimationResponseListener.playAnimationResponse(response);
		}
	}
	
	/**
	 * @return the byte list for the request data payload
	 */
	public static List<Byte> toByteList(int singleAssetId)
	{
		List<Byte> requestPayloadBytes = new ArrayList<Byte>();




		// The int is narrowed to a short before encoding, so the payload is always two bytes. An
		// asset id outside the short range cannot be sent unchanged.
		List<Byte> singleAssetIdBytes = PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(singleAssetId));
		requestPayloadBytes.addAll(((List<Byte>)singleAssetIdBytes));
			return requestPayloadBytes;

	}

	@Override
	public void playAnimation(int singleAssetId, byte deviceId)
	{
		byte[] payloadBytes = PrivateUtilities.unwrapByteList(toByteList(singleAssetId));
		
		_toy.sendApiCommand((byte)23, (byte)5, payloadBytes, deviceId);
	}

	@Override
	public void playAnimation(int singleAssetId)
	{
		byte[] payloadBytes = PrivateUtilities.unwrapByteList(toByteList(singleAssetId));
		
		// Same payload as the targeted overload. Only the device id differs, fixed at 0xFF.
		_toy.sendApiCommand((byte)23, (byte)5, payloadBytes, (byte)0xFF);
	}

	/**
	 * add a playAnimationResponse listener
	 * 
	 * @param listener the listener to add
	 */
	@Override
	public void addPlayAnimationResponseListener(HasPlayAnimationResponseListener listener)
	{
		// A listener already present (by equals) is not added again, so each is notified once per
		// reply.
		if (!_playAnimationResponseListeners.contains(listener))
		{
			_playAnimationResponseListeners.add(listener);
		}
	}
	
	/**
	 * remove a playAnimationResponse listener
	 * 
	 * @param listener the listener to remove
	 */
	@Override
	public void removePlayAnimationResponseListener(HasPlayAnimationResponseListener listener)
	{
		// Removing a listener that was never added leaves the list unchanged.
		_playAnimationResponseListeners.remove(listener);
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
		// Failures reach the same callback as replies, so listeners tell them apart only by the
		// status.
		List<HasPlayAnimationResponseListener> playAnimationResponseListenersCopy = new ArrayList<HasPlayAnimationResponseListener>(_playAnimationResponseListeners);
		for (HasPlayAnimationResponseListener playAnimationResponseListener : playAnimationResponseListenersCopy)
		{
			ResponseStatus response = new ResponseStatus(false, errorCode, errorMessage, deviceId);
			playAnimationResponseListener.playAnimationResponse(response);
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
		handlePlayAnimationResponse(payload, id, deviceId);
	}

}
