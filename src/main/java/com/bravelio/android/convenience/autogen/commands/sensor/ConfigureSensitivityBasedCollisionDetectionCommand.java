/*
 * Sends one sensor configuration command to a Toy and passes its replies on to registered
 * listeners. The public overloads turn method, level and xSpeed into a payload with the static
 * toByteList, convert it to an array and hand it to the toy with a fixed pair of command bytes and
 * a target. The overload without a target passes 0xFF. The constructor registers this object with
 * the toy under the same pair; the toy then calls handleResponse or handleFailure, and each copies
 * the listener list and notifies every listener with a ResponseStatus.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureSensitivityBasedCollisionDetectionResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasConfigureSensitivityBasedCollisionDetectionWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class ConfigureSensitivityBasedCollisionDetectionCommand implements HasConfigureSensitivityBasedCollisionDetectionCommand, HasConfigureSensitivityBasedCollisionDetectionWithTargetsCommand, HasCommandListenerHandler {

    private Toy _toy;

	/**
	 * The two command bytes here must match the pair registered in the constructor, otherwise
	 * replies to this command are not routed back to this object.
	 */
	public void configureSensitivityBasedCollisionDetection(SensorEnums.SensitivityBasedCollisionDetectionMethods method, SensorEnums.SensitivityLevels level, int xSpeed, byte target) {

		List<Byte> data = toByteList(method, level, xSpeed);
		byte[] dataArray = PrivateUtilities.unwrapByteList(data);
		_toy.sendApiCommand((byte)24, (byte)0x47, dataArray, target);
	}

    /**
     * This initializer runs before the constructor body even though it appears after the send
     * method, so the list already exists when the constructor hands this to registerApiCommand.
     */
    private List<HasConfigureSensitivityBasedCollisionDetectionResponseListener> _configureSensitivityBasedCollisionDetectionResponseListeners = new ArrayList<HasConfigureSensitivityBasedCollisionDetectionResponseListener>();

    public ConfigureSensitivityBasedCollisionDetectionCommand(Toy toy) {
        _toy = toy;
	_toy.registerApiCommand((byte)24, (byte)0x47, this);

    }

	private void handleConfigureSensitivityBasedCollisionDetectionResponse(byte[] data, long rightNow, byte seqNum) {
		// create a local copy of _configureSensitivityBasedCollisionDetectionResponseListeners -- this creates thread safety
				
		List<HasConfigureSensitivityBasedCollisionDetectionResponseListener> tempList = new ArrayList<HasConfigureSensitivityBasedCollisionDetectionResponseListener>(_configureSensitivityBasedCollisionDetectionResponseListeners);
		// The loop walks the snapshot. A listener that adds or removes listeners during its
		// callback changes only the field, and a listener added that way is first notified on the
		// next reply.
		for (HasConfigureSensitivityBasedCollisionDetectionResponseListener listener : tempList) {
		
    			// Each listener gets its own ResponseStatus built from seqNum alone.
    			listener.configureSensitivityBasedCollisionDetectionResponse(new ResponseStatus(seqNum));
		}
	}
	
    /**
     * Static, so a payload can be built without a Toy. Example: method index 1, level index 2 and
     * xSpeed 300 give the bytes 1 and 2, followed by the two bytes PrivateUtilities makes from
     * 300, for four bytes in all. An enum index above 127 wraps to a negative byte under the cast
     * but keeps its low eight bits.
     */
    public static List<Byte> toByteList(SensorEnums.SensitivityBasedCollisionDetectionMethods method, SensorEnums.SensitivityLevels level, int xSpeed) {

	ArrayList<Byte> data = new ArrayList<Byte>();

	// Adding 1 byte param method
	data.addAll(PrivateUtilities.toByteList((byte) method.getIndex()));

	// Adding 1 byte param level
	data.addAll(PrivateUtilities.toByteList((byte) level.getIndex()));

	// Adding 2 byte param xSpeed
	data.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(xSpeed)));

	return data;
	}

    public void addConfigureSensitivityBasedCollisionDetectionResponseListener(HasConfigureSensitivityBasedCollisionDetectionResponseListener listener) {
	// The contains check, which compares with equals, keeps each listener in the list at most
	// once, so it is notified once per reply.
	if (!_configureSensitivityBasedCollisionDetectionResponseListeners.contains(listener)) {
	    _configureSensitivityBasedCollisionDetectionResponseListeners.add(listener);
	}
    }

    public void configureSensitivityBasedCollisionDetection(SensorEnums.SensitivityBasedCollisionDetectionMethods method, SensorEnums.SensitivityLevels level, int xSpeed) {
		// Passes 0xFF as the target and leaves all the work to the four-argument overload.
		configureSensitivityBasedCollisionDetection( method,  level,  xSpeed, (byte)0xFF );
    }

	public void handleFailure(byte code, String message, byte seq) {
		List<HasConfigureSensitivityBasedCollisionDetectionResponseListener> tempList = new ArrayList<HasConfigureSensitivityBasedCollisionDetectionResponseListener>(_configureSensitivityBasedCollisionDetectionResponseListeners);
		for (HasConfigureSensitivityBasedCollisionDetectionResponseListener listener : tempList) {

			// Failures reach the same callback as successes, with a ResponseStatus built from
			// false, the code, the message and the sequence number, so listeners must tell the two
			// outcomes apart from that status.
			listener.configureSensitivityBasedCollisionDetectionResponse(new ResponseStatus(false, code, message, seq));
		}
	}
	
	public void handleResponse(byte[] data, long rightNow, byte seqNum) {
		handleConfigureSensitivityBasedCollisionDetectionResponse(data, rightNow, seqNum);
	}

    public void removeConfigureSensitivityBasedCollisionDetectionResponseListener(HasConfigureSensitivityBasedCollisionDetectionResponseListener listener) {
	// Removing a listener that was never added leaves the list unchanged.
	_configureSensitivityBasedCollisionDetectionResponseListeners.remove(listener);
    }

}
