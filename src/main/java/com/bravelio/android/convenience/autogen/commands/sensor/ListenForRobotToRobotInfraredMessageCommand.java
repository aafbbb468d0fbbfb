/*
 * Sends the command for device 24, command 43 with a payload built from a broadcasting value and a
 * code mask, and reports its completion to registered response listeners. The constructor
 * registers the object with the toy under that same pair. handleResponse and handleFailure then
 * give every listener a ResponseStatus: a success one built from the destination id, or a failure
 * one carrying the status and error codes. The reply payload itself is never read.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasListenForRobotToRobotInfraredMessageResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasListenForRobotToRobotInfraredMessageWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class ListenForRobotToRobotInfraredMessageCommand implements HasListenForRobotToRobotInfraredMessageCommand, HasListenForRobotToRobotInfraredMessageWithTargetsCommand, HasCommandListenerHandler
{
	
	/**
	 * add keeps this list free of duplicates, and each dispatch loop walks a copy of it, so a
	 * listener may add or remove listeners during its callback without a
	 * ConcurrentModificationException.
	 */
	private List<HasListenForRobotToRobotInfraredMessageResponseListener> _listenForRobotToRobotInfraredMessageResponseListeners = new ArrayList<HasListenForRobotToRobotInfraredMessageResponseListener>();
	private Toy _toy;
	
	
		
	
	public ListenForRobotToRobotInfraredMessageCommand(Toy toy)
	{
		_toy = toy;
		// sensor device 24, command 43
		_toy.registerApiCommand((byte) 24, (byte) 43, this);
	}
				
	
	/**
	 * Same as the targeted overload, but passes -1 as the destination byte where that one passes
	 * the caller's destId.
	 */
	@Override
	public void listenForRobotToRobotInfraredMessage(short broadcasting, long codeMask)
	{
		byte[] data = PrivateUtilities.unwrapByteList(toByteList(broadcasting, codeMask));
		_toy.sendApiCommand((byte) 24, (byte) 43, data, (byte) -1);
	}
	
	@Override
	public void listenForRobotToRobotInfraredMessage(short broadcasting, long codeMask, byte destId)
	{
		byte[] data = PrivateUtilities.unwrapByteList(toByteList(broadcasting, codeMask));
		_toy.sendApiCommand((byte) 24, (byte) 43, data, destId);
	}
	
	
        		
	/**
	 * Ignores data and seqNum, so each listener learns only that a reply came, through a status
	 * built from destId.
	 */
	private void handleListenForRobotToRobotInfraredMessageResponse(byte[] data, long seqNum, byte destId)
	{
		for (HasListenForRobotToRobotInfraredMessageResponseListener listener : new ArrayList<HasListenForRobotToRobotInfraredMessageResponseListener>(_listenForRobotToRobotInfraredMessageResponseListeners))
			listener.listenForRobotToRobotInfraredMessageResponse(new ResponseStatus(destId));
	}
			
	
	/**
	 * Concatenates the bytes produced for broadcasting first and those for codeMask second; both
	 * send overloads use this order as the payload order.
	 */
	public static List<Byte> toByteList(short broadcasting, long codeMask)
	{
		List<Byte> bytes = new ArrayList<Byte>();
		bytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(broadcasting)));
		bytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertLongToInt(codeMask)));
		return bytes;
	}		
	
	
	@Override
	public void addListenForRobotToRobotInfraredMessageResponseListener(HasListenForRobotToRobotInfraredMessageResponseListener listener)
	{
		// The check uses equality, so adding the same listener twice leaves one entry and one
		// callback per event.
		if (!_listenForRobotToRobotInfraredMessageResponseListeners.contains(listener))
			_listenForRobotToRobotInfraredMessageResponseListeners.add(listener);
	}
	
	
	@Override
	public void handleFailure(byte statusCode, String errorCode, byte destId)
	{
		// A failure reaches the same callback as a success and is told apart only by the false
		// flag in the ResponseStatus.
		for (HasListenForRobotToRobotInfraredMessageResponseListener listener : new ArrayList<HasListenForRobotToRobotInfraredMessageResponseListener>(_listenForRobotToRobotInfraredMessageResponseListeners))
			listener.listenForRobotToRobotInfraredMessageResponse(new ResponseStatus(false, statusCode, errorCode, destId));
	}
	
	
	@Override
	public void handleResponse(byte[] data, long seqNum, byte destId)
	{
		handleListenForRobotToRobotInfraredMessageResponse(data, seqNum, destId);
	}
	
		
	@Override
	public void removeListenForRobotToRobotInfraredMessageResponseListener(HasListenForRobotToRobotInfraredMessageResponseListener listener)
	{
		// Removing a listener that was never added changes nothing.
		_listenForRobotToRobotInfraredMessageResponseListeners.remove(listener);
	}	
	
}
