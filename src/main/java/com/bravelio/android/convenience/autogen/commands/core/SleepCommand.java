/*
 * Builds the sleep request for a Toy and passes its replies on to registered listeners. The
 * constructor registers this object with the toy under (0, 34), the same pair that both sleep
 * overloads send with. The toy then calls handleResponse or handleFailure on it. Each sleep call
 * serializes its arguments through toByteList and flattens them with
 * PrivateUtilities.unwrapByteList before sending.
 */
package com.bravelio.android.convenience.autogen.commands.core;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.core.HasSleepResponseListener;
import com.bravelio.android.convenience.autogen.targets.core.HasSleepWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SleepCommand implements HasSleepCommand, HasSleepWithTargetsCommand, HasCommandListenerHandler {
	/**
	 * Keeps registration order, and add refuses duplicates, so each listener is called at most
	 * once per reply.
	 */
	private List<HasSleepResponseListener> _sleepResponseListeners;

    private Toy _toy;

    public SleepCommand(Toy toy) {
        _sleepResponseListeners = new ArrayList<HasSleepResponseListener>();

        this._toy = toy;
        toy.registerApiCommand((byte)0,(byte)34,this);
    }

    public void addSleepResponseListener(HasSleepResponseListener listener) {
        if(!_sleepResponseListeners.contains(listener)) {
            _sleepResponseListeners.add(listener);
        }
    }

    public void removeSleepResponseListener(HasSleepResponseListener listener) {
        _sleepResponseListeners.remove(listener);
    }

    /**
     * Each listener gets its own failure status built from false, the sequence number and both
     * error fields. The loop runs over a copy, so a listener can add or remove listeners during
     * the callback without causing a ConcurrentModificationException.
     */
    public void handleFailure(byte sequenceNumber, String errorCode, byte errorCodeNumber) {
        List<HasSleepResponseListener> listeners = new ArrayList<HasSleepResponseListener>(_sleepResponseListeners);

        for (HasSleepResponseListener listener : listeners)
        {
            listener.sleepResponse(new ResponseStatus(false, sequenceNumber, errorCode, errorCodeNumber));
        }
    }

    public void handleResponse(byte[] responseBody, long delay, byte sequenceNumber) {
        handleSleepResponse(responseBody, delay, sequenceNumber);
    }

    /**
     * The reply body and delay are not read, so listeners learn only the sequence number.
     */
    private void handleSleepResponse(final byte[] body, final long delay, final byte sequenceNumber) {
        final List<HasSleepResponseListener> listeners = new ArrayList<HasSleepResponseListener>(_sleepResponseListeners);

		for (HasSleepResponseListener listener : listeners)
		{
			listener.sleepResponse(new ResponseStatus(sequenceNumber));
		}
    }

    public void sleep(CoreEnums.IntervalOptions wakeInterval, short macroIdentifier, int wakeTime) {
    	List<Byte> bytes = toByteList(wakeInterval,macroIdentifier,wakeTime);
        byte[] body = PrivateUtilities.unwrapByteList(bytes);
        // (byte)0xFFFFFFFF narrows to the byte -1 (0xFF). The overload below sends the caller's
        // byte instead.
        _toy.sendApiCommand((byte)0,(byte)34,body,(byte)0xFFFFFFFF);
    }

    public void sleep(CoreEnums.IntervalOptions wakeInterval, short macroIdentifier, int wakeTime, byte sequenceNumberToUse) {
    	List<Byte> bytes = toByteList(wakeInterval,macroIdentifier,wakeTime);
        byte[] body = PrivateUtilities.unwrapByteList(bytes);
        _toy.sendApiCommand((byte)0,(byte)34,body,sequenceNumberToUse);
    }

    /**
     * Field order is fixed: the interval index as a short, then macroIdentifier after
     * convertShortToByte, then wakeTime after convertIntToShort.
     */
    public static List<Byte> toByteList(CoreEnums.IntervalOptions wakeInterval, short macroIdentifier, int wakeTime) {
        List<Byte> finalRes = new ArrayList<Byte>();

        finalRes.addAll(PrivateUtilities.toByteList( (short)wakeInterval.getIndex()));
        finalRes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(macroIdentifier)));
        finalRes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(wakeTime)));
        return finalRes;
    }
}
