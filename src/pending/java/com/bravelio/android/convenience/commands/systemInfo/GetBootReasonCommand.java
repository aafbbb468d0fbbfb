/*
 * Asks a toy for a value and reports the answer to registered listeners as a
 * SystemInfoEnums.BootReasons constant. The request carries no payload and goes out under the code
 * pair registered in the constructor. The toy's reply comes back through handleResponse, which
 * maps the first message byte to the enum before notifying listeners. Failures come through
 * handleFailure, and there each listener gets null args.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.systemInfo.GetBootReasonResponseListenerArgs;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetBootReasonResponseListener;
import com.bravelio.android.convenience.targets.systemInfo.HasGetBootReasonWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetBootReasonCommand implements HasGetBootReasonCommand, HasGetBootReasonWithTargetsCommand, HasCommandListenerHandler
{

	public Toy _toy;
	/**
	 * This list receives each reply and failure in insertion order. Add ignores a listener already
	 * present.
	 */
	public List<HasGetBootReasonResponseListener> _getBootReasonResponseListeners;

	public GetBootReasonCommand(Toy toy)
	{
		_getBootReasonResponseListeners = new ArrayList<>();
		_toy = toy;
		// This handles replies for the same code pair that getBootReason uses to send.
		toy.registerApiCommand((byte)17, (byte)32, this);
	}

	

	private void handleGetBootReasonResponse(byte[] message, long sequence, byte error)
	{
		// Replies with a null message or a sequence of 0 are dropped without notifying anyone.
		if ((message != null) && (sequence != 0))
		{
			int messageIndex = 0;

			SystemInfoEnums.BootReasons bootReason;
			// Takes byte 0 only. A message shorter than one byte comes back zero-filled from
			// Arrays.copyOfRange.
			byte[] bootReasonBytes = Arrays.copyOfRange(message, messageIndex, messageIndex + 1);
			// The byte is widened through PrivateUtilities.toShort, and BootReasons.valueOf maps
			// that short to the enum value.
			bootReason = SystemInfoEnums.BootReasons.valueOf(PrivateUtilities.toShort(bootReasonBytes));
			messageIndex += bootReasonBytes.length;

			List<HasGetBootReasonResponseListener> listenerList = null;
			// A copy is iterated so listeners may add or remove listeners during their callbacks.
			listenerList = new ArrayList<>(_getBootReasonResponseListeners);

			for (HasGetBootReasonResponseListener listener : listenerList )
			{
				listener.getBootReasonResponse(new ResponseStatus(error), new GetBootReasonResponseListenerArgs(bootReason));
			}

		}
	}
	 @Override
	public void addGetBootReasonResponseListener(HasGetBootReasonResponseListener listener)
	{
		if (!this._getBootReasonResponseListeners.contains(listener))
		{
			this._getBootReasonResponseListeners.add(listener);
		}
	}
	 @Override
	public void getBootReason()
	{
		// The untargeted form passes -1 as the target.
		_toy.sendApiCommand((byte)17, (byte)32, null, (byte)-1);
	}
	 @Override
	public void handleFailure(byte error, String errorMessage, byte errorDetails)
	{
		 List<HasGetBootReasonResponseListener> getBootReasonResponseListenersClone = null;

			getBootReasonResponseListenersClone = new ArrayList<>(_getBootReasonResponseListeners);

			for (HasGetBootReasonResponseListener listener : getBootReasonResponseListenersClone)
			{
				// Listeners get a failure status and null args, since no boot reason was parsed.
				listener.getBootReasonResponse(new ResponseStatus(false, error, errorMessage, errorDetails), null);
			}
	}
	 @Override
	public void handleResponse(byte[] data, long sequenceNumber, byte commandCode)
	{
		 // The third argument is forwarded as the error byte of the status.
		 this.handleGetBootReasonResponse(data, sequenceNumber, commandCode);
	}

	 @Override
	public void removeGetBootReasonResponseListener(HasGetBootReasonResponseListener listener) 
	{
		this._getBootReasonResponseListeners.remove(listener);
	}
	/**
	 * @param toyID ID of the device to send the command to.
	 */
	@Override
	public void getBootReason(byte toyID)
	{
		_toy.sendApiCommand((byte)17, (byte)32, null, toyID);
	}
}
