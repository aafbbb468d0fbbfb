/*
 * Sends a set-audio-volume request to a Toy and passes each reply on to registered listeners. The
 * constructor registers this object under the byte pair 0x1A, 0x08, and both setAudioVolume
 * overloads send under the same pair, so all three must change together. Nothing in the class
 * calls handleResponse or handleFailure itself; results arrive only through those overridden entry
 * points. Both paths call the same listener method, so a listener can tell success from failure
 * only by the ResponseStatus it is given.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetAudioVolumeResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasSetAudioVolumeWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Generated command for Set Audio Volume.
 */
public class SetAudioVolumeCommand implements HasSetAudioVolumeCommand, HasSetAudioVolumeWithTargetsCommand, HasCommandListenerHandler {
	/**
	 * Set once in the constructor and used for the registration and for every send; no other
	 * method assigns it.
	 */
	private Toy _toy;

	/**
	 * Listeners are notified in the order they were added, and the contains check in add keeps
	 * each one in the list at most once.
	 */
	private List<HasSetAudioVolumeResponseListener> _setAudioVolumeResponseListeners = new ArrayList<HasSetAudioVolumeResponseListener>();

	public SetAudioVolumeCommand (Toy toy) {
		_toy = toy;
		_toy.registerApiCommand((byte)0x1A, (byte)0x08, this);
	}

	@Override
	public void addSetAudioVolumeResponseListener(HasSetAudioVolumeResponseListener listener) {
		if(!_setAudioVolumeResponseListeners.contains(listener)) {
			_setAudioVolumeResponseListeners.add(listener);
		}
	}

	@Override
	public void handleFailure(byte responseCode, String message, byte sequence) {
		//locally scoped copy of _setAudioVolumeResponseListeners, to prevent errors if listener list is modified within loop
		List<HasSetAudioVolumeResponseListener> setAudioVolumeResponseListeners = new ArrayList<HasSetAudioVolumeResponseListener>(_setAudioVolumeResponseListeners);
		for(HasSetAudioVolumeResponseListener listener : setAudioVolumeResponseListeners) {
			// Every listener gets its own new status, carrying false plus the code, message and
			// sequence of the failed reply.
			listener.setAudioVolumeResponse(new ResponseStatus(false, responseCode, message, sequence));
		}
	}

	@Override
	public void handleResponse(byte[] abyData, long dwToken, byte sequence) {
		handleSetAudioVolumeResponse(abyData, dwToken, sequence);
	}

	private void handleSetAudioVolumeResponse(byte[] abyData, long dwToken, byte sequence) {
		//locally scoped copy of _setAudioVolumeResponseListeners, to prevent errors if listener list is modified within loop
		List<HasSetAudioVolumeResponseListener> setAudioVolumeResponseListeners = new ArrayList<HasSetAudioVolumeResponseListener>(_setAudioVolumeResponseListeners);
		for(HasSetAudioVolumeResponseListener listener : setAudioVolumeResponseListeners) {
			// The success status is built from the sequence alone.
			listener.setAudioVolumeResponse(new ResponseStatus(sequence));
		}
	}

	@Override
	public void removeSetAudioVolumeResponseListener(HasSetAudioVolumeResponseListener listener) {
		// Removing a listener that was never added leaves the list unchanged; since add refuses
		// duplicates, one call removes it fully.
		_setAudioVolumeResponseListeners.remove(listener);
	}

	@Override
	public void setAudioVolume(short volume) {
		// Differs from the destID overload only in sending to 0xFF.
		byte[] abyImmutableData = PrivateUtilities.unwrapByteList(toByteList(volume));
		_toy.sendApiCommand((byte)0x1A, (byte)0x08, abyImmutableData, (byte)0xFF);
	}
	public static List<Byte> toByteList(short volume) {
		List<Byte> byteList = new ArrayList<Byte>();
		// Because this method is static, the payload can be built without a toy.
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(volume)));
		return byteList;
	}
	@Override
	public void setAudioVolume(short volume, byte destID) {
		byte[] abyImmutableData = PrivateUtilities.unwrapByteList(toByteList(volume));
		_toy.sendApiCommand((byte)0x1A, (byte)0x08, abyImmutableData, destID);
	}

}
