/*
 * Asks for the current application id with no payload under (0x1D, 0x15) and decodes the first
 * reply byte into an ApplicationIds constant for listeners. The constructor registers with the Toy
 * under the same pair that the send methods use. Replies arrive through handleResponse and
 * failures through handleFailure, and both notify a snapshot copy of the listener list.
 */
package com.bravelio.android.convenience.autogen.commands.firmware;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.firmware.GetCurrentApplicationIdResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetCurrentApplicationIdResponseListener;
import com.bravelio.android.convenience.autogen.targets.firmware.HasGetCurrentApplicationIdWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetCurrentApplicationIdCommand implements HasGetCurrentApplicationIdCommand, HasGetCurrentApplicationIdWithTargetsCommand, HasCommandListenerHandler {

	private Toy _toy;

	public GetCurrentApplicationIdCommand(Toy toy)
	{

		_toy = toy;

		toy.registerApiCommand((byte)0x1D, (byte)0x15, this);
	}

	public void getCurrentApplicationId(byte targetId)
	{
		byte[] data = null;
		_toy.sendApiCommand((byte)0x1D, (byte)0x15, data,targetId);
	}

	public void getCurrentApplicationId() {
		byte[] data = null;
		_toy.sendApiCommand((byte)0x1D, (byte)0x15, data,(byte) -1);
	}

	private void handleGetCurrentApplicationIdResponse(byte[] data, long seqNum, byte deviceCode)
	{
		// A null or empty payload, or a sequence number of 0, makes the handler return without
		// calling any listener, so no callback at all is made for such a reply.
		if(data == null || seqNum == 0 || data.length < 1)
			 return;
		// Only the first byte is decoded; any further bytes are ignored.
		byte[] applicationIdArray = Arrays.copyOfRange(data, 0, 1);
		// A decoded 0 maps to BOOTLOADER and 1 to MAIN_APP. Any other value gives null, which is
		// passed on inside the listener args.
		FirmwareEnums.ApplicationIds applicationId = FirmwareEnums.ApplicationIds.valueOf(PrivateUtilities.toShort(applicationIdArray));

		ArrayList<HasGetCurrentApplicationIdResponseListener> copy = new ArrayList<HasGetCurrentApplicationIdResponseListener>(_getCurrentApplicationIdResponseListeners);

		for(HasGetCurrentApplicationIdResponseListener l : copy)
			l.getCurrentApplicationIdResponse(new ResponseStatus(deviceCode),new GetCurrentApplicationIdResponseListenerArgs(applicationId));
	}

	private List<HasGetCurrentApplicationIdResponseListener> _getCurrentApplicationIdResponseListeners = new ArrayList<HasGetCurrentApplicationIdResponseListener>();
	public void addGetCurrentApplicationIdResponseListener(HasGetCurrentApplicationIdResponseListener listener) {
		if(!_getCurrentApplicationIdResponseListeners.contains(listener))
			_getCurrentApplicationIdResponseListeners.add(listener);
	}

	public void removeGetCurrentApplicationIdResponseListener(HasGetCurrentApplicationIdResponseListener listener) {
		_getCurrentApplicationIdResponseListeners.remove(listener);
	}

	public void handleResponse(byte[] data, long seqNum, byte deviceCode) {
		handleGetCurrentApplicationIdResponse(data, seqNum, deviceCode);
	}

	public void handleFailure(byte internalErrorCode, String message, byte deviceCode) {
		// On failure the args argument is null, so listeners must check the status before reading
		// it.
		ArrayList<HasGetCurrentApplicationIdResponseListener> copy = new ArrayList<HasGetCurrentApplicationIdResponseListener>(_getCurrentApplicationIdResponseListeners);

		for(HasGetCurrentApplicationIdResponseListener l : copy)
			l.getCurrentApplicationIdResponse(new ResponseStatus(false, internalErrorCode, message, deviceCode), null);
	}
}
