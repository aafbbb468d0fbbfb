/*
 * Sends a one-byte on/off request to the toy and relays its replies to registered listeners. The
 * constructor registers the object with the toy under the byte pair (31, 49), the same pair both
 * send overloads use, and the toy calls back through handleResponse or handleFailure. Both
 * callbacks walk the shared listener list and hand each listener a ResponseStatus.
 */
package com.bravelio.android.convenience.autogen.commands.factoryTest;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasEnableExtendedLifeTestResponseListener;
import com.bravelio.android.convenience.autogen.targets.factoryTest.HasEnableExtendedLifeTestWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableExtendedLifeTestCommand implements HasEnableExtendedLifeTestCommand, HasEnableExtendedLifeTestWithTargetsCommand, HasCommandListenerHandler
{
	private Toy _toy;
	/**
	 * Listeners are kept in insertion order, and the add method keeps duplicates out, so each
	 * listener is called once per reply.
	 */
	private List<HasEnableExtendedLifeTestResponseListener> _enableExtendedLifeTestResponseListeners;

	@Override
	public void enableExtendedLifeTest(boolean enable, byte targets)
	{
		List<Byte> data = new ArrayList<Byte>();
		// toByteList turns the flag into a single byte: true gives [1] and false gives [0].
		data.addAll(EnableExtendedLifeTestCommand.toByteList(enable));
		_toy.sendApiCommand((byte) 31, (byte) 49, PrivateUtilities.unwrapByteList(data), targets);
	}

	public EnableExtendedLifeTestCommand(Toy toy)
	{
		_enableExtendedLifeTestResponseListeners = new ArrayList<HasEnableExtendedLifeTestResponseListener>();
		_toy = toy;
		_toy.registerApiCommand((byte) 31, (byte) 49, this);
	}
	
	/**
	 * Neither data nor the checksum is read; each listener gets only a status built from
	 * responseCode.
	 */
	private void handleEnableExtendedLifeTestResponse(byte[] data, long encounteredChecksum, byte responseCode)
	{
		// Iterating over a copy lets a listener add or remove listeners during its callback
		// without a ConcurrentModificationException on the live list.
		for (HasEnableExtendedLifeTestResponseListener listener : new ArrayList<HasEnableExtendedLifeTestResponseListener>(_enableExtendedLifeTestResponseListeners))
		{
			listener.enableExtendedLifeTestResponse(new ResponseStatus(responseCode));
		}
	}

	public static List<Byte> toByteList(boolean enable)
	{
		List<Byte> data = new ArrayList<Byte>();
		data.add((byte)(enable?1:0));
		return data;
	}

	@Override
	public void addEnableExtendedLifeTestResponseListener(HasEnableExtendedLifeTestResponseListener listener)
	{
		if(!_enableExtendedLifeTestResponseListeners.contains(listener)){
			_enableExtendedLifeTestResponseListeners.add(listener);
		}
	}

	@Override
	public void enableExtendedLifeTest(boolean enable)
	{
		List<Byte> data = new ArrayList<Byte>();
		data.addAll(EnableExtendedLifeTestCommand.toByteList(enable));
		// Sends the same payload as the targeted overload, but passes (byte) -1 in place of a
		// caller-supplied targets byte.
		_toy.sendApiCommand((byte) 31, (byte) 49, PrivateUtilities.unwrapByteList(data), (byte) -1);
	}

	@Override
	public void handleFailure(byte responseCode, String funcName , byte target)
	{
		for (HasEnableExtendedLifeTestResponseListener listener : new ArrayList<HasEnableExtendedLifeTestResponseListener>(_enableExtendedLifeTestResponseListeners))
		{
			listener.enableExtendedLifeTestResponse(new ResponseStatus(false, responseCode, funcName, target));
		}
	}

	@Override
	public void handleResponse(byte[] data, long encounteredChecksum, byte responseCode)
	{
		handleEnableExtendedLifeTestResponse(data, encounteredChecksum, responseCode);
	}

	@Override
	public void removeEnableExtendedLifeTestResponseListener(HasEnableExtendedLifeTestResponseListener listener)
	{
		_enableExtendedLifeTestResponseListeners.remove(listener);
	}

}
