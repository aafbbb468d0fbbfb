/*
 * Asks the Toy for a lock state with codes 17/0x30 and reports it to listeners as a boolean. The
 * constructor registers this instance for those codes. After that, handleResponse decodes
 * successful replies from the first payload byte and handleFailure reports errors with null args.
 * Both paths notify a snapshot of the deduplicated listener list.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.GetSwdLockingStatusResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSwdLockingStatusResponseListener;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetSwdLockingStatusWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class GetSwdLockingStatusCommand implements HasGetSwdLockingStatusCommand, HasGetSwdLockingStatusWithTargetsCommand, HasCommandListenerHandler
{
	private List<HasGetSwdLockingStatusResponseListener> _getSwdLockingStatusResponseListeners = new ArrayList<HasGetSwdLockingStatusResponseListener>();

	private void handleGetSwdLockingStatusResponse(byte [] data, long transId, byte sourceId)
	{
		// A null payload or a zero transaction id ends handling before any byte is read.
		if((data == null) || (transId == 0))
		{
			return;
		}

		boolean lockState = false;
		// Only the first byte matters, and any later bytes are ignored. This line indexes element
		// 0 directly, so the payload must contain at least one byte.
		byte lockStateVal= data[0];
		// Java bytes are signed, so 0x01–0x7F give true, while 0x00 and 0x80–0xFF (negative
		// values) give false.
		if(lockStateVal > 0)
		{
			lockState = true;
		}

		int listenerCount;
		ResponseStatus status = new ResponseStatus(sourceId);
		GetSwdLockingStatusResponseListenerArgs arg = new GetSwdLockingStatusResponseListenerArgs(lockState);
		// Listeners are called from a copy, so changes to the registration list during a callback
		// take effect only on the next reply.
		List<HasGetSwdLockingStatusResponseListener> listenerList = new ArrayList<HasGetSwdLockingStatusResponseListener>(_getSwdLockingStatusResponseListeners);
		listenerCount = listenerList.size();
		for(int i = 0; i < listenerCount; i++)
		{
			listenerList.get(i).getSwdLockingStatusResponse(status, arg);
		}
	}
	
	private Toy _toy;
	public GetSwdLockingStatusCommand(Toy toy)
	{
		_toy = toy;
		_toy.registerApiCommand((byte) 17, (byte) 0x30, this);
	}

	public void addGetSwdLockingStatusResponseListener(HasGetSwdLockingStatusResponseListener listener) {
		// The contains check prevents the same (equal) listener from being notified twice.
		if(!_getSwdLockingStatusResponseListeners.contains(listener))
		{
			_getSwdLockingStatusResponseListeners.add(listener);
		}	
	}


	public void getSwdLockingStatus() {
		// The request has no payload and goes to fixed target 0xFF. The overload taking targetId
		// picks the target.
		_toy.sendApiCommand((byte) 17, (byte) 0x30, (byte[]) null, (byte)0xFF);	
	}

	@Override
	public void handleFailure(byte error, String errorMessage, byte sourceId) {
		int listenerCount;
		ResponseStatus status = new ResponseStatus(false, error, errorMessage, sourceId);
		// On failure the args are null and the status carries the error code and message.
		GetSwdLockingStatusResponseListenerArgs arg = null;
		List<HasGetSwdLockingStatusResponseListener> listenerList = new ArrayList<HasGetSwdLockingStatusResponseListener>(_getSwdLockingStatusResponseListeners);
		listenerCount = listenerList.size();
		for(int i = 0; i < listenerCount; i++)
		{
			listenerList.get(i).getSwdLockingStatusResponse(status, arg);
		}
	}

	@Override
	public void handleResponse(byte[] data, long transID, byte sourceId) {
		handleGetSwdLockingStatusResponse(data, transID, sourceId);
	}


	public void getSwdLockingStatus(byte targetId) {
		_toy.sendApiCommand((byte) 17, (byte) 0x30, (byte[]) null, targetId);	
	}


	public void removeGetSwdLockingStatusResponseListener(HasGetSwdLockingStatusResponseListener listener) {
		_getSwdLockingStatusResponseListeners.remove(listener);
	}
}
