/*
 * Requests the battery ADC reading with an empty payload and decodes the four-byte reply into a
 * long for the registered listeners. The constructor registers this object under 0x13, 0x22, the
 * same pair the send uses. handleResponse drops any reply that is null, shorter than four bytes,
 * or arrives with a zero user value, and no listener hears of it. Otherwise each listener gets a
 * ResponseStatus and an args object holding the reading. On failure, listeners get a
 * ResponseStatus built with false and null args.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.power.GetBatteryAdcReadingResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryAdcReadingResponseListener;
import com.bravelio.android.convenience.autogen.targets.power.HasGetBatteryAdcReadingWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetBatteryAdcReadingCommand implements HasGetBatteryAdcReadingCommand, HasGetBatteryAdcReadingWithTargetsCommand, HasCommandListenerHandler
{
	private Toy _toy;

	public GetBatteryAdcReadingCommand(Toy toy)
	{
		_toy = toy;
		// The pair registered here must equal the one sent in getBatteryAdcReading.
		toy.registerApiCommand((byte)0x13, (byte)0x22, this);
	}

	private List<HasGetBatteryAdcReadingResponseListener> _getBatteryAdcReadingResponseListeners = new ArrayList<HasGetBatteryAdcReadingResponseListener>();
	public void addGetBatteryAdcReadingResponseListener(HasGetBatteryAdcReadingResponseListener listener)
	{
		// Duplicate listeners are not added, so each is called once per reply.
		if( !_getBatteryAdcReadingResponseListeners.contains(listener) )
			_getBatteryAdcReadingResponseListeners.add(listener);
	}
	public void removeGetBatteryAdcReadingResponseListener(HasGetBatteryAdcReadingResponseListener listener)
	{
		_getBatteryAdcReadingResponseListeners.remove(listener);
	}

	public void getBatteryAdcReading()
	{
		getBatteryAdcReading((byte)0xFF);
	}

	public void getBatteryAdcReading(byte externalCommandVirtualDevice)
	{
		// No payload is sent; null stands for the empty request body.
		byte[] bytes = null;
		_toy.sendApiCommand((byte)0x13, (byte)0x22, bytes, externalCommandVirtualDevice);
	}

	public void handleResponse(byte[] responseBytes, long userValue, byte externalCommandDeviceId)
	{
		handleGetBatteryAdcReadingResponse(responseBytes, userValue, externalCommandDeviceId);
	}

	private void handleGetBatteryAdcReadingResponse(byte[] responseBytes, long userValue, byte externalCommandDeviceId)
	{
		// sanity check
		if(responseBytes == null || userValue == 0 || responseBytes.length < 4 )
			return;

		int arrayIndex = 0;

		// adc_reading
		byte[] adc_readingBytes= Arrays.copyOfRange(responseBytes, arrayIndex, arrayIndex+4);

		// The value depends on the byte order PrivateUtilities.toLong applies to these four bytes.
		long adc_reading = PrivateUtilities.toLong(adc_readingBytes);

		arrayIndex+=adc_readingBytes.length;

		// Iterating over a copy lets callbacks add or remove listeners safely during dispatch.
		List<HasGetBatteryAdcReadingResponseListener> listeners = new ArrayList<HasGetBatteryAdcReadingResponseListener>(_getBatteryAdcReadingResponseListeners);

		for (HasGetBatteryAdcReadingResponseListener listener : listeners)
			listener.getBatteryAdcReadingResponse(new ResponseStatus(externalCommandDeviceId), new GetBatteryAdcReadingResponseListenerArgs(adc_reading));
	}

	public void handleFailure( byte responseVirtualDevice, String responseMessage, byte externalCommand )
	{
		List<HasGetBatteryAdcReadingResponseListener> listeners = new ArrayList<HasGetBatteryAdcReadingResponseListener>(_getBatteryAdcReadingResponseListeners);
		for (HasGetBatteryAdcReadingResponseListener listener : listeners)
			listener.getBatteryAdcReadingResponse(new ResponseStatus(false, responseVirtualDevice, responseMessage, externalCommand), null);
	}

}
