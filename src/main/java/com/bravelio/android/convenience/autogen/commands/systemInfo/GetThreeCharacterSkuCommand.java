/*
 * Requests a short text code from the Toy with codes 17/0x28 and hands it to listeners as a
 * String. The constructor registers the instance for those codes. After that, handleResponse turns
 * the reply bytes into characters up to the first zero byte, and handleFailure notifies the same
 * listeners with a failed status and null args. Listener registration rejects duplicates, and
 * dispatch always runs over a snapshot of the list.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.GetThreeCharacterSkuResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetThreeCharacterSkuResponseListener;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetThreeCharacterSkuWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class GetThreeCharacterSkuCommand implements HasGetThreeCharacterSkuCommand, HasGetThreeCharacterSkuWithTargetsCommand, HasCommandListenerHandler
{
	private List<HasGetThreeCharacterSkuResponseListener> _getThreeCharacterSkuResponseListeners = new ArrayList<HasGetThreeCharacterSkuResponseListener>();

	private void handleGetThreeCharacterSkuResponse(byte [] data, long transId, byte sourceId)
	{
		// A null payload or a zero transaction id is dropped, and no listener hears about it.
		if((data == null) || (transId == 0))
		{
			return;
		}

		String sku = new String();
		int i;
		// The loop stops at the first zero byte or at the end of the array, so the string length
		// is not fixed by this code. Example: bytes 0x41 0x42 0x43 0x00 give "ABC", and an empty
		// array gives "".
		for(i = 0; (i < data.length) && (data[i] != 0); i++)
		{
			// Each byte is cast directly to char, with no charset decoding.
			sku = new StringBuilder(sku).append((char)data[i]).toString();
		}

		// Skip the trailing zero bytes
		for(; (i < data.length) && ((char)data[i] == 0); i++);

		int listenerCount;
		ResponseStatus status = new ResponseStatus(sourceId);
		GetThreeCharacterSkuResponseListenerArgs arg = new GetThreeCharacterSkuResponseListenerArgs(sku);
		// Copying the list lets listeners add or remove registrations during the callback without
		// breaking the loop.
		List<HasGetThreeCharacterSkuResponseListener> listenerList = new ArrayList<HasGetThreeCharacterSkuResponseListener>(_getThreeCharacterSkuResponseListeners);
		listenerCount = listenerList.size();
		for(i = 0; i < listenerCount; i++)
		{
			listenerList.get(i).getThreeCharacterSkuResponse(status, arg);
		}
		return;
	}
	
	private Toy _toy;
	public GetThreeCharacterSkuCommand(Toy toy)
	{
		_toy = toy;
		_toy.registerApiCommand((byte) 17, (byte) 0x28, this);
	}

	public void addGetThreeCharacterSkuResponseListener(HasGetThreeCharacterSkuResponseListener listener) {
		// Adding a listener equal to one already present has no effect.
		if(!_getThreeCharacterSkuResponseListeners.contains(listener))
		{
			_getThreeCharacterSkuResponseListeners.add(listener);
		}	
	}


	public void getThreeCharacterSku() {
		// The empty request goes to fixed target 0xFF. The targetId overload sends the same
		// command to a caller-chosen target.
		_toy.sendApiCommand((byte) 17, (byte) 0x28, (byte[]) null, (byte)0xFF);	
	}

	@Override
	public void handleFailure(byte error, String errorMessage, byte sourceId) {
		int listenerCount;
		ResponseStatus status = new ResponseStatus(false, error, errorMessage, sourceId);
		// Failure callbacks get null args, so a listener has to check the status before reading
		// the code.
		GetThreeCharacterSkuResponseListenerArgs arg = null;
		List<HasGetThreeCharacterSkuResponseListener> listenerList = new ArrayList<HasGetThreeCharacterSkuResponseListener>(_getThreeCharacterSkuResponseListeners);
		listenerCount = listenerList.size();
		for(int i = 0; i < listenerCount; i++)
		{
			listenerList.get(i).getThreeCharacterSkuResponse(status, arg);
		}
	}

	@Override
	public void handleResponse(byte[] data, long transID, byte sourceId) {
		handleGetThreeCharacterSkuResponse(data, transID, sourceId);
	}


	public void getThreeCharacterSku(byte targetId) {
		_toy.sendApiCommand((byte) 17, (byte) 0x28, (byte[]) null, targetId);	
	}


	public void removeGetThreeCharacterSkuResponseListener(HasGetThreeCharacterSkuResponseListener listener) {
		_getThreeCharacterSkuResponseListeners.remove(listener);
	}
}
