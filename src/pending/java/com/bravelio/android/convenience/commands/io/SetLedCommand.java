/*
 * Sends the set-LED command with four mask values to a Toy and reports replies to registered
 * listeners. The constructor registers this instance under the command's id pair, and both setLed
 * overloads reuse that pair so that the Toy routes replies back here. toByteList converts bank0,
 * bank1, the ext bank and the user bank in that order, and the array is handed to sendApiCommand.
 * A success or a failure goes to a copy of the listener list through setLedResponse.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.HasSetLedResponseListener;
import com.bravelio.android.convenience.targets.io.HasSetLedWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetLedCommand implements HasSetLedCommand, HasSetLedWithTargetsCommand, HasCommandListenerHandler {

	public SetLedCommand(Toy toy) {
		this._toy = toy;
		// The pair registered here must match the didVal and cidVal in both setLed overloads, or
		// their replies are not delivered here.
		toy.registerApiCommand((byte) 0x1A, (byte) 0x04, this);
	}

	/**
	 * The reply payload and sequence number are not read. Each listener gets a new ResponseStatus
	 * holding only the replying device id.
	 */
	private void handleSetLedResponse(byte[] data, long seq, byte sourceDeviceID) {
		for (HasSetLedResponseListener ril : new ArrayList<HasSetLedResponseListener>(this._setLedResponseListeners)) {
			ril.setLedResponse(new ResponseStatus(sourceDeviceID));
		}
	}

	/**
	 * The four masks go in a fixed order, each converted by convertShortToByte and then appended
	 * through PrivateUtilities.toByteList. For example, setLed(1, 0, 0, 0) puts the converted
	 * bank0 mask 1 first and the three converted zeros after it.
	 */
	public static List<Byte> toByteList(short _mask_led_bank0, short _mask_led_bank1, short _mask_led_bank_ext, short _mask_led_bank_user) {
		List<Byte> byteList = new ArrayList<Byte>();
		// Process arguments
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(_mask_led_bank0)));
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(_mask_led_bank1)));
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(_mask_led_bank_ext)));
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(_mask_led_bank_user)));

		return byteList;
	}

	/**
	 * The equals-based contains check stops one listener from being registered twice.
	 */
	public void addSetLedResponseListener(HasSetLedResponseListener ril) {
		if(!this._setLedResponseListeners.contains(ril)) {
			this._setLedResponseListeners.add(ril);
		}
	}

	/**
	 * Iterating a copy means a listener that unregisters during this failure callback does not
	 * stop the others from getting it.
	 */
	public void handleFailure(byte ackCode, String cmdData, byte targetID) {
		for (HasSetLedResponseListener ril : new ArrayList<HasSetLedResponseListener>(this._setLedResponseListeners)) {
			ril.setLedResponse(new ResponseStatus(false, ackCode, cmdData, targetID));
		}
	}

	public void handleResponse(byte[] data, long sequenceNumber, byte targetID) {
		this.handleSetLedResponse(data, sequenceNumber, targetID);
	}

    public void removeSetLedResponseListener(HasSetLedResponseListener ril) {
	  this._setLedResponseListeners.remove(ril);
  }

	public void setLed(short _mask_led_bank0, short _mask_led_bank1, short _mask_led_bank_ext, short _mask_led_bank_user) {
		byte didVal = (byte) 0x1A;
		byte cidVal = (byte) 0x04;
		byte[] dataVal = PrivateUtilities.unwrapByteList(SetLedCommand.toByteList(_mask_led_bank0, _mask_led_bank1, _mask_led_bank_ext, _mask_led_bank_user));

		// Fixed device argument (byte) 255. The overload below takes it from the caller instead.
		_toy.sendApiCommand(didVal, cidVal, dataVal, (byte) 255);
	}

	public void setLed(short _mask_led_bank0, short _mask_led_bank1, short _mask_led_bank_ext, short _mask_led_bank_user, byte sendingDeviceID) {
		byte didVal = (byte) 0x1A;
		byte cidVal = (byte) 0x04;
		byte[] dataVal = PrivateUtilities.unwrapByteList(SetLedCommand.toByteList(_mask_led_bank0, _mask_led_bank1, _mask_led_bank_ext, _mask_led_bank_user));

		_toy.sendApiCommand(didVal, cidVal, dataVal, sendingDeviceID);
	}

	/**
	 * Public list shared by add, remove and both dispatch paths. Entries added directly bypass the
	 * duplicate check.
	 */
	public List<HasSetLedResponseListener> _setLedResponseListeners = new ArrayList<HasSetLedResponseListener>();

	public Toy _toy;

}
