/*
 * Requests the battery percentage with an empty payload and decodes the first reply byte into a
 * short for the registered listeners. The constructor registers this object under 0x13, 0x10, the
 * same pair getBatteryPercentage sends. A reply that is null, empty, or comes with a zero user
 * value is dropped with no listener call. Otherwise each listener present gets a ResponseStatus
 * and an args object holding the percentage. Failures reach listeners as a ResponseStatus built
 * with false, with null args.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.power.GetBatteryPercentageResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryPercentageResponseListener;
import com.bravelio.android.convenience.autogen.targets.power.HasGetBatteryPercentageWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetBatteryPercentageCommand implements HasGetBatteryPercentageCommand, HasGetBatteryPercentageWithTargetsCommand, HasCommandListenerHandler
{
	private Toy _toy;

	public GetBatteryPercentageCommand(Toy toy)
	{
		_toy = toy;
		// The registered pair must stay equal to the one used in getBatteryPercentage.
		toy.registerApiCommand((byte)0x13, (byte)0x10, this);
	}

	private List<HasGetBatteryPercentageResponseListener> _getBatteryPercentageResponseListeners = new ArrayList<HasGetBatteryPercentageResponseListener>();
	public void addGetBatteryPercentageResponseListener(HasGetBatteryPercentageResponseListener listener)
	{
		// Adding the same listener again has no effect, so it is called once per reply.
		if( !_getBatteryPercentageResponseListeners.contains(listener) )
			_getBatteryPercentageResponseListeners.add(listener);
	}
	public void removeGetBatteryPercentageResponseListener(HasGetBatteryPercentageResponseListener listener)
	{
		_getBatteryPercentageResponseListeners.remove(listener);
	}

	public void getBatteryPercentage()
	{
		// Callers without a virtual device byte get 0xFF.
		getBatteryPercentage((byte)0xFF);
	}

	public void getBatteryPercentage(byte externalCommandVirtualDevice)
	{
		byte[] bytes = null;
		// No arguments exist for this request, so the payload is null.
		_toy.sendApiCommand((byte)0x13, (byte)0x10, bytes, externalCommandVirtualDevice);
	}

	public void handleResponse(byte[] responseBytes, long userValue, byte externalCommandDeviceId)
	{
		handleGetBatteryPercentageResponse(responseBytes, userValue, externalCommandDeviceId);
	}

	private void handleGetBatteryPercentageResponse(byte[] responseBytes, long userValue, byte externalCommandDeviceId)
	{
		// sanity check
		if(responseBytes == null || userValue == 0 || responseBytes.length < 1 )
			return;

		int arrayIndex = 0;

		// percentage
		byte[] percentageBytes= Arrays.copyOfRange(responseBytes, arrayIndex, arrayIndex+1);

		// The single byte goes to PrivateUtilities.toShort, so how a byte above 0x7F widens
		// depends on that method.
		short percentage = PrivateUtilities.toShort(percentageBytes);

		arrayIndex+=percentageBytes.length;

		// The copy lets a callback add or remove listeners without breaking the loop.
		List<HasGetBatteryPercentageResponseListener> listeners = new ArrayList<HasGetBatteryPercentageResponseListener>(_getBatteryPercentageResponseListeners);

		for (HasGetBatteryPercentageResponseListener listener : listeners)
			listener.getBatteryPercentageResponse(new ResponseStatus(externalCommandDeviceId), new GetBatteryPercentageResponseListenerArgs(percentage));
	}

	public void handleFailure( byte responseVirtualDevice, String responseMessage, byte externalCommand )
	{
		List<HasGetBatteryPercentageResponseListener> listeners = new ArrayList<HasGetBatteryPercentageResponseListener>(_getBatteryPercentageResponseListeners);
		for (HasGetBatteryPercentageResponseListener listener : listeners)
			listener.getBatteryPercentageResponse(new ResponseStatus(false, responseVirtualDevice, responseMessage, externalCommand), null);
	}

}
