/*
 * Sends a compressed-frame-player request that sets one pixel, given as a position and a colour,
 * and relays each reply to registered listeners. The constructor registers this object under the
 * byte pair 0x1A, 0x2D, which both send overloads reuse, so the three must change together. The
 * static toByteList packs the five shorts into the payload in a fixed order, and the overloads
 * differ only in the destination byte. Replies arrive through the overridden handleResponse and
 * handleFailure, and both call the same listener method, so listeners must read the ResponseStatus
 * to tell outcomes apart.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerPixelResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasSetCompressedFramePlayerPixelWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Generated command for Set Compressed Frame Player Pixel.
 */
public class SetCompressedFramePlayerPixelCommand implements HasSetCompressedFramePlayerPixelCommand, HasSetCompressedFramePlayerPixelWithTargetsCommand, HasCommandListenerHandler {
	private Toy _toy;

	/**
	 * Each listener is held at most once because add checks contains first, and listeners are
	 * notified in insertion order.
	 */
	private List<HasSetCompressedFramePlayerPixelResponseListener> _setCompressedFramePlayerPixelResponseListeners = new ArrayList<HasSetCompressedFramePlayerPixelResponseListener>();

	public SetCompressedFramePlayerPixelCommand (Toy toy) {
		_toy = toy;
		// A null toy throws NullPointerException here, and the constructor does not complete.
		_toy.registerApiCommand((byte)0x1A, (byte)0x2D, this);
	}

	@Override
	public void addSetCompressedFramePlayerPixelResponseListener(HasSetCompressedFramePlayerPixelResponseListener listener) {
		if(!_setCompressedFramePlayerPixelResponseListeners.contains(listener)) {
			_setCompressedFramePlayerPixelResponseListeners.add(listener);
		}
	}

	@Override
	public void handleFailure(byte responseCode, String message, byte sequence) {
		//locally scoped copy of _setCompressedFramePlayerPixelResponseListeners, to prevent errors if listener list is modified within loop
		List<HasSetCompressedFramePlayerPixelResponseListener> setCompressedFramePlayerPixelResponseListeners = new ArrayList<HasSetCompressedFramePlayerPixelResponseListener>(_setCompressedFramePlayerPixelResponseListeners);
		for(HasSetCompressedFramePlayerPixelResponseListener listener : setCompressedFramePlayerPixelResponseListeners) {
			// A fresh status per listener carries false and the reply's code, message and
			// sequence.
			listener.setCompressedFramePlayerPixelResponse(new ResponseStatus(false, responseCode, message, sequence));
		}
	}

	@Override
	public void handleResponse(byte[] abyData, long dwToken, byte sequence) {
		handleSetCompressedFramePlayerPixelResponse(abyData, dwToken, sequence);
	}

	private void handleSetCompressedFramePlayerPixelResponse(byte[] abyData, long dwToken, byte sequence) {
		//locally scoped copy of _setCompressedFramePlayerPixelResponseListeners, to prevent errors if listener list is modified within loop
		List<HasSetCompressedFramePlayerPixelResponseListener> setCompressedFramePlayerPixelResponseListeners = new ArrayList<HasSetCompressedFramePlayerPixelResponseListener>(_setCompressedFramePlayerPixelResponseListeners);
		for(HasSetCompressedFramePlayerPixelResponseListener listener : setCompressedFramePlayerPixelResponseListeners) {
			// On success each listener gets a status built from the sequence only.
			listener.setCompressedFramePlayerPixelResponse(new ResponseStatus(sequence));
		}
	}

	@Override
	public void removeSetCompressedFramePlayerPixelResponseListener(HasSetCompressedFramePlayerPixelResponseListener listener) {
		// Removing a listener that was not added does nothing, and one call suffices because
		// duplicates are never stored.
		_setCompressedFramePlayerPixelResponseListeners.remove(listener);
	}

	@Override
	public void setCompressedFramePlayerPixel(short xx, short yy, short Xr, short Xg, short Xb) {
		// The argument order here must match toByteList's parameters, since all five are shorts
		// and the compiler cannot catch a swap; the destination is 0xFF.
		byte[] abyImmutableData = PrivateUtilities.unwrapByteList(toByteList(xx,yy,Xr,Xg,Xb));
		_toy.sendApiCommand((byte)0x1A, (byte)0x2D, abyImmutableData, (byte)0xFF);
	}
	public static List<Byte> toByteList(short xx, short yy, short Xr, short Xg, short Xb) {
		List<Byte> byteList = new ArrayList<Byte>();
		// The position comes first, xx then yy, followed by Xr, Xg and Xb, so (3, 4, 255, 0, 0)
		// sends the bytes for 3, 4, 255, 0 and 0 in that order.
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(xx)));
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(yy)));
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(Xr)));
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(Xg)));
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(Xb)));
		return byteList;
	}
	@Override
	public void setCompressedFramePlayerPixel(short xx, short yy, short Xr, short Xg, short Xb, byte destID) {
		// Same payload as the untargeted overload, addressed to destID instead of 0xFF.
		byte[] abyImmutableData = PrivateUtilities.unwrapByteList(toByteList(xx,yy,Xr,Xg,Xb));
		_toy.sendApiCommand((byte)0x1A, (byte)0x2D, abyImmutableData, destID);
	}

}
