/*
 * Requests a two-byte value from the toy and decodes it for registered listeners. The constructor
 * registers the object under (31, 39), the pair both getChassisId overloads send on. The toy then
 * calls handleResponse, which validates and decodes the payload, or handleFailure, which notifies
 * listeners with null arguments.
 */
package com.bravelio.android.convenience.autogen.commands.factoryTest;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.GetChassisIdResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasGetChassisIdResponseListener;
import com.bravelio.android.convenience.autogen.targets.factoryTest.HasGetChassisIdWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetChassisIdCommand implements HasGetChassisIdCommand, HasGetChassisIdWithTargetsCommand, HasCommandListenerHandler
{
	private Toy _toy;
	private List<HasGetChassisIdResponseListener> _getChassisIdResponseListeners;

	@Override
	public void getChassisId(byte targets)
	{
		_toy.sendApiCommand((byte) 31, (byte) 39, null, targets);
	}

	public GetChassisIdCommand(Toy toy)
	{
		_getChassisIdResponseListeners = new ArrayList<HasGetChassisIdResponseListener>();
		_toy = toy;
		_toy.registerApiCommand((byte) 31, (byte) 39, this);
	}
	
	private void handleGetChassisIdResponse(byte[] data, long encounteredChecksum, byte responseCode)
	{
		// Returns without notifying anyone when data is null, the checksum is zero, or fewer than
		// two bytes arrived. A one-byte payload gives 1 - 0 - 2 = -1, so the method exits.
		if((data == null || encounteredChecksum == 0) || (data.length - 0 - 2) < 0) {
			return;
		}
		// Only the first two bytes are used; any further bytes are ignored.
		byte[] chassisId = Arrays.copyOfRange(data, 0, 2);
		// PrivateUtilities.toInt turns the two bytes into the int passed to every listener through
		// GetChassisIdResponseListenerArgs.
		int chassisId_i = PrivateUtilities.toInt(chassisId);
		for (HasGetChassisIdResponseListener listener : new ArrayList<HasGetChassisIdResponseListener>(_getChassisIdResponseListeners))
		{
			listener.getChassisIdResponse(new ResponseStatus(responseCode), new GetChassisIdResponseListenerArgs(chassisId_i));
		}
	}

	@Override
	public void addGetChassisIdResponseListener(HasGetChassisIdResponseListener listener)
	{
		// Equal listeners are added only once.
		if(!_getChassisIdResponseListeners.contains(listener)){
			_getChassisIdResponseListeners.add(listener);
		}
	}

//*This command gets the chassis ID. */
	@Override
	public void getChassisId()
	{
		_toy.sendApiCommand((byte) 31, (byte) 39, null, (byte) -1);
	}

	@Override
	public void handleFailure(byte responseCode, String funcName , byte target)
	{
		for (HasGetChassisIdResponseListener listener : new ArrayList<HasGetChassisIdResponseListener>(_getChassisIdResponseListeners))
		{
			// The args argument is null on failure, so listeners must check the status before
			// reading it.
			listener.getChassisIdResponse(new ResponseStatus(false, responseCode, funcName, target), null);
		}
	}

	@Override
	public void handleResponse(byte[] data, long encounteredChecksum, byte responseCode)
	{
		handleGetChassisIdResponse(data, encounteredChecksum, responseCode);
	}

	@Override
	public void removeGetChassisIdResponseListener(HasGetChassisIdResponseListener listener)
	{
		_getChassisIdResponseListeners.remove(listener);
	}

}
