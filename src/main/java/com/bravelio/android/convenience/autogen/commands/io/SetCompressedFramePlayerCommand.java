/*
 * Sends a compressed-frame-player request whose payload comes from an array of shorts, and relays
 * each reply to registered listeners. The constructor registers this object under the byte pair
 * 0x1A, 0x2E, which both send overloads reuse, so all three must change together. The static
 * toyByteList-style helper toByteList turns the array into the payload, and the send overloads
 * differ only in the destination byte. handleResponse and handleFailure are the overridden entry
 * points for replies, and both call the same listener method with different ResponseStatus values.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasSetCompressedFramePlayerWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Generated command for Set Compressed Frame Player.
 */
public class SetCompressedFramePlayerCommand implements HasSetCompressedFramePlayerCommand, HasSetCompressedFramePlayerWithTargetsCommand, HasCommandListenerHandler {
	private Toy _toy;

	/**
	 * Each listener appears at most once because add checks contains first, and listeners are
	 * notified in insertion order.
	 */
	private List<HasSetCompressedFramePlayerResponseListener> _setCompressedFramePlayerResponseListeners = new ArrayList<HasSetCompressedFramePlayerResponseListener>();

	public SetCompressedFramePlayerCommand (Toy toy) {
		_toy = toy;
		// A null toy throws NullPointerException here, so the constructor does not return.
		_toy.registerApiCommand((byte)0x1A, (byte)0x2E, this);
	}

	@Override
	public void addSetCompressedFramePlayerResponseListener(HasSetCompressedFramePlayerResponseListener listener) {
		if(!_setCompressedFramePlayerResponseListeners.contains(listener)) {
			_setCompressedFramePlayerResponseListeners.add(listener);
		}
	}

	@Override
	public void handleFailure(byte responseCode, String message, byte sequence) {
		//locally scoped copy of _setCompressedFramePlayerResponseListeners, to prevent errors if listener list is modified within loop
		List<HasSetCompressedFramePlayerResponseListener> setCompressedFramePlayerResponseListeners = new ArrayList<HasSetCompressedFramePlayerResponseListener>(_setCompressedFramePlayerResponseListeners);
		for(HasSetCompressedFramePlayerResponseListener listener : setCompressedFramePlayerResponseListeners) {
			// The failure status carries false with the reply's code, message and sequence, and a
			// fresh object is built for each listener.
			listener.setCompressedFramePlayerResponse(new ResponseStatus(false, responseCode, message, sequence));
		}
	}

	@Override
	public void handleResponse(byte[] abyData, long dwToken, byte sequence) {
		handleSetCompressedFramePlayerResponse(abyData, dwToken, sequence);
	}

	private void handleSetCompressedFramePlayerResponse(byte[] abyData, long dwToken, byte sequence) {
		//locally scoped copy of _setCompressedFramePlayerResponseListeners, to prevent errors if listener list is modified within loop
		List<HasSetCompressedFramePlayerResponseListener> setCompressedFramePlayerResponseListeners = new ArrayList<HasSetCompressedFramePlayerResponseListener>(_setCompressedFramePlayerResponseListeners);
		for(HasSetCompressedFramePlayerResponseListener listener : setCompressedFramePlayerResponseListeners) {
			// The success status is built from the sequence only.
			listener.setCompressedFramePlayerResponse(new ResponseStatus(sequence));
		}
	}

	@Override
	public void removeSetCompressedFramePlayerResponseListener(HasSetCompressedFramePlayerResponseListener listener) {
		// A listener that was never added is ignored; one call is enough because duplicates are
		// never stored.
		_setCompressedFramePlayerResponseListeners.remove(listener);
	}

	@Override
	public void setCompressedFramePlayer(short[] data) {
		// The untargeted overload sends to 0xFF; the payload is built the same way as in the
		// destID overload.
		byte[] abyImmutableData = PrivateUtilities.unwrapByteList(toByteList(data));
		_toy.sendApiCommand((byte)0x1A, (byte)0x2E, abyImmutableData, (byte)0xFF);
	}
	public static List<Byte> toByteList(short[] data) {
		List<Byte> byteList = new ArrayList<Byte>();
		// A null array and an empty array both yield an empty list, so an empty payload is still
		// sent rather than an exception being thrown.
		if(data != null)
		{
			for(int i = 0; i < data.length; i++)
			{
			// Elements are appended in array order, so for {5, 7} the bytes produced for 5 come
			// first and those for 7 follow.
			byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(data[i])));
			}
		}
		return byteList;
	}
	@Override
	public void setCompressedFramePlayer(short[] data, byte destID) {
		byte[] abyImmutableData = PrivateUtilities.unwrapByteList(toByteList(data));
		_toy.sendApiCommand((byte)0x1A, (byte)0x2E, abyImmutableData, destID);
	}

}
