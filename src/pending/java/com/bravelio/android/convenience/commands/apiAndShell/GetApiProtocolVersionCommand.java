/*
 * Wraps the toy API command sent under the byte pair 0x10, 0x01 with no parameters, and passes its
 * replies on to registered listeners. The constructor registers the object with the given Toy. The
 * two getApiProtocolVersion overloads send the request, and handleResponse and handleFailure take
 * replies back in. A successful reply is parsed into a major and a minor number. A failure is
 * passed on as a status with null arguments. All listeners sit in one shared list.
 */
package com.bravelio.android.convenience.commands.apiAndShell;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.apiAndShell.GetApiProtocolVersionResponseListenerArgs;
import com.bravelio.android.convenience.listeners.apiAndShell.HasGetApiProtocolVersionResponseListener;
import com.bravelio.android.convenience.targets.apiAndShell.HasGetApiProtocolVersionWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetApiProtocolVersionCommand implements HasGetApiProtocolVersionCommand, HasGetApiProtocolVersionWithTargetsCommand, HasCommandListenerHandler
{
	/**
	 * Listeners notified on every reply. The add method keeps duplicates out, but code writing
	 * this public field directly is not held to that.
	 */
	public List<HasGetApiProtocolVersionResponseListener> _getApiProtocolVersionResponseListeners = new ArrayList<HasGetApiProtocolVersionResponseListener>();
	public Toy _toy = null;

	public GetApiProtocolVersionCommand(Toy toy)
	{
		this._toy = toy;
		// The toy must be non-null or the constructor throws. The byte pair registered here is the
		// same pair both send overloads pass to sendApiCommand.
		this._toy.registerApiCommand((byte)0x10, (byte)0x01, this);
	}

	public void addGetApiProtocolVersionResponseListener(HasGetApiProtocolVersionResponseListener responseListener)
	{
		if (!this._getApiProtocolVersionResponseListeners.contains(responseListener))
			this._getApiProtocolVersionResponseListeners.add(responseListener);
	}

	public void getApiProtocolVersion()
	{
		// This default is used when the caller names no targets. The overload below passes the
		// caller's byte through unchanged.
		byte defaultTargets = (byte)0xFF;

		this._toy.sendApiCommand((byte)0x10, (byte)0x01, null, defaultTargets);
	}

	public void getApiProtocolVersion(byte targets)
	{
		this._toy.sendApiCommand((byte)0x10, (byte)0x01, null, targets);
	}

	public void handleFailure(byte did, String errorCode, byte transactionId)
	{
		// Iterating over a copy lets a listener add or remove listeners during its callback
		// without disturbing this loop.
		List<HasGetApiProtocolVersionResponseListener> listeners = new ArrayList<HasGetApiProtocolVersionResponseListener>(this._getApiProtocolVersionResponseListeners);

		for (HasGetApiProtocolVersionResponseListener eventHandler : listeners)
		{
			eventHandler.getApiProtocolVersionResponse(new ResponseStatus(false, did, errorCode, transactionId), null);
		}
	}

	public void handleResponse(byte[] data, long receivedTime, byte transactionId)
	{
		this.handleGetApiProtocolVersionResponse(data, receivedTime, transactionId);
	}

	private void handleGetApiProtocolVersionResponse(byte[] data, long receivedTime, byte transactionId)
	{
		// A null payload or a zero receive time drops the reply silently, and no listener hears of
		// it.
		if (data == null || receivedTime == 0)
		{
			return;
		}

		int offset = 0;

		// Byte 0 holds the major number and byte 1 the minor, each read as a one-byte slice. For
		// data {3, 1}, listeners get major 3 and minor 1.
		byte[] byteMajor = Arrays.copyOfRange(data, offset, offset + 1);
		short major = PrivateUtilities.toShort(byteMajor);
		offset += byteMajor.length;

		byte[] byteMinor = Arrays.copyOfRange(data, offset, offset + 1);
		short minor = PrivateUtilities.toShort(byteMinor);
		offset += byteMinor.length;

		List<HasGetApiProtocolVersionResponseListener> listeners = new ArrayList<HasGetApiProtocolVersionResponseListener>(this._getApiProtocolVersionResponseListeners);

		for (HasGetApiProtocolVersionResponseListener eventHandler : listeners)
		{
			eventHandler.getApiProtocolVersionResponse(new ResponseStatus(transactionId), new GetApiProtocolVersionResponseListenerArgs(major, minor));
		}
	}

	public void removeGetApiProtocolVersionResponseListener(HasGetApiProtocolVersionResponseListener responseListener)
	{
		this._getApiProtocolVersionResponseListeners.remove(responseListener);
	}

}
