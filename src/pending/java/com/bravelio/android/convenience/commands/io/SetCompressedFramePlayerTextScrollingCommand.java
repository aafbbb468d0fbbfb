/*
 * Sends the text-scrolling command for the compressed frame player and forwards each outcome to
 * registered listeners. The constructor registers this instance with the Toy under the command's
 * id pair, which the two send overloads repeat, so replies return to handleResponse or
 * handleFailure. The payload is four frame shorts, then one flag byte for repeat, then the text
 * with a zero character appended. Dispatch always runs over a copy of the listener list.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.HasSetCompressedFramePlayerTextScrollingResponseListener;
import com.bravelio.android.convenience.targets.io.HasSetCompressedFramePlayerTextScrollingWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetCompressedFramePlayerTextScrollingCommand implements HasSetCompressedFramePlayerTextScrollingCommand, HasSetCompressedFramePlayerTextScrollingWithTargetsCommand, HasCommandListenerHandler {

	public SetCompressedFramePlayerTextScrollingCommand(Toy toy) {
		this._toy = toy;
		// Without this registration the Toy has no handler for the id pair, so no listener here
		// would hear about replies or failures.
		toy.registerApiCommand((byte) 0x1A, (byte) 0x3B, this);
	}

	/**
	 * A success reply is reduced to a ResponseStatus holding the source device id. The reply bytes
	 * and sequence number are not inspected.
	 */
	private void handleSetCompressedFramePlayerTextScrollingResponse(byte[] data, long seq, byte sourceDeviceID) {
		for (HasSetCompressedFramePlayerTextScrollingResponseListener ril : new ArrayList<HasSetCompressedFramePlayerTextScrollingResponseListener>(this._setCompressedFramePlayerTextScrollingResponseListeners)) {
			ril.setCompressedFramePlayerTextScrollingResponse(new ResponseStatus(sourceDeviceID));
		}
	}

	/**
	 * The order is startCharFrame, endCharFrame, startFrame, endFrame, then the repeat byte, then
	 * the text. Changing the order changes the payload layout.
	 */
	public static List<Byte> toByteList(short _startCharFrame, short _endCharFrame, short _startFrame, short _endFrame, boolean _repeat, String _text) {
		List<Byte> byteList = new ArrayList<Byte>();
		// Process arguments
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(_startCharFrame)));
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(_endCharFrame)));
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(_startFrame)));
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(_endFrame)));
		// The repeat flag becomes exactly one byte, 1 for true and 0 for false.
		byteList.add(_repeat ? (byte) 0x1 : (byte) 0x0);
		// Appending the zero character terminates the text inside the payload. For example, "Hi"
		// is converted as the three characters H, i and zero. A null _text becomes the string
		// "null" under Java concatenation, so the four characters of "null" are sent, followed by
		// the zero.
		byteList.addAll(PrivateUtilities.toByteList(_text + '\0'));

		return byteList;
	}

	/**
	 * Listeners are kept unique by equals, so registering one twice has no further effect.
	 */
	public void addSetCompressedFramePlayerTextScrollingResponseListener(HasSetCompressedFramePlayerTextScrollingResponseListener ril) {
		if(!this._setCompressedFramePlayerTextScrollingResponseListeners.contains(ril)) {
			this._setCompressedFramePlayerTextScrollingResponseListeners.add(ril);
		}
	}

	/**
	 * The failure status carries false, the ack code, the command data and the target id.
	 * Listeners get it through the same method used for success.
	 */
	public void handleFailure(byte ackCode, String cmdData, byte targetID) {
		for (HasSetCompressedFramePlayerTextScrollingResponseListener ril : new ArrayList<HasSetCompressedFramePlayerTextScrollingResponseListener>(this._setCompressedFramePlayerTextScrollingResponseListeners)) {
			ril.setCompressedFramePlayerTextScrollingResponse(new ResponseStatus(false, ackCode, cmdData, targetID));
		}
	}

	public void handleResponse(byte[] data, long sequenceNumber, byte targetID) {
		this.handleSetCompressedFramePlayerTextScrollingResponse(data, sequenceNumber, targetID);
	}

    public void removeSetCompressedFramePlayerTextScrollingResponseListener(HasSetCompressedFramePlayerTextScrollingResponseListener ril) {
	  this._setCompressedFramePlayerTextScrollingResponseListeners.remove(ril);
  }

	/**
	 * Sends with the fixed device argument (byte) 255. The overload below takes that value from
	 * the caller.
	 */
	public void setCompressedFramePlayerTextScrolling(short _startCharFrame, short _endCharFrame, short _startFrame, short _endFrame, boolean _repeat, String _text) {
		byte didVal = (byte) 0x1A;
		byte cidVal = (byte) 0x3B;
		byte[] dataVal = PrivateUtilities.unwrapByteList(SetCompressedFramePlayerTextScrollingCommand.toByteList(_startCharFrame, _endCharFrame, _startFrame, _endFrame, _repeat, _text));

		_toy.sendApiCommand(didVal, cidVal, dataVal, (byte) 255);
	}

	public void setCompressedFramePlayerTextScrolling(short _startCharFrame, short _endCharFrame, short _startFrame, short _endFrame, boolean _repeat, String _text, byte sendingDeviceID) {
		byte didVal = (byte) 0x1A;
		byte cidVal = (byte) 0x3B;
		byte[] dataVal = PrivateUtilities.unwrapByteList(SetCompressedFramePlayerTextScrollingCommand.toByteList(_startCharFrame, _endCharFrame, _startFrame, _endFrame, _repeat, _text));

		_toy.sendApiCommand(didVal, cidVal, dataVal, sendingDeviceID);
	}

	/**
	 * This list is shared by the add and remove methods and by both dispatch loops. Removing a
	 * listener that is absent does nothing.
	 */
	public List<HasSetCompressedFramePlayerTextScrollingResponseListener> _setCompressedFramePlayerTextScrollingResponseListeners = new ArrayList<HasSetCompressedFramePlayerTextScrollingResponseListener>();

	public Toy _toy;

}
