/*
 * Wraps the toy API command sent under the byte pair 0x10, 0x05 with no parameters, whose reply is
 * a list of numbers. The request overloads differ only in whether default or caller-given targets
 * are used. handleResponse splits the payload into one short per byte and delivers the array to
 * each listener. handleFailure reports a failed status with null arguments to the same listener
 * list.
 */
package com.bravelio.android.convenience.commands.apiAndShell;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.apiAndShell.GetSupportedDidsResponseListenerArgs;
import com.bravelio.android.convenience.listeners.apiAndShell.HasGetSupportedDidsResponseListener;
import com.bravelio.android.convenience.targets.apiAndShell.HasGetSupportedDidsWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetSupportedDidsCommand implements HasGetSupportedDidsCommand, HasGetSupportedDidsWithTargetsCommand, HasCommandListenerHandler
{
	/**
	 * Listeners shared by both reply paths. Duplicates are rejected on add.
	 */
	public List<HasGetSupportedDidsResponseListener> _getSupportedDidsResponseListeners = new ArrayList<HasGetSupportedDidsResponseListener>();
	public Toy _toy = null;

	public GetSupportedDidsCommand(Toy toy)
	{
		this._toy = toy;
		// Registers under the same byte pair that both getSupportedDids overloads send with.
		this._toy.registerApiCommand((byte)0x10, (byte)0x05, this);
	}

	public void addGetSupportedDidsResponseListener(HasGetSupportedDidsResponseListener responseListener)
	{
		if (!this._getSupportedDidsResponseListeners.contains(responseListener))
			this._getSupportedDidsResponseListeners.add(responseListener);
	}

	public void getSupportedDids()
	{
		// Used only when no targets are given.
		byte defaultTargets = (byte)0xFF;

		this._toy.sendApiCommand((byte)0x10, (byte)0x05, null, defaultTargets);
	}

	public void getSupportedDids(byte targets)
	{
		this._toy.sendApiCommand((byte)0x10, (byte)0x05, null, targets);
	}

	public void handleFailure(byte did, String errorCode, byte transactionId)
	{
		// A copy of the list is walked so a callback can change the subscriptions safely for this
		// loop.
		List<HasGetSupportedDidsResponseListener> listeners = new ArrayList<HasGetSupportedDidsResponseListener>(this._getSupportedDidsResponseListeners);

		for (HasGetSupportedDidsResponseListener eventHandler : listeners)
		{
			eventHandler.getSupportedDidsResponse(new ResponseStatus(false, did, errorCode, transactionId), null);
		}
	}

	public void handleResponse(byte[] data, long receivedTime, byte transactionId)
	{
		this.handleGetSupportedDidsResponse(data, receivedTime, transactionId);
	}

	private void handleGetSupportedDidsResponse(byte[] data, long receivedTime, byte transactionId)
	{
		// A null payload or a zero receive time ends handling before any listener is called.
		if (data == null || receivedTime == 0)
		{
			return;
		}

		int offset = 0;

		// One entry per payload byte, capped at 9999. For example, five bytes yield five shorts,
		// and an empty payload yields an empty array that listeners still receive.
		int availableIdBytes = data.length - offset;
		int byteHelperDidCount = 1;
		int personalMaxDid = 9999;
		int actualDidCount = Math.min(availableIdBytes / byteHelperDidCount, personalMaxDid);
		short[] dids = new short[actualDidCount];
		for (int i = 0; i < dids.length; i++)
		{
			byte[] dataDid = Arrays.copyOfRange(data, offset, offset + 1);
			dids[i] = PrivateUtilities.toShort(dataDid);
			offset += dataDid.length;
		}

		List<HasGetSupportedDidsResponseListener> listeners = new ArrayList<HasGetSupportedDidsResponseListener>(this._getSupportedDidsResponseListeners);

		for (HasGetSupportedDidsResponseListener eventHandler : listeners)
		{
			eventHandler.getSupportedDidsResponse(new ResponseStatus(transactionId), new GetSupportedDidsResponseListenerArgs(dids));
		}
	}

	public void removeGetSupportedDidsResponseListener(HasGetSupportedDidsResponseListener responseListener)
	{
		this._getSupportedDidsResponseListeners.remove(responseListener);
	}

}
