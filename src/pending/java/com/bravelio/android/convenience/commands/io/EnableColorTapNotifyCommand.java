/*
 * Sends a one-byte on/off request to a Toy and passes each reply or failure on to registered
 * listeners. The constructor registers the object with the toy under the byte pair (26, 29). Both
 * send overloads use that same pair, so replies for it reach handleResponse or handleFailure here.
 * The two overloads encode the flag the same way through toByteList and differ only in the target
 * byte they pass on. Every listener callback receives a ResponseStatus and no payload data.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.HasEnableColorTapNotifyResponseListener;
import com.bravelio.android.convenience.targets.io.HasEnableColorTapNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableColorTapNotifyCommand implements
                                         HasEnableColorTapNotifyCommand, HasEnableColorTapNotifyWithTargetsCommand,
                                         HasCommandListenerHandler {
	
	public Toy _toy;
	/**
	 * Ordered listener list that the add method keeps free of duplicates; it is copied before each
	 * round of notifications.
	 */
	public List<HasEnableColorTapNotifyResponseListener> _enableColorTapNotifyResponseListeners = new ArrayList<HasEnableColorTapNotifyResponseListener>();
	
	public EnableColorTapNotifyCommand(Toy toy) {
		this._toy = toy;
		// Registration happens in the constructor, so the object is hooked to the toy before any
		// send can be issued.
		this._toy.registerApiCommand((byte) 26, (byte) 29, this);
	}
	
	@Override
	public void addEnableColorTapNotifyResponseListener(HasEnableColorTapNotifyResponseListener listener) {
		// contains relies on equals, so adding an equal listener twice leaves one entry, and that
		// listener is called once per reply.
		if (!_enableColorTapNotifyResponseListeners.contains(listener)) {
			_enableColorTapNotifyResponseListeners.add(listener);
		}
	}
	
	@Override
	public void enableColorTapNotify(boolean enable) {
		byte[] data = PrivateUtilities.unwrapByteList(toByteList(enable));
		// -1 is the target byte used when no tid is given; the tid overload passes its own value
		// instead.
		this._toy.sendApiCommand((byte) 26, (byte) 29, data,
		                         (byte) -1);
		
	}
	
	@Override
	public void handleFailure(byte code, String message, byte rawCode) {
		// Iterating over a copy lets a listener remove itself or add another during the callback
		// without a ConcurrentModificationException; such changes take effect from the next reply.
		List<HasEnableColorTapNotifyResponseListener> listeners = new ArrayList<HasEnableColorTapNotifyResponseListener>(this._enableColorTapNotifyResponseListeners);
		for (HasEnableColorTapNotifyResponseListener listener : listeners) {
			listener.enableColorTapNotifyResponse(new ResponseStatus(false, code, message, rawCode));
		}
	}
	
	@Override
	public void handleResponse(byte[] payloadBytes, long rawResultCode, byte rawResponse) {
		this.handleEnableColorTapNotifyResponse(payloadBytes, rawResultCode, rawResponse);
	}
	
	private void handleEnableColorTapNotifyResponse(byte[] payloadBytes, long rawResultCode, byte rawResponse) {
		List<HasEnableColorTapNotifyResponseListener> listeners = new ArrayList<HasEnableColorTapNotifyResponseListener>(this._enableColorTapNotifyResponseListeners);
		for (HasEnableColorTapNotifyResponseListener listener : listeners) {
			// The payload and rawResultCode are not read here; listeners get only a status built
			// from rawResponse.
			listener.enableColorTapNotifyResponse(new ResponseStatus(rawResponse));
		}
	}
	
	@Override
	public void removeEnableColorTapNotifyResponseListener(HasEnableColorTapNotifyResponseListener listener) {
		// Removing a listener that was never added leaves the list unchanged.
		this._enableColorTapNotifyResponseListeners.remove(listener);
	}
	
	@Override
	public void enableColorTapNotify(boolean enable, byte tid) {
		byte[] data = PrivateUtilities.unwrapByteList(toByteList(enable));
		this._toy.sendApiCommand((byte) 26, (byte) 29, data, tid);
		
	}
	
	public static List<Byte> toByteList(boolean enable) {
		List<Byte> byteList = new ArrayList<Byte>();
		// boolean parameter
		byteList.add((byte) ((enable) ? 0x01 : 0x00));
		return byteList;
	}
}
