/*
 * Sends the one-color command for the compressed frame player to a Toy and tells registered
 * listeners how it went. The constructor registers this instance with the Toy under the same id
 * pair that both send overloads use, so the Toy can route replies back through handleResponse or
 * handleFailure. A send turns red, green and blue into a byte list in that order with toByteList,
 * unwraps the list to an array and passes it to sendApiCommand. Each reply then goes to every
 * listener in a copy of the listener list.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.HasSetCompressedFramePlayerOneColorResponseListener;
import com.bravelio.android.convenience.targets.io.HasSetCompressedFramePlayerOneColorWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetCompressedFramePlayerOneColorCommand implements HasSetCompressedFramePlayerOneColorCommand, HasSetCompressedFramePlayerOneColorWithTargetsCommand, HasCommandListenerHandler {

	/**
	 * Registering here, before any send, lets replies for this id pair reach this instance, so the
	 * pair must stay equal to the one used in both send methods.
	 */
	public SetCompressedFramePlayerOneColorCommand(Toy toy) {
		this._toy = toy;
		toy.registerApiCommand((byte) 0x1A, (byte) 0x2F, this);
	}

	/**
	 * No field of a success reply is read here: data and seq are ignored, and each listener gets a
	 * new ResponseStatus built only from the replying device id. The loop runs over a copy, so a
	 * listener can add or remove listeners inside its callback without disturbing it.
	 */
	private void handleSetCompressedFramePlayerOneColorResponse(byte[] data, long seq, byte sourceDeviceID) {
		for (HasSetCompressedFramePlayerOneColorResponseListener ril : new ArrayList<HasSetCompressedFramePlayerOneColorResponseListener>(this._setCompressedFramePlayerOneColorResponseListeners)) {
			ril.setCompressedFramePlayerOneColorResponse(new ResponseStatus(sourceDeviceID));
		}
	}

	/**
	 * This method is static, so a payload can be built without an instance. The order of the
	 * arguments sets the order of the payload, so reordering these lines changes the format sent
	 * to the device.
	 */
	public static List<Byte> toByteList(short _red, short _green, short _blue) {
		List<Byte> byteList = new ArrayList<Byte>();
		// Process arguments
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(_red)));
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(_green)));
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(_blue)));

		return byteList;
	}

	/**
	 * The contains check compares with equals and skips duplicates, so adding the same listener
	 * twice still gives one callback per reply.
	 */
	public void addSetCompressedFramePlayerOneColorResponseListener(HasSetCompressedFramePlayerOneColorResponseListener ril) {
		if(!this._setCompressedFramePlayerOneColorResponseListeners.contains(ril)) {
			this._setCompressedFramePlayerOneColorResponseListeners.add(ril);
		}
	}

	/**
	 * Failures use the same callback as successes and differ only by a ResponseStatus built from
	 * false, the ack code, the command data and the target id.
	 */
	public void handleFailure(byte ackCode, String cmdData, byte targetID) {
		for (HasSetCompressedFramePlayerOneColorResponseListener ril : new ArrayList<HasSetCompressedFramePlayerOneColorResponseListener>(this._setCompressedFramePlayerOneColorResponseListeners)) {
			ril.setCompressedFramePlayerOneColorResponse(new ResponseStatus(false, ackCode, cmdData, targetID));
		}
	}

	public void handleResponse(byte[] data, long sequenceNumber, byte targetID) {
		this.handleSetCompressedFramePlayerOneColorResponse(data, sequenceNumber, targetID);
	}

    public void removeSetCompressedFramePlayerOneColorResponseListener(HasSetCompressedFramePlayerOneColorResponseListener ril) {
	  this._setCompressedFramePlayerOneColorResponseListeners.remove(ril);
  }

	/**
	 * Works like the overload below, but passes the fixed (byte) 255 as the last sendApiCommand
	 * argument instead of a device id chosen by the caller.
	 */
	public void setCompressedFramePlayerOneColor(short _red, short _green, short _blue) {
		byte didVal = (byte) 0x1A;
		byte cidVal = (byte) 0x2F;
		byte[] dataVal = PrivateUtilities.unwrapByteList(SetCompressedFramePlayerOneColorCommand.toByteList(_red, _green, _blue));

		_toy.sendApiCommand(didVal, cidVal, dataVal, (byte) 255);
	}

	public void setCompressedFramePlayerOneColor(short _red, short _green, short _blue, byte sendingDeviceID) {
		byte didVal = (byte) 0x1A;
		byte cidVal = (byte) 0x2F;
		byte[] dataVal = PrivateUtilities.unwrapByteList(SetCompressedFramePlayerOneColorCommand.toByteList(_red, _green, _blue));

		_toy.sendApiCommand(didVal, cidVal, dataVal, sendingDeviceID);
	}

	/**
	 * The add, remove and both dispatch methods share this list. Removal drops one matching entry
	 * and does nothing if the listener was never added.
	 */
	public List<HasSetCompressedFramePlayerOneColorResponseListener> _setCompressedFramePlayerOneColorResponseListeners = new ArrayList<HasSetCompressedFramePlayerOneColorResponseListener>();

	public Toy _toy;

}
