/*
 * Sends a compressed-frame-player request carrying one colour given as three shorts, and relays
 * each reply to registered listeners. The constructor registers this object under the byte pair
 * 0x1A, 0x2F, which both send overloads reuse, so the three must change together. The static
 * toByteList packs Xr, Xg and Xb into the payload, and the two overloads differ only in the
 * destination byte. Replies enter through the overridden handleResponse and handleFailure, which
 * call the same listener method with either a success or a failure ResponseStatus.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerOneColorResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasSetCompressedFramePlayerOneColorWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Generated command for Set Compressed Frame Player One Color.
 */
public class SetCompressedFramePlayerOneColorCommand implements HasSetCompressedFramePlayerOneColorCommand, HasSetCompressedFramePlayerOneColorWithTargetsCommand, HasCommandListenerHandler {
	private Toy _toy;

	/**
	 * Notification follows insertion order, and the contains check in add keeps each listener in
	 * the list at most once.
	 */
	private List<HasSetCompressedFramePlayerOneColorResponseListener> _setCompressedFramePlayerOneColorResponseListeners = new ArrayList<HasSetCompressedFramePlayerOneColorResponseListener>();

	public SetCompressedFramePlayerOneColorCommand (Toy toy) {
		_toy = toy;
		// A null toy throws NullPointerException here, so no instance is produced.
		_toy.registerApiCommand((byte)0x1A, (byte)0x2F, this);
	}

	@Override
	public void addSetCompressedFramePlayerOneColorResponseListener(HasSetCompressedFramePlayerOneColorResponseListener listener) {
		if(!_setCompressedFramePlayerOneColorResponseListeners.contains(listener)) {
			_setCompressedFramePlayerOneColorResponseListeners.add(listener);
		}
	}

	@Override
	public void handleFailure(byte responseCode, String message, byte sequence) {
		//locally scoped copy of _setCompressedFramePlayerOneColorResponseListeners, to prevent errors if listener list is modified within loop
		List<HasSetCompressedFramePlayerOneColorResponseListener> setCompressedFramePlayerOneColorResponseListeners = new ArrayList<HasSetCompressedFramePlayerOneColorResponseListener>(_setCompressedFramePlayerOneColorResponseListeners);
		for(HasSetCompressedFramePlayerOneColorResponseListener listener : setCompressedFramePlayerOneColorResponseListeners) {
			// Each listener receives its own new status holding false plus the reply's code,
			// message and sequence.
			listener.setCompressedFramePlayerOneColorResponse(new ResponseStatus(false, responseCode, message, sequence));
		}
	}

	@Override
	public void handleResponse(byte[] abyData, long dwToken, byte sequence) {
		handleSetCompressedFramePlayerOneColorResponse(abyData, dwToken, sequence);
	}

	private void handleSetCompressedFramePlayerOneColorResponse(byte[] abyData, long dwToken, byte sequence) {
		//locally scoped copy of _setCompressedFramePlayerOneColorResponseListeners, to prevent errors if listener list is modified within loop
		List<HasSetCompressedFramePlayerOneColorResponseListener> setCompressedFramePlayerOneColorResponseListeners = new ArrayList<HasSetCompressedFramePlayerOneColorResponseListener>(_setCompressedFramePlayerOneColorResponseListeners);
		for(HasSetCompressedFramePlayerOneColorResponseListener listener : setCompressedFramePlayerOneColorResponseListeners) {
			// The success status is built from the sequence alone.
			listener.setCompressedFramePlayerOneColorResponse(new ResponseStatus(sequence));
		}
	}

	@Override
	public void removeSetCompressedFramePlayerOneColorResponseListener(HasSetCompressedFramePlayerOneColorResponseListener listener) {
		// An absent listener is ignored; a present one is gone after one call because add never
		// stores duplicates.
		_setCompressedFramePlayerOneColorResponseListeners.remove(listener);
	}

	@Override
	public void setCompressedFramePlayerOneColor(short Xr, short Xg, short Xb) {
		// Sends to 0xFF; otherwise the same as the destID overload, including the payload.
		byte[] abyImmutableData = PrivateUtilities.unwrapByteList(toByteList(Xr,Xg,Xb));
		_toy.sendApiCommand((byte)0x1A, (byte)0x2F, abyImmutableData, (byte)0xFF);
	}
	public static List<Byte> toByteList(short Xr, short Xg, short Xb) {
		List<Byte> byteList = new ArrayList<Byte>();
		// Values are appended in parameter order, Xr then Xg then Xb, so swapping these lines
		// swaps the colour channels in the payload; a call with (10, 20, 30) sends the bytes for
		// 10, then 20, then 30.
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(Xr)));
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(Xg)));
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(Xb)));
		return byteList;
	}
	@Override
	public void setCompressedFramePlayerOneColor(short Xr, short Xg, short Xb, byte destID) {
		// Builds the same payload as the untargeted overload but addresses it to destID.
		byte[] abyImmutableData = PrivateUtilities.unwrapByteList(toByteList(Xr,Xg,Xb));
		_toy.sendApiCommand((byte)0x1A, (byte)0x2F, abyImmutableData, destID);
	}

}
