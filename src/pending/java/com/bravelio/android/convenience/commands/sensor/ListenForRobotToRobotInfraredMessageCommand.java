/*
 * Wraps a single toy API command identified by the bytes 0x18 and 0x2B. The constructor registers
 * the object with the toy under that pair. listenForRobotToRobotInfraredMessage builds a payload
 * from srcId and infraredCode and sends it under the same pair. handleResponse and handleFailure
 * report the outcome to every registered listener. Both dispatch loops walk a copy of the shared
 * listener list, so a listener can add or remove listeners during its callback without a
 * ConcurrentModificationException.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasListenForRobotToRobotInfraredMessageResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasListenForRobotToRobotInfraredMessageWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class ListenForRobotToRobotInfraredMessageCommand implements HasListenForRobotToRobotInfraredMessageCommand, HasListenForRobotToRobotInfraredMessageWithTargetsCommand, HasCommandListenerHandler {

	public Toy _toy;
	public List<HasListenForRobotToRobotInfraredMessageResponseListener> _listenForRobotToRobotInfraredMessageResponseListeners = new ArrayList<HasListenForRobotToRobotInfraredMessageResponseListener>();

	public ListenForRobotToRobotInfraredMessageCommand(Toy toy)
	{
		this._toy = toy;
		// Registers this instance as the handler for the same two command bytes that both send
		// overloads use.
		_toy.registerApiCommand((byte)0x18, (byte)0x2B, this);
	}

	@Override
	public void addListenForRobotToRobotInfraredMessageResponseListener(HasListenForRobotToRobotInfraredMessageResponseListener listener) {
		// The contains check, which uses equals, keeps each listener in the list at most once, so
		// adding a listener twice does not produce two callbacks per response.
		if(!_listenForRobotToRobotInfraredMessageResponseListeners.contains(listener)) {
			_listenForRobotToRobotInfraredMessageResponseListeners.add(listener);
		}
	}

	@Override
	public void removeListenForRobotToRobotInfraredMessageResponseListener(HasListenForRobotToRobotInfraredMessageResponseListener listener) {

		// ArrayList.remove(Object) leaves the list unchanged when the listener is absent. Because
		// add never stores duplicates, one removal fully unregisters a listener.
		_listenForRobotToRobotInfraredMessageResponseListeners.remove(listener);
	}

	@Override
	public void handleFailure(byte sopCode, String errorMessage, byte seqNum) {
		for(HasListenForRobotToRobotInfraredMessageResponseListener listener : new ArrayList<HasListenForRobotToRobotInfraredMessageResponseListener>(_listenForRobotToRobotInfraredMessageResponseListeners)) {
			// A failure is reported as a ResponseStatus flagged false that carries the sop code,
			// the error message and the sequence number.
			listener.listenForRobotToRobotInfraredMessageResponse(new ResponseStatus(false, sopCode, errorMessage, seqNum));
		}
	}

	/**
	 * Ignores the payload bytes and dataLen, so listeners learn only the sequence number of a
	 * successful reply.
	 */
	private void handleListenForRobotToRobotInfraredMessageResponse(byte[] payloadBytes, long dataLen, byte seqNum) {
		for(HasListenForRobotToRobotInfraredMessageResponseListener listener : new ArrayList<HasListenForRobotToRobotInfraredMessageResponseListener>(_listenForRobotToRobotInfraredMessageResponseListeners)) {
			listener.listenForRobotToRobotInfraredMessageResponse(new ResponseStatus(seqNum));
		}
	}

	/**
	 * Public and static, so the payload can be built without a toy. The srcId bytes always come
	 * first, followed by the bytes of infraredCode narrowed to an int.
	 */
	public static List<Byte> toByteList(short srcId, long infraredCode) {
		List<Byte> byteList = new ArrayList<Byte>();

		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(srcId)));
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertLongToInt(infraredCode)));

		return byteList;
	}

	@Override
	public void listenForRobotToRobotInfraredMessage(short srcId, long infraredCode) {
		// Uses a fixed response id of 0xFF. The overload below sends the identical payload with a
		// response id chosen by the caller.
		_toy.sendApiCommand((byte)0x18, (byte)0x2B, PrivateUtilities.unwrapByteList(toByteList(srcId, infraredCode)), (byte)0xFF);
	}

	@Override
	public void handleResponse(byte[] payloadBytes, long dataLen, byte seqNum) {
		handleListenForRobotToRobotInfraredMessageResponse(payloadBytes, dataLen, seqNum);
	}

	@Override
	public void listenForRobotToRobotInfraredMessage(short srcId, long infraredCode,
			byte responseId) {
		_toy.sendApiCommand((byte)0x18, (byte)0x2B, PrivateUtilities.unwrapByteList(toByteList(srcId, infraredCode)), responseId);

	}



}
