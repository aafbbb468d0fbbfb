/*
 * Sends a one-byte on/off flag to a toy and relays the outcome to registered listeners. Both send
 * methods encode the flag through toByteList. They unwrap the result into an array and send it
 * under the code pair registered in the constructor. They differ only in the target byte. Replies
 * and failures come back from the toy through handleResponse and handleFailure. Each is turned
 * into a ResponseStatus for a snapshot of the listener list.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.systemInfo.HasEnableSosMessageNotifyResponseListener;
import com.bravelio.android.convenience.targets.systemInfo.HasEnableSosMessageNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableSosMessageNotifyCommand implements HasEnableSosMessageNotifyCommand, HasEnableSosMessageNotifyWithTargetsCommand, HasCommandListenerHandler
{

	public Toy _toy;
	/**
	 * The listeners that receive every reply and failure. Add skips one that is already present.
	 */
	public List<HasEnableSosMessageNotifyResponseListener> _enableSosMessageNotifyResponseListeners;

	public EnableSosMessageNotifyCommand(Toy toy)
	{
		_enableSosMessageNotifyResponseListeners = new ArrayList<>();
		_toy = toy;
		// Registration ties this object to replies for the same code pair that
		// enableSosMessageNotify sends.
		toy.registerApiCommand((byte)17, (byte)61, this);
	}

	/**
	 * Encodes the flag as a single byte: true gives [1] and false gives [0]. This is the entire
	 * payload.
	 */
	public static List<Byte> toByteList(boolean newSosMessageNotifyFlag)
	{
		List<Byte> byteList = new ArrayList<>();
		byteList.add((byte)(newSosMessageNotifyFlag ? 1 : 0));
		return byteList;
	}

	private void handleEnableSosMessageNotifyResponse(byte[] message, long sequence, byte error)
	{
		List<HasEnableSosMessageNotifyResponseListener> listenerList = null;

		// The copy lets a listener remove itself, or add another, during its callback without
		// disturbing the live list mid-loop.
		listenerList = new ArrayList<>(_enableSosMessageNotifyResponseListeners);

		for (HasEnableSosMessageNotifyResponseListener listener : listenerList )
		{
			listener.enableSosMessageNotifyResponse(new ResponseStatus(error));
		}

	}
	 @Override
	public void addEnableSosMessageNotifyResponseListener(HasEnableSosMessageNotifyResponseListener listener)
	{
		if (!this._enableSosMessageNotifyResponseListeners.contains(listener))
		{
			this._enableSosMessageNotifyResponseListeners.add(listener);
		}
	}
	 @Override
	public void enableSosMessageNotify(boolean newSosMessageNotifyFlag)
	{
		// The flag becomes a one-element list, and PrivateUtilities turns it into the byte array
		// the toy sends.
		byte[] data = PrivateUtilities.unwrapByteList(EnableSosMessageNotifyCommand.toByteList(newSosMessageNotifyFlag));
		// -1 is sent as the target here, where the targeted overload passes toyID.
		_toy.sendApiCommand((byte)17, (byte)61, data, (byte)-1);
	}
	 @Override
	public void handleFailure(byte error, String errorMessage, byte errorDetails)
	{
		 List<HasEnableSosMessageNotifyResponseListener> enableSosMessageNotifyResponseListenersClone = null;

			enableSosMessageNotifyResponseListenersClone = new ArrayList<>(_enableSosMessageNotifyResponseListeners);

			for (HasEnableSosMessageNotifyResponseListener listener : enableSosMessageNotifyResponseListenersClone)
			{
				// On failure, listeners get a status carrying false and the error, message and
				// details.
				listener.enableSosMessageNotifyResponse(new ResponseStatus(false, error, errorMessage, errorDetails));
			}
	}
	 @Override
	public void handleResponse(byte[] data, long sequenceNumber, byte commandCode)
	{
		 // The third parameter is forwarded as the error byte for the reply status.
		 this.handleEnableSosMessageNotifyResponse(data, sequenceNumber, commandCode);
	}

	 @Override
	public void removeEnableSosMessageNotifyResponseListener(HasEnableSosMessageNotifyResponseListener listener) 
	{
		this._enableSosMessageNotifyResponseListeners.remove(listener);
	}
	/**
	 * @param toyID ID of the device to send the command to.
	 */
	@Override
	public void enableSosMessageNotify(boolean newSosMessageNotifyFlag, byte toyID)
	{
		byte[] data = PrivateUtilities.unwrapByteList(EnableSosMessageNotifyCommand.toByteList(newSosMessageNotifyFlag));
		// The payload is identical to the untargeted form; only the target byte changes.
		_toy.sendApiCommand((byte)17, (byte)61, data, toyID);
	}
}
