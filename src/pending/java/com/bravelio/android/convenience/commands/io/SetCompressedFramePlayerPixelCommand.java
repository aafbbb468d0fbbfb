/*
 * Builds and sends the pixel command for the compressed frame player, then passes each outcome to
 * registered listeners. The constructor registers with the Toy under the command's id pair, and
 * both send overloads reuse that pair, so replies come back to this object's handleResponse or
 * handleFailure. The payload holds frame, pixel, red, green and blue, converted one after another
 * by PrivateUtilities, and sendApiCommand sends it. A success or a failure goes to each listener
 * through the same callback.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.HasSetCompressedFramePlayerPixelResponseListener;
import com.bravelio.android.convenience.targets.io.HasSetCompressedFramePlayerPixelWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetCompressedFramePlayerPixelCommand implements HasSetCompressedFramePlayerPixelCommand, HasSetCompressedFramePlayerPixelWithTargetsCommand, HasCommandListenerHandler {

	public SetCompressedFramePlayerPixelCommand(Toy toy) {
		this._toy = toy;
		// The id pair given here has to match the didVal and cidVal in both
		// setCompressedFramePlayerPixel overloads, or replies will not be routed to this instance.
		toy.registerApiCommand((byte) 0x1A, (byte) 0x2D, this);
	}

	/**
	 * The payload and sequence number are not used. Each listener gets its own ResponseStatus made
	 * from the source device id. Iterating a snapshot keeps the loop valid even if a callback
	 * changes the listener list.
	 */
	private void handleSetCompressedFramePlayerPixelResponse(byte[] data, long seq, byte sourceDeviceID) {
		for (HasSetCompressedFramePlayerPixelResponseListener ril : new ArrayList<HasSetCompressedFramePlayerPixelResponseListener>(this._setCompressedFramePlayerPixelResponseListeners)) {
			ril.setCompressedFramePlayerPixelResponse(new ResponseStatus(sourceDeviceID));
		}
	}

	/**
	 * Each short goes through convertShortToByte and then toByteList, and the result is appended
	 * in turn. For example, (0, 5, 255, 0, 0) appends the converted frame 0, then pixel 5, then
	 * red 255, then green 0 and blue 0, in that order.
	 */
	public static List<Byte> toByteList(short _frame, short _pixel, short _red, short _green, short _blue) {
		List<Byte> byteList = new ArrayList<Byte>();
		// Process arguments
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(_frame)));
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(_pixel)));
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(_red)));
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(_green)));
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(_blue)));

		return byteList;
	}

	/**
	 * A listener that equals one already in the list is ignored, so it never gets two callbacks
	 * for one reply.
	 */
	public void addSetCompressedFramePlayerPixelResponseListener(HasSetCompressedFramePlayerPixelResponseListener ril) {
		if(!this._setCompressedFramePlayerPixelResponseListeners.contains(ril)) {
			this._setCompressedFramePlayerPixelResponseListeners.add(ril);
		}
	}

	/**
	 * A failure status is built with false plus the ack code, command data and target id, so
	 * listeners have to check the status to tell a failure from a success.
	 */
	public void handleFailure(byte ackCode, String cmdData, byte targetID) {
		for (HasSetCompressedFramePlayerPixelResponseListener ril : new ArrayList<HasSetCompressedFramePlayerPixelResponseListener>(this._setCompressedFramePlayerPixelResponseListeners)) {
			ril.setCompressedFramePlayerPixelResponse(new ResponseStatus(false, ackCode, cmdData, targetID));
		}
	}

	public void handleResponse(byte[] data, long sequenceNumber, byte targetID) {
		this.handleSetCompressedFramePlayerPixelResponse(data, sequenceNumber, targetID);
	}

    public void removeSetCompressedFramePlayerPixelResponseListener(HasSetCompressedFramePlayerPixelResponseListener ril) {
	  this._setCompressedFramePlayerPixelResponseListeners.remove(ril);
  }

	/**
	 * This overload sends with the fixed device argument (byte) 255. The next overload lets the
	 * caller choose that value.
	 */
	public void setCompressedFramePlayerPixel(short _frame, short _pixel, short _red, short _green, short _blue) {
		byte didVal = (byte) 0x1A;
		byte cidVal = (byte) 0x2D;
		byte[] dataVal = PrivateUtilities.unwrapByteList(SetCompressedFramePlayerPixelCommand.toByteList(_frame, _pixel, _red, _green, _blue));

		_toy.sendApiCommand(didVal, cidVal, dataVal, (byte) 255);
	}

	public void setCompressedFramePlayerPixel(short _frame, short _pixel, short _red, short _green, short _blue, byte sendingDeviceID) {
		byte didVal = (byte) 0x1A;
		byte cidVal = (byte) 0x2D;
		byte[] dataVal = PrivateUtilities.unwrapByteList(SetCompressedFramePlayerPixelCommand.toByteList(_frame, _pixel, _red, _green, _blue));

		_toy.sendApiCommand(didVal, cidVal, dataVal, sendingDeviceID);
	}

	/**
	 * The list is public and mutable. Listeners added or removed through it directly skip the
	 * duplicate check in the add method.
	 */
	public List<HasSetCompressedFramePlayerPixelResponseListener> _setCompressedFramePlayerPixelResponseListeners = new ArrayList<HasSetCompressedFramePlayerPixelResponseListener>();

	public Toy _toy;

}
