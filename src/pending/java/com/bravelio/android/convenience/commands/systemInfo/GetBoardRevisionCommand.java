/*
 * Asks a toy for a value and delivers the one-byte answer to registered listeners. Sending carries
 * no payload, under the code pair the constructor registers. A reply arrives through
 * handleResponse, which reads the value from the first byte of the message. Each listener then
 * receives a status plus an args object. A failure arrives through handleFailure and reaches
 * listeners with null args, so listeners must accept null in that case.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.systemInfo.GetBoardRevisionResponseListenerArgs;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetBoardRevisionResponseListener;
import com.bravelio.android.convenience.targets.systemInfo.HasGetBoardRevisionWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetBoardRevisionCommand implements HasGetBoardRevisionCommand, HasGetBoardRevisionWithTargetsCommand, HasCommandListenerHandler
{

	public Toy _toy;
	/**
	 * Each listener is called once per reply or failure. Add keeps out duplicates by equals.
	 */
	public List<HasGetBoardRevisionResponseListener> _getBoardRevisionResponseListeners;

	public GetBoardRevisionCommand(Toy toy)
	{
		_getBoardRevisionResponseListeners = new ArrayList<>();
		_toy = toy;
		// This registers for replies to the same code pair that getBoardRevision sends.
		toy.registerApiCommand((byte)17, (byte)3, this);
	}

	

	private void handleGetBoardRevisionResponse(byte[] message, long sequence, byte error)
	{
		// A null message or a sequence of 0 makes the reply notify no one at all.
		if ((message != null) && (sequence != 0))
		{
			int messageIndex = 0;

			short boardRevision;
			// Only byte 0 is read. Arrays.copyOfRange zero-fills past the end, so an empty message
			// yields the array {0} rather than an exception.
			byte[] boardRevisionBytes = Arrays.copyOfRange(message, messageIndex, messageIndex + 1);
			// PrivateUtilities.toShort turns that single byte into the short handed to listeners.
			boardRevision = PrivateUtilities.toShort(boardRevisionBytes);
			messageIndex += boardRevisionBytes.length;

			List<HasGetBoardRevisionResponseListener> listenerList = null;
			// Listeners are called from a copy so that callbacks may change the listener list
			// safely for this loop.
			listenerList = new ArrayList<>(_getBoardRevisionResponseListeners);

			for (HasGetBoardRevisionResponseListener listener : listenerList )
			{
				listener.getBoardRevisionResponse(new ResponseStatus(error), new GetBoardRevisionResponseListenerArgs(boardRevision));
			}

		}
	}
	 @Override
	public void addGetBoardRevisionResponseListener(HasGetBoardRevisionResponseListener listener)
	{
		if (!this._getBoardRevisionResponseListeners.contains(listener))
		{
			this._getBoardRevisionResponseListeners.add(listener);
		}
	}
	 @Override
	public void getBoardRevision()
	{
		// The untargeted request sends -1 as the target byte.
		_toy.sendApiCommand((byte)17, (byte)3, null, (byte)-1);
	}
	 @Override
	public void handleFailure(byte error, String errorMessage, byte errorDetails)
	{
		 List<HasGetBoardRevisionResponseListener> getBoardRevisionResponseListenersClone = null;

			getBoardRevisionResponseListenersClone = new ArrayList<>(_getBoardRevisionResponseListeners);

			for (HasGetBoardRevisionResponseListener listener : getBoardRevisionResponseListenersClone)
			{
				// On failure the args are null, because no value was received.
				listener.getBoardRevisionResponse(new ResponseStatus(false, error, errorMessage, errorDetails), null);
			}
	}
	 @Override
	public void handleResponse(byte[] data, long sequenceNumber, byte commandCode)
	{
		 // The third argument is used as the error byte of the reply status.
		 this.handleGetBoardRevisionResponse(data, sequenceNumber, commandCode);
	}

	 @Override
	public void removeGetBoardRevisionResponseListener(HasGetBoardRevisionResponseListener listener) 
	{
		this._getBoardRevisionResponseListeners.remove(listener);
	}
	/**
	 * @param toyID ID of the device to send the command to.
	 */
	@Override
	public void getBoardRevision(byte toyID)
	{
		_toy.sendApiCommand((byte)17, (byte)3, null, toyID);
	}
}
