/*
 * Queries the toy for a one-byte flag and reports it as a boolean to registered listeners. The
 * constructor registers the object under (31, 52), the pair both getFactoryModeStatus overloads
 * send on. handleResponse checks and decodes the reply, while handleFailure notifies each listener
 * with a failure status and null arguments.
 */
package com.bravelio.android.convenience.autogen.commands.factoryTest;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.GetFactoryModeStatusResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasGetFactoryModeStatusResponseListener;
import com.bravelio.android.convenience.autogen.targets.factoryTest.HasGetFactoryModeStatusWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class GetFactoryModeStatusCommand implements HasGetFactoryModeStatusCommand, HasGetFactoryModeStatusWithTargetsCommand, HasCommandListenerHandler
{
	private Toy _toy;
	private List<HasGetFactoryModeStatusResponseListener> _getFactoryModeStatusResponseListeners;

	@Override
	public void getFactoryModeStatus(byte targets)
	{
		_toy.sendApiCommand((byte) 31, (byte) 52, null, targets);
	}

	public GetFactoryModeStatusCommand(Toy toy)
	{
		_getFactoryModeStatusResponseListeners = new ArrayList<HasGetFactoryModeStatusResponseListener>();
		_toy = toy;
		_toy.registerApiCommand((byte) 31, (byte) 52, this);
	}
	
	private void handleGetFactoryModeStatusResponse(byte[] data, long encounteredChecksum, byte responseCode)
	{
		// Returns with no callback when data is null, the checksum is zero, or the payload is
		// empty, since 0 - 0 - 1 = -1.
		if((data == null || encounteredChecksum == 0) || (data.length - 0 - 1) < 0) {
			return;
		}
		// Java bytes are signed, so only 1 to 127 count as on. 0 gives false, and a byte such as
		// 0x80, read as -128, also gives false.
		boolean on = data[0] > 0;
		for (HasGetFactoryModeStatusResponseListener listener : new ArrayList<HasGetFactoryModeStatusResponseListener>(_getFactoryModeStatusResponseListeners))
		{
			listener.getFactoryModeStatusResponse(new ResponseStatus(responseCode), new GetFactoryModeStatusResponseListenerArgs(on));
		}
	}

	@Override
	public void addGetFactoryModeStatusResponseListener(HasGetFactoryModeStatusResponseListener listener)
	{
		// A listener equal to one already held is not added again.
		if(!_getFactoryModeStatusResponseListeners.contains(listener)){
			_getFactoryModeStatusResponseListeners.add(listener);
		}
	}

//*Determine whether or not the toy is in factory mode. */
	@Override
	public void getFactoryModeStatus()
	{
		// Sends with a null payload and (byte) -1 as the targets byte.
		_toy.sendApiCommand((byte) 31, (byte) 52, null, (byte) -1);
	}

	@Override
	public void handleFailure(byte responseCode, String funcName , byte target)
	{
		for (HasGetFactoryModeStatusResponseListener listener : new ArrayList<HasGetFactoryModeStatusResponseListener>(_getFactoryModeStatusResponseListeners))
		{
			// Listeners receive null in place of GetFactoryModeStatusResponseListenerArgs on
			// failure.
			listener.getFactoryModeStatusResponse(new ResponseStatus(false, responseCode, funcName, target), null);
		}
	}

	@Override
	public void handleResponse(byte[] data, long encounteredChecksum, byte responseCode)
	{
		handleGetFactoryModeStatusResponse(data, encounteredChecksum, responseCode);
	}

	@Override
	public void removeGetFactoryModeStatusResponseListener(HasGetFactoryModeStatusResponseListener listener)
	{
		_getFactoryModeStatusResponseListeners.remove(listener);
	}

}
