/*
 * Sends one command pair carrying seven short parameters to a toy and passes the toy's replies on
 * to registered listeners. The constructor stores the toy and registers this object under the same
 * two command bytes that both send methods use, so the object must be constructed before anything
 * is sent. Both send overloads pack their arguments with toByteList in a fixed order and differ
 * only in the target byte. Replies and failures both go out over a snapshot of the listener list,
 * as a status object with no decoded payload.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasDrawCompressedFramePlayerLineResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasDrawCompressedFramePlayerLineWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class DrawCompressedFramePlayerLineCommand implements HasDrawCompressedFramePlayerLineCommand,
				HasDrawCompressedFramePlayerLineWithTargetsCommand,
				HasCommandListenerHandler {
	/**
	 * Listeners in registration order; add skips any listener already present by equals, so each
	 * one is called at most once per reply.
	 */
	private List<HasDrawCompressedFramePlayerLineResponseListener> _drawCompressedFramePlayerLineResponseListeners = new ArrayList<HasDrawCompressedFramePlayerLineResponseListener>();
	private Toy _toy;
	
	@Override
	public void drawCompressedFramePlayerLine(short drawProcedure, short palette_bytes_per_pixel, short data_byte_count, short repeat_count, short startX, short startY, short endX, byte targetId) {
		List<Byte> payload = toByteList(drawProcedure, palette_bytes_per_pixel, data_byte_count, repeat_count, startX, startY, endX);
		_toy.sendApiCommand((byte) 0x1a, (byte) 0x3d, PrivateUtilities.unwrapByteList(payload), targetId);
	}

	public DrawCompressedFramePlayerLineCommand(Toy toy) {
		_toy = toy;
		_toy.registerApiCommand((byte) 0x1a, (byte) 0x3d, this);
	}
	
	/**
	 * Reply data and sequence number are not read here; each reply yields a status built only from
	 * the answering device id.
	 */
	private void handleDrawCompressedFramePlayerLineResponse(byte[] data, long sequencen, byte deviceID) {
		
		// Iterating a copy lets a listener add or remove listeners inside its callback without a
		// ConcurrentModificationException; such changes apply from the next reply on.
		List<HasDrawCompressedFramePlayerLineResponseListener> listeners = new ArrayList<HasDrawCompressedFramePlayerLineResponseListener>(_drawCompressedFramePlayerLineResponseListeners);
		for (HasDrawCompressedFramePlayerLineResponseListener l : listeners) {
			l.drawCompressedFramePlayerLineResponse(new ResponseStatus(deviceID));
		}
	}
	
	/**
	 * Appends each argument's converted bytes in parameter order, drawProcedure first and endX
	 * last, so changing the order of these calls changes the layout the toy receives. Being public
	 * and static, it builds the payload without needing a toy.
	 */
	public static List<Byte> toByteList(short drawProcedure, short palette_bytes_per_pixel, short data_byte_count, short repeat_count, short startX, short startY, short endX) {
		List<Byte> list = new ArrayList<Byte>();
		
		list.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(drawProcedure)));
		list.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(palette_bytes_per_pixel)));
		list.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(data_byte_count)));
		list.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(repeat_count)));
		list.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(startX)));
		list.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(startY)));
		list.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(endX)));

		return list;
	}

	@Override
	public void addDrawCompressedFramePlayerLineResponseListener(
			HasDrawCompressedFramePlayerLineResponseListener listener) {
		if(!_drawCompressedFramePlayerLineResponseListeners.contains(listener)) {
			_drawCompressedFramePlayerLineResponseListeners.add(listener);
		}
	}

	@Override
	public void drawCompressedFramePlayerLine(short drawProcedure, short palette_bytes_per_pixel, short data_byte_count, short repeat_count, short startX, short startY, short endX) {
		List<Byte> payload = toByteList(drawProcedure, palette_bytes_per_pixel, data_byte_count, repeat_count, startX, startY, endX);
		// The untargeted send uses the fixed target byte 255 in place of a caller-supplied id.
		_toy.sendApiCommand((byte) 0x1a, (byte) 0x3d, PrivateUtilities.unwrapByteList(payload), (byte) 255);
	}

	@Override
	public void handleResponse(byte[] data, long sequencen, byte deviceID) {
		handleDrawCompressedFramePlayerLineResponse(data, sequencen, deviceID);
	}

	@Override
	public void handleFailure(byte command, String messageoptional, byte originalSOPCode) {
		List<HasDrawCompressedFramePlayerLineResponseListener> listeners = new ArrayList<HasDrawCompressedFramePlayerLineResponseListener>(_drawCompressedFramePlayerLineResponseListeners);
				for (HasDrawCompressedFramePlayerLineResponseListener l : listeners) {
					l.drawCompressedFramePlayerLineResponse(new ResponseStatus(false, command, messageoptional, originalSOPCode));
				}
	}

	@Override
	public void removeDrawCompressedFramePlayerLineResponseListener(HasDrawCompressedFramePlayerLineResponseListener listener) {
		// Removing a listener that was never added leaves the list unchanged.
		_drawCompressedFramePlayerLineResponseListeners.remove(listener);
	}
}
