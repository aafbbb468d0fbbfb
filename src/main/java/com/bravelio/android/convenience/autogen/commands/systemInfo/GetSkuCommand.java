/*
 * Requests a text value from the Toy and decodes the reply into a String for registered listeners.
 * getSku sends command 17/0x38, either to the fixed target 0xFF or to a caller-given target. The
 * constructor registers the instance under the same codes. Replies arrive through handleResponse,
 * and failures through handleFailure, which passes null args.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.GetSkuResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSkuResponseListener;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetSkuWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class GetSkuCommand implements HasGetSkuCommand, HasGetSkuWithTargetsCommand, HasCommandListenerHandler
{
	private List<HasGetSkuResponseListener> _getSkuResponseListeners = new ArrayList<HasGetSkuResponseListener>();

	/**
	 * The reply runs as characters up to the first zero byte or the end of the array. An empty
	 * array gives an empty string, and listeners are still notified.
	 */
	private void handleGetSkuResponse(byte [] data, long transId, byte sourceId)
	{
		// Replies with a null payload or a zero transaction id are dropped without notifying
		// listeners.
		if((data == null) || (transId == 0))
		{
			return;
		}

		String sku = new String();
		int i;
		for(i = 0; (i < data.length) && (data[i] != 0); i++)
		{
			// Each byte is cast straight to char, so byte 0x41 becomes 'A'. A new string is built
			// per byte, which costs quadratic copying on long payloads.
			sku = new StringBuilder(sku).append((char)data[i]).toString();
		}

		// Skip the trailing zero bytes
		for(; (i < data.length) && ((char)data[i] == 0); i++);

		int listenerCount;
		ResponseStatus status = new ResponseStatus(sourceId);
		GetSkuResponseListenerArgs arg = new GetSkuResponseListenerArgs(sku);
		// Listeners are notified from a snapshot copy so they can change the registration list
		// during the callback.
		List<HasGetSkuResponseListener> listenerList = new ArrayList<HasGetSkuResponseListener>(_getSkuResponseListeners);
		listenerCount = listenerList.size();
		for(i = 0; i < listenerCount; i++)
		{
			listenerList.get(i).getSkuResponse(status, arg);
		}
		return;
	}
	
	private Toy _toy;
	public GetSkuCommand(Toy toy)
	{
		_toy = toy;
		_toy.registerApiCommand((byte) 17, (byte) 0x38, this);
	}

	public void addGetSkuResponseListener(HasGetSkuResponseListener listener) {
		// The check uses equals, so a listener already present is not added a second time.
		if(!_getSkuResponseListeners.contains(listener))
		{
			_getSkuResponseListeners.add(listener);
		}	
	}


	public void getSku() {
		// The payload is null because the request carries no arguments. The no-argument overload
		// always addresses target 0xFF.
		_toy.sendApiCommand((byte) 17, (byte) 0x38, (byte[]) null, (byte)0xFF);	
	}

	@Override
	public void handleFailure(byte error, String errorMessage, byte sourceId) {
		int listenerCount;
		ResponseStatus status = new ResponseStatus(false, error, errorMessage, sourceId);
		// Failure callbacks carry null args alongside a ResponseStatus built with false and the
		// error details.
		GetSkuResponseListenerArgs arg = null;
		List<HasGetSkuResponseListener> listenerList = new ArrayList<HasGetSkuResponseListener>(_getSkuResponseListeners);
		listenerCount = listenerList.size();
		for(int i = 0; i < listenerCount; i++)
		{
			listenerList.get(i).getSkuResponse(status, arg);
		}
	}

	@Override
	public void handleResponse(byte[] data, long transID, byte sourceId) {
		handleGetSkuResponse(data, transID, sourceId);
	}


	public void getSku(byte targetId) {
		_toy.sendApiCommand((byte) 17, (byte) 0x38, (byte[]) null, targetId);	
	}


	public void removeGetSkuResponseListener(HasGetSkuResponseListener listener) {
		_getSkuResponseListeners.remove(listener);
	}
}
