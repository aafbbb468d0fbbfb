/*
 * Asks a toy for three version numbers and delivers them to registered listeners. The request has
 * no payload and uses the code pair registered in the constructor. handleResponse reads three
 * consecutive two-byte fields from the reply, converts each to an int through PrivateUtilities,
 * and passes all three to every listener in one args object. handleFailure instead sends a failure
 * status and null args.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.systemInfo.GetBootloaderVersionResponseListenerArgs;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetBootloaderVersionResponseListener;
import com.bravelio.android.convenience.targets.systemInfo.HasGetBootloaderVersionWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetBootloaderVersionCommand implements HasGetBootloaderVersionCommand, HasGetBootloaderVersionWithTargetsCommand, HasCommandListenerHandler
{

	public Toy _toy;
	/**
	 * Every reply and failure goes to each listener here. Add will not insert the same listener
	 * twice.
	 */
	public List<HasGetBootloaderVersionResponseListener> _getBootloaderVersionResponseListeners;

	public GetBootloaderVersionCommand(Toy toy)
	{
		_getBootloaderVersionResponseListeners = new ArrayList<>();
		_toy = toy;
		// This registers for replies to the code pair that getBootloaderVersion sends.
		toy.registerApiCommand((byte)17, (byte)1, this);
	}

	

	private void handleGetBootloaderVersionResponse(byte[] message, long sequence, byte error)
	{
		// A null message or a sequence of 0 means no listener is called for this reply.
		if ((message != null) && (sequence != 0))
		{
			int messageIndex = 0;

			int majorVersion;
			// Reads bytes 0 and 1. For example, a six-byte reply is split as 0-1 for major, 2-3
			// for minor and 4-5 for build, with messageIndex advancing 0, 2, 4 and then 6.
			byte[] majorVersionBytes = Arrays.copyOfRange(message, messageIndex, messageIndex + 2);
			majorVersion = PrivateUtilities.toInt(majorVersionBytes);
			messageIndex += majorVersionBytes.length;

			int minorVersion;
			// Arrays.copyOfRange pads with zeros if the message ends inside this field. It throws
			// if the start index lies beyond the message length.
			byte[] minorVersionBytes = Arrays.copyOfRange(message, messageIndex, messageIndex + 2);
			minorVersion = PrivateUtilities.toInt(minorVersionBytes);
			messageIndex += minorVersionBytes.length;

			int buildVersion;
			byte[] buildVersionBytes = Arrays.copyOfRange(message, messageIndex, messageIndex + 2);
			// The build value comes from bytes 4 and 5 through the same toInt conversion as the
			// other two fields.
			buildVersion = PrivateUtilities.toInt(buildVersionBytes);
			messageIndex += buildVersionBytes.length;

			List<HasGetBootloaderVersionResponseListener> listenerList = null;
			// The loop runs over a snapshot so listener changes made during callbacks do not
			// disturb it.
			listenerList = new ArrayList<>(_getBootloaderVersionResponseListeners);

			for (HasGetBootloaderVersionResponseListener listener : listenerList )
			{
				// All listeners receive the same three parsed values, wrapped in a new args object
				// for each call.
				listener.getBootloaderVersionResponse(new ResponseStatus(error), new GetBootloaderVersionResponseListenerArgs(majorVersion, minorVersion, buildVersion));
			}

		}
	}
	 @Override
	public void addGetBootloaderVersionResponseListener(HasGetBootloaderVersionResponseListener listener)
	{
		if (!this._getBootloaderVersionResponseListeners.contains(listener))
		{
			this._getBootloaderVersionResponseListeners.add(listener);
		}
	}
	 @Override
	public void getBootloaderVersion()
	{
		// The untargeted request sends -1 as the target byte.
		_toy.sendApiCommand((byte)17, (byte)1, null, (byte)-1);
	}
	 @Override
	public void handleFailure(byte error, String errorMessage, byte errorDetails)
	{
		 List<HasGetBootloaderVersionResponseListener> getBootloaderVersionResponseListenersClone = null;

			getBootloaderVersionResponseListenersClone = new ArrayList<>(_getBootloaderVersionResponseListeners);

			for (HasGetBootloaderVersionResponseListener listener : getBootloaderVersionResponseListenersClone)
			{
				// No version data exists on failure, so args is null.
				listener.getBootloaderVersionResponse(new ResponseStatus(false, error, errorMessage, errorDetails), null);
			}
	}
	 @Override
	public void handleResponse(byte[] data, long sequenceNumber, byte commandCode)
	{
		 // The third argument serves as the error byte of the reply status.
		 this.handleGetBootloaderVersionResponse(data, sequenceNumber, commandCode);
	}

	 @Override
	public void removeGetBootloaderVersionResponseListener(HasGetBootloaderVersionResponseListener listener) 
	{
		this._getBootloaderVersionResponseListeners.remove(listener);
	}
	/**
	 * @param toyID ID of the device to send the command to.
	 */
	@Override
	public void getBootloaderVersion(byte toyID)
	{
		// This sends the same empty request, addressed to toyID instead of -1.
		_toy.sendApiCommand((byte)17, (byte)1, null, toyID);
	}
}
