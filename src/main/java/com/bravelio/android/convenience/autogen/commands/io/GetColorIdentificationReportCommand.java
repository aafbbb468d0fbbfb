/*
 * Sends four short values, a start point and block sizes, to a toy, then decodes the reply into an
 * array of up to 24 shorts for listeners. The constructor registers this object with the toy under
 * the command bytes that both send overloads use, and toByteList fixes the payload order for both.
 * The reply handler does not look at the sequence number, so replies are decoded whatever it is.
 * Failures go to the same listener callback with a failure status and null arguments.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.GetColorIdentificationReportResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.io.HasGetColorIdentificationReportResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasGetColorIdentificationReportWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetColorIdentificationReportCommand implements HasGetColorIdentificationReportCommand,
				HasGetColorIdentificationReportWithTargetsCommand,
				HasCommandListenerHandler {
	private List<HasGetColorIdentificationReportResponseListener> _getColorIdentificationReportResponseListeners = new ArrayList<HasGetColorIdentificationReportResponseListener>();
	private Toy _toy;
	
	@Override
	public void getColorIdentificationReport(short start_x, short start_y, short x_block_size, short y_block_size, byte targetId) {
		// The payload is identical to the untargeted overload; only the caller's targetId differs.
		List<Byte> payload = toByteList(start_x, start_y, x_block_size, y_block_size);
		_toy.sendApiCommand((byte) 0x1a, (byte) 0x46, PrivateUtilities.unwrapByteList(payload), targetId);
	}

	public GetColorIdentificationReportCommand(Toy toy) {
		_toy = toy;
		_toy.registerApiCommand((byte) 0x1a, (byte) 0x46, this);
	}
	
	private void handleGetColorIdentificationReportResponse(byte[] data, long sequencen, byte deviceID) {
		
				// get colors short[]
				int itemSize = 1;
				int colorsCount = 24;
				// Up to 24 colors at one byte each: a 30-byte reply gives 24 colors and leaves 6
				// bytes unread, while a 5-byte reply gives 5 colors.
				colorsCount = Math.min(data.length, colorsCount);
				

						short[] colors = new short[colorsCount];
					int index = 0;
					for (int i = 0; i < colorsCount; ++i) {
						// verify there are enough bytes to read for this iteration
						if (data.length - index < itemSize) {
							return;
						}
						
						// copy the required slice from data
						byte[] disps = Arrays.copyOfRange(data, index, index + itemSize);
						// Each single-byte slice is turned into one short by
						// PrivateUtilities.toShort, keeping the reply's byte order.
						colors[i] = (short)PrivateUtilities.toShort(disps);
						index += disps.length;
					}
					
				

			// Listeners run only after decoding finishes, over a snapshot of the list so callbacks
			// can change registrations.
			List<HasGetColorIdentificationReportResponseListener> listeners = new ArrayList<HasGetColorIdentificationReportResponseListener>(_getColorIdentificationReportResponseListeners);
			for (HasGetColorIdentificationReportResponseListener l : listeners) {
				l.getColorIdentificationReportResponse(new ResponseStatus(deviceID), new GetColorIdentificationReportResponseListenerArgs(colors));
			}
		}

	/**
	 * Appends start_x, start_y, x_block_size and y_block_size in that order; reordering these
	 * calls changes which bytes the toy reads as which value.
	 */
	public static List<Byte> toByteList(short start_x, short start_y, short x_block_size, short y_block_size) {
		List<Byte> list = new ArrayList<Byte>();
		
		list.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(start_x)));
		list.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(start_y)));
		list.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(x_block_size)));
		list.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(y_block_size)));

		return list;
	}

	@Override
	public void addGetColorIdentificationReportResponseListener(
			HasGetColorIdentificationReportResponseListener listener) {
		// Duplicate registrations are ignored, so each listener is called once per reply.
		if(!_getColorIdentificationReportResponseListeners.contains(listener)) {
			_getColorIdentificationReportResponseListeners.add(listener);
		}
	}

	@Override
	public void getColorIdentificationReport(short start_x, short start_y, short x_block_size, short y_block_size) {
		List<Byte> payload = toByteList(start_x, start_y, x_block_size, y_block_size);
		// Same payload as the targeted overload, sent with the fixed target byte 255.
		_toy.sendApiCommand((byte) 0x1a, (byte) 0x46, PrivateUtilities.unwrapByteList(payload), (byte) 255);
	}

	@Override
	public void handleResponse(byte[] data, long sequencen, byte deviceID) {
		handleGetColorIdentificationReportResponse(data, sequencen, deviceID);
	}

	@Override
	public void handleFailure(byte command, String messageoptional, byte originalSOPCode) {
		List<HasGetColorIdentificationReportResponseListener> listeners = new ArrayList<HasGetColorIdentificationReportResponseListener>(_getColorIdentificationReportResponseListeners);
				for (HasGetColorIdentificationReportResponseListener l : listeners) {
					// Arguments are null on failure, so only the status describes the outcome.
					l.getColorIdentificationReportResponse(new ResponseStatus(false, command, messageoptional, originalSOPCode), null);
				}
	}

	@Override
	public void removeGetColorIdentificationReportResponseListener(HasGetColorIdentificationReportResponseListener listener) {
		// Removing an absent listener is a no-op.
		_getColorIdentificationReportResponseListeners.remove(listener);
	}
}
