/*
 * Wraps the toy API command sent under the byte pair 0x10, 0x00, which carries an array of shorts
 * and expects an array back. toByteList serializes the outgoing shorts, and the ping overloads
 * send them with default or caller-given targets. On reply, the payload is read one byte per
 * short, up to 16 entries, and delivered to each registered listener. Failures go to the same
 * listeners with a failed status and null arguments. The listener list is shared by both reply
 * paths.
 */
package com.bravelio.android.convenience.commands.apiAndShell;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.apiAndShell.HasPingResponseListener;
import com.bravelio.android.convenience.listeners.apiAndShell.PingResponseListenerArgs;
import com.bravelio.android.convenience.targets.apiAndShell.HasPingWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PingCommand implements HasPingCommand, HasPingWithTargetsCommand, HasCommandListenerHandler
{
	/**
	 * Listeners shared by both reply paths. The add method keeps duplicates out.
	 */
	public List<HasPingResponseListener> _pingResponseListeners = new ArrayList<HasPingResponseListener>();
	public Toy _toy = null;

	public PingCommand(Toy toy)
	{
		this._toy = toy;
		this._toy.registerApiCommand((byte)0x10, (byte)0x00, this);
	}

	/**
	 * A null array yields an empty list, so a null ping still sends. Otherwise each short is
	 * converted in array order through PrivateUtilities.convertShortToByte, and the results are
	 * appended one after another. An empty array also yields an empty list.
	 */
	public static List<Byte> toByteList(short[] internals)
	{
		ArrayList<Byte> byteList = new ArrayList<Byte>();

		if (internals == null)
		{
			return byteList;
		}

		for (int i = 0; i < internals.length; i++)
		{
			short myInternals = internals[i];
			byte[] byteMyInternals = PrivateUtilities.convertShortToByte(myInternals);
			List<Byte> bytebyteMyInternals = PrivateUtilities.toByteList(byteMyInternals);
			byteList.addAll(bytebyteMyInternals);
		}

		return byteList;
	}

	public void addPingResponseListener(HasPingResponseListener responseListener)
	{
		if (!this._pingResponseListeners.contains(responseListener))
			this._pingResponseListeners.add(responseListener);
	}

	public void handleFailure(byte did, String errorCode, byte transactionId)
	{
		// A snapshot lets listeners change the subscription list from inside their callback.
		List<HasPingResponseListener> listeners = new ArrayList<HasPingResponseListener>(this._pingResponseListeners);

		for (HasPingResponseListener eventHandler : listeners)
		{
			eventHandler.pingResponse(new ResponseStatus(false, did, errorCode, transactionId), null);
		}
	}

	public void handleResponse(byte[] data, long receivedTime, byte transactionId)
	{
		this.handlePingResponse(data, receivedTime, transactionId);
	}

	private void handlePingResponse(byte[] data, long receivedTime, byte transactionId)
	{
		// Null data or a zero receive time drops the reply with no notification.
		if (data == null || receivedTime == 0)
		{
			return;
		}

		int offset = 0;

		// Each payload byte becomes one short, but at most 16 are kept. A 20-byte payload gives
		// min(20, 16) = 16 entries, and its last four bytes are ignored. A 5-byte payload gives 5
		// entries, and an empty payload an empty array.
		int availableIdBytes = data.length - offset;
		int byteHelperInternalsCount = 1;
		int personalMaxInternals = 16;
		int actualInternalsCount = Math.min(availableIdBytes / byteHelperInternalsCount, personalMaxInternals);
		short[] internals = new short[actualInternalsCount];
		for (int i = 0; i < internals.length; i++)
		{
			byte[] dataInternals = Arrays.copyOfRange(data, offset, offset + 1);
			internals[i] = PrivateUtilities.toShort(dataInternals);
			offset += dataInternals.length;
		}

		List<HasPingResponseListener> listeners = new ArrayList<HasPingResponseListener>(this._pingResponseListeners);

		for (HasPingResponseListener eventHandler : listeners)
		{
			eventHandler.pingResponse(new ResponseStatus(transactionId), new PingResponseListenerArgs(internals));
		}
	}

	public void ping(short[] internals)
	{
		List<Byte> byteParameters = toByteList(internals);
		byte[] parameters = PrivateUtilities.unwrapByteList(byteParameters);
		// This default applies to the one-argument overload only. The two-argument overload
		// forwards the caller's targets.
		byte defaultTargets = (byte)0xFF;

		this._toy.sendApiCommand((byte)0x10, (byte)0x00, parameters, defaultTargets);
	}

	public void ping(short[] internals, byte targets)
	{
		List<Byte> byteParameters = toByteList(internals);
		byte[] parameters = PrivateUtilities.unwrapByteList(byteParameters);

		this._toy.sendApiCommand((byte)0x10, (byte)0x00, parameters, targets);
	}

	public void removePingResponseListener(HasPingResponseListener responseListener)
	{
		this._pingResponseListeners.remove(responseListener);
	}

}
