/*
 * Sends float parameter values for a component to a toy and reports the result to listeners. The
 * constructor registers the instance with the toy under the byte pair 22 and 32, and both
 * overloads send with that pair. The payload comes from toByteList: the component index, then the
 * parameter index, then each float in array order, flattened into a byte array. Replies reach
 * handleResponse or handleFailure, and each one notifies every listener in the shared list with a
 * success or failure status.
 */
package com.bravelio.android.convenience.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.drive.HasSetComponentParametersResponseListener;
import com.bravelio.android.convenience.targets.drive.HasSetComponentParametersWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetComponentParametersCommand implements
		HasSetComponentParametersCommand,
		HasSetComponentParametersWithTargetsCommand, HasCommandListenerHandler {

	public Toy _toy;
	public List<HasSetComponentParametersResponseListener> _setComponentParametersResponseListeners = new ArrayList<HasSetComponentParametersResponseListener>();

	public SetComponentParametersCommand(Toy toy) {
		_toy = toy;
		_toy.registerApiCommand((byte) 22, (byte) 32, this);
	}

	public void setComponentParameters(short componentIndex,
			short parameterIndex, float[] components) {
		byte[] data = null;
		// The payload is built the same way in both overloads. Only the target differs: this one
		// always passes -1.
		data = PrivateUtilities.unwrapByteList(toByteList(componentIndex,
				parameterIndex, components));
		byte target;
		target = (byte) -1;
		_toy.sendApiCommand((byte) 22, (byte) 32, data, target);
	}

	/**
	 * This overload is identical to the one above except that the caller supplies the target byte.
	 */
	public void setComponentParameters(short componentIndex,
			short parameterIndex, float[] components, byte target) {
		byte[] data = null;
		data = PrivateUtilities.unwrapByteList(toByteList(componentIndex,
				parameterIndex, components));
		_toy.sendApiCommand((byte) 22, (byte) 32, data, target);
	}

	@Override
	public void handleFailure(byte errorCode, String errorMessage, byte seqnum) {
		// The listener list is copied so that callbacks can change it safely during the loop.
		for (HasSetComponentParametersResponseListener l : new ArrayList<HasSetComponentParametersResponseListener>(
				_setComponentParametersResponseListeners)) {
			l.setComponentParametersResponse(new ResponseStatus(false,
					errorCode, errorMessage, seqnum));
		}
	}

	@Override
	public void handleResponse(byte[] data, long errorProcessedBitmask,
			byte idCode) {
		handleSetComponentParametersResponse(data, errorProcessedBitmask,
				idCode);
	}

	private void handleSetComponentParametersResponse(byte[] data,
			long errorProcessedBitmask, byte idCode) {
		// Data and bitmask are ignored, so any reply, even a null payload, reports success with
		// the given idCode.
		for (HasSetComponentParametersResponseListener l : new ArrayList<HasSetComponentParametersResponseListener>(
				_setComponentParametersResponseListeners)) {
			l.setComponentParametersResponse(new ResponseStatus(idCode));
		}
	}

	/**
	 * Convenience method that handles conversion from native values to byte list
	 */
	public static List<Byte> toByteList(short componentIndex,
			short parameterIndex, float[] components) {
		List<Byte> byteList = new ArrayList<Byte>();
		// The order is fixed at componentIndex, then parameterIndex, then floats. For components
		// {1.5f, 2f}, the bytes of 1.5f follow both indexes and precede those of 2f.
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities
				.convertShortToByte(componentIndex)));
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities
				.convertShortToByte(parameterIndex)));
		// A null array yields just the two indexes, the same result as an empty array.
		if (components == null)
			return byteList;
		else {
			for (int i = 0; i < components.length; i++)
				byteList.addAll(PrivateUtilities.toByteList(components[i]));
		}
		return byteList;
	}

	/**
	 * Add a response listener for SetComponentParameters
	 */
	public void addSetComponentParametersResponseListener(
			HasSetComponentParametersResponseListener l) {
		// The contains check keeps a listener from being registered twice, so it is notified only
		// once per reply. remove is a no-op for an absent listener.
		if (!_setComponentParametersResponseListeners.contains(l)) {
			_setComponentParametersResponseListeners.add(l);
		}
	}

	/**
	 * Remove a response listener for SetComponentParameters
	 */
	public void removeSetComponentParametersResponseListener(
			HasSetComponentParametersResponseListener l) {
		_setComponentParametersResponseListeners.remove(l);
	}

}
