/*
 * Sends a request naming one efuse to the toy and passes each reply or failure on to the
 * registered listeners. The constructor registers this object under the byte pair 0x13, 0x2A,
 * which every send also uses. toByteList encodes the efuse as one byte taken from the enum's
 * index. The reply's bytes are not read, so listeners get only a ResponseStatus; on failure that
 * status is built with false and the failure details.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnableEfuseResponseListener;
import com.bravelio.android.convenience.autogen.targets.power.HasEnableEfuseWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableEfuseCommand implements HasEnableEfuseCommand, HasEnableEfuseWithTargetsCommand, HasCommandListenerHandler
{
	private Toy _toy;

	public EnableEfuseCommand(Toy toy)
	{
		_toy = toy;
		// The pair registered here must equal the one sent in enableEfuse below.
		toy.registerApiCommand((byte)0x13, (byte)0x2A, this);
	}

	private List<HasEnableEfuseResponseListener> _enableEfuseResponseListeners = new ArrayList<HasEnableEfuseResponseListener>();
	public void addEnableEfuseResponseListener(HasEnableEfuseResponseListener listener)
	{
		// Duplicate adds are ignored, so each listener is called at most once per reply.
		if( !_enableEfuseResponseListeners.contains(listener) )
			_enableEfuseResponseListeners.add(listener);
	}
	public void removeEnableEfuseResponseListener(HasEnableEfuseResponseListener listener)
	{
		_enableEfuseResponseListeners.remove(listener);
	}

	public void enableEfuse(PowerEnums.EfuseIds efuseId)
	{
		// The one-argument form passes 0xFF as the virtual device byte.
		enableEfuse(efuseId, (byte)0xFF);
	}

	public void enableEfuse(PowerEnums.EfuseIds efuseId, byte externalCommandVirtualDevice)
	{
		byte[] bytes = PrivateUtilities.unwrapByteList(toByteList(efuseId));
		_toy.sendApiCommand((byte)0x13, (byte)0x2A, bytes, externalCommandVirtualDevice);
	}

	public void handleResponse(byte[] responseBytes, long userValue, byte externalCommandDeviceId)
	{
		handleEnableEfuseResponse(responseBytes, userValue, externalCommandDeviceId);
	}

	private void handleEnableEfuseResponse(byte[] responseBytes, long userValue, byte externalCommandDeviceId)
	{

		// A copy is iterated so that listeners may change the list from within their callback.
		List<HasEnableEfuseResponseListener> listeners = new ArrayList<HasEnableEfuseResponseListener>(_enableEfuseResponseListeners);

		for (HasEnableEfuseResponseListener listener : listeners)
			listener.enableEfuseResponse(new ResponseStatus(externalCommandDeviceId));
	}

	public void handleFailure( byte responseVirtualDevice, String responseMessage, byte externalCommand )
	{
		List<HasEnableEfuseResponseListener> listeners = new ArrayList<HasEnableEfuseResponseListener>(_enableEfuseResponseListeners);
		for (HasEnableEfuseResponseListener listener : listeners)
			listener.enableEfuseResponse(new ResponseStatus(false, responseVirtualDevice, responseMessage, externalCommand));
	}

	public static List<Byte> toByteList(PowerEnums.EfuseIds efuseId)
	{
		List<Byte> retBytes = new ArrayList<Byte>();

		// efuseId
		PowerEnums.EfuseIds enumValue = (PowerEnums.EfuseIds)efuseId;
		// A null efuseId fails here with a NullPointerException before anything is sent.
		int index = enumValue.getIndex();
		// The cast keeps only the low eight bits of the index, so an index of 2 becomes the byte
		// 2.
		byte enumByteValue = (byte)index;
		retBytes.addAll(PrivateUtilities.toByteList(enumByteValue));

		return retBytes;
	}
}
