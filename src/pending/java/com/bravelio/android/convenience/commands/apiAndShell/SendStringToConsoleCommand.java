/*
 * Receives strings from the toy under the byte pair 0x10, 0x03 and hands each one to registered
 * listeners. No send method exists, so the object only registers itself in the constructor and
 * then waits for handleResponse or handleFailure. A reply is decoded as text ending at the first
 * zero byte. A failure gives listeners a failed status with null arguments.
 */
package com.bravelio.android.convenience.commands.apiAndShell;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.apiAndShell.HasSendStringToConsoleListener;
import com.bravelio.android.convenience.listeners.apiAndShell.SendStringToConsoleListenerArgs;
import com.bravelio.android.convenience.targets.apiAndShell.HasSendStringToConsoleWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SendStringToConsoleCommand implements HasSendStringToConsoleCommand, HasSendStringToConsoleWithTargetsCommand, HasCommandListenerHandler
{
	/**
	 * Listeners called for every incoming string and every failure, kept free of duplicates by the
	 * add method.
	 */
	public List<HasSendStringToConsoleListener> _sendStringToConsoleListeners = new ArrayList<HasSendStringToConsoleListener>();
	public Toy _toy = null;

	public SendStringToConsoleCommand(Toy toy)
	{
		this._toy = toy;
		// Registration is the only link to the toy, since this class sends nothing itself.
		this._toy.registerApiCommand((byte)0x10, (byte)0x03, this);
	}

	public void addSendStringToConsoleListener(HasSendStringToConsoleListener responseListener)
	{
		if (!this._sendStringToConsoleListeners.contains(responseListener))
			this._sendStringToConsoleListeners.add(responseListener);
	}

	public void handleFailure(byte did, String errorCode, byte transactionId)
	{
		// Listeners are called from a snapshot so they may unsubscribe during the callback.
		List<HasSendStringToConsoleListener> listeners = new ArrayList<HasSendStringToConsoleListener>(this._sendStringToConsoleListeners);

		for (HasSendStringToConsoleListener eventHandler : listeners)
		{
			eventHandler.sendStringToConsole(new ResponseStatus(false, did, errorCode, transactionId), null);
		}
	}

	public void handleResponse(byte[] data, long receivedTime, byte transactionId)
	{
		this.handleSendStringToConsole(data, receivedTime, transactionId);
	}

	private void handleSendStringToConsole(byte[] data, long receivedTime, byte transactionId)
	{
		// A null payload or a zero receive time is ignored, and no listener is called.
		if (data == null || receivedTime == 0)
		{
			return;
		}

		int offset = 0;

		String stringData = new String();
		byte[] byteHelperStringData = data;
		byte byteToEndOn = 0;
		byte[] byteEndHelperStringData = { byteToEndOn };
		final byte delimiterStringData = byteEndHelperStringData[0];

		int iteratorStringData = offset;
		// Reads from byte 0 up to the first zero byte or the end of the data, turning each byte
		// into one char. For example, the bytes 'h', 'i', 0, 0 give "hi", with the index stopping
		// at 2. A payload with no zero byte is read in full.
		while (iteratorStringData < byteHelperStringData.length && byteHelperStringData[iteratorStringData] != delimiterStringData)
		{
			stringData += (char)byteHelperStringData[iteratorStringData];
			iteratorStringData++;
		}

		// Steps the index past the run of zero bytes after the text, so in the example above it
		// ends at 4.
		while (iteratorStringData < byteHelperStringData.length && byteHelperStringData[iteratorStringData] == delimiterStringData)
		{
			iteratorStringData++;
		}

		List<HasSendStringToConsoleListener> listeners = new ArrayList<HasSendStringToConsoleListener>(this._sendStringToConsoleListeners);

		for (HasSendStringToConsoleListener eventHandler : listeners)
		{
			eventHandler.sendStringToConsole(new ResponseStatus(transactionId), new SendStringToConsoleListenerArgs(stringData));
		}
	}

	public void removeSendStringToConsoleListener(HasSendStringToConsoleListener responseListener)
	{
		this._sendStringToConsoleListeners.remove(responseListener);
	}

}
