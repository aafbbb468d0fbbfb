/*
 * Requests the battery calibration values with an empty payload and decodes a nine-byte reply. The
 * reply holds a flag byte, then a four-byte slope and a four-byte intercept, each read as a float.
 * The constructor registers this object under 0x13, 0x24, the same pair the send uses. Decoding
 * moves arrayIndex through the reply and stops without notifying anyone if a float field has fewer
 * than four bytes left, so listeners hear only of complete replies. Failures reach listeners as a
 * ResponseStatus built with false, with null args.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.power.GetBatteryCalibrationSlopeAndInterceptResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryCalibrationSlopeAndInterceptResponseListener;
import com.bravelio.android.convenience.autogen.targets.power.HasGetBatteryCalibrationSlopeAndInterceptWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetBatteryCalibrationSlopeAndInterceptCommand implements HasGetBatteryCalibrationSlopeAndInterceptCommand, HasGetBatteryCalibrationSlopeAndInterceptWithTargetsCommand, HasCommandListenerHandler
{
	private Toy _toy;

	public GetBatteryCalibrationSlopeAndInterceptCommand(Toy toy)
	{
		_toy = toy;
		// This pair must match the one passed to sendApiCommand in the send method.
		toy.registerApiCommand((byte)0x13, (byte)0x24, this);
	}

	private List<HasGetBatteryCalibrationSlopeAndInterceptResponseListener> _getBatteryCalibrationSlopeAndInterceptResponseListeners = new ArrayList<HasGetBatteryCalibrationSlopeAndInterceptResponseListener>();
	public void addGetBatteryCalibrationSlopeAndInterceptResponseListener(HasGetBatteryCalibrationSlopeAndInterceptResponseListener listener)
	{
		// A listener added twice is kept once and so called once per reply.
		if( !_getBatteryCalibrationSlopeAndInterceptResponseListeners.contains(listener) )
			_getBatteryCalibrationSlopeAndInterceptResponseListeners.add(listener);
	}
	public void removeGetBatteryCalibrationSlopeAndInterceptResponseListener(HasGetBatteryCalibrationSlopeAndInterceptResponseListener listener)
	{
		_getBatteryCalibrationSlopeAndInterceptResponseListeners.remove(listener);
	}

	public void getBatteryCalibrationSlopeAndIntercept()
	{
		getBatteryCalibrationSlopeAndIntercept((byte)0xFF);
	}

	public void getBatteryCalibrationSlopeAndIntercept(byte externalCommandVirtualDevice)
	{
		byte[] bytes = null;
		// The request has no arguments, so null is sent as the payload.
		_toy.sendApiCommand((byte)0x13, (byte)0x24, bytes, externalCommandVirtualDevice);
	}

	public void handleResponse(byte[] responseBytes, long userValue, byte externalCommandDeviceId)
	{
		handleGetBatteryCalibrationSlopeAndInterceptResponse(responseBytes, userValue, externalCommandDeviceId);
	}

	private void handleGetBatteryCalibrationSlopeAndInterceptResponse(byte[] responseBytes, long userValue, byte externalCommandDeviceId)
	{
		// sanity check
		if(responseBytes == null || userValue == 0 )
			return;

		int arrayIndex = 0;

		// interceptCalculationEnabled
		boolean interceptCalculationEnabled = (responseBytes[arrayIndex] > 0 ? true : false);
		arrayIndex++;

		// slope
		if( responseBytes.length - arrayIndex < 4 )
			return;
		// Bytes 1 to 4 hold the slope, which PrivateUtilities.toFloat converts.
		byte[] slopeBytes= Arrays.copyOfRange(responseBytes, arrayIndex, arrayIndex+4);

		float slope = PrivateUtilities.toFloat(slopeBytes);

		arrayIndex+=slopeBytes.length;

		// intercept
		if( responseBytes.length - arrayIndex < 4 )
			return;
		byte[] interceptBytes= Arrays.copyOfRange(responseBytes, arrayIndex, arrayIndex+4);

		float intercept = PrivateUtilities.toFloat(interceptBytes);

		arrayIndex+=interceptBytes.length;

		// Dispatching over a copy lets listeners change the list from within their callback.
		List<HasGetBatteryCalibrationSlopeAndInterceptResponseListener> listeners = new ArrayList<HasGetBatteryCalibrationSlopeAndInterceptResponseListener>(_getBatteryCalibrationSlopeAndInterceptResponseListeners);

		for (HasGetBatteryCalibrationSlopeAndInterceptResponseListener listener : listeners)
			listener.getBatteryCalibrationSlopeAndInterceptResponse(new ResponseStatus(externalCommandDeviceId), new GetBatteryCalibrationSlopeAndInterceptResponseListenerArgs(interceptCalculationEnabled, slope, intercept));
	}

	public void handleFailure( byte responseVirtualDevice, String responseMessage, byte externalCommand )
	{
		List<HasGetBatteryCalibrationSlopeAndInterceptResponseListener> listeners = new ArrayList<HasGetBatteryCalibrationSlopeAndInterceptResponseListener>(_getBatteryCalibrationSlopeAndInterceptResponseListeners);
		for (HasGetBatteryCalibrationSlopeAndInterceptResponseListener listener : listeners)
			listener.getBatteryCalibrationSlopeAndInterceptResponse(new ResponseStatus(false, responseVirtualDevice, responseMessage, externalCommand), null);
	}

}
