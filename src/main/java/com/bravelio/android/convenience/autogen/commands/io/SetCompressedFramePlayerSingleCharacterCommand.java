/*
 * Sends a compressed-frame-player request that shows one character in a given colour, and relays
 * each reply to registered listeners. The constructor registers this object under the byte pair
 * 0x1A, 0x42, and both send overloads use the same pair, so all three must change together. The
 * static toByteList packs the colour and the character code, all shorts, into the payload, and the
 * overloads differ only in the destination byte. Replies come in through the overridden
 * handleResponse and handleFailure, which call the same listener method with a success or a
 * failure ResponseStatus.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerSingleCharacterResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasSetCompressedFramePlayerSingleCharacterWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Generated command for Set Compressed Frame Player Single Character.
 */
public class SetCompressedFramePlayerSingleCharacterCommand implements HasSetCompressedFramePlayerSingleCharacterCommand, HasSetCompressedFramePlayerSingleCharacterWithTargetsCommand, HasCommandListenerHandler {
	private Toy _toy;

	/**
	 * Notification follows insertion order; the contains check in add keeps each listener in the
	 * list at most once.
	 */
	private List<HasSetCompressedFramePlayerSingleCharacterResponseListener> _setCompressedFramePlayerSingleCharacterResponseListeners = new ArrayList<HasSetCompressedFramePlayerSingleCharacterResponseListener>();

	public SetCompressedFramePlayerSingleCharacterCommand (Toy toy) {
		_toy = toy;
		// A null toy throws NullPointerException here, so the constructor does not return an
		// instance.
		_toy.registerApiCommand((byte)0x1A, (byte)0x42, this);
	}

	@Override
	public void addSetCompressedFramePlayerSingleCharacterResponseListener(HasSetCompressedFramePlayerSingleCharacterResponseListener listener) {
		if(!_setCompressedFramePlayerSingleCharacterResponseListeners.contains(listener)) {
			_setCompressedFramePlayerSingleCharacterResponseListeners.add(listener);
		}
	}

	@Override
	public void handleFailure(byte responseCode, String message, byte sequence) {
		//locally scoped copy of _setCompressedFramePlayerSingleCharacterResponseListeners, to prevent errors if listener list is modified within loop
		List<HasSetCompressedFramePlayerSingleCharacterResponseListener> setCompressedFramePlayerSingleCharacterResponseListeners = new ArrayList<HasSetCompressedFramePlayerSingleCharacterResponseListener>(_setCompressedFramePlayerSingleCharacterResponseListeners);
		for(HasSetCompressedFramePlayerSingleCharacterResponseListener listener : setCompressedFramePlayerSingleCharacterResponseListeners) {
			// Each listener receives its own new status with false and the reply's code, message
			// and sequence.
			listener.setCompressedFramePlayerSingleCharacterResponse(new ResponseStatus(false, responseCode, message, sequence));
		}
	}

	@Override
	public void handleResponse(byte[] abyData, long dwToken, byte sequence) {
		handleSetCompressedFramePlayerSingleCharacterResponse(abyData, dwToken, sequence);
	}

	private void handleSetCompressedFramePlayerSingleCharacterResponse(byte[] abyData, long dwToken, byte sequence) {
		//locally scoped copy of _setCompressedFramePlayerSingleCharacterResponseListeners, to prevent errors if listener list is modified within loop
		List<HasSetCompressedFramePlayerSingleCharacterResponseListener> setCompressedFramePlayerSingleCharacterResponseListeners = new ArrayList<HasSetCompressedFramePlayerSingleCharacterResponseListener>(_setCompressedFramePlayerSingleCharacterResponseListeners);
		for(HasSetCompressedFramePlayerSingleCharacterResponseListener listener : setCompressedFramePlayerSingleCharacterResponseListeners) {
			// The success status holds only the reply's sequence.
			listener.setCompressedFramePlayerSingleCharacterResponse(new ResponseStatus(sequence));
		}
	}

	@Override
	public void removeSetCompressedFramePlayerSingleCharacterResponseListener(HasSetCompressedFramePlayerSingleCharacterResponseListener listener) {
		// An absent listener is ignored, and because add refuses duplicates a single call removes
		// a present one completely.
		_setCompressedFramePlayerSingleCharacterResponseListeners.remove(listener);
	}

	@Override
	public void setCompressedFramePlayerSingleCharacter(short Xr, short Xg, short Xb, short character) {
		// The four shorts are passed in the same order as toByteList's parameters, and a swap
		// would not be caught at compile time; the destination is 0xFF.
		byte[] abyImmutableData = PrivateUtilities.unwrapByteList(toByteList(Xr,Xg,Xb,character));
		_toy.sendApiCommand((byte)0x1A, (byte)0x42, abyImmutableData, (byte)0xFF);
	}
	public static List<Byte> toByteList(short Xr, short Xg, short Xb, short character) {
		List<Byte> byteList = new ArrayList<Byte>();
		// The colour comes before the character: Xr, Xg, Xb, then character. So (0, 255, 0, 65)
		// sends the bytes for 0, 255 and 0, then those for 65. The character is handled like any
		// other short, with no separate encoding step.
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(Xr)));
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(Xg)));
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(Xb)));
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(character)));
		return byteList;
	}
	@Override
	public void setCompressedFramePlayerSingleCharacter(short Xr, short Xg, short Xb, short character, byte destID) {
		// Builds the same payload as the untargeted overload but addresses it to destID.
		byte[] abyImmutableData = PrivateUtilities.unwrapByteList(toByteList(Xr,Xg,Xb,character));
		_toy.sendApiCommand((byte)0x1A, (byte)0x42, abyImmutableData, destID);
	}

}
