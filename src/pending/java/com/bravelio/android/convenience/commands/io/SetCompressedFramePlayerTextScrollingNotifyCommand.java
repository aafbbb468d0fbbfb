/*
 * Receives the text-scrolling notification for the compressed frame player and passes its parsed
 * reason code to registered listeners. Unlike its sibling commands, this class has no send method.
 * It only registers with the Toy under its id pair and waits for handleResponse or handleFailure.
 * A reply's first byte is turned into a TextScrollingReasonCodes value and delivered with a
 * ResponseStatus. A failure delivers a null argument object.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.HasSetCompressedFramePlayerTextScrollingNotifyListener;
import com.bravelio.android.convenience.listeners.io.SetCompressedFramePlayerTextScrollingNotifyListenerArgs;
import com.bravelio.android.convenience.targets.io.HasSetCompressedFramePlayerTextScrollingNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SetCompressedFramePlayerTextScrollingNotifyCommand implements HasSetCompressedFramePlayerTextScrollingNotifyCommand, HasSetCompressedFramePlayerTextScrollingNotifyWithTargetsCommand, HasCommandListenerHandler {

	public SetCompressedFramePlayerTextScrollingNotifyCommand(Toy toy) {
		this._toy = toy;
		// This registration is the only way notifications for this id pair reach the listeners.
		toy.registerApiCommand((byte) 0x1A, (byte) 0x3C, this);
	}

	/**
	 * Returns without notifying anyone when data is null or seq is zero, so listeners never see a
	 * notification without a payload.
	 */
	private void handleSetCompressedFramePlayerTextScrollingNotify(final byte[] data, long seq, byte sourceDeviceID) {
		if (data == null || seq == (long) 0) { return; }

		// Only the first byte holds the reason. If data is empty, copyOfRange pads with zero and
		// returns a single zero byte instead of throwing.
		byte[] temp_reason = Arrays.copyOfRange(data, 0, 1);
		// The one-byte array goes through PrivateUtilities.toShort and then
		// TextScrollingReasonCodes.valueOf. What an unlisted value maps to depends on that enum.
		IoEnums.TextScrollingReasonCodes _reason = IoEnums.TextScrollingReasonCodes.valueOf(PrivateUtilities.toShort(temp_reason));
		int _responseOffset = 0 + temp_reason.length;

		for (final HasSetCompressedFramePlayerTextScrollingNotifyListener ril : new ArrayList<HasSetCompressedFramePlayerTextScrollingNotifyListener>(this._setCompressedFramePlayerTextScrollingNotifyListeners)) {
			ril.setCompressedFramePlayerTextScrollingNotify(new ResponseStatus(sourceDeviceID), new SetCompressedFramePlayerTextScrollingNotifyListenerArgs(_reason));
		}
	}

	public void addSetCompressedFramePlayerTextScrollingNotifyListener(HasSetCompressedFramePlayerTextScrollingNotifyListener ril) {
		if(!this._setCompressedFramePlayerTextScrollingNotifyListeners.contains(ril)) {
			this._setCompressedFramePlayerTextScrollingNotifyListeners.add(ril);
		}
	}

	/**
	 * On failure the args parameter is null, so listeners must check the ResponseStatus before
	 * reading the reason.
	 */
	public void handleFailure(byte ackCode, String cmdData, byte targetID) {
		for (HasSetCompressedFramePlayerTextScrollingNotifyListener ril : new ArrayList<HasSetCompressedFramePlayerTextScrollingNotifyListener>(this._setCompressedFramePlayerTextScrollingNotifyListeners)) {
			ril.setCompressedFramePlayerTextScrollingNotify(new ResponseStatus(false, ackCode, cmdData, targetID), null);
		}
	}

	public void handleResponse(byte[] data, long sequenceNumber, byte targetID) {
		this.handleSetCompressedFramePlayerTextScrollingNotify(data, sequenceNumber, targetID);
	}

    public void removeSetCompressedFramePlayerTextScrollingNotifyListener(HasSetCompressedFramePlayerTextScrollingNotifyListener ril) {
	  this._setCompressedFramePlayerTextScrollingNotifyListeners.remove(ril);
  }

	/**
	 * Listeners get each parsed notification. The add method keeps entries unique, and dispatch
	 * iterates over a copy.
	 */
	public List<HasSetCompressedFramePlayerTextScrollingNotifyListener> _setCompressedFramePlayerTextScrollingNotifyListeners = new ArrayList<HasSetCompressedFramePlayerTextScrollingNotifyListener>();

	public Toy _toy;

}
