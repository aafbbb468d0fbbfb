/*
 * Encodes a locator configuration, sends it to a Toy and reports each reply to registered
 * listeners. Registering under 0x02/0x13 in the constructor ties replies for that pair to
 * handleResponse and handleFailure. Both configureLocator overloads send under that pair with the
 * same payload from toByteList. Listeners learn only success or failure through
 * configureLocatorResponse; none of the reply bytes are passed on.
 */
package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.bravelio.HasConfigureLocatorResponseListener;
import com.bravelio.android.convenience.targets.bravelio.HasConfigureLocatorWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class ConfigureLocatorCommand implements HasConfigureLocatorCommand, HasConfigureLocatorWithTargetsCommand, HasCommandListenerHandler{
	public List<HasConfigureLocatorResponseListener> _configureLocatorResponseListeners;
	public Toy _toy;

	public ConfigureLocatorCommand(Toy toy)
	{
		_configureLocatorResponseListeners = new ArrayList<HasConfigureLocatorResponseListener>();
		_toy = toy;
		// The fields are assigned first, so replies arriving through this registration find the
		// listener list ready.
		_toy.registerApiCommand((byte)0x02, (byte)0x13, this);
	}
	
	private void handleConfigureLocatorResponse(byte[] commandData, long flags, byte id)
	{
		// Copying the list first lets listeners add or remove themselves during the callback
		// without breaking this loop.
		ArrayList<HasConfigureLocatorResponseListener> tempListeners = new ArrayList<HasConfigureLocatorResponseListener>(_configureLocatorResponseListeners);
		for (HasConfigureLocatorResponseListener listener : tempListeners) {
			
			ResponseStatus status = new ResponseStatus(id);
			listener.configureLocatorResponse(status);
		}
	}
	
	/**
	 * The payload is flags, then x, y and yaw; flags passes through convertShortToByte, while the
	 * other three are converted directly from their short values.
	 */
	public static List<Byte> toByteList(short flags, short x, short y, short yaw)
	{
		List<Byte> bytes = new ArrayList<Byte>();
		// "flags" Value to list.  
		bytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(flags)));
		// "x" Value to list.  
		bytes.addAll(PrivateUtilities.toByteList(x));
		// "y" Value to list.  
		bytes.addAll(PrivateUtilities.toByteList(y));
		// "yaw" Value to list.  
		bytes.addAll(PrivateUtilities.toByteList(yaw));
		return bytes;
	}
	
	@Override
	public void addConfigureLocatorResponseListener(HasConfigureLocatorResponseListener obj) {
		// A second add of an equal listener is ignored.
		if (!_configureLocatorResponseListeners.contains(obj))
		{
			_configureLocatorResponseListeners.add(obj);
		}
	}

	@Override
	public void configureLocator(short flags, short x, short y, short yaw) {
		List<Byte> commandData = toByteList(flags, x, y, yaw);
		byte[] data = PrivateUtilities.unwrapByteList(commandData);
		// Sends with target byte 0xFF; the other overload sends the same bytes with the caller's
		// target.
		_toy.sendApiCommand((byte)0x02, (byte)0x13, data, (byte)0xFF);
	}

	@Override
	public void handleFailure(byte errorCode, String errorText, byte id) {
		ArrayList<HasConfigureLocatorResponseListener> tempListeners = new ArrayList<HasConfigureLocatorResponseListener>(_configureLocatorResponseListeners);
		for (HasConfigureLocatorResponseListener listener : tempListeners) {
			
			ResponseStatus status = new ResponseStatus(false, errorCode, errorText, id);
			listener.configureLocatorResponse(status);
		}
	}

	@Override
	public void handleResponse(byte[] data, long seqNum, byte id) {
		handleConfigureLocatorResponse(data, seqNum, id);
	}
	
	@Override
	public void removeConfigureLocatorResponseListener(HasConfigureLocatorResponseListener obj) {
		// Removes the first equal entry; removing a listener that was never added leaves the list
		// unchanged.
		_configureLocatorResponseListeners.remove(obj);
		
	}
	
	@Override
	public void configureLocator(short flags, short x, short y, short yaw, byte target) {
		List<Byte> commandData = toByteList(flags, x, y, yaw);
		byte[] data = PrivateUtilities.unwrapByteList(commandData);
		_toy.sendApiCommand((byte)0x02, (byte)0x13, data, target);
	}
	
}
