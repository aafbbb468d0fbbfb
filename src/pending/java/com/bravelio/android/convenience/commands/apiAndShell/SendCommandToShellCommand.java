/*
 * Wraps the toy API command sent under the byte pair 0x10, 0x02, which carries one zero-terminated
 * string. Both sendCommandToShell overloads build that string with toByteList and send it, with
 * default or caller-given targets. The reply carries nothing that is read, so listeners receive
 * only a status. A failure passes them a failed status built from the did, error code and
 * transaction id.
 */
package com.bravelio.android.convenience.commands.apiAndShell;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.apiAndShell.HasSendCommandToShellResponseListener;
import com.bravelio.android.convenience.targets.apiAndShell.HasSendCommandToShellWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SendCommandToShellCommand implements HasSendCommandToShellCommand, HasSendCommandToShellWithTargetsCommand, HasCommandListenerHandler
{
	/**
	 * Listeners notified of both success and failure. Duplicates are skipped on add.
	 */
	public List<HasSendCommandToShellResponseListener> _sendCommandToShellResponseListeners = new ArrayList<HasSendCommandToShellResponseListener>();
	public Toy _toy = null;

	public SendCommandToShellCommand(Toy toy)
	{
		this._toy = toy;
		this._toy.registerApiCommand((byte)0x10, (byte)0x02, this);
	}

	public static List<Byte> toByteList(String stringToSend)
	{
		ArrayList<Byte> byteList = new ArrayList<Byte>();
		// A zero char is appended as a terminator, so "ls" is sent as "ls\0". A null argument
		// becomes the text "null" followed by the terminator, by Java string concatenation.
		String myStringToSend = stringToSend + '\000';
		List<Byte> bytemyStringToSend = PrivateUtilities.toByteList(myStringToSend);
		byteList.addAll(bytemyStringToSend);
		return byteList;
	}

	public void addSendCommandToShellResponseListener(HasSendCommandToShellResponseListener responseListener)
	{
		if (!this._sendCommandToShellResponseListeners.contains(responseListener))
			this._sendCommandToShellResponseListeners.add(responseListener);
	}

	public void handleFailure(byte did, String errorCode, byte transactionId)
	{
		// A copy of the list is iterated so callbacks may add or remove listeners.
		List<HasSendCommandToShellResponseListener> listeners = new ArrayList<HasSendCommandToShellResponseListener>(this._sendCommandToShellResponseListeners);

		for (HasSendCommandToShellResponseListener eventHandler : listeners)
		{
			eventHandler.sendCommandToShellResponse(new ResponseStatus(false, did, errorCode, transactionId));
		}
	}

	public void handleResponse(byte[] data, long receivedTime, byte transactionId)
	{
		this.handleSendCommandToShellResponse(data, receivedTime, transactionId);
	}

	/**
	 * This handler neither inspects nor parses data or receiveTime. Every call, even with a null
	 * payload, notifies each listener with a success status carrying the transaction id.
	 */
	private void handleSendCommandToShellResponse(byte[] data, long receivedTime, byte transactionId)
	{
		List<HasSendCommandToShellResponseListener> listeners = new ArrayList<HasSendCommandToShellResponseListener>(this._sendCommandToShellResponseListeners);

		for (HasSendCommandToShellResponseListener eventHandler : listeners)
		{
			eventHandler.sendCommandToShellResponse(new ResponseStatus(transactionId));
		}
	}

	public void removeSendCommandToShellResponseListener(HasSendCommandToShellResponseListener responseListener)
	{
		this._sendCommandToShellResponseListeners.remove(responseListener);
	}

	public void sendCommandToShell(String stringToSend)
	{
		List<Byte> byteParameters = toByteList(stringToSend);
		byte[] parameters = PrivateUtilities.unwrapByteList(byteParameters);
		// Used by the one-argument overload. The targeted overload forwards its byte unchanged.
		byte defaultTargets = (byte)0xFF;

		this._toy.sendApiCommand((byte)0x10, (byte)0x02, parameters, defaultTargets);
	}

	public void sendCommandToShell(String stringToSend, byte targets)
	{
		List<Byte> byteParameters = toByteList(stringToSend);
		byte[] parameters = PrivateUtilities.unwrapByteList(byteParameters);

		this._toy.sendApiCommand((byte)0x10, (byte)0x02, parameters, targets);
	}

}
