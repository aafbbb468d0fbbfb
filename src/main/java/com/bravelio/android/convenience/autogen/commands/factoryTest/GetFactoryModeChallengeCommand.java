/*
 * Asks the toy for a four-byte challenge and passes the decoded value to registered listeners.
 * Construction registers the object with the toy under (31, 19), matching both
 * getFactoryModeChallenge overloads, so replies arrive at handleResponse and errors at
 * handleFailure. A valid reply is decoded once and the same value goes to every listener; a
 * failure gives each listener null arguments.
 */
package com.bravelio.android.convenience.autogen.commands.factoryTest;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.GetFactoryModeChallengeResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasGetFactoryModeChallengeResponseListener;
import com.bravelio.android.convenience.autogen.targets.factoryTest.HasGetFactoryModeChallengeWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetFactoryModeChallengeCommand implements HasGetFactoryModeChallengeCommand, HasGetFactoryModeChallengeWithTargetsCommand, HasCommandListenerHandler
{
	private Toy _toy;
	private List<HasGetFactoryModeChallengeResponseListener> _getFactoryModeChallengeResponseListeners;

	@Override
	public void getFactoryModeChallenge(byte targets)
	{
		_toy.sendApiCommand((byte) 31, (byte) 19, null, targets);
	}

	public GetFactoryModeChallengeCommand(Toy toy)
	{
		_getFactoryModeChallengeResponseListeners = new ArrayList<HasGetFactoryModeChallengeResponseListener>();
		_toy = toy;
		_toy.registerApiCommand((byte) 31, (byte) 19, this);
	}
	
	private void handleGetFactoryModeChallengeResponse(byte[] data, long encounteredChecksum, byte responseCode)
	{
		// Nothing is delivered when data is null, the checksum is zero, or the payload is under
		// four bytes. With three bytes, 3 - 0 - 4 = -1 triggers the early return.
		if((data == null || encounteredChecksum == 0) || (data.length - 0 - 4) < 0) {
			return;
		}
		// Bytes 0 to 3 are copied, and anything after them is dropped.
		byte[] magic = Arrays.copyOfRange(data, 0, 4);
		// PrivateUtilities.toLong decodes the four copied bytes into the value each listener
		// receives.
		long magic_i = PrivateUtilities.toLong(magic);
		// A copy of the list is iterated so callbacks may change the registrations.
		for (HasGetFactoryModeChallengeResponseListener listener : new ArrayList<HasGetFactoryModeChallengeResponseListener>(_getFactoryModeChallengeResponseListeners))
		{
			listener.getFactoryModeChallengeResponse(new ResponseStatus(responseCode), new GetFactoryModeChallengeResponseListenerArgs(magic_i));
		}
	}

	@Override
	public void addGetFactoryModeChallengeResponseListener(HasGetFactoryModeChallengeResponseListener listener)
	{
		if(!_getFactoryModeChallengeResponseListeners.contains(listener)){
			_getFactoryModeChallengeResponseListeners.add(listener);
		}
	}

//*This command gets a factory mode challenge, returned as a 4 byte value. */
	@Override
	public void getFactoryModeChallenge()
	{
		// Passes (byte) -1 in place of a caller-supplied targets byte, and the payload is null.
		_toy.sendApiCommand((byte) 31, (byte) 19, null, (byte) -1);
	}

	@Override
	public void handleFailure(byte responseCode, String funcName , byte target)
	{
		for (HasGetFactoryModeChallengeResponseListener listener : new ArrayList<HasGetFactoryModeChallengeResponseListener>(_getFactoryModeChallengeResponseListeners))
		{
			listener.getFactoryModeChallengeResponse(new ResponseStatus(false, responseCode, funcName, target), null);
		}
	}

	@Override
	public void handleResponse(byte[] data, long encounteredChecksum, byte responseCode)
	{
		handleGetFactoryModeChallengeResponse(data, encounteredChecksum, responseCode);
	}

	@Override
	public void removeGetFactoryModeChallengeResponseListener(HasGetFactoryModeChallengeResponseListener listener)
	{
		_getFactoryModeChallengeResponseListeners.remove(listener);
	}

}
