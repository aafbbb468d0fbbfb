/*
 * Sends the single-character command for the compressed frame player and reports replies to
 * listeners. The constructor ties this instance to the Toy under the command's id pair, and each
 * send reuses that pair so that the Toy routes the reply back here. Four shorts are encoded in
 * argument order: character index, which frame, start frame and end frame. The bytes are sent
 * through the Toy. Replies and failures go to a copy of the listener list, so listeners can
 * unregister while a callback runs.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.HasSetCompressedFramePlayerSingleCharacterResponseListener;
import com.bravelio.android.convenience.targets.io.HasSetCompressedFramePlayerSingleCharacterWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetCompressedFramePlayerSingleCharacterCommand implements HasSetCompressedFramePlayerSingleCharacterCommand, HasSetCompressedFramePlayerSingleCharacterWithTargetsCommand, HasCommandListenerHandler {

	public SetCompressedFramePlayerSingleCharacterCommand(Toy toy) {
		this._toy = toy;
		// Registration happens once per instance. The Toy uses the object stored here to deliver
		// both handleResponse and handleFailure for this id pair.
		toy.registerApiCommand((byte) 0x1A, (byte) 0x42, this);
	}

	/**
	 * This success path ignores data and seq, so any payload the device returns for this command
	 * is never parsed. Listeners only learn which device answered.
	 */
	private void handleSetCompressedFramePlayerSingleCharacterResponse(byte[] data, long seq, byte sourceDeviceID) {
		for (HasSetCompressedFramePlayerSingleCharacterResponseListener ril : new ArrayList<HasSetCompressedFramePlayerSingleCharacterResponseListener>(this._setCompressedFramePlayerSingleCharacterResponseListeners)) {
			ril.setCompressedFramePlayerSingleCharacterResponse(new ResponseStatus(sourceDeviceID));
		}
	}

	/**
	 * The order is fixed: character index first, then which frame, start frame and end frame. Each
	 * value is narrowed by PrivateUtilities.convertShortToByte before it is appended, so the byte
	 * form of a value is whatever that helper returns.
	 */
	public static List<Byte> toByteList(short _characterIndex, short _whichFrame, short _startFrame, short _endFrame) {
		List<Byte> byteList = new ArrayList<Byte>();
		// Process arguments
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(_characterIndex)));
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(_whichFrame)));
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(_startFrame)));
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(_endFrame)));

		return byteList;
	}

	/**
	 * Duplicate registration is a no-op, because the contains check uses the listener's equals.
	 */
	public void addSetCompressedFramePlayerSingleCharacterResponseListener(HasSetCompressedFramePlayerSingleCharacterResponseListener ril) {
		if(!this._setCompressedFramePlayerSingleCharacterResponseListeners.contains(ril)) {
			this._setCompressedFramePlayerSingleCharacterResponseListeners.add(ril);
		}
	}

	/**
	 * The loop runs over a copy of the list. A listener that removes itself while handling a
	 * failure still lets every other listener registered at the start get the same failure status.
	 */
	public void handleFailure(byte ackCode, String cmdData, byte targetID) {
		for (HasSetCompressedFramePlayerSingleCharacterResponseListener ril : new ArrayList<HasSetCompressedFramePlayerSingleCharacterResponseListener>(this._setCompressedFramePlayerSingleCharacterResponseListeners)) {
			ril.setCompressedFramePlayerSingleCharacterResponse(new ResponseStatus(false, ackCode, cmdData, targetID));
		}
	}

	/**
	 * This entry point is called by the Toy for the registered id pair. It only forwards to the
	 * private handler, passing targetID on as the source device id.
	 */
	public void handleResponse(byte[] data, long sequenceNumber, byte targetID) {
		this.handleSetCompressedFramePlayerSingleCharacterResponse(data, sequenceNumber, targetID);
	}

    public void removeSetCompressedFramePlayerSingleCharacterResponseListener(HasSetCompressedFramePlayerSingleCharacterResponseListener ril) {
	  this._setCompressedFramePlayerSingleCharacterResponseListeners.remove(ril);
  }

	/**
	 * Uses the fixed device argument (byte) 255. Otherwise it matches the overload that takes
	 * sendingDeviceID.
	 */
	public void setCompressedFramePlayerSingleCharacter(short _characterIndex, short _whichFrame, short _startFrame, short _endFrame) {
		byte didVal = (byte) 0x1A;
		byte cidVal = (byte) 0x42;
		byte[] dataVal = PrivateUtilities.unwrapByteList(SetCompressedFramePlayerSingleCharacterCommand.toByteList(_characterIndex, _whichFrame, _startFrame, _endFrame));

		_toy.sendApiCommand(didVal, cidVal, dataVal, (byte) 255);
	}

	/**
	 * The payload is built exactly as in the other overload. Only the last sendApiCommand argument
	 * comes from the caller.
	 */
	public void setCompressedFramePlayerSingleCharacter(short _characterIndex, short _whichFrame, short _startFrame, short _endFrame, byte sendingDeviceID) {
		byte didVal = (byte) 0x1A;
		byte cidVal = (byte) 0x42;
		byte[] dataVal = PrivateUtilities.unwrapByteList(SetCompressedFramePlayerSingleCharacterCommand.toByteList(_characterIndex, _whichFrame, _startFrame, _endFrame));

		_toy.sendApiCommand(didVal, cidVal, dataVal, sendingDeviceID);
	}

	/**
	 * Holds the listeners notified on every reply or failure. It is shared by add, remove and both
	 * dispatch paths.
	 */
	public List<HasSetCompressedFramePlayerSingleCharacterResponseListener> _setCompressedFramePlayerSingleCharacterResponseListeners = new ArrayList<HasSetCompressedFramePlayerSingleCharacterResponseListener>();

	public Toy _toy;

}
