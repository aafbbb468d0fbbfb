/*
 * Requests an identifier from the Toy with codes 17/0x47 and returns it to listeners as a short
 * array with one element per reply byte. The constructor registers this instance for those codes.
 * After that, handleResponse decodes replies and handleFailure reports errors with a failed status
 * and null args. Both paths notify a snapshot of the deduplicated listener list. Both handlers
 * declare IOException, so the caller that delivers replies must handle it.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.GetUidResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetUidResponseListener;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetUidWithTargetsCommand;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetUidCommand implements HasGetUidCommand, HasGetUidWithTargetsCommand, HasCommandListenerHandler
{
	private List<HasGetUidResponseListener> _getUidResponseListeners = new ArrayList<HasGetUidResponseListener>();

	private void handleGetUidResponse(byte [] data, long transId, byte sourceId) throws IOException
	{
		// A null payload or a zero transaction id returns before any array is allocated.
		if((data == null) || (transId == 0))
		{
			return;
		}

		short[] uid = null;
		// The array length follows the payload length, capped at 9999. Example: a 16-byte reply
		// yields 16 elements, while a 12000-byte reply keeps only its first 9999 bytes.
		uid = new short[Math.min(data.length, 9999)];
 
		byte [] cData = null;
		int offset = 0;
		for(int i = 0; i < uid.length; i++)
		{
			if(data.length - offset < 1)
				return;
 
			// Each element takes exactly one byte, and offset advances by one per element.
			cData = Arrays.copyOfRange(data, offset, offset + 1);
			offset += cData.length;
			// Each byte goes through PrivateUtilities.toShort, so the stored value is whatever
			// that helper produces for a one-byte array.
			uid[i] = PrivateUtilities.toShort(cData);
		}

		int listenerCount;
		ResponseStatus status = new ResponseStatus(sourceId);
		GetUidResponseListenerArgs arg = new GetUidResponseListenerArgs(uid);
		// Dispatching over a copy lets listeners change the registration list during a callback.
		List<HasGetUidResponseListener> listenerList = new ArrayList<HasGetUidResponseListener>(_getUidResponseListeners);
		listenerCount = listenerList.size();
		for(int i = 0; i < listenerCount; i++)
		{
			listenerList.get(i).getUidResponse(status, arg);
		}
	}
	
	private Toy _toy;
	public GetUidCommand(Toy toy)
	{
		_toy = toy;
		_toy.registerApiCommand((byte) 17, (byte) 0x47, this);
	}

	public void addGetUidResponseListener(HasGetUidResponseListener listener) {
		// The contains check uses equals, so each distinct listener is registered at most once.
		if(!_getUidResponseListeners.contains(listener))
		{
			_getUidResponseListeners.add(listener);
		}	
	}


	public void getUid() {
		// The request has no payload and addresses fixed target 0xFF. The overload taking targetId
		// chooses the target instead.
		_toy.sendApiCommand((byte) 17, (byte) 0x47, (byte[]) null, (byte)0xFF);	
	}

	@Override
	public void handleFailure(byte error, String errorMessage, byte sourceId) throws IOException{
		int listenerCount;
		ResponseStatus status = new ResponseStatus(false, error, errorMessage, sourceId);
		// A failure delivers null args together with a ResponseStatus built with false and the
		// error details.
		GetUidResponseListenerArgs arg = null;
		List<HasGetUidResponseListener> listenerList = new ArrayList<HasGetUidResponseListener>(_getUidResponseListeners);
		listenerCount = listenerList.size();
		for(int i = 0; i < listenerCount; i++)
		{
			listenerList.get(i).getUidResponse(status, arg);
		}
	}

	@Override
	public void handleResponse(byte[] data, long transID, byte sourceId) throws IOException{
		handleGetUidResponse(data, transID, sourceId);
	}


	public void getUid(byte targetId) {
		_toy.sendApiCommand((byte) 17, (byte) 0x47, (byte[]) null, targetId);	
	}


	public void removeGetUidResponseListener(HasGetUidResponseListener listener) {
		_getUidResponseListeners.remove(listener);
	}
}
