/*
 * Sends a request that sets the compressed frame player's rotation, chosen from
 * IoEnums.FrameRotationOptions, and relays each reply to registered listeners. The constructor
 * registers this object under the byte pair 0x1A, 0x3A, and both send overloads use the same pair,
 * so all three must change together. The payload is a single byte derived from the option's index
 * by the static toByteList, and the overloads differ only in the destination byte. Replies come in
 * through the overridden handleResponse and handleFailure, which call the same listener method
 * with a success or a failure ResponseStatus.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerFrameRotationResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasSetCompressedFramePlayerFrameRotationWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Generated command for Set Compressed Frame Player Frame Rotation.
 */
public class SetCompressedFramePlayerFrameRotationCommand implements HasSetCompressedFramePlayerFrameRotationCommand, HasSetCompressedFramePlayerFrameRotationWithTargetsCommand, HasCommandListenerHandler {
	private Toy _toy;

	/**
	 * Each listener is stored at most once, because add checks contains first, and notification
	 * follows insertion order.
	 */
	private List<HasSetCompressedFramePlayerFrameRotationResponseListener> _setCompressedFramePlayerFrameRotationResponseListeners = new ArrayList<HasSetCompressedFramePlayerFrameRotationResponseListener>();

	public SetCompressedFramePlayerFrameRotationCommand (Toy toy) {
		_toy = toy;
		// A null toy throws NullPointerException here, before the object can be used.
		_toy.registerApiCommand((byte)0x1A, (byte)0x3A, this);
	}

	@Override
	public void addSetCompressedFramePlayerFrameRotationResponseListener(HasSetCompressedFramePlayerFrameRotationResponseListener listener) {
		if(!_setCompressedFramePlayerFrameRotationResponseListeners.contains(listener)) {
			_setCompressedFramePlayerFrameRotationResponseListeners.add(listener);
		}
	}

	@Override
	public void handleFailure(byte responseCode, String message, byte sequence) {
		//locally scoped copy of _setCompressedFramePlayerFrameRotationResponseListeners, to prevent errors if listener list is modified within loop
		List<HasSetCompressedFramePlayerFrameRotationResponseListener> setCompressedFramePlayerFrameRotationResponseListeners = new ArrayList<HasSetCompressedFramePlayerFrameRotationResponseListener>(_setCompressedFramePlayerFrameRotationResponseListeners);
		for(HasSetCompressedFramePlayerFrameRotationResponseListener listener : setCompressedFramePlayerFrameRotationResponseListeners) {
			// A new status is built per listener with false and the reply's code, message and
			// sequence, so listeners never share a status object.
			listener.setCompressedFramePlayerFrameRotationResponse(new ResponseStatus(false, responseCode, message, sequence));
		}
	}

	@Override
	public void handleResponse(byte[] abyData, long dwToken, byte sequence) {
		handleSetCompressedFramePlayerFrameRotationResponse(abyData, dwToken, sequence);
	}

	private void handleSetCompressedFramePlayerFrameRotationResponse(byte[] abyData, long dwToken, byte sequence) {
		//locally scoped copy of _setCompressedFramePlayerFrameRotationResponseListeners, to prevent errors if listener list is modified within loop
		List<HasSetCompressedFramePlayerFrameRotationResponseListener> setCompressedFramePlayerFrameRotationResponseListeners = new ArrayList<HasSetCompressedFramePlayerFrameRotationResponseListener>(_setCompressedFramePlayerFrameRotationResponseListeners);
		for(HasSetCompressedFramePlayerFrameRotationResponseListener listener : setCompressedFramePlayerFrameRotationResponseListeners) {
			// The success status carries only the sequence of the reply.
			listener.setCompressedFramePlayerFrameRotationResponse(new ResponseStatus(sequence));
		}
	}

	@Override
	public void removeSetCompressedFramePlayerFrameRotationResponseListener(HasSetCompressedFramePlayerFrameRotationResponseListener listener) {
		// Removing an absent listener changes nothing, and a single call removes a present one
		// since duplicates are never added.
		_setCompressedFramePlayerFrameRotationResponseListeners.remove(listener);
	}

	@Override
	public void setCompressedFramePlayerFrameRotation(IoEnums.FrameRotationOptions rotation) {
		// toByteList runs before sendApiCommand, so a null rotation throws before anything is
		// sent; the destination here is 0xFF.
		byte[] abyImmutableData = PrivateUtilities.unwrapByteList(toByteList(rotation));
		_toy.sendApiCommand((byte)0x1A, (byte)0x3A, abyImmutableData, (byte)0xFF);
	}
	public static List<Byte> toByteList(IoEnums.FrameRotationOptions rotation) {
		List<Byte> byteList = new ArrayList<Byte>();
		// The payload is one byte, the option's index narrowed by the (byte) cast; an option with
		// index 2 is sent as 0x02. The payload therefore follows the enum's index order, not its
		// names.
		byteList.addAll(PrivateUtilities.toByteList((byte)rotation.getIndex()));
		return byteList;
	}
	@Override
	public void setCompressedFramePlayerFrameRotation(IoEnums.FrameRotationOptions rotation, byte destID) {
		// Identical to the untargeted overload except that destID replaces 0xFF.
		byte[] abyImmutableData = PrivateUtilities.unwrapByteList(toByteList(rotation));
		_toy.sendApiCommand((byte)0x1A, (byte)0x3A, abyImmutableData, destID);
	}

}
