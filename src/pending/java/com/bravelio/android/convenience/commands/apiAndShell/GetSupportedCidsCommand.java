/*
 * Wraps the toy API command sent under the byte pair 0x10, 0x06, which takes one short argument
 * and replies with a list of numbers. The request overloads serialize the short with toByteList
 * and send it with either default or caller-given targets. A reply payload is split into one short
 * per byte and handed to every listener. A failure reaches the same listeners with a failed status
 * and null arguments. Listeners are shared in one list that add keeps free of duplicates.
 */
package com.bravelio.android.convenience.commands.apiAndShell;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.apiAndShell.GetSupportedCidsResponseListenerArgs;
import com.bravelio.android.convenience.listeners.apiAndShell.HasGetSupportedCidsResponseListener;
import com.bravelio.android.convenience.targets.apiAndShell.HasGetSupportedCidsWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetSupportedCidsCommand implements HasGetSupportedCidsCommand, HasGetSupportedCidsWithTargetsCommand, HasCommandListenerHandler
{
	/**
	 * Listeners notified on every reply or failure. The list is public, so only the add method
	 * enforces its no-duplicates rule.
	 */
	public List<HasGetSupportedCidsResponseListener> _getSupportedCidsResponseListeners = new ArrayList<HasGetSupportedCidsResponseListener>();
	public Toy _toy = null;

	public GetSupportedCidsCommand(Toy toy)
	{
		this._toy = toy;
		this._toy.registerApiCommand((byte)0x10, (byte)0x06, this);
	}

	/**
	 * Turns the single short into bytes through PrivateUtilities.convertShortToByte and wraps them
	 * in a list. Both request overloads then unwrap this list into the parameter array.
	 */
	public static List<Byte> toByteList(short did)
	{
		ArrayList<Byte> byteList = new ArrayList<Byte>();
		short myDid = did;
		byte[] byteMyDid = PrivateUtilities.convertShortToByte(myDid);
		List<Byte> bytebyteMyDid = PrivateUtilities.toByteList(byteMyDid);
		byteList.addAll(bytebyteMyDid);
		return byteList;
	}

	public void addGetSupportedCidsResponseListener(HasGetSupportedCidsResponseListener responseListener)
	{
		if (!this._getSupportedCidsResponseListeners.contains(responseListener))
			this._getSupportedCidsResponseListeners.add(responseListener);
	}

	public void getSupportedCids(short did)
	{
		List<Byte> byteParameters = toByteList(did);
		byte[] parameters = PrivateUtilities.unwrapByteList(byteParameters);
		// This default applies only to the one-argument overload. The two-argument overload sends
		// the caller's targets byte instead.
		byte defaultTargets = (byte)0xFF;

		this._toy.sendApiCommand((byte)0x10, (byte)0x06, parameters, defaultTargets);
	}

	public void getSupportedCids(short did, byte targets)
	{
		List<Byte> byteParameters = toByteList(did);
		byte[] parameters = PrivateUtilities.unwrapByteList(byteParameters);

		this._toy.sendApiCommand((byte)0x10, (byte)0x06, parameters, targets);
	}

	public void handleFailure(byte did, String errorCode, byte transactionId)
	{
		// A copy is iterated so listeners may unsubscribe or subscribe during the callback.
		List<HasGetSupportedCidsResponseListener> listeners = new ArrayList<HasGetSupportedCidsResponseListener>(this._getSupportedCidsResponseListeners);

		for (HasGetSupportedCidsResponseListener eventHandler : listeners)
		{
			eventHandler.getSupportedCidsResponse(new ResponseStatus(false, did, errorCode, transactionId), null);
		}
	}

	public void handleResponse(byte[] data, long receivedTime, byte transactionId)
	{
		this.handleGetSupportedCidsResponse(data, receivedTime, transactionId);
	}

	private void handleGetSupportedCidsResponse(byte[] data, long receivedTime, byte transactionId)
	{
		// Replies with null data or a zero receive time are dropped without notifying anyone.
		if (data == null || receivedTime == 0)
		{
			return;
		}

		int offset = 0;

		// Every byte of the payload becomes one entry, up to a cap of 9999 entries. For example,
		// data of length 3 gives 3 / 1 = 3 and min(3, 9999) = 3, so the array has three shorts,
		// each read from one byte. An empty payload gives an empty array, which is still
		// delivered.
		int availableIdBytes = data.length - offset;
		int byteHelperCidCount = 1;
		int personalMaxCid = 9999;
		int actualCidCount = Math.min(availableIdBytes / byteHelperCidCount, personalMaxCid);
		short[] cids = new short[actualCidCount];
		for (int i = 0; i < cids.length; i++)
		{
			byte[] dataCid = Arrays.copyOfRange(data, offset, offset + 1);
			cids[i] = PrivateUtilities.toShort(dataCid);
			offset += dataCid.length;
		}

		// Listeners are again called from a snapshot, and each receives the same cids array
		// instance.
		List<HasGetSupportedCidsResponseListener> listeners = new ArrayList<HasGetSupportedCidsResponseListener>(this._getSupportedCidsResponseListeners);

		for (HasGetSupportedCidsResponseListener eventHandler : listeners)
		{
			eventHandler.getSupportedCidsResponse(new ResponseStatus(transactionId), new GetSupportedCidsResponseListenerArgs(cids));
		}
	}

	public void removeGetSupportedCidsResponseListener(HasGetSupportedCidsResponseListener responseListener)
	{
		this._getSupportedCidsResponseListeners.remove(responseListener);
	}

}
