/*
 * Sends four values to a Toy and delivers the per-byte percentages it returns to registered
 * listeners. The constructor registers the object under (26, 70), the pair both send overloads
 * use. toByteList builds the request body from the four shorts in fixed order, and the two
 * overloads differ only in the target byte. Replies go through handleResponse to a parser that
 * turns up to 24 payload bytes into shorts. The parser then notifies a snapshot of the listeners,
 * and failures pass a null argument object.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.GetColorIdentificationReportResponseListenerArgs;
import com.bravelio.android.convenience.listeners.io.HasGetColorIdentificationReportResponseListener;
import com.bravelio.android.convenience.targets.io.HasGetColorIdentificationReportWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetColorIdentificationReportCommand implements
                                                HasGetColorIdentificationReportCommand, HasGetColorIdentificationReportWithTargetsCommand,
                                                HasCommandListenerHandler {
	
	public Toy _toy;
	public List<HasGetColorIdentificationReportResponseListener> _getColorIdentificationReportResponseListeners = new ArrayList<HasGetColorIdentificationReportResponseListener>();
	
	public GetColorIdentificationReportCommand(Toy toy) {
		this._toy = toy;
		this._toy.registerApiCommand((byte) 26,
		                             (byte) 70, this);
	}
	
	@Override
	public void addGetColorIdentificationReportResponseListener(HasGetColorIdentificationReportResponseListener listener) {
		if (!_getColorIdentificationReportResponseListeners.contains(listener)) {
			_getColorIdentificationReportResponseListeners.add(listener);
		}
	}
	
	@Override
	public void getColorIdentificationReport(short redThreshold, short greenThreshold, short blueThreshold,
	                                         short sensitivity) {
		// The body comes from the shared static toByteList, so both overloads send identical bytes
		// for the same four arguments.
		byte[] data = PrivateUtilities.unwrapByteList(toByteList(redThreshold, greenThreshold, blueThreshold, sensitivity));
		this._toy.sendApiCommand((byte) 26,
		                         (byte) 70, data,
		                         (byte) -1);
		
	}
	
	@Override
	public void handleFailure(byte code, String message, byte rawCode) {
		List<HasGetColorIdentificationReportResponseListener> listeners = new ArrayList<HasGetColorIdentificationReportResponseListener>(this._getColorIdentificationReportResponseListeners);
		for (HasGetColorIdentificationReportResponseListener listener : listeners) {
			// Failure callbacks carry null args, so listeners must check the status before reading
			// percentages.
			listener.getColorIdentificationReportResponse(new ResponseStatus(false, code, message, rawCode),
			                                              null);
		}
	}
	
	@Override
	public void handleResponse(byte[] payloadBytes, long rawResultCode, byte rawResponse) {
		this.handleGetColorIdentificationReportResponse(payloadBytes, rawResultCode, rawResponse);
	}
	
	/**
	 * This parser has no null or result-code check, unlike the palette and volume parsers. It
	 * parses and notifies on every reply whatever rawResultCode is, so payloadBytes is expected to
	 * be non-null.
	 */
	private void handleGetColorIdentificationReportResponse(byte[] payloadBytes, long rawResultCode, byte rawResponse) {
		int parsedBytesCount = 0;
		// u8[] - ColorPercentage
		short[] colorPercentage = new short[Math.min((payloadBytes.length - 0) / 1, 24)];
		for (int i = 0; i < colorPercentage.length; i++) {
			
			byte[] bytesToConvert = Arrays.copyOfRange(payloadBytes, parsedBytesCount, parsedBytesCount + 1);
			colorPercentage[i] = PrivateUtilities.toShort(bytesToConvert);
			
			parsedBytesCount += bytesToConvert.length;
		}
		
		// On this path args is always built, so listeners receive null args only through
		// handleFailure.
		GetColorIdentificationReportResponseListenerArgs args = new GetColorIdentificationReportResponseListenerArgs(colorPercentage);
		List<HasGetColorIdentificationReportResponseListener> listeners = new ArrayList<HasGetColorIdentificationReportResponseListener>(this._getColorIdentificationReportResponseListeners);
		for (HasGetColorIdentificationReportResponseListener listener : listeners) {
			listener.getColorIdentificationReportResponse(new ResponseStatus(rawResponse), args);
		}
	}
	
	@Override
	public void removeGetColorIdentificationReportResponseListener(HasGetColorIdentificationReportResponseListener listener) {
		this._getColorIdentificationReportResponseListeners.remove(listener);
	}
	
	@Override
	public void getColorIdentificationReport(short redThreshold, short greenThreshold, short blueThreshold,
	                                         short sensitivity, byte tid) {
		byte[] data = PrivateUtilities.unwrapByteList(toByteList(redThreshold, greenThreshold, blueThreshold, sensitivity));
		// Same bytes as the default overload; only the target changes from -1 to the caller's tid.
		this._toy.sendApiCommand((byte) 26,
		                         (byte) 70, data, tid);
		
	}
	
	/**
	 * The values are appended in the order red, green, blue, sensitivity, each passed through
	 * convertShortToByte first. Reordering the appends changes the request the toy receives.
	 */
	public static List<Byte> toByteList(short redThreshold, short greenThreshold, short blueThreshold,
	                                    short sensitivity) {
		List<Byte> byteList = new ArrayList<Byte>();
		// u8 parameter
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(redThreshold)));
		// u8 parameter
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(greenThreshold)));
		// u8 parameter
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(blueThreshold)));
		// u8 parameter
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(sensitivity)));
		return byteList;
	}
}
