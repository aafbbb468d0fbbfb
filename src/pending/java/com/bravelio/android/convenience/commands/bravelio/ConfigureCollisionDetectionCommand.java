/*
 * Serializes a collision-detection configuration into bytes, sends it to a Toy and passes each
 * reply on to registered listeners. The constructor registers with the Toy under 0x02/0x12, and
 * both configureCollisionDetection overloads send under the same pair, which is how replies come
 * back into handleResponse or handleFailure. Both overloads build their payload with toByteList,
 * so the byte layout is defined in one place. The overloads differ only in the target byte passed
 * to sendApiCommand. Listeners receive configureCollisionDetectionResponse for both success and
 * failure.
 */
package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.bravelio.HasConfigureCollisionDetectionResponseListener;
import com.bravelio.android.convenience.targets.bravelio.HasConfigureCollisionDetectionWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class ConfigureCollisionDetectionCommand implements HasConfigureCollisionDetectionCommand, HasConfigureCollisionDetectionWithTargetsCommand, HasCommandListenerHandler{
	public List<HasConfigureCollisionDetectionResponseListener> _configureCollisionDetectionResponseListeners;
	public Toy _toy;

	public ConfigureCollisionDetectionCommand(Toy toy)
	{
		_configureCollisionDetectionResponseListeners = new ArrayList<HasConfigureCollisionDetectionResponseListener>();
		_toy = toy;
		// Called after both fields are assigned, so a reply routed through this registration sees
		// an initialized listener list.
		_toy.registerApiCommand((byte)0x02, (byte)0x12, this);
	}
	
	/**
	 * The reply payload and the value passed as flags are ignored; every listener gets a success
	 * ResponseStatus built only from id.
	 */
	private void handleConfigureCollisionDetectionResponse(byte[] commandData, long flags, byte id)
	{
		// A snapshot copy lets a listener register or unregister inside its callback without a
		// ConcurrentModificationException on the live list.
		ArrayList<HasConfigureCollisionDetectionResponseListener> tempListeners = new ArrayList<HasConfigureCollisionDetectionResponseListener>(_configureCollisionDetectionResponseListeners);
		for (HasConfigureCollisionDetectionResponseListener listener : tempListeners) {
			
			ResponseStatus status = new ResponseStatus(id);
			listener.configureCollisionDetectionResponse(status);
		}
	}
	
	/**
	 * The payload order is method, xThreshold, yThreshold, xSpeed, ySpeed, deadTime, and each of
	 * the five shorts passes through convertShortToByte.
	 */
	public static List<Byte> toByteList(BravelioEnums.CollisionDetectionMethods method, short xThreshold, short yThreshold, short xSpeed, short ySpeed, short deadTime)
	{
		List<Byte> bytes = new ArrayList<Byte>();
		// "method" Value to list.
		bytes.addAll(PrivateUtilities.toByteList((byte)method.getIndex()));
		// "xThreshold" Value to list.  
		bytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(xThreshold)));
		// "yThreshold" Value to list.  
		bytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(yThreshold)));
		// "xSpeed" Value to list.  
		bytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(xSpeed)));
		// "ySpeed" Value to list.  
		bytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(ySpeed)));
		// "deadTime" Value to list.  
		bytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(deadTime)));
		return bytes;
	}
	
	@Override
	public void addConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener obj) {
		// Adding a listener that equals one already held does nothing, so no listener is called
		// twice for one reply.
		if (!_configureCollisionDetectionResponseListeners.contains(obj))
		{
			_configureCollisionDetectionResponseListeners.add(obj);
		}
	}

	@Override
	public void configureCollisionDetection(BravelioEnums.CollisionDetectionMethods method, short xThreshold, short yThreshold, short xSpeed, short ySpeed, short deadTime) {
		List<Byte> commandData = toByteList(method, xThreshold, yThreshold, xSpeed, ySpeed, deadTime);
		byte[] data = PrivateUtilities.unwrapByteList(commandData);
		_toy.sendApiCommand((byte)0x02, (byte)0x12, data, (byte)0xFF);
	}

	@Override
	public void handleFailure(byte errorCode, String errorText, byte id) {
		ArrayList<HasConfigureCollisionDetectionResponseListener> tempListeners = new ArrayList<HasConfigureCollisionDetectionResponseListener>(_configureCollisionDetectionResponseListeners);
		for (HasConfigureCollisionDetectionResponseListener listener : tempListeners) {
			
			// The failure status carries false together with the error code, text and id handed in
			// by the caller.
			ResponseStatus status = new ResponseStatus(false, errorCode, errorText, id);
			listener.configureCollisionDetectionResponse(status);
		}
	}

	@Override
	public void handleResponse(byte[] data, long seqNum, byte id) {
		handleConfigureCollisionDetectionResponse(data, seqNum, id);
	}
	
	@Override
	public void removeConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener obj) {
		_configureCollisionDetectionResponseListeners.remove(obj);
		
	}
	
	@Override
	public void configureCollisionDetection(BravelioEnums.CollisionDetectionMethods method, short xThreshold, short yThreshold, short xSpeed, short ySpeed, short deadTime, byte target) {
		List<Byte> commandData = toByteList(method, xThreshold, yThreshold, xSpeed, ySpeed, deadTime);
		byte[] data = PrivateUtilities.unwrapByteList(commandData);
		// Sends the same payload as the other overload; only the caller's target replaces 0xFF.
		_toy.sendApiCommand((byte)0x02, (byte)0x12, data, target);
	}
	
}
